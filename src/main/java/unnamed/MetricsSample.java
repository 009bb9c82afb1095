/*
 * Holds three nanosecond time values and two float scale factors, fixed when the sample is built.
 */
package unnamed;

public final class MetricsSample {
    public final long elapsedNanos;
    public final float scaleX;
    public final float scaleY;
    public final long timestampNanos;
    public final long frameNanos;

    /**
     * The arguments are timestamp, elapsed and frame nanoseconds, then the x and y scale.
     */
    public MetricsSample(long j, long j2, long j3, float f, float f2) {
        this.timestampNanos = j;
        this.elapsedNanos = j2;
        this.frameNanos = j3;
        this.scaleX = f;
        this.scaleY = f2;
    }
}
