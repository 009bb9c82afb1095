/*
 * Declares a boolean test on one value, which may be null.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface Matcher<T> {

    public abstract boolean matches(@NullableDecl T value);
}
