package unnamed;

/**
 * Stand-in for one of the chat SDK's enums, which are not served: what a cache upsert did to an item (added, updated, deleted, nothing).
 */
public enum ChangeType {
    NONE, ADD, UPDATE, DELETE
}
