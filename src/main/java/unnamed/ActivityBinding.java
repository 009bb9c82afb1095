package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabLayout;

public final class ActivityBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final View contentView;
    public final ItemCheckboxBinding fragmentContainer;
    public final TabLayout tabLayout;
    public final ItemBindingHolder headerBinding;

    public ActivityBinding(
            ConstraintLayout rootLayout,
            View contentView,
            FragmentContainerView fragmentContainerView,
            ItemCheckboxBinding fragmentContainer,
            TabLayout tabLayout,
            ItemBindingHolder headerBinding
    ) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.fragmentContainer = fragmentContainer;
        this.tabLayout = tabLayout;
        this.headerBinding = headerBinding;
    }

}
