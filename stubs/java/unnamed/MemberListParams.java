/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: what its member list shows. */
package unnamed;

/** What a member list row shows: the member's profile image and the row's action (more) button. */
public class MemberListParams {
    public boolean useUserProfile = true;
    public boolean useActionButton = true;
}
