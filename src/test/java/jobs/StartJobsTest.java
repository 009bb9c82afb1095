/*
 * Robolectric tests of launch, the intro screen, logging in, routing a reset-password link that
 * reaches the running launcher, and a Parcel round trip of the translations response. Each UI test
 * launches its own Driver into app, and stop() ends it. The parcel test never launches one.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import androidx.test.platform.app.InstrumentationRegistry;
import com.belmelio.grow.app.data.model.response.TranslationDataResponse;
import com.google.gson.Gson;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Driver;

/** Launch and routing, the intro carousel, log in, the role choice. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Stays null in translationsSurviveBeingParcelled, which launches nothing, so stop() skips it
     * there.
     */
    private Driver app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    @Test
    public void launchShowsTheIntroAndLogInLeadsToTheOwnerHome() throws Exception {
        app = Driver.launch();
        assertEquals("OnBoardingActivity", app.top().getClass().getSimpleName());
        // Searching for the id alone checks that the title view is shown, whatever it says.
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
        // The id followed by ": " shows the error view is listed with a text entry. The message
        // itself is not checked.
        assertTrue(app.texts(), app.texts().contains("#errorText: "));
    }

    @Test
    public void aLinkThatReachesTheRunningLauncherIsRouted() throws Exception {
        app = Driver.launch();
        // the launcher is on top; the system hands it the reset link as a new intent
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.top(),
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example.com/reset_password?reset_password_token=t1")));
        // Gives the launcher time to route the link to the reset screen.
        app.waitMs(1000);
        assertEquals("ResetPasswordActivity", app.top().getClass().getSimpleName());
        // back from the reset screen returns to the launcher, not to another copy of it
        app.back();
        assertEquals("OnBoardingActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void translationsSurviveBeingParcelled() throws Exception {
        // Gson builds the response from JSON holding a single translation.
        TranslationDataResponse response = new Gson().fromJson("{\"translations\":{\"ob_start_btn\":\"Start\"}}", TranslationDataResponse.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("response", response);
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Rewinds to the start. Without it, reading would begin at the end of what was just
        // written.
        parcel.setDataPosition(0);
        // Passes the response class's ClassLoader so the Parcelable inside the Bundle can be
        // rebuilt.
        Bundle read = parcel.readBundle(TranslationDataResponse.class.getClassLoader());
        parcel.recycle();
        // The round trip must give back a translations value equal to the one parsed.
        assertEquals(response.getTranslations(), ((TranslationDataResponse) read.getParcelable("response")).getTranslations());
    }
}
