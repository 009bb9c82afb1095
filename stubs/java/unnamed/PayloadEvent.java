package unnamed;

/**
 * Stand-in for the chat SDK's event of one command line received on the web socket, which is not
 * served.
 */
public final class PayloadEvent {
    public final String payload;

    public PayloadEvent(String payload) {
        this.payload = payload;
    }
}
