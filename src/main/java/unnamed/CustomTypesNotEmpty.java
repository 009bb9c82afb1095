/*
 * Zero-argument predicate returning a boxed Boolean that is true when the captured custom-type
 * collection has at least one element.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Collection;

public final class CustomTypesNotEmpty extends Lambda implements Function0 {
   public final Collection<String> customTypes;

   @Override
   public final Object invoke() {
      boolean notEmpty;
      if (!this.customTypes.isEmpty()) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      return notEmpty;
   }

   public CustomTypesNotEmpty(Collection<String> customTypes) {
      // customTypes must be non-null, since invoke calls isEmpty on it.
      super(0);
      this.customTypes = customTypes;
   }
}
