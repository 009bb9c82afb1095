/*
 * Click handler for one summary row. It flips the item's expanded flag, then tells the adapter to
 * redraw that position. A "Summary page button clicked" event, with the title as reason plus the
 * listener's user properties, is tracked only when going from collapsed to expanded.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.belmelio.grow.app.data.model.response.SummaryItem;

import java.util.HashMap;

public final class SummaryExpandListener implements View.OnClickListener {
    public final SummaryItem summaryItem;
    public final SummaryAdapter adapter;
    public final int position;

    public SummaryExpandListener(SummaryItem summaryItem, SummaryAdapter adapter, int position) {
        this.summaryItem = summaryItem;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        SummaryItem summaryItem = this.summaryItem;
        SummaryAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Items with an empty child list cannot be expanded
        if ((summaryItem == null ? null : summaryItem.getChildren()) != null && summaryItem.getChildren().isEmpty()) {
            return;
        }
        Boolean expanded = summaryItem == null ? null : summaryItem.getExpanded();
        if (expanded == null) {
            return;
        }
        // Tracking happens only on expand, only for a non-null title, and only when the adapter's
        // listener is present.
        if (!expanded.booleanValue()) {
            String title = summaryItem.getTitle();
            if (title != null) {
                HashMap params = StringFormatUtils.singletonMap("reason", title);
                ServicesManager manager = adapter.baseActivityListener;
                if (manager != null) {
                    params.putAll(manager.buildUserProperties());
                }
                ServicesManager manager2 = adapter.baseActivityListener;
                if (manager2 != null) {
                    manager2.trackEvent("Summary page button clicked", params);
                }
            }
        }
        // The flag is set before notifyItemChanged, so the rebind sees the new state.
        summaryItem.setExpanded(!expanded.booleanValue());
        adapter.notifyItemChanged(position);
    }
}
