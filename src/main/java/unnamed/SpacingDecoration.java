package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingDecoration(int i) {
        this.spacing = i;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        FBQNLMHOPA.RQQWABHRHG(rect, "outRect");
        FBQNLMHOPA.RQQWABHRHG(view, "view");
        FBQNLMHOPA.RQQWABHRHG(recyclerView, "parent");
        FBQNLMHOPA.RQQWABHRHG(state, "state");
        rect.top = this.spacing;
    }
}
