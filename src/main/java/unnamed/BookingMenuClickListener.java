/*
 * Click handler for BookingMenuFilterFragment buttons, where action picks the behavior. Action 0
 * resets the filter: it logs an analytics event, resets the fragment's selectedFilter, adds back
 * the first booking source, passes the filter to filterCallback and dismisses the fragment. Any
 * other action syncs the booking-source selection with the fragment's first checkbox, then
 * refreshes the apply button text. Both paths read and change the fragment's selectedFilter and
 * bookingSourceAdapter directly.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.redpartner.data.model.request.BookingMenuFilter;
import com.belmelio.redpartner.data.model.response.FilterItem;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class BookingMenuClickListener implements View.OnClickListener {
    /**
     * 0 selects the reset path; every other value selects the booking-source "all" checkbox
     * handling.
     */
    public final int action;
    public final BookingMenuFilterFragment owner;

    public BookingMenuClickListener(BookingMenuFilterFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BookingMenuFilterFragment bookingFilterFragment = this.owner;
                int i = BookingMenuFilterFragment.DEFAULT_INDEX;
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("source", "bookings");
                hashMap.put("purpose", "reset");
                ServicesManager analyticsTracker = bookingFilterFragment.analyticsTracker;
                // With no tracker set, the event is skipped and the reset still goes ahead.
                if (analyticsTracker != null) {
                    analyticsTracker.trackEvent("Filter clicked", hashMap);
                }
                BookingMenuFilter bookingMenuFilter = bookingFilterFragment.selectedFilter;
                if (bookingMenuFilter != null) {
                    bookingMenuFilter.reset();
                }
                // When the adapter has items, its first item is appended to the filter's selected
                // source list, so with sources [A, B, C] A is added; a missing or empty adapter
                // adds nothing.
                CheckboxAdapter sourceAdapter = bookingFilterFragment.bookingSourceAdapter;
                if (sourceAdapter != null && !sourceAdapter.items.isEmpty()) {
                    BookingMenuFilter bookingMenuFilter2 = bookingFilterFragment.selectedFilter;
                    if (bookingMenuFilter2 != null) {
                        ArrayList selectedBookingSourceList = bookingMenuFilter2.getSelectedBookingSourceList();
                        if (selectedBookingSourceList != null) {
                            CheckboxAdapter sourceAdapter2 = bookingFilterFragment.bookingSourceAdapter;
                            if (sourceAdapter2 == null) {
                                Intrinsics.throwUninitialized("bookingSourceAdapter");
                                throw null;
                            }
                            selectedBookingSourceList.add(sourceAdapter2.items.get(0));
                        }
                    }
                }
                BookingMenuFilter bookingMenuFilter3 = bookingFilterFragment.selectedFilter;
                if (bookingMenuFilter3 != null) {
                    // The callback runs before dismiss and receives the filter after the reset and
                    // the re-added source; with no callback the change stays only on the
                    // fragment's filter object.
                    Function1 function1 = bookingFilterFragment.filterCallback;
                    if (function1 != null) {
                        function1.invoke(bookingMenuFilter3);
                    }
                }
                // Reached whether or not selectedFilter exists, so every reset click closes the
                // fragment.
                bookingFilterFragment.dismiss();
                return;
            default:
                BookingMenuFilterFragment bookingFilterFragment2 = this.owner;
                int i2 = BookingMenuFilterFragment.DEFAULT_INDEX;
                // Without a booking-source adapter the click does nothing, not even the apply
                // button update.
                if (bookingFilterFragment2.bookingSourceAdapter != null) {
                    // Ticked means "all sources": the per-item selection is emptied and the filter
                    // is flagged all-selected, so the state is held by the checkbox and flag
                    // rather than by ticked rows.
                    if (bookingFilterFragment2.getBinding().firstCheckBox.isChecked()) {
                        CheckboxAdapter bookingSourceAdapter = bookingFilterFragment2.bookingSourceAdapter;
                        if (bookingSourceAdapter != null) {
                            bookingSourceAdapter.selectedItems.clear();
                            RecyclerView.Adapter adapter = bookingFilterFragment2.bookingSourceAdapter;
                            if (adapter != null) {
                                // Redraws every row so the item checkboxes show the emptied
                                // selection.
                                adapter.notifyDataSetChanged();
                                BookingMenuFilter bookingMenuFilter10 = bookingFilterFragment2.selectedFilter;
                                if (bookingMenuFilter10 != null) {
                                    bookingMenuFilter10.setAllBookingSourceSelected(true);
                                }
                            } else {
                                Intrinsics.throwUninitialized("bookingSourceAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitialized("bookingSourceAdapter");
                            throw null;
                        }
                    } else {
                        // Unticked: the all flag is cleared and the first entry of bookingSources
                        // is added to the selected list, so the filter keeps one source selected.
                        BookingMenuFilter bookingMenuFilter11 = bookingFilterFragment2.selectedFilter;
                        if (bookingMenuFilter11 != null) {
                            bookingMenuFilter11.setAllBookingSourceSelected(false);
                        }
                        ArrayList<FilterItem> bookingSources = bookingFilterFragment2.bookingSources;
                        if (bookingSources != null) {
                            FilterItem filterItem = bookingSources.get(0);
                            if (filterItem != null) {
                                BookingMenuFilter bookingMenuFilter12 = bookingFilterFragment2.selectedFilter;
                                if (bookingMenuFilter12 != null) {
                                    ArrayList selectedBookingSourceList3 = bookingMenuFilter12.getSelectedBookingSourceList();
                                    if (selectedBookingSourceList3 != null) {
                                        selectedBookingSourceList3.addAll(CollectionsKt.listOf(filterItem));
                                    }
                                }
                            }
                        }
                        RecyclerView.Adapter adapter2 = bookingFilterFragment2.bookingSourceAdapter;
                        if (adapter2 != null) {
                            adapter2.notifyDataSetChanged();
                        } else {
                            Intrinsics.throwUninitialized("bookingSourceAdapter");
                            throw null;
                        }
                    }
                    // Runs after both checkbox branches so the apply label matches the new
                    // selection.
                    bookingFilterFragment2.updateApplyButtonText();
                    return;
                }
                return;
        }
    }
}
