package unnamed;

/**
 * Stand-in for the chat SDK's internal logger (the SDK is not served): dev() hands a formatted
 * line to the SDK's own logger, LogHelper.
 */
public final class Logger {
    public static final String TAG = "ChatSdk";

    private Logger() {
    }

    public static void dev(String format, Object... args) {
        LogHelper.logDevFormatted(TAG, String.valueOf(format), args == null ? new Object[0] : args);
    }

    /**
     * The PostRequest interface defaults a request falls back to (FileUploadRequest calls them
     * and keeps its own values); they are ApiRequest.Defaults'.
     */
    public static final class PostRequest {
        private PostRequest() {
        }

        public static User2 logDispatchStart(ChannelDescriptor request) {
            return ApiRequest.Defaults.defaultBody(request);
        }

        public static boolean logValidation(ChannelDescriptor request) {
            return ApiRequest.Defaults.defaultAuthRequired(request);
        }

        public static java.util.Map<String, String> logHeaders(ChannelDescriptor request) {
            return ApiRequest.Defaults.defaultExtraParams(request);
        }

        public static boolean logReplay(ChannelDescriptor request) {
            return ApiRequest.Defaults.defaultCacheEnabled(request);
        }

        public static boolean logRetryable(ChannelDescriptor request) {
            return ApiRequest.Defaults.defaultRetryable(request);
        }
    }
}
