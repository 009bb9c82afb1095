/*
 * Reads "application/x-camera-motion" samples and passes each one's three float values, with a
 * stream-relative timestamp, to the listener set by message type 7. KXETKOVXTU refills one
 * reusable buffer until it has read a sample 100 ms past the playback position, and BSCQACTEAZ
 * resets that progress and, like ICSZOQNINX, calls the listener's JYDAYQUOQR.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends KNGMHLKEDO {
    public final lh decoderBuffer;
    public EBIPZKCQKY listener;
    public long lastTimestampUs;
    public final kz1 scratch;
    public long streamOffsetUs;

    @Override
    public boolean FODLQAMBMF() {
        return true;
    }

    public CameraMotionRenderer() {
        super(6);
        this.decoderBuffer = new lh(1);
        this.scratch = new kz1();
    }

    @Override
    public String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public int CVQETDZLKC(Format format) {
        return "application/x-camera-motion".equals(format.PDVWMWXASM) ? 4 : 0;
    }

    @Override
    public void CTJRURNJPW(Format[] formats, long startPositionUs, long offsetUs) {
        this.streamOffsetUs = offsetUs;
    }

    @Override
    public void KXETKOVXTU(long positionUs, long elapsedRealtimeUs) {
        float[] parseMetadata;
        // At positionUs 1,000,000, reading goes on until a sample at or after 1,100,000 has been
        // read, or until the loop breaks below.
        while (!UUUAVQWIJF() && this.lastTimestampUs < 100000L + positionUs) {
            this.decoderBuffer.YRBDMBDVVE();
            XXSVIFXRBD formatHolder = BVBGYVUENM();
            // Any result other than -4, or EBJKLSIALX() being true, ends reading for this call.
            if (XQQFYZJYQE(formatHolder, this.decoderBuffer, 0) != -4 || this.decoderBuffer.EBJKLSIALX()) {
                break;
            }
            lh inputBuffer = this.decoderBuffer;
            // The timestamp advances even when the sample is not parsed, so without a listener
            // samples are consumed and dropped.
            this.lastTimestampUs = inputBuffer.HKTNRYNYEC;
            if (this.listener != null && !inputBuffer.KXETKOVXTU()) {
                this.decoderBuffer.HKTNRYNYEC();
                ByteBuffer byteBuffer = this.decoderBuffer.DQJGJUCXPA;
                int ignored = wl3.CVQETDZLKC;
                // Metadata is 16 bytes: a 4-byte header followed by three float values.
                if (byteBuffer.remaining() != 16) {
                    parseMetadata = null;
                } else {
                    this.scratch.BSCQACTEAZ(byteBuffer.array(), byteBuffer.limit());
                    // Reading starts 4 bytes past the array offset, which skips the header.
                    this.scratch.AVMMWLUHDU(byteBuffer.arrayOffset() + 4);
                    float[] values = new float[3];
                    for (int index = 0; index < 3; index++) {
                        values[index] = Float.intBitsToFloat(this.scratch.RQQWABHRHG());
                    }
                    parseMetadata = values;
                }
                if (parseMetadata != null) {
                    // A sample at 1,500,000 µs with streamOffsetUs 1,000,000 reaches the listener
                    // as 500,000.
                    this.listener.CVQETDZLKC(this.lastTimestampUs - this.streamOffsetUs, parseMetadata);
                }
            }
        }
    }

    @Override
    public boolean QNUUXUTMKF() {
        return UUUAVQWIJF();
    }

    @Override
    public void ZRGJHZTDPP(int messageType, Object message) throws xt {
        if (messageType == 7) {
            this.listener = (EBIPZKCQKY) message;
        }
    }

    @Override
    public void BSCQACTEAZ(long positionUs, boolean joining) {
        // Long.MIN_VALUE makes the loop's timestamp check pass again for the first sample read
        // after the reset.
        this.lastTimestampUs = Long.MIN_VALUE;
        EBIPZKCQKY cameraMotionListener = this.listener;
        if (cameraMotionListener != null) {
            cameraMotionListener.JYDAYQUOQR();
        }
    }

    @Override
    public void ICSZOQNINX() {
        EBIPZKCQKY cameraMotionListener = this.listener;
        if (cameraMotionListener != null) {
            cameraMotionListener.JYDAYQUOQR();
        }
    }
}
