/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the module of its group channel settings screen. */
package unnamed;

/**
 * The group channel settings screen's parts; a screen may bring its own loading indicator
 * (loadingHandler), else the shared progress dialog shows while an action runs.
 */
public abstract class ChannelSettingsModule extends com.sendbird.uikit.modules.BaseModule {
    public LoadingDialogHandler loadingHandler;
}
