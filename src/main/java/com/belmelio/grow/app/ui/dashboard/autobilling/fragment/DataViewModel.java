package com.belmelio.grow.app.ui.dashboard.autobilling.fragment;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import com.belmelio.grow.app.data.model.request.DataFilter;
import com.belmelio.grow.app.data.model.response.AncillaryItem;
import com.belmelio.grow.app.data.model.response.BookingListItem;

import javax.inject.Inject;

import unnamed.Action;
import unnamed.AncillaryDetailsPagingSource;
import unnamed.AncillaryPagingSource;
import unnamed.AutobillingApi;
import com.belmelio.grow.app.ui.base.BaseViewModel;
import unnamed.BookingsPagedDataSource;
import unnamed.DataStream;
import unnamed.FlowCaching;
import unnamed.LambdaSourceAdapter;
import unnamed.PagingFlowBuilder;
import unnamed.PagingSettings;
import unnamed.ProviderSourceAdapter;
import unnamed.SourceProvider;
import unnamed.StateFlowHolder;
import unnamed.ViewModelScopes;

/**
 * Serves three paged lists. Each one builds its source from the current page, query, sort and
 * filter fields.
 */
public final class DataViewModel extends BaseViewModel {
    public final AutobillingApi api;
    /**
     * Never set here, so it stays null until a caller assigns it. The factories pass it through as
     * it is.
     */
    public DataFilter filter;
    public int page;
    public String query;
    public String sortBy;
    public String sortOrder;
    public final DataStream<StateFlowHolder<BookingListItem>> bookingList;
    public final DataStream<StateFlowHolder<AncillaryItem>> ancillaryList;
    public final DataStream<StateFlowHolder<AncillaryItem>> ancillaryDetails;

    @Inject
    public DataViewModel(AutobillingApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
        // Defaults are read only when a factory runs. Changing a field later affects only sources
        // created after the change.
        this.page = 0;
        this.query = "";
        this.sortBy = "";
        this.sortOrder = "";
        Action bookingsFactory = new Action() {

            @Override
            public Object invoke() {
                // Reads the fields when invoked, not at construction, so each new source sees the
                // values current at that moment.
                return new BookingsPagedDataSource(DataViewModel.this.api, DataViewModel.this.page, DataViewModel.this.query, DataViewModel.this.sortBy, DataViewModel.this.sortOrder, DataViewModel.this.filter);
            }
        };
        // Cached in this view model's scope, so collectors share one stream bounded by its
        // lifetime. All three lists use the same settings.
        this.bookingList = FlowCaching.cachedIn(new PagingFlowBuilder<>((Object) bookingsFactory instanceof SourceProvider ? new ProviderSourceAdapter(bookingsFactory)
                : new LambdaSourceAdapter(bookingsFactory, null), null, new PagingSettings(10, 0, true, 0, 0, 0, 58)).flow, ViewModelKt.getViewModelScope(this));
        Action ancillaryFactory = new Action() {

            @Override
            public Object invoke() {
                // Takes the filter before the sort fields, unlike the bookings source. Keep the
                // argument order in step with this constructor.
                return new AncillaryPagingSource(DataViewModel.this.api, DataViewModel.this.page, DataViewModel.this.query, DataViewModel.this.filter, DataViewModel.this.sortBy, DataViewModel.this.sortOrder);
            }
        };
        this.ancillaryList = FlowCaching.cachedIn(new PagingFlowBuilder<>((Object) ancillaryFactory instanceof SourceProvider ? new ProviderSourceAdapter(ancillaryFactory)
                : new LambdaSourceAdapter(ancillaryFactory, null), null, new PagingSettings(10, 0, true, 0, 0, 0, 58)).flow, ViewModelKt.getViewModelScope(this));
        Action ancillaryDetailsFactory = new Action() {

            @Override
            public final Object invoke() {
                // Gets no filter, unlike the other two sources.
                return new AncillaryDetailsPagingSource(DataViewModel.this.api, DataViewModel.this.page, DataViewModel.this.query, DataViewModel.this.sortBy, DataViewModel.this.sortOrder);
            }
        };
        this.ancillaryDetails = FlowCaching.cachedIn(new PagingFlowBuilder<>((Object) ancillaryDetailsFactory instanceof SourceProvider ? new ProviderSourceAdapter(ancillaryDetailsFactory)
                : new LambdaSourceAdapter(ancillaryDetailsFactory, null), null, new PagingSettings(10, 0, true, 0, 0, 0, 58)).flow, ViewModelKt.getViewModelScope(this));
    }
}
