package unnamed;

/**
 * Declares no members of its own; all behavior comes from Strings.
 */
public class DefaultSubclass extends Strings {

}
