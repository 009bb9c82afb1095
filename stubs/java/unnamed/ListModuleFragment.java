package unnamed;

/**
 * Stand-in for the chat UI kit's list screens (com.sendbird.uikit), which is not served: a module
 * fragment whose module shows a list.
 */
public abstract class ListModuleFragment extends HostFragment {
}
