/*
 * Wraps a context and offers a static checkContext that reads a context's resources and the vector
 * flag without changing anything.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class ResourceContextWrapper extends ContextWrapper {
   public static final Object LOCK = new Object();

   protected ResourceContextWrapper() {
      super(null);
   }

   // The given context is returned unchanged in every case.
   public static Context checkContext(Context context) {
      // Skipped for ResourceContextWrapper instances and OkSubclass resources; a null context
      // reaches getResources and throws NullPointerException.
      if (!(context instanceof ResourceContextWrapper) && !(context.getResources() instanceof OkSubclass)) {
         context.getResources();
         boolean vectorsEnabled = VectorResourceFlags.enabled;
      }

      return context;
   }
}
