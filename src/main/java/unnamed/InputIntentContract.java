package unnamed;

import android.content.Context;
import android.content.Intent;

public final class InputIntentContract extends ResultContractBase<Intent, TEWNYXSLRK> {
    @Override
    public TEWNYXSLRK parseResult(int resultCode, Intent intent) {
        // Wraps the result code and data unchanged.
        return new TEWNYXSLRK(resultCode, intent);
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        // The input intent is launched exactly as given. The context is not used.
        return input;
    }
}
