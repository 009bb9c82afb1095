package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import okhttp3.logging.HttpLoggingInterceptor;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import host.Driver;
import unnamed.LoggingInterceptorProvider;
import unnamed.PreferencesStore;

/**
 * Account jobs: social log-in, terms, forgot password, reset from the mailed link, change password,
 * log-out, language, the More hub, deep links and the device check.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private Driver app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    /** From log-in, "forgot password" asks the backend for a reset mail and shows the e-mail sent screen. */
    @Test
    public void forgotPasswordSendsTheResetMail() throws Exception {
        app = Driver.launch();
        app.click("startBtn").click("forgotPasswordTv");
        assertEquals("ForgotPasswordActivity", app.top().getClass().getSimpleName());
        app.type("emailTIL", "owner@example.com").click("submitBtn");
        assertEquals("EmailSentActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("#backToLoginBtn"));
    }

    /** With the emulator check switched on, an emulator's build finishes the screen at once. */
    @Test
    public void anEmulatorIsBlockedWhenTheCheckIsOn() throws Exception {
        PreferencesStore.PrefKey.PREF_EMULATOR_ENABLED.setBoolean(true);
        ShadowBuild.setFingerprint("generic/sdk/emulator");
        app = Driver.launch();
        assertTrue(app.top().isFinishing());
    }

    /** "Sign in with Yahoo" logs in with the sign-in service's token and reaches the role choice. */
    @Test
    public void socialLogInWithYahoo() throws Exception {
        app = Driver.launch();
        app.click("startBtn").click("yahooSignInBtn");
        assertEquals("RoleSelectionActivity", app.top().getClass().getSimpleName());
    }

    /** The terms link opens the static content's url_tnc in the browser. */
    @Test
    public void termsOpenInTheBrowser() throws Exception {
        app = Driver.launch();
        app.click("startBtn").click("tncTv");
        assertEquals(Intent.ACTION_VIEW, app.outside.getAction());
        assertEquals("https://app.example.com/en/terms", app.outside.getDataString());
    }

    /** The mailed reset link opens the reset screen; the new password is the one for the next log-in. */
    @Test
    public void aResetLinkSetsTheNextLogInsPassword() throws Exception {
        app = Driver.launch();
        app.click("startBtn").click("forgotPasswordTv").type("emailTIL", "owner@example.com").click("submitBtn");
        app.open(new Intent(Intent.ACTION_VIEW, Uri.parse(app.lastMailLink())));
        assertEquals("ResetPasswordActivity", app.top().getClass().getSimpleName());
        app.type("newPasswordInput", "Reset2024x").type("confirmNewPasswordInput", "Reset2024x").click("submitBtn");
        assertEquals("ResetPasswordSuccessActivity", app.top().getClass().getSimpleName());
        app.click("continueBtn");
        logInFromLogin("owner@example.com", "Reset2024x");
        assertEquals("HomeActivity", app.top().getClass().getSimpleName());
    }

    /** From the More menu, a changed password is the one for the next log-in. */
    @Test
    public void changePasswordTakesEffect() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn").click("moreIv").click("changePasswordText");
        app.type("currentPasswordInput", "Owner2024!").type("newPasswordInput", "Change2024x")
                .type("confirmNewPasswordInput", "Change2024x").click("submitBtn");
        app.click("moreIv").click("logoutTV");
        logInFromLogin("owner@example.com", "Change2024x");
        assertEquals("HomeActivity", app.top().getClass().getSimpleName());
    }

    /** The password change's refusals: an empty field, a mismatched confirmation, a wrong current password. */
    @Test
    public void changePasswordRefusals() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn").click("moreIv").click("changePasswordText");
        app.type("newPasswordInput", "Change2024x").type("confirmNewPasswordInput", "Change2024x").click("submitBtn");
        assertTrue(app.texts(), app.texts().contains("#errorTV: Please enter your password"));
        app.type("currentPasswordInput", "Owner2024!").type("confirmNewPasswordInput", "Other2024x").click("submitBtn");
        assertTrue(app.texts(), app.texts().contains("#errorTV: The passwords don't match"));
        app.type("currentPasswordInput", "Wrong2024x").type("confirmNewPasswordInput", "Change2024x").click("submitBtn");
        assertEquals("ChangePasswordActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("#errorTV: The current password is wrong"));
    }

    /** Log-out from the More menu returns to login. */
    @Test
    public void logOutFromTheMenu() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn").click("moreIv").click("logoutTV");
        assertEquals("LoginActivity", app.top().getClass().getSimpleName());
        assertTrue(!PreferencesStore.PrefKey.PREF_IS_USER_LOGGED_IN.getBoolean());
    }

    /** A session the backend no longer knows answers 401, and the app returns to login. */
    @Test
    public void anUnknownSessionReturnsToLogin() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        PreferencesStore.PrefKey.TOKEN.setString("ended-session");
        app.open(launcher());
        assertEquals("LoginActivity", app.top().getClass().getSimpleName());
    }

    /** Picking another language in the menu stores it and reloads the labels in it. */
    @Test
    public void changingTheLanguageReloadsTheLabels() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn").click("moreIv").click("languageText");
        // The sheet lists the "app_languages" label's languages; the user picks one and applies it.
        assertTrue(app.texts(), app.texts().contains("RadioButton: English") && app.texts().contains("RadioButton: Bahasa Indonesia"));
        app.clickText("Bahasa Indonesia").click("doneBtn");
        app.waitMs(500);
        assertEquals("id", PreferencesStore.PrefKey.PREF_LOCALE.getString());
        assertTrue(app.texts(), app.texts().contains("#changePasswordText: Ganti kata sandi"));
    }

    /** The home's More icon opens the menu (type 3, with help), its bell the notifications (type 4). */
    @Test
    public void theMoreHubOpensFromHome() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        Activity home = app.top();
        app.click("moreIv");
        assertEquals(3, ((com.belmelio.grow.app.ui.newdashboard.MoreActivity) app.top()).screenType);
        assertTrue(app.texts(), app.texts().contains("#changePasswordText: Change password"));
        assertEquals("HelpActivity", app.click("helpTV").top().getClass().getSimpleName());
        home.findViewById(home.getResources().getIdentifier("imgNotification", "id", home.getPackageName())).performClick();
        app.waitMs(0);
        assertEquals(4, ((com.belmelio.grow.app.ui.newdashboard.MoreActivity) app.top()).screenType);
    }

    /** A logged-in user's what's-new and auto-billing links open their screens. */
    @Test
    public void deepLinksOpenTheirScreens() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        app.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example.com/whats_new?widget_id=1")));
        assertEquals("WhatsNewDetailsActivity", app.top().getClass().getSimpleName());
        app.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example.com/auto_billing?property_code=PRC001&month=1&year=2026")));
        assertEquals("AutoBillingActivity", app.top().getClass().getSimpleName());
    }

    /** The provided HTTP logging interceptor logs request lines only, not a log-in's body or token headers. */
    @Test
    public void theProvidedHttpLogLeavesOutBodies() {
        assertEquals(HttpLoggingInterceptor.Level.BASIC,
                LoggingInterceptorProvider.createLoggingInterceptor().getLevel());
    }

    private void logInFromLogin(String email, String password) throws Exception {
        app.type("emailInput", email).type("passwordInput", password).click("loginBtn").click("ownerBtn").click("continueBtn");
    }

    private static Intent launcher() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }
}
