package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import host.Driver;
import unnamed.PreferencesStore;

/** Account jobs: forgot password (7) and the device check (47). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private Driver app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    /** Job 7: from log-in, "forgot password" asks the backend for a reset mail and shows the e-mail sent screen. */
    @Test
    public void forgotPasswordSendsTheResetMail() throws Exception {
        app = Driver.launch();
        app.click("startBtn").click("forgotPasswordTv");
        assertEquals("ForgotPasswordActivity", app.top().getClass().getSimpleName());
        app.type("emailTIL", "owner@example.com").click("submitBtn");
        assertEquals("EmailSentActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("#backToLoginBtn"));
    }

    /** Job 47: with the emulator check switched on, an emulator's build finishes the screen at once. */
    @Test
    public void anEmulatorIsBlockedWhenTheCheckIsOn() throws Exception {
        PreferencesStore.PrefKey.PREF_EMULATOR_ENABLED.setBoolean(true);
        ShadowBuild.setFingerprint("generic/sdk/emulator");
        app = Driver.launch();
        assertTrue(app.top().isFinishing());
    }
}
