package unnamed;

import kotlin.Function;

/**
 * Represents a function that accepts six arguments and produces a result.
 */
public interface SixParamFunction<A, B, C, D, E, F, R> extends Function<R> {
}
