/*
 * AutoValue generates the implementation of this immutable value, which pairs a batch of events
 * with their encoded byte payload.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EncodedEventBatch {
  public abstract Iterable<EventInternal> getItems();

  public abstract byte[] getPayload();
}
