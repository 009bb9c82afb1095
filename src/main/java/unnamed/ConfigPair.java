/*
 * SyncEvent that only holds the User2 and JsonObject2 given at construction.
 */
package unnamed;

public final class ConfigPair implements SyncEvent {

    public final User2 keyProvider;
    public final JsonObject2 valueSource;

    public ConfigPair(User2 keyProvider, JsonObject2 valueSource) {
        this.keyProvider = keyProvider;
        this.valueSource = valueSource;
    }
}
