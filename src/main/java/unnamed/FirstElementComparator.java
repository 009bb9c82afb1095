/*
 * Orders int arrays ascending by their first element; the owner argument is ignored.
 */
package unnamed;

import java.util.Comparator;

public class FirstElementComparator
        implements Comparator<int[]> {
    public FirstElementComparator(final RangeHolder owner) {
    }

    @Override
    public int compare(final int[] array, final int[] array2) {
        return array[0] - array2[0];
    }
}
