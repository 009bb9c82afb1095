package unnamed;

/**
 * Stand-in for a chat UI kit header component (com.sendbird.uikit.modules.components), which is
 * not served: shows the observed group channel in the screen's header.
 */
public interface HeaderBinder {

    void bindChannel(GroupChannel channel);
}
