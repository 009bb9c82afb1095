/*
 * Init callback whose start, error and completion methods do nothing beyond rejecting a null
 * error.
 */
package unnamed;

public final class NoOpErrorListener implements InitResultHandler {
    @Override
    public void onStart() {
    }

    @Override
    public void onError(ApiException e) {
        Intrinsics.requireNonNullParam(e, "e");
    }

    @Override
    public void onComplete() {
    }
}
