package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of the dashboard's net and gross revenue card (a DashboardBinding part the home screen's layout does not carry).
 */
public final class NetAndGrossBinding implements ViewBinding {
    public final View root;

    public NetAndGrossBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
