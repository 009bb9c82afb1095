package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class StatusPendingResult extends BasePendingResult<ApiResult> {
    public StatusPendingResult(ApiClient client) {
        super(client);
    }

    /**
     * Returning status compiles only because Status is itself an ApiResult.
     */
    @Override
    public final ApiResult createFailedResult(Status status) {
        return status;
    }
}
