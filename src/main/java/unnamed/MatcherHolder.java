/*
 * Holds one regex Matcher; the constructor throws NullPointerException on null.
 */
package unnamed;

import java.util.Objects;
import java.util.regex.Matcher;

public final class MatcherHolder {
   public final Matcher matcher;

   public MatcherHolder(Matcher matcher) {
      super();
      Objects.requireNonNull(matcher);
      this.matcher = matcher;
   }
}
