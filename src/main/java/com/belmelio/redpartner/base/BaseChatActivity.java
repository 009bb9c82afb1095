/*
 * Base chat screen that opens a chat for a chosen booking. Selecting a booking records the
 * booking's source and sends an OpenChat action with the booking id and channel URL to a
 * BookingChatViewModel. That view model is obtained lazily from this activity.
 */
package com.belmelio.redpartner.base;

import com.belmelio.grow.app.data.model.response.BookingListItem;
import com.belmelio.redpartner.data.view_model.BookingChatViewModel;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import unnamed.BookingAction;

public abstract class BaseChatActivity extends Hilt_BaseChatActivity {
   public static final int $stable = 0;
   public String source = "";
   public final Lazy<BookingChatViewModel> viewModelLazy;

    public BaseChatActivity() {
        // The view model is created on the first getValue call. It uses this activity's view model
        // store, its Hilt-wrapped default factory and its creation extras.
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BookingChatViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    public final void selectBooking(BookingListItem booking) {
        this.source = booking.getSource();
        BookingChatViewModel viewModel = this.viewModelLazy.getValue();
        String channelUrl = booking.getChannelUrl();
        // A null channel URL or id is sent as an empty string, so OpenChat always receives
        // non-null values.
        if (channelUrl == null) {
            channelUrl = "";
        }

        String bookingId = booking.getId();
        if (bookingId == null) {
            bookingId = "";
        }

        viewModel.setStateEvent(new BookingAction.OpenChat(bookingId, channelUrl));
    }
}
