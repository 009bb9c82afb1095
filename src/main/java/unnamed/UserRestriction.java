/*
 * Lists the two user restrictions with their string values, and the companion maps a string back
 * to a constant by case-insensitive comparison, returning null when nothing matches.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum UserRestriction {
   MUTED("muted"),
   BANNED("banned");

   public static final Companion Companion = new Companion(null);
   private final String value;

   private UserRestriction(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public final UserRestriction fromValue(String value) {
         UserRestriction[] restrictions = UserRestriction.values();
         int count = restrictions.length;

         UserRestriction restriction;
         // Linear scan over values(); for example "Muted" matches MUTED because case is ignored,
         // while "mute" or a null argument returns null.
         for(int index = 0; index < count; ++index) {
            restriction = restrictions[index];
            if (StringsKt.equals(restriction.getValue(), value, true)) {
               return restriction;
            }
         }

         restriction = null;
         return restriction;
      }
   }
}
