package unnamed;

import android.view.View;

import com.sendbird.uikit.internal.ui.widgets.UserProfile;

/** The chat button of a user profile card (kind 15): the card's item listener is told with the card's user. */
public final class SwitchClickListener implements View.OnClickListener {
    public final UserProfile userProfile;
    public final User2 user;
    public final int kind;

    public SwitchClickListener(UserProfile userProfile, User2 user, int kind) {
        this.userProfile = userProfile;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (userProfile.itemClickListener != null) {
            userProfile.itemClickListener.onItemClick(view, 0, user);
        }
    }
}
