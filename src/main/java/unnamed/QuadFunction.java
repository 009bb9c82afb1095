/*
 * Kotlin function type that takes four typed arguments and returns a result.
 */
package unnamed;

import kotlin.Function;

public interface QuadFunction<P1, P2, P3, P4, R> extends Function<R> {

    public R apply(P1 p1, P2 p2, P3 p3, P4 p4);
}
