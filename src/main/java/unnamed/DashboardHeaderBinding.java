package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of the dashboard's header (a DashboardBinding part the home screen's layout does not carry).
 */
public final class DashboardHeaderBinding implements ViewBinding {
    public final View root;

    public DashboardHeaderBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
