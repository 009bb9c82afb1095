/*
 * Builds three paged lists from the injected API (bookings, ancillary items and ancillary
 * details), each with pages of ten items and cached in the view model's scope. All three page
 * sources are made by factories that read the shared mutable fields page, query, sortBy, sortOrder
 * and filter at the moment a source is created. A caller therefore changes those fields first. The
 * new values only reach the next source the pager builds, for example after a refresh or
 * invalidation, and a source already loading keeps the old ones.
 */
package com.belmelio.grow.app.ui.dashboard.autobilling.fragment;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import com.belmelio.grow.app.data.model.request.DataFilter;
import com.belmelio.grow.app.data.model.response.AncillaryItem;
import com.belmelio.grow.app.data.model.response.BookingListItem;

import javax.inject.Inject;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingSource;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import unnamed.AncillaryDetailsPagingSource;
import unnamed.AncillaryPagingSource;
import unnamed.AutobillingApi;
import com.belmelio.grow.app.ui.base.BaseViewModel;
import unnamed.BookingsPagedDataSource;

public final class DataViewModel extends BaseViewModel {
    public final AutobillingApi api;
    /**
     * Never assigned here, so it stays null until a caller sets it; the bookings and ancillary
     * sources receive it as is.
     */
    public DataFilter filter;
    public int page;
    public String query;
    public String sortBy;
    public String sortOrder;
    public final Flow<PagingData<Object>> bookingList;
    public final Flow<PagingData<AncillaryItem>> ancillaryList;
    public final Flow<PagingData<AncillaryItem>> ancillaryDetails;

    @Inject
    public DataViewModel(AutobillingApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
        // Start values for the first sources: page 0 and empty strings for the query and both sort
        // fields.
        this.page = 0;
        this.query = "";
        this.sortBy = "";
        this.sortOrder = "";
        // The factory reads the fields through DataViewModel.this on every invoke rather than
        // copying them now, so each new source sees their latest values.
        Function0<PagingSource<Integer, Object>> bookingsFactory = new Function0<PagingSource<Integer, Object>>() {

            @Override
            public PagingSource<Integer, Object> invoke() {
                return new BookingsPagedDataSource(DataViewModel.this.api, DataViewModel.this.page, DataViewModel.this.query, DataViewModel.this.sortBy, DataViewModel.this.sortOrder, DataViewModel.this.filter);
            }
        };
        // cachedIn keeps loaded pages alive in the view model scope, so a collector that
        // subscribes again, such as after a configuration change, reuses them instead of starting
        // a fresh load; PagingConfig(10) sets the page size to ten.
        this.bookingList = CachedPagingDataKt.cachedIn(new Pager<>(new PagingConfig(10), null, bookingsFactory).getFlow(), ViewModelKt.getViewModelScope(this));
        Function0<PagingSource<Integer, AncillaryItem>> ancillaryFactory = new Function0<PagingSource<Integer, AncillaryItem>>() {

            @Override
            public PagingSource<Integer, AncillaryItem> invoke() {
                return new AncillaryPagingSource(DataViewModel.this.api, DataViewModel.this.page, DataViewModel.this.query, DataViewModel.this.filter, DataViewModel.this.sortBy, DataViewModel.this.sortOrder);
            }
        };
        this.ancillaryList = CachedPagingDataKt.cachedIn(new Pager<>(new PagingConfig(10), null, ancillaryFactory).getFlow(), ViewModelKt.getViewModelScope(this));
        Function0<PagingSource<Integer, AncillaryItem>> ancillaryDetailsFactory = new Function0<PagingSource<Integer, AncillaryItem>>() {

            @Override
            public final PagingSource<Integer, AncillaryItem> invoke() {
                // Unlike the other two sources, this one is built without the filter, so setting
                // filter has no effect on the details list.
                return new AncillaryDetailsPagingSource(DataViewModel.this.api, DataViewModel.this.page, DataViewModel.this.query, DataViewModel.this.sortBy, DataViewModel.this.sortOrder);
            }
        };
        this.ancillaryDetails = CachedPagingDataKt.cachedIn(new Pager<>(new PagingConfig(10), null, ancillaryDetailsFactory).getFlow(), ViewModelKt.getViewModelScope(this));
    }
}
