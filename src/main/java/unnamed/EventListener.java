package unnamed;

public interface EventListener {

    /**
     * Receives the AlertDialogFragment the event came from.
     */
    void onEvent(AlertDialogFragment dialog);
}
