package unnamed;

import com.sendbird.uikit.internal.ui.components.StateHeaderView;

/**
 * Stand-in for the chat UI kit's StateHeaderComponent (com.sendbird.uikit.modules.components),
 * which is not served: the header of an edit screen (e.g. a channel's name), whose right button
 * is enabled only while the input has text. headerView is set once the header's view is built.
 */
public class StateHeaderComponent {
    public StateHeaderView headerView;
}
