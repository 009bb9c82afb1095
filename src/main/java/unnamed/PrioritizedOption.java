/*
 * View descriptor with an integer priority starting at -1 that contributes no names.
 */
package unnamed;

import java.util.HashSet;

public abstract class PrioritizedOption extends ViewDescriptor {
    public int priority = -1;

    @Override
    public void collectNames(HashSet<String> set) {
    }
}
