package unnamed;

/**
 * Single-method callback taking a ChatResultFragment, so it can be a lambda.
 */
public interface EventHandler2 {

    void injectChatResultFragment(ChatResultFragment chatResultFragment);
}
