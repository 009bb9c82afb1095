/*
 * A Factory whose get always throws ConstructionException with the stored message, so resolving it
 * fails at lookup time.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
public class ThrowingFactory implements Factory<Object> {
  public final String message;

  public ThrowingFactory(ComponentRuntime runtime, String message) {
    this.message = message;
  }

  public Object construct() {
    throw new ConstructionException(message);
  }

  @Override
  public Object get() {
    return construct();
  }
}
