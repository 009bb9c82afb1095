package unnamed;

/**
 * Stand-in for the chat UI kit's invite-user fragment (com.sendbird.uikit.fragments), which is
 * not served: the screen that invites the selected users to a channel and then opens it.
 */
public abstract class InviteUserFragment extends HostFragment {
}
