package unnamed;

/** Receives a [Result]. */
public interface Callback2<R extends Result> {
    /** Called with the result. */
    void onResult(R result);
}
