/*
 * Sets per-item offsets so a grid of spanCount columns gets even gaps of spacing. With
 * includeEdge, the outer edges and the first row's top are spaced as well; without it, only the
 * gaps between items are.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;
    public final boolean includeEdge;

    public ItemSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        if(includeEdge) {
            // With 3 columns and spacing 30, left/right come out as 30/10, 20/20 and 10/30, so
            // each inner gap sums to 30 and each edge gets 30.
            outRect.left = this.spacing - column * this.spacing / this.spanCount;
            outRect.right = (column + 1) * this.spacing / this.spanCount;
            if(position < this.spanCount) {
                outRect.top = this.spacing;
            }

            outRect.bottom = this.spacing;
        } else {
            // With 3 columns and spacing 30 this gives 0/20, 10/10 and 20/0, which keeps the inner
            // gaps at 30 and the edges at 0.
            outRect.left = column * this.spacing / this.spanCount;
            outRect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
            if(position >= this.spanCount) {
                outRect.top = this.spacing;
            }
        }
    }
}
