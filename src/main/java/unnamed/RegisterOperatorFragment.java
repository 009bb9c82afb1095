/*
 * Builds the register-operator screen in code as a vertical layout that holds an optional header
 * with an add button, then a frame that stacks the operator list under a status view. The
 * constructor creates the three child components and the args object. createView then applies any
 * saved bundle to the args, resolves the module theme, and gives each child its own theme style,
 * taken from an attribute of that theme.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.belmelio.grow.app.R;

public class RegisterOperatorFragment extends ThemedViewFactory {
    /**
     * Header component whose button text the constructor sets to the localized "add" string.
     */
    public ChannelSelectFragment addButton;
    public final RegisterOperatorArgs args;
    public StoreHolder operatorList;
    public StatusFrameHelper statusView;

    /**
     * Settings for this module, read from the sb_module_register_operator_list attribute of
     * UiKitInitializer's theme.
     */
    public static class RegisterOperatorArgs extends Config {
        public RegisterOperatorArgs(final Context context) {
            super(context, UiKitInitializer.theme, R.attr.sb_module_register_operator_list);
        }
    }

    public RegisterOperatorFragment(final Context context) {
        super();
        this.args = new RegisterOperatorArgs(context);
        (this.addButton = new ChannelSelectFragment()).params.buttonText = context.getString(R.string.sb_text_button_add);
        this.operatorList = new StoreHolder();
        this.statusView = new StatusFrameHelper();
    }

    @Override
    public View createView(final Context context, final LayoutInflater layoutInflater, final Bundle bundle) {
        // Values from a saved bundle override the settings before any theme or header decision
        // depends on them.
        if (bundle != null) {
            this.args.applyBundle(bundle);
        }
        // Every child theme below is resolved from this wrapper, so a change to args' theme
        // changes the styles of all three children.
        final ContextThemeWrapper themedContext = new ContextThemeWrapper(context, this.args.resolveThemeResId());
        final LinearLayout linearLayout = new LinearLayout(context);
        // -1 is MATCH_PARENT, so the root fills its parent in both directions.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        final TypedValue typedValue = new TypedValue();
        // When the header is turned off, no add button is added and the frame becomes the first
        // child.
        if (this.args.isUseHeader()) {
            // A single TypedValue is reused, so each resolveAttribute call overwrites the
            // resourceId read just after it.
            themedContext.getTheme().resolveAttribute(R.attr.sb_component_state_header, typedValue, true);
            final ContextThemeWrapper themedContext2 = new ContextThemeWrapper(themedContext, typedValue.resourceId);
            // The header gets an inflater cloned into its own themed context, so its views use the
            // header style and not the module style.
            linearLayout.addView(this.addButton.onCreateView(themedContext2, layoutInflater.cloneInContext(themedContext2), linearLayout, bundle));
        }
        // Both the list and the status view are placed in this frame, and the status view is added
        // second, so it is drawn over the list.
        final FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        linearLayout.addView(frameLayout);
        themedContext.getTheme().resolveAttribute(R.attr.sb_component_list, typedValue, true);
        final ContextThemeWrapper themedContext3 = new ContextThemeWrapper(themedContext, typedValue.resourceId);
        layoutInflater.cloneInContext(themedContext3);
        // The list view is created from the list-styled context resolved just above.
        frameLayout.addView(this.operatorList.store(themedContext3));
        themedContext.getTheme().resolveAttribute(R.attr.sb_component_status, typedValue, true);
        final ContextThemeWrapper themedContext4 = new ContextThemeWrapper(themedContext, typedValue.resourceId);
        layoutInflater.cloneInContext(themedContext4);
        // The saved bundle is passed on, so the status view can restore its own state.
        frameLayout.addView(this.statusView.onCreateView(themedContext4, bundle));
        return linearLayout;
    }
}
