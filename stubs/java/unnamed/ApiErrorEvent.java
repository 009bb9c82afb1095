package unnamed;

/**
 * Stand-in for the chat SDK's event of an API request that failed because of the session (the
 * session key could not be refreshed), which is not served.
 */
public final class ApiErrorEvent implements SdkCommand {
    public final ApiException error;

    public ApiErrorEvent(ApiException error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "ApiErrorEvent(error=" + error + ')';
    }
}
