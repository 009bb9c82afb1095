package unnamed;

import com.google.common.base.Strings;
/**
 * Declares no members of its own; all behavior comes from Strings.
 */
public class DefaultSubclass extends Strings {

}
