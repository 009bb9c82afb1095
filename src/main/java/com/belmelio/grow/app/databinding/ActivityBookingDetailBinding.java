/*
 * Binds activity_booking_detail. inflate() inflates the layout without a parent and looks up 24
 * required views, filling an array in the order of its id array. The private constructor then
 * casts each array slot to its field, so the id order and the constructor's indices must match
 * exactly. For example, ids[5] is guestDetailsRv, so views[5] is cast to RecyclerView, and ids[23]
 * becomes the AppCompatButton chatButton. Any id that is not found stops inflation with a
 * NullPointerException naming that resource.
 */
package com.belmelio.grow.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;

/**
 * The views of activity_booking_detail, each looked up once in inflate.
 */
public final class ActivityBookingDetailBinding implements ViewBinding {
    /**
     * Cast from the inflated top view, so the layout's root must be a ScrollView.
     */
    public final ScrollView root;
    public final AppCompatImageButton backButton;
    public final AppCompatTextView titleTv;
    public final AppCompatTextView guestNameTV;
    public final AppCompatTextView guestEmailTv;
    public final AppCompatTextView guestPhoneTV;
    public final RecyclerView guestDetailsRv;
    /**
     * Kept as a plain View, as is separatorLine2, so the layout may use any view type for these
     * lines.
     */
    public final View separatorLine1;
    public final AppCompatTextView arrivingSoonTV;
    public final AppCompatTextView roomTypeTv;
    public final AppCompatTextView roomCountTv;
    public final AppCompatTextView checkInDate;
    public final AppCompatTextView checkInTime;
    public final AppCompatTextView checkOutDate;
    public final AppCompatTextView checkOutTime;
    public final AppCompatTextView roomNightsTv;
    public final LinearLayout bookingTypeContainer;
    public final View separatorLine2;
    public final AppCompatTextView bookedRoomTypeTv;
    public final RecyclerView roomNumbersRv;
    public final AppCompatTextView paymentStatusTv;
    public final LinearLayout paymentDetailsContainer;
    public final AppCompatTextView depositTv;
    public final AppCompatTextView notesTv;
    public final AppCompatButton chatButton;

    /**
     * Reads views strictly by index. A slot out of order throws ClassCastException, or binds the
     * wrong view when the two types happen to match.
     */
    private ActivityBookingDetailBinding(ScrollView root, View[] views) {
        this.root = root;
        this.backButton = (AppCompatImageButton) views[0];
        this.titleTv = (AppCompatTextView) views[1];
        this.guestNameTV = (AppCompatTextView) views[2];
        this.guestEmailTv = (AppCompatTextView) views[3];
        this.guestPhoneTV = (AppCompatTextView) views[4];
        this.guestDetailsRv = (RecyclerView) views[5];
        this.separatorLine1 = views[6];
        this.arrivingSoonTV = (AppCompatTextView) views[7];
        this.roomTypeTv = (AppCompatTextView) views[8];
        this.roomCountTv = (AppCompatTextView) views[9];
        this.checkInDate = (AppCompatTextView) views[10];
        this.checkInTime = (AppCompatTextView) views[11];
        this.checkOutDate = (AppCompatTextView) views[12];
        this.checkOutTime = (AppCompatTextView) views[13];
        this.roomNightsTv = (AppCompatTextView) views[14];
        this.bookingTypeContainer = (LinearLayout) views[15];
        this.separatorLine2 = views[16];
        this.bookedRoomTypeTv = (AppCompatTextView) views[17];
        this.roomNumbersRv = (RecyclerView) views[18];
        this.paymentStatusTv = (AppCompatTextView) views[19];
        this.paymentDetailsContainer = (LinearLayout) views[20];
        this.depositTv = (AppCompatTextView) views[21];
        this.notesTv = (AppCompatTextView) views[22];
        this.chatButton = (AppCompatButton) views[23];
    }

    public static ActivityBookingDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root stays detached, and its layout_
        // attributes are not turned into layout params.
        View root = inflater.inflate(R.layout.activity_booking_detail, null, false);
        int[] ids = {R.id.backButton, R.id.titleTv, R.id.guestNameTV, R.id.guestEmailTv, R.id.guestPhoneTV, R.id.guestDetailsRv, R.id.separatorLine1, R.id.arrivingSoonTV, R.id.roomTypeTv, R.id.roomCountTv, R.id.checkInDate, R.id.checkInTime, R.id.checkOutDate, R.id.checkOutTime, R.id.roomNightsTv, R.id.bookingTypeContainer, R.id.separatorLine2, R.id.bookedRoomTypeTv, R.id.roomNumbersRv, R.id.paymentStatusTv, R.id.paymentDetailsContainer, R.id.depositTv, R.id.notesTv, R.id.chatButton};
        View[] views = new View[ids.length];
        // Stops at the first id not found, so the exception reports only that one view and later
        // ids are never searched.
        for (int n = 0; n < ids.length; n++) {
            views[n] = ViewBindings.findChildViewById(root, ids[n]);
            if (views[n] == null) {
                // getResourceName turns the numeric id into its package:type/name form for the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[n])));
            }
        }
        // Throws ClassCastException if the layout's top view is not a ScrollView.
        return new ActivityBookingDetailBinding((ScrollView) root, views);
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
