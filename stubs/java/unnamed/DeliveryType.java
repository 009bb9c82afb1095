package unnamed;

/**
 * Stand-in for the chat SDK's reply handlers of the receipts it sends (not served): the server's
 * answer to a delivery receipt carries nothing to act on, so each handler only logs a failure.
 */
public enum DeliveryType implements ResponseCallback3<BaseCommand> {
    /** The reply to a message delivery receipt (MACK). */
    MESSAGE;

    @Override
    public void onResult(Response3<BaseCommand> response) {
        if (response instanceof Response3.Failure) {
            LogHelper.logFormatted("delivery receipt failed: " + response);
        }
    }
}
