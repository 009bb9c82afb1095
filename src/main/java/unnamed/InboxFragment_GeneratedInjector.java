package unnamed;

/**
 * What the fragment component does for InboxFragment: injects its fields.
 */
public interface InboxFragment_GeneratedInjector {
    void injectInboxFragment(InboxFragment fragment);
}
