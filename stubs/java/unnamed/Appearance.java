/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: a settings screen's own loading indicator. */
package unnamed;

/**
 * The loading indicator a screen may bring (the open channel settings screen's presenter): when
 * set on the module, it is shown while the channel is saved instead of the shared progress dialog.
 */
public interface Appearance extends LoadingDialogHandler {
}
