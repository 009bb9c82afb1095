package unnamed;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Stand-in for the chat SDK's POST request that can be cancelled while it runs (a file upload),
 * which is not served: the API client keeps it by its request id while it is sent. Its implementer
 * (FileUploadRequest) names the request's parts under its own names; the ChannelDescriptor /
 * PostRequest members read them (same order as ApiRequest.Defaults: body, auth, cache, streaming,
 * retryable).
 */
public interface CancelableRequest extends PostRequest {
    String getRequestId();

    Object dispatchStart();

    RequestBody buildRequest();

    boolean isValidRequest();

    Map<String, String> getExtraHeaders();

    OkHttpType getPriority();

    String getFileUrl();

    boolean isStreaming();

    boolean shouldReplay();

    boolean isRetryable();

    @Override
    default User2 getOperator() {
        dispatchStart();
        return null;
    }

    @Override
    default RequestBody getBody() {
        return buildRequest();
    }

    @Override
    default boolean isFrozen() {
        return isValidRequest();
    }

    @Override
    default Map<String, String> getMetaData() {
        return getExtraHeaders();
    }

    @Override
    default OkHttpType getSettings() {
        return getPriority();
    }

    @Override
    default String getUrl() {
        return getFileUrl();
    }

    @Override
    default boolean isMuted() {
        return isStreaming();
    }

    @Override
    default boolean isDistinct() {
        return shouldReplay();
    }

    @Override
    default boolean isBroadcast() {
        return isRetryable();
    }
}
