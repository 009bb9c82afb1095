/*
 * Single-method contract for code that performs setup from a supplied Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextInitializer {
    void initialize(Context context);
}
