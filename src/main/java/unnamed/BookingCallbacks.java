package unnamed;

/**
 * Told which support request was tapped in the ticket list, by its id.
 */
public interface BookingCallbacks {
    void onRequestClicked(String requestId);
}
