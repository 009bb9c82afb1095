package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Driver;

/** Launch and routing, the intro carousel, log in, the role choice. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private Driver app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    @Test
    public void launchShowsTheIntroAndLogInLeadsToTheOwnerHome() throws Exception {
        app = Driver.launch();
        assertEquals("OnBoardingActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("#tvOnBoardingTitle"));
        // Each intro page reads its title, then its description.
        assertTrue(app.texts(), app.texts().indexOf("#tvOnBoardingTitle") < app.texts().indexOf("#tvOnBoardingDetail"));
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        assertEquals("HomeActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("#homeTitleText: Harbour View Guesthouse"));
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStays() throws Exception {
        app = Driver.launch();
        app.click("startBtn").type("emailInput", "owner@example.com").type("passwordInput", "wrong").click("loginBtn");
        assertEquals("LoginActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("#errorText: "));
    }
}
