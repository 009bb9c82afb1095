/*
 * Collects per-frame timing histograms for activity windows on API 24 and later, or does nothing
 * on older versions, chosen once in the constructor. add starts one background handler thread on
 * first use, allocates a count map for each enabled metric and registers a window listener that
 * rounds selected frame durations to milliseconds and counts how often each value occurs.
 * takeMetrics hands back the collected maps and starts a fresh array.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FrameMetricsAggregator {
    public final NoOpAggregator aggregator;

    public static class Api24Aggregator extends NoOpAggregator {
        public static Handler handler;
        public static HandlerThread handlerThread;
        public SparseIntArray[] metricCounts;
        // Bit i selects which metric is collected into metricCounts[i]
        public int mask;
        public final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();
        public Window.OnFrameMetricsAvailableListener listener = new Window.OnFrameMetricsAvailableListener() {
            @Override
            public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int i) {
                // Each enabled bit routes one frame metric id into its own slot; bits 32 and 64
                // are tested out of order but still fill only their own slots.
                if ((mask & 1) != 0) {
                    incrementBucket(metricCounts[0], frameMetrics.getMetric(8));
                }
                if ((mask & 2) != 0) {
                    incrementBucket(metricCounts[1], frameMetrics.getMetric(1));
                }
                if ((mask & 4) != 0) {
                    incrementBucket(metricCounts[2], frameMetrics.getMetric(3));
                }
                if ((mask & 8) != 0) {
                    incrementBucket(metricCounts[3], frameMetrics.getMetric(4));
                }
                if ((mask & 16) != 0) {
                    incrementBucket(metricCounts[4], frameMetrics.getMetric(5));
                }
                if ((mask & 64) != 0) {
                    incrementBucket(metricCounts[6], frameMetrics.getMetric(7));
                }
                if ((mask & 32) != 0) {
                    incrementBucket(metricCounts[5], frameMetrics.getMetric(6));
                }
                if ((mask & 128) != 0) {
                    incrementBucket(metricCounts[7], frameMetrics.getMetric(0));
                }
                if ((mask & 256) != 0) {
                    incrementBucket(metricCounts[8], frameMetrics.getMetric(2));
                }
            }
        };

        public Api24Aggregator(int mask) {
            // Nine slots, one per mask bit 0 to 8, each null until add sees its bit set.
            this.metricCounts = new SparseIntArray[9];
            this.mask = mask;
        }

        // Counts a duration in nanoseconds into its bucket, rounded to whole milliseconds
        public void incrementBucket(SparseIntArray sparseIntArray, long j) {
            // Slots for disabled metrics, or slots cleared by takeMetrics, are null, so the value
            // is dropped.
            if (sparseIntArray == null) {
                return;
            }
            // Adding half a million before dividing rounds to the nearest millisecond: 16,600,000
            // ns gives 17 and 16,400,000 gives 16; negative durations are not counted.
            int i = (int) ((500000 + j) / 1000000);
            if (j >= 0) {
                sparseIntArray.put(i, sparseIntArray.get(i) + 1);
            }
        }

        @Override
        public void add(Activity activity) {
            // The thread and handler are static, so every aggregator shares one background thread,
            // started by the first add.
            if (handlerThread == null) {
                handlerThread = new HandlerThread("FrameMetricsAggregator");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
            for (int i = 0; i <= 8; i++) {
                if (this.metricCounts[i] == null && (this.mask & (1 << i)) != 0) {
                    this.metricCounts[i] = new SparseIntArray();
                }
            }
            // Frame callbacks for this window run on the shared background thread, not the UI
            // thread.
            activity.getWindow().addOnFrameMetricsAvailableListener(this.listener, handler);
            this.activities.add(new WeakReference<>(activity));
        }

        @Override
        public SparseIntArray[] takeMetrics() {
            SparseIntArray[] sparseIntArrayArr = this.metricCounts;
            // The fresh array holds only nulls, so frames are not counted until add allocates its
            // slots again.
            this.metricCounts = new SparseIntArray[9];
            return sparseIntArrayArr;
        }
    }

    public static class NoOpAggregator {
        public void add(Activity activity) {
        }

        public SparseIntArray[] takeMetrics() {
            // Returns null rather than an empty array.
            return null;
        }
    }

    public FrameMetricsAggregator() {
        if (Build.VERSION.SDK_INT < 24) {
            this.aggregator = new NoOpAggregator();
        } else {
            // Mask 1 enables only slot 0, the metric read with id 8.
            this.aggregator = new Api24Aggregator(1);
        }
    }
}
