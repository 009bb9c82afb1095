/*
 * Collects integer keys with float values through addPoint; computeSpline then sorts them by key,
 * drops repeated keys, scales each key by 0.01 and builds the Spline that evaluate reads. evaluate
 * must come after computeSpline, since spline is unset until then.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.Arrays;

public abstract class SplineCurve {
public int size;
public int[] keys = new int[10];
public float[] values = new float[10];
public Spline spline;
// prefix used by toString
public String label;

public void computeSpline(int arcMode) {
    if (size == 0) {
        return;
    }
    // iterative quicksort of keys, moving values along
    int[] stack = new int[keys.length + 10];
    stack[0] = size - 1;
    stack[1] = 0;
    int top = 2;
    while (top > 0) {
        int low = stack[--top];
        int high = stack[--top];
        if (low < high) {
            int pivot = keys[high];
            int store = low;
            // Lomuto partition around the last key: keys not above the pivot move left, and each
            // swap also moves the matching value so the pairs stay aligned.
            for (int j = low; j < high; j++) {
                if (keys[j] <= pivot) {
                    int swapKey = keys[store];
                    keys[store] = keys[j];
                    keys[j] = swapKey;
                    float swapValue = values[store];
                    values[store] = values[j];
                    values[j] = swapValue;
                    store++;
                }
            }
            int swapKey = keys[store];
            keys[store] = keys[high];
            keys[high] = swapKey;
            float swapValue = values[store];
            values[store] = values[high];
            values[high] = swapValue;
            stack[top++] = store - 1;
            stack[top++] = low;
            stack[top++] = high;
            stack[top++] = store + 1;
        }
    }
    // Counts distinct keys in the now sorted array; for keys 10, 10, 30 this gives 2.
    int unique = 1;
    for (int i = 1; i < size; i++) {
        if (keys[i - 1] != keys[i]) {
            unique++;
        }
    }
    double[] x = new double[unique];
    double[][] y = new double[unique][1];
    // skip repeated keys
    int k = 0;
    for (int i = 0; i < size; i++) {

        // Only the first of equal keys keeps its value; with keys 10, 10, 30 the second 10 is
        // skipped and x becomes 0.1, 0.3.
        if (i > 0 && keys[i] == keys[i - 1]) {
            continue;
        }

        x[k] = keys[i] * 1E-2;
        y[k][0] = values[i];
        k++;
    }
    spline = Spline.create(arcMode, x, y);
}

public float evaluate(float v) {
    return (float) spline.valueAt(v, 0);
}

public void addPoint(int milliseconds, float v) {
    // Doubling when full keeps keys and values the same length; starting from 10 slots, the
    // eleventh point grows both arrays to 20.
    if (keys.length < size + 1) {
        keys = Arrays.copyOf(keys, keys.length * 2);
        values = Arrays.copyOf(values, values.length * 2);
    }

    keys[size] = milliseconds;
    values[size] = v;
    size++;
}

@Override
public String toString() {
    String str = label;
    DecimalFormat form = new DecimalFormat("##.##");
    for (int i = 0; i < size; i++) {
        str += "[" + keys[i] + " , " + form.format(values[i]) + "] ";
    }
    return str;
}
}
