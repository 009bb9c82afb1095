package unnamed;

/**
 * The fragment component's injector of ChatResultFragment (HiltBaseFragment casts the generated
 * component to it).
 */
public interface EventHandler2 {

    void injectChatResultFragment(ChatResultFragment chatResultFragment);
}
