/*
 * Pending result bound to a Google API client whose failed result is the failure Status itself,
 * returned unchanged rather than wrapped.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class StatusPendingResult extends BasePendingResult<Status> {
    public StatusPendingResult(GoogleApiClient client) {
        super(client);
    }

    @Override
    public final Status createFailedResult(Status status) {
        return status;
    }
}
