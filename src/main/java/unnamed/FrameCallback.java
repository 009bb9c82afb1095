/*
 * Receives a timestamp and float array per frame, then a completion call.
 */
package unnamed;

public interface FrameCallback {
    void onFrame(long time, float[] array);

    void onDone();
}
