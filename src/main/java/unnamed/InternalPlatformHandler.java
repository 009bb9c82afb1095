/*
 * Registers a getVersion function under the internal.platform name; invoking the object itself
 * does nothing and yields JsonValue.NONE.
 */
package unnamed;

import java.util.List;

public final class InternalPlatformHandler extends JsObject {
   public InternalPlatformHandler() {
      super("internal.platform");
      this.properties.put("getVersion", new GetVersionFunction());
   }

   @Override
   public JsonValue invoke(JsScope scope, List args) {
      return JsonValue.NONE;
   }
}
