/*
 * Builds a screen from a header, a list and a status area, each inflated under its own theme
 * overlay. The constructor creates the config and the three child components. createView first
 * folds any arguments into the config, then makes a themed context from the config's theme. From
 * that context it makes one nested context per child by resolving a theme attribute. The header,
 * added only when the config enables it, sits above a frame that stacks the list and the status
 * view.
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
import com.sendbird.uikit.modules.components.HeaderComponent;

public class MemberListComponent extends ThemedViewFactory {
    public final Config config;
    public LoadingDialogHandler presenter;
    public HeaderComponent headerComponent;
    public ListComponent listComponent;
    public StatusFrameHelper statusComponent;

    public MemberListComponent(Context context) {
        Config memberConfig = new Config(context);
        this.config = memberConfig;
        this.headerComponent = new HeaderComponent();
        this.listComponent = new ListComponent(1);
        this.statusComponent = new StatusFrameHelper();
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, Bundle args) {
        // Arguments are applied before the theme id is read, so values from the bundle can affect
        // the theme chosen below.
        if (args != null) {
            this.config.applyBundle(args);
        }

        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, this.config.resolveThemeResId());
        LinearLayout root = new LinearLayout(context);
        // -1 is MATCH_PARENT for both width and height; orientation 1 is vertical, so children
        // stack from top to bottom.
        root.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        root.setOrientation(1);
        // One TypedValue is reused; each resolveAttribute call overwrites its resourceId before
        // the next overlay is built from it.
        TypedValue typedValue = new TypedValue();
        if (this.config.isUseHeader()) {
            themedContext.getTheme().resolveAttribute(R.attr.sb_component_header, typedValue, true);
            ContextThemeWrapper headerContext = new ContextThemeWrapper(themedContext, typedValue.resourceId);
            LayoutInflater headerInflater = inflater.cloneInContext(headerContext);
            root.addView(this.headerComponent.onCreateView(headerContext, headerInflater, root, args));
        }

        // The frame is added whether or not a header exists, so the list and status views are
        // present in every layout.
        FrameLayout contentFrame = new FrameLayout(context);
        contentFrame.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        root.addView(contentFrame);
        themedContext.getTheme().resolveAttribute(R.attr.sb_component_list, typedValue, true);
        ContextThemeWrapper listContext = new ContextThemeWrapper(themedContext, typedValue.resourceId);
        inflater.cloneInContext(listContext);
        contentFrame.addView(this.listComponent.onCreateView(listContext, args));
        themedContext.getTheme().resolveAttribute(R.attr.sb_component_status, typedValue, true);
        ContextThemeWrapper statusContext = new ContextThemeWrapper(themedContext, typedValue.resourceId);
        inflater.cloneInContext(statusContext);
        // Added after the list, so within the FrameLayout the status view is drawn on top of it.
        contentFrame.addView(this.statusComponent.onCreateView(statusContext, args));
        return root;
    }

    public static class Config extends ThemedViewFactory.Config {
        /**
         * Passes the kit's global theme and the member-list module attribute to the base config.
         */
        public Config(Context context) {
            super(context, UiKitInitializer.theme, R.attr.sb_module_member_list);
        }
    }
}
