/*
 * A vertical, non-reversed LinearLayoutManager that, after each layout pass, lets an optional
 * callback decide whether the message list stacks from the end. When a listener is set, it is cast
 * to ItemClickAction, whose owner is taken as a MessageListFragment and whose target as a
 * MessageRecyclerView. When the state's QNUUXUTMKF() is above zero, stackFromEnd is set to the
 * opposite of the fragment's isScrollable().
 */
package com.sendbird.uikit.internal.ui.widgets;

import unnamed.Intrinsics;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import unnamed.Analytics;
import unnamed.ItemClickAction;
import unnamed.LayoutCallback;
import unnamed.MessageListFragment;

public final class InnerLinearLayoutManager extends LinearLayoutManager {
    /**
     * Optional; while null, onLayoutCompleted runs only the base behaviour. Precondition: it must
     * be an ItemClickAction whose owner and target have the cast types, or onLayoutCompleted
     * throws ClassCastException.
     */
    public LayoutCallback listener;

    public InnerLinearLayoutManager(Context context) {
        // The context is only null-checked, never passed on; orientation is always vertical and
        // never reversed.
        super(VERTICAL, false);
        Intrinsics.requireNonNullParam(context, "context");
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        Intrinsics.requireNonNullParam(state, "state");
        super.onLayoutCompleted(state);
        LayoutCallback callback = this.listener;
        if (callback != null) {
            ItemClickAction action = (ItemClickAction) callback;
            MessageListFragment fragment = (MessageListFragment) action.owner;
            MessageRecyclerView view = (MessageRecyclerView) action.target;
            Objects.requireNonNull(fragment);
            if (state.QNUUXUTMKF() > 0) {
                Analytics.debugFormat("++ onLayoutComplete isScrollable=%s, state=%s", fragment.isScrollable(), state);
                // Content that cannot scroll stacks from the end, so it fills from the bottom;
                // scrollable content stacks from the start.
                view.getRecyclerView().setStackFromEnd(!fragment.isScrollable());
            }
        }

    }
}
