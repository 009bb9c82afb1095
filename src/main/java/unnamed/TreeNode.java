/*
 * Base tree node whose children default to an empty list, so it is a leaf unless overridden.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class TreeNode {
    public List<TreeNode> getChildren() {
        return Collections.emptyList();
    }
}
