/*
 * Opens the onboarding screen from ChangePasswordActivity when invoked, ignoring the boolean it
 * receives beyond unboxing it.
 */
package unnamed;

import android.content.Intent;

import com.belmelio.grow.app.ui.login.ChangePasswordActivity;
import com.belmelio.grow.app.ui.onboarding.OnBoardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenOnboardingLambda extends Lambda implements Function1 {
    public final ChangePasswordActivity activity;

    public OpenOnboardingLambda(ChangePasswordActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        Intent intent = new Intent(this.activity, OnBoardingActivity.class);
        // NEW_TASK together with CLEAR_TASK ends the activities in the current task, so onboarding
        // becomes its root and Back does not return to the password screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
