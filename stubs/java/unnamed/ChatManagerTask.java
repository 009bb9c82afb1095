package unnamed;

/**
 * Stands in for the chat UI kit's view model task posted to the main thread (not served); its
 * callers use case 16: the first remote load failed, so the screen is told (ChatManager.loadFailed).
 */
public final class ChatManagerTask implements Runnable {
    public final ChatManager manager;
    public final int caseId;

    public ChatManagerTask(ChatManager manager, int caseId) {
        this.manager = manager;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 16:
            default:
                manager.loadFailed.setValue(true);
        }
    }
}
