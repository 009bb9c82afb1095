package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the chat SDK's Reaction, which is not served: one reaction key on a message, the
 * users who added it and when it last changed.
 */
public final class Reaction {
    public final String key;
    public long updatedAt;
    private final List<String> userIds;

    public Reaction(String key, List<String> userIds, long updatedAt) {
        this.key = key;
        this.userIds = new ArrayList<>(userIds);
        this.updatedAt = updatedAt;
    }

    public String getKey() {
        return key;
    }

    public List<String> getUserIds() {
        return Collections.unmodifiableList(userIds);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Reaction && key.equals(((Reaction) other).key)
                && userIds.equals(((Reaction) other).userIds);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + userIds.hashCode();
    }

    @Override
    public String toString() {
        return "Reaction{key='" + key + "', userIds=" + userIds + ", updatedAt=" + updatedAt + '}';
    }
}
