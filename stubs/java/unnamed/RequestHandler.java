package unnamed;

/**
 * Stand-in for the chat SDK's ReactionHandler (not served): told the reaction change a request
 * made, or the error that ended it.
 */
public interface RequestHandler {
    void onResult(ReactionEvent event, ApiException e);
}
