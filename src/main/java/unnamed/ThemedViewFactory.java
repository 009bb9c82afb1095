/*
 * Base for kit modules that build their view in createView, which onCreateView forwards to, plus a
 * Config that picks a theme and header setting. Config starts from the default theme mode's style
 * with the header on. applyBundle lets fragment arguments override both settings.
 * resolveThemeResId then looks up themeAttrResId inside the chosen theme.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.sendbird.uikit.modules.BaseModule;

/**
 * Subclasses build their view from a context, an inflater and an argument bundle (the kit's
 * module: a module fragment asks it for its view through onCreateView).
 */
public abstract class ThemedViewFactory extends BaseModule {

    public abstract View createView(Context context, LayoutInflater layoutInflater, Bundle bundle);

    @Override
    public View onCreateView(Context context, LayoutInflater layoutInflater, Bundle bundle) {
        return createView(context, layoutInflater, bundle);
    }

    public static class Config {
        /**
         * Boxed Boolean that isUseHeader unboxes, so setting it to null would make isUseHeader
         * throw.
         */
        public Boolean useHeader = Boolean.TRUE;
        public final Context context;
        public int themeResId;
        public final int themeAttrResId;

        public Config(Context context, UiKitInitializer.ThemeMode defaultThemeMode, int themeAttrResId) {
            int styleRes = defaultThemeMode.styleRes;
            this.context = context;
            this.themeResId = styleRes;
            this.themeAttrResId = themeAttrResId;
        }

        public boolean isUseHeader() {
            return useHeader.booleanValue();
        }

        /**
         * Keys absent from the bundle leave the current values as they are. The method returns
         * this so calls can chain, for example applyBundle(args).resolveThemeResId().
         */
        public Config applyBundle(Bundle arguments) {
            if (arguments.containsKey("KEY_THEME_RES_ID")) {
                this.themeResId = arguments.getInt("KEY_THEME_RES_ID");
            }
            if (arguments.containsKey("KEY_USE_HEADER")) {
                this.useHeader = Boolean.valueOf(arguments.getBoolean("KEY_USE_HEADER"));
            }
            return this;
        }

        public int resolveThemeResId() {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(this.context, this.themeResId);
            TypedValue typedValue = new TypedValue();
            // resolveAttribute with resolveRefs true follows references to the final resource. If
            // the attribute is not found, resourceId keeps TypedValue's default of 0.
            themedContext.getTheme().resolveAttribute(this.themeAttrResId, typedValue, true);
            return typedValue.resourceId;
        }
    }
}
