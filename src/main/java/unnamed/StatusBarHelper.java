package unnamed;

import androidx.core.view.WindowInsetsControllerCompat;

import android.view.View;
import android.view.Window;

public class StatusBarHelper {

    /**
     * Sets whether the status bar of the window uses the light appearance.
     *
     * @param window      The window containing the status bar
     * @param isLightMode true for the light status bar appearance
     */
    public static void setLightStatusBar(Window window, boolean isLightMode) {
        View decorView = window.getDecorView();
        // A new controller is built on each call and not kept. The setting applies only to this
        // window.
        final WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.setAppearanceLightStatusBars(isLightMode);

    }
}
