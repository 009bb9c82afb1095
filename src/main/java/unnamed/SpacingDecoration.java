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
        Intrinsics.requireNonNullParam(rect, "outRect");
        Intrinsics.requireNonNullParam(view, "view");
        Intrinsics.requireNonNullParam(recyclerView, "parent");
        Intrinsics.requireNonNullParam(state, "state");
        rect.top = this.spacing;
    }
}
