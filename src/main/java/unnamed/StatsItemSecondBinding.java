package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of the second stats row of the dashboard's figures (a DashboardBinding part the home screen's layout does not carry).
 */
public final class StatsItemSecondBinding implements ViewBinding {
    public final View root;

    public StatsItemSecondBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
