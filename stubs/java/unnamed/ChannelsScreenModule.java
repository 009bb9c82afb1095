package unnamed;

import com.belmelio.grow.app.R;

/**
 * Stand-in for the chat UI kit's channel list module (com.sendbird.uikit.modules), which is not
 * served: the module's params name the theme its components are drawn in (light or dark).
 */
public class ChannelsScreenModule {
    public final Params params = new Params();

    public static class Params {
        /** The theme of the screen's components; the screen sets the dark one in dark mode. */
        public int theme = R.style.AppTheme_Sendbird;

        public int themeResId() {
            return theme;
        }
    }
}
