package unnamed;

import com.belmelio.RoleSelectionActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.login.ChangePasswordActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.login.EmailSentActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.login.LoginActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.login.ResetPasswordSuccessActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.onboarding.OnBoardingActivity_GeneratedInjector;
import com.belmelio.redpartner.ui.activity.BookingDetailActivity_GeneratedInjector;
import com.belmelio.redpartner.ui.activity.GuestChatActivity_GeneratedInjector;
import com.belmelio.redpartner.ui.activity.InitiateChatActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base of the app's activity component: the Hilt component it stands for, the injectors the
 * activities' Hilt_ bases cast it to, and the fragment component builder Hilt's
 * FragmentComponentManager reads from it.
 */
public abstract class ActivityComponentBase implements ActivityComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, RoleSelectionActivity_GeneratedInjector,
    ChangePasswordActivity_GeneratedInjector, EmailSentActivity_GeneratedInjector, LoginActivity_GeneratedInjector,
    ResetPasswordSuccessActivity_GeneratedInjector, OnBoardingActivity_GeneratedInjector,
    BookingDetailActivity_GeneratedInjector, GuestChatActivity_GeneratedInjector,
    InitiateChatActivity_GeneratedInjector, SelectGuestActivity_GeneratedInjector, MoreActivityInjector,
    ChatActivityCallback, HomeActivityInjector, RedPartnerScreensComponent {
  @Override
  public abstract ViewWithFragmentComponentBuilderBase fragmentComponentBuilder();
}
