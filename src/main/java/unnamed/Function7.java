package unnamed;

/** A function type taking seven parameters and returning {@code R}. */
public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends kotlin.Function<R> {}
