package unnamed;

/**
 * The open channel chat view model's exit answer: when the screen's view model is cleared it
 * leaves the channel, and the outcome is only logged.
 */
public final class ChannelApiResponseHandler implements CompletionHandler {
    public static final ChannelApiResponseHandler INSTANCE = new ChannelApiResponseHandler();

    @Override
    public void onResult(ApiException e) {
        if (e != null) {
            Analytics.warn(e);
        } else {
            Analytics.debug("-- channel exit");
        }
    }
}
