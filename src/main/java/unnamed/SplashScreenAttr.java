/*
 * Collects integer resource attribute identifiers for splash-screen settings as constants. Two are
 * set inline and four in the static block, and none change after the class loads.
 */
package unnamed;

public final class SplashScreenAttr {
    public static final int postSplashScreenTheme;
    public static final int windowSplashScreenAnimatedIcon;
    public static final int windowSplashScreenAnimationDuration = 2130970212;
    public static final int windowSplashScreenBackground;
    public static final int windowSplashScreenIconBackgroundColor = 2130970214;
    public static final int splashScreenIconSize;

    static {
        postSplashScreenTheme = 2130969489;
        splashScreenIconSize = 2130969936;
        windowSplashScreenAnimatedIcon = 2130970211;
        windowSplashScreenBackground = 2130970213;
    }
}
