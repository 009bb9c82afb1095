package unnamed;

import android.opengl.Matrix;

/**
 * The sphere video renderer's orientation history: the rotations reported by the camera orientation
 * listener, keyed by presentation time, with the recenter and rotation matrices built from them.
 * (The shrinker had merged this class with the chat SDK's EventSourceHolder.)
 */
public final class RotationHistory {

    public final float[] recenterMatrix;

    public final float[] rotationMatrix;

    public final TimestampedRingBuffer<float[]> rotations;

    // Whether recenterMatrix was computed since the last reset.
    public boolean active;

    // Resets rotationM to identity, then fills in a rotation about the Y axis built from elements 8 and 10 of remappedR.
    public static void fillRotationMatrix(float[] rotationM, float[] remappedR) {
        float sqrt;
        Matrix.setIdentityM(rotationM, 0);
        // Division by this length gives NaN or infinite entries if elements 8 and 10 are both
        // zero. Example: 3 and 4 give 5, so the entries are 0.8, 0.6, -0.6 and 0.8.
        sqrt = (float) Math.sqrt((remappedR[8] * remappedR[8]) + (remappedR[10] * remappedR[10]));
        rotationM[0] = remappedR[10] / sqrt;
        rotationM[2] = remappedR[8] / sqrt;
        rotationM[8] = -remappedR[8] / sqrt;
        rotationM[10] = remappedR[10] / sqrt;
    }

    /**
     * active keeps its default of false here.
     */
    public RotationHistory() {
        this.recenterMatrix = new float[16];
        this.rotationMatrix = new float[16];
        this.rotations = new TimestampedRingBuffer<>();
    }
}
