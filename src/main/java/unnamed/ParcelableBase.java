/*
 * An empty ChartPoint subclass that only suppresses Android lint's ParcelCreator check.
 */
package unnamed;

import android.annotation.SuppressLint;

@SuppressLint({"ParcelCreator"})
public class ParcelableBase extends ChartPoint {
}
