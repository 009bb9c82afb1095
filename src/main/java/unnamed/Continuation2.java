package unnamed;

public interface Continuation2<TResult, TContinuationResult> {
    /**
     * Turns a result into a further task. Any exception it throws is left to the caller.
     */
    ResultTask<TContinuationResult> then(TResult result) throws Exception;
}
