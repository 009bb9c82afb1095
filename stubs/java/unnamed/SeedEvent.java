package unnamed;

/**
 * Stand-in for one of the chat SDK's internal commands, which are not served: the key and token the SDK was connected with, to seed the session key store.
 */
public final class SeedEvent implements SdkCommand {
    public final String key;
    public final String token;

    public SeedEvent(String key, String token) {
        this.key = key;
        this.token = token;
    }

    @Override
    public String toString() {
        return "SeedEvent{key=" + key + ", token=" + token + "}";
    }
}
