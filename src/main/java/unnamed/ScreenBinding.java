package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The review list screen's views as its load-state observer reads them: the pull-to-refresh layout
 * (descriptionView), the review list (titleWrap) and the no-data view (rightButton).
 */
public final class ScreenBinding implements ViewBinding {
    public final SwipeRefreshLayout descriptionView;
    public final RecyclerView titleWrap;
    public final LinearLayout rightButton;

    public ScreenBinding(SwipeRefreshLayout descriptionView, RecyclerView titleWrap, LinearLayout rightButton) {
        this.descriptionView = descriptionView;
        this.titleWrap = titleWrap;
        this.rightButton = rightButton;
    }

    @Override
    public View getRoot() {
        return descriptionView;
    }
}
