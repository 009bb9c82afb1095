package unnamed;

/**
 * Stand-in for the Zendesk support SDK's request list callbacks, which are not served: told which
 * ticket (support request) of the list the user tapped.
 */
public interface TicketActionCallBacks {
    void ticketTapped(String requestId);
}
