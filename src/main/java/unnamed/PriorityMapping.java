/*
 * Maps three datatransport Priority values to the integers 0 to 2 and back, built once in the
 * static block: DEFAULT is 0, VERY_LOW is 1 and HIGHEST is 2.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping {
    public static HashMap<Priority, Integer> valueByPriority = new HashMap<>();
    public static SparseArray<Priority> priorityByValue = new SparseArray<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // The reverse SparseArray is filled from the forward map, so the two stay in step.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    /**
     * Any Priority other than the three mapped ones throws IllegalStateException.
     */
    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    /**
     * Only 0, 1 and 2 resolve; for example, fromValue(2) returns HIGHEST and fromValue(3) throws
     * IllegalArgumentException.
     */
    public static Priority fromValue(int priorityValue) {
        Priority priority = priorityByValue.get(priorityValue);
        if (priority == null) {
            throw new IllegalArgumentException(
                    "Unknown Priority for value " + priorityValue);
        }
        return priority;
    }
}
