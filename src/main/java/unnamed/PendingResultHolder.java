/*
 * Abstract type over a Result that declares only a nested callback taking a Status.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class PendingResultHolder<R extends Result> {

  public interface StatusCallback {

    void onStatus(Status status);
  }
}
