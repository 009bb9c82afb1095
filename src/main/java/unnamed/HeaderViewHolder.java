/*
 * Wraps a FrameLayout as a RecyclerView row; TYPE_HEADER gives header rows view type 0.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public static final int TYPE_HEADER = 0;

    public HeaderViewHolder(FrameLayout frameLayout) {
        super(frameLayout);
    }
}
