package unnamed;

/**
 * Stand-in for a lambda of the chat SDK's push handling, which is not served: the reply of the
 * mark-as-delivered request sent for a received push (kind 0) is only logged.
 */
public final class DeliveryCallback implements ResponseCallback3<JsonObject2> {
    public final String channelUrl;
    public final int kind;

    public DeliveryCallback(String channelUrl, int kind) {
        this.channelUrl = channelUrl;
        this.kind = kind;
    }

    @Override
    public void onResult(Response3<JsonObject2> response) {
        if (response instanceof Response3.Failure) {
            LogHelper.logWarn("markAsDelivered(" + channelUrl + ") failed: " + ((Response3.Failure) response).error);
        } else {
            LogHelper.logInfoFormatted("markAsDelivered(" + channelUrl + ") done");
        }
    }
}
