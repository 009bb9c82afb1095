package unnamed;

/**
 * Stand-in for the chat SDK's DisconnectHandler, which is not served: told once a disconnect the
 * app asked for has finished.
 */
public interface CloseReason {
    void onClose();
}
