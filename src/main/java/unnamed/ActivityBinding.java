/*
 * Holds typed references to the views of the activity_auto_billing layout so callers can reach
 * them without repeated lookups. inflate builds the view tree, attaches it to the parent only when
 * asked, and hands the root to bind. bind looks up each required child by ID in a fixed order and
 * wraps the header and question children in their own bindings. It creates the instance only when
 * every lookup succeeds, and the first missing view ends in a NullPointerException naming that ID.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.databinding.LayoutToolbarBinding;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final View dummy;
    public final FragmentContainerView fragmentContainerView;
    public final ItemCheckboxBinding questionView;
    public final TabLayout tabLayout;
    public final LayoutToolbarBinding headerBinding;

    public ActivityBinding(
            ConstraintLayout rootLayout,
            View contentView,
            FragmentContainerView fragmentContainerView,
            ItemCheckboxBinding fragmentContainer,
            TabLayout tabLayout,
            LayoutToolbarBinding headerBinding
    ) {
        this.rootLayout = rootLayout;
        // The constructor parameter contentView is stored in dummy, and the parameter
        // fragmentContainer is stored in questionView.
        this.dummy = contentView;
        this.fragmentContainerView = fragmentContainerView;
        this.questionView = fragmentContainer;
        this.tabLayout = tabLayout;
        this.headerBinding = headerBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so the inflated root is returned
        // rather than the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_auto_billing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBinding bind(View rootView) {
        // id is overwritten before each lookup, so on failure it still holds the ID of the view
        // that was not found, and the thrown message reports that ID.
        int id = R.id.dummy;
        View dummy = ViewBindings.findChildViewById(rootView, id);
        if (dummy != null) {
            id = R.id.fragmentContainerView;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView != null) {
                id = R.id.headerBinding;
                View header = ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                    LayoutToolbarBinding headerBinding = LayoutToolbarBinding.bind(header);
                    id = R.id.questionView;
                    View question = ViewBindings.findChildViewById(rootView, id);
                    if (question != null) {
                        ItemCheckboxBinding questionView = ItemCheckboxBinding.bind(question);
                        id = R.id.tabLayout;
                        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                        if (tabLayout != null) {
                            // The root is cast to ConstraintLayout, so a root of any other type
                            // makes bind throw ClassCastException.
                            return new ActivityBinding((ConstraintLayout) rootView, dummy, fragmentContainerView, questionView, tabLayout, headerBinding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
