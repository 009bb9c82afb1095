package unnamed;

/**
 * Fixes TypedBase to Item and adds no members of its own.
 */
public class ItemBase extends TypedBase<Item> {}
