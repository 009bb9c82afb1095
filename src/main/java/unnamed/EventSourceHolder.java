package unnamed;

import android.opengl.Matrix;

public final class EventSourceHolder implements Labeled {

    public final Object source;

    public final Object sendingStatus;

    public final Object eventName;

    public boolean fromEvent;

    public EventSourceHolder(CollectionEventSource collectionEventSource, SendStatus messagesSendingStatus) {
        Intrinsics.requireNonNullParam(collectionEventSource, "collectionEventSource");
        Intrinsics.requireNonNullParam(messagesSendingStatus, "messagesSendingStatus");
        this.source = collectionEventSource;
        this.sendingStatus = messagesSendingStatus;
        this.eventName = collectionEventSource.name();
        this.fromEvent = collectionEventSource.isFromEvent();
    }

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

    @Override
    public String getLabel() {
        // Works only on holders from the two-argument constructor; the no-argument one stores a
        // ring buffer here, and the cast throws.
        return (String) this.eventName;
    }

    /**
     * fromEvent keeps its default of false here.
     */
    public EventSourceHolder() {
        this.source = new float[16];
        this.sendingStatus = new float[16];
        this.eventName = new TimestampedRingBuffer<>();
    }
}
