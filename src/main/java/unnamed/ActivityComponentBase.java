/*
 * Gathers the Hilt activity component contract, the fragment builder entry point and every listed
 * activity's injector interface into one abstract type, so a single generated component object can
 * be handed to each of those activities and to Hilt's managers. Being abstract, it leaves all
 * inherited injector and entry-point methods for a concrete subclass to implement, which the
 * compiler then enforces. An activity whose injector interface is absent from this list would fail
 * the cast its Hilt_ base makes, with a ClassCastException at injection time.
 */
package unnamed;

import com.belmelio.RoleSelectionActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.dashboard.InquiryActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.dashboard.MonthPickerActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.dashboard.ReviewActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.dashboard.autobilling.AutoBillingActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.dashboard.autobilling.BookingsActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.dashboard.autobilling.MaintenanceBudgetActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.dashboard.autobilling.MaintenanceBudgetRedeemFormActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.help.HelpActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.home.HomeActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.login.ChangePasswordActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.login.EmailSentActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.login.LoginActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.login.ResetPasswordSuccessActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.newdashboard.DashboardDetailActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.onboarding.OnBoardingActivity_GeneratedInjector;
import com.belmelio.redpartner.ui.activity.BookingDetailActivity_GeneratedInjector;
import com.belmelio.redpartner.ui.activity.GuestChatActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewListActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewSurveyFormActivity_GeneratedInjector;
import com.belmelio.redpartner.ui.activity.InitiateChatActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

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
    ChatActivityCallback, HomeActivityInjector, RedPartnerScreensComponent,
    DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent, HelpActivity_GeneratedInjector,
    InquiryActivity_GeneratedInjector, MonthPickerActivity_GeneratedInjector, OccupancyDetailActivity_GeneratedInjector, ReviewActivity_GeneratedInjector,
    HomeActivity_GeneratedInjector, DashboardDetailActivity_GeneratedInjector, PropertyQualityInjector,
    DashboardComponent, MarketAnalysisListener, ForgotPasswordCallback, ResetPasswordHandler,
    WhatsNewDetailsListener, DataDetailActivityInjector, ProfileActivityInjector,
    WhatsNewListActivity_GeneratedInjector, WhatsNewSurveyFormActivity_GeneratedInjector,
    AutoBillingActivity_GeneratedInjector, BookingsActivity_GeneratedInjector,
    MaintenanceBudgetActivity_GeneratedInjector, MaintenanceBudgetRedeemFormActivity_GeneratedInjector {
  @Override
  public abstract ViewWithFragmentComponentBuilderBase fragmentComponentBuilder();
}
