/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the member list's module. */
package unnamed;

/** The screen's own loading indicator, when it has one; null uses the kit's shared progress dialog. */
public class ChannelMemberListModule {
    public LoadingDialogHandler profileHandler;
}
