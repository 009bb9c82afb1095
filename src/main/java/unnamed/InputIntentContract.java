/*
 * An activity-result contract whose input is an already built Intent, launched unchanged. Its
 * output wraps the result code and the returned data Intent in an ActivityResult.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import android.content.Context;
import android.content.Intent;

public final class InputIntentContract extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }
}
