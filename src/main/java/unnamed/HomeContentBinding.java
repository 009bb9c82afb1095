package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmelio.grow.app.R;

/**
 * The home screen's scrolling content (DashboardBinding.contentInclude): its title and the grow
 * campaigns section (shown once campaigns arrive) with the carousel and "see all" for what's new.
 */
public final class HomeContentBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final View campaignsLayout;
    public final TextView seeAllWhatsNew;
    public final RecyclerView campaignsRecyclerView;

    public HomeContentBinding(LinearLayout root, View[] views) {
        this.root = root;
        this.titleText = (TextView) views[0];
        this.campaignsLayout = views[1];
        this.seeAllWhatsNew = (TextView) views[2];
        this.campaignsRecyclerView = (RecyclerView) views[3];
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static HomeContentBinding bind(View root) {
        int[] ids = {R.id.contentTitleText, R.id.campaignsLayout, R.id.seeAllWhatsNew, R.id.campaignsRecyclerView};
        return new HomeContentBinding((LinearLayout) root, DashboardBinding.requireViews(root, ids));
    }
}
