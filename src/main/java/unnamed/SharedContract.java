package unnamed;

/**
 * Marks a class whose single instance is shared as a value provider (CommonUtils.INSTANCE); it
 * declares no members of its own.
 */
public interface SharedContract {
}
