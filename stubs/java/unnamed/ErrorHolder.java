package unnamed;

/**
 * Stand-in for the holder the chat SDK's blocking calls use (a Kotlin local captured by a
 * callback), which is not served: the callback stores the value (or the error) it got, and the
 * waiting thread reads it after its latch opened.
 */
public final class ErrorHolder<T> {
    public volatile T value;

    public ErrorHolder() {
    }

    public ErrorHolder(T value) {
        this.value = value;
    }
}
