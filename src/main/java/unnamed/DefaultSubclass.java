package unnamed;

import com.google.common.base.Strings;
/**
 * Declares no members of its own; see {@link Strings} for the string helpers.
 */
public class DefaultSubclass {

}
