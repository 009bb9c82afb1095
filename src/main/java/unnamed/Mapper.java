/*
 * Function from one value to another, where both the input and the result may be null.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface Mapper<F, T> {
    @NullableDecl
    T apply(@NullableDecl F input);
}
