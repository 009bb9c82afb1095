package unnamed;

import java.util.List;

/**
 * Stand-in for the chat SDK's group channel change-log parameters, which are not served: which
 * channels the change logs cover (custom types, empty channels, frozen channels).
 */
public final class ChatOptions {
    /** Null for every custom type. */
    public final List<String> customTypes;
    public final boolean includeEmpty;
    public final boolean includeFrozen;

    public ChatOptions(List<String> customTypes, boolean includeEmpty, boolean includeFrozen) {
        this.customTypes = customTypes;
        this.includeEmpty = includeEmpty;
        this.includeFrozen = includeFrozen;
    }
}
