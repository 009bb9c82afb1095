/*
 * Wraps two objects and an integer mode so a deferred action can later run as a Runnable. run
 * switches on the mode, and only mode 8 does anything: it hands the first object, as an
 * AssetPackState, to the second object's dispatch. Any other mode returns without effect.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable9
        implements
        Runnable {
    public final int mode;
    public final Object first;
    public final Object second;

    public DispatchRunnable9(
            Object obj,
            Object other,
            int i) {
        mode = i;
        first = obj;
        second = other;
    }

    @Override
    public final void run() {
        // For mode 8, a first that is not an AssetPackState or a second that is not an
        // AssetPackStateDispatcher makes the cast throw ClassCastException when the runnable runs,
        // not when it is built.
        switch (mode) {
            case 8:
                ((AssetPackStateDispatcher) second).dispatch((AssetPackState) first);
                return;
        }
    }

    // Same as the three-argument constructor, but with the two objects in swapped order.
    public DispatchRunnable9(
            Object obj,
            Object other,
            int i,
            SwapMarker marker) {
        mode = i;
        second = obj;
        first = other;
    }
}
