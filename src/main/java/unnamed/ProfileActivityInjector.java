package unnamed;

import com.belmelio.grow.app.ui.dashboard.ProfileActivity;

/**
 * What the activity component does for ProfileActivity: injects its fields.
 */
public interface ProfileActivityInjector {
    void injectProfileActivity(ProfileActivity activity);
}
