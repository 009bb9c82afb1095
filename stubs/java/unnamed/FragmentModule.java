/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the module of its channel screen. */
package unnamed;

/** The channel screen's parts and what they show. */
public abstract class FragmentModule extends com.sendbird.uikit.modules.BaseModule {
    public final Params params = new Params();

    /** What the channel screen shows. */
    public static class Params {
        /** Whether a sender's profile opens over the screen (overlay) rather than as a bottom sheet. */
        public boolean profileParams;
    }
}
