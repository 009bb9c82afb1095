package unnamed;

public interface ActionHandler {
    /**
     * Single-method callback that takes an EmojiContainer and a ApiException together.
     */
    void accept(EmojiContainer value, ApiException exception);
}
