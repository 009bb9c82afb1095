/*
 * Stores a set of audio encodings and a maximum channel count as an immutable value, with two
 * preset instances, and probes the device for encodings it can play directly. The constructor
 * copies and sorts the encodings, so supportsEncoding can binary-search them and equals and
 * hashCode can compare the arrays element by element. DirectPlaybackProbe tests each entry of
 * ENCODINGS_TO_PROBE against AudioTrack with one fixed format. It keeps the supported entries in
 * probe order, appends 2, and passes the result to hr0.QNUUXUTMKF.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.Arrays;
import java.util.Objects;

public final class AudioCapabilities {
    public static final AudioCapabilities STEREO = new AudioCapabilities(new int[]{2}, 8);
    public static final AudioCapabilities SURROUND = new AudioCapabilities(new int[]{2, 5, 6}, 8);
    public static final int[] ENCODINGS_TO_PROBE = {5, 6, 18, 17, 14, 7, 8};

    public final int[] supportedEncodings;
    public final int maxChannelCount;

    /**
     * The array is copied, so later changes to the caller's array do not reach this object, and it
     * is sorted because supportsEncoding depends on sorted order; for example {6, 2, 5} is stored
     * as {2, 5, 6}, and null becomes an empty array, so nothing is reported as supported.
     */
    public AudioCapabilities(int[] iArr, int i) {
        if (iArr != null) {
            this.supportedEncodings = Arrays.copyOf(iArr, iArr.length);
            Arrays.sort(this.supportedEncodings);
        } else {
            this.supportedEncodings = new int[0];
        }
        this.maxChannelCount = i;
    }

    public boolean supportsEncoding(int i) {
        // A non-negative index means the value was found, so SURROUND.supportsEncoding(5) is true
        // and STEREO.supportsEncoding(5) is false.
        return Arrays.binarySearch(this.supportedEncodings, i) >= 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioCapabilities)) {
            return false;
        }
        AudioCapabilities audioCapabilities = (AudioCapabilities) obj;
        return Arrays.equals(this.supportedEncodings, audioCapabilities.supportedEncodings) && this.maxChannelCount == audioCapabilities.maxChannelCount;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.supportedEncodings) * 31 + this.maxChannelCount;
    }

    public final String toString() {
        int i = this.maxChannelCount;
        String arrays = Arrays.toString(this.supportedEncodings);
        int length = TextFormatUtils.lengthWithOffset(arrays, 67);
        return new StringBuilder(length).append("AudioCapabilities[maxChannelCount=").append(i).append(", supportedEncodings=").append(arrays).append("]").toString();
    }

    public static final class DirectPlaybackProbe {
        public static int[] detectEncodings() {
            DQJGJUCXPA defaultValue = com.google.common.collect.QNUUXUTMKF.RXWPEAEBFJ;
            d7.ROMEUYVBHF(4, "initialCapacity");
            Object[] objArr = new Object[4];
            int i = 0;
            for (int i2 : AudioCapabilities.ENCODINGS_TO_PROBE) {
                // Every candidate uses the same channel mask, 48000 Hz sample rate and attributes,
                // so only the encoding decides the result.
                if (AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setChannelMask(12).setEncoding(i2).setSampleRate(48000).build(), new AudioAttributes.Builder().setUsage(1).setContentType(3).setFlags(0).build())) {
                    Integer valueOf = Integer.valueOf(i2);
                    Objects.requireNonNull(valueOf);
                    // The buffer starts with 4 slots and is enlarged only when the next value
                    // would not fit.
                    int i3 = i + 1;
                    if (objArr.length < i3) {
                        objArr = Arrays.copyOf(objArr, com.google.common.collect.CVQETDZLKC.QNUUXUTMKF.CVQETDZLKC(objArr.length, i3));
                    } else if (false) {
                        objArr = (Object[]) objArr.clone();
                    }
                    i = i3;
                    objArr[i - 1] = valueOf;
                }
            }
            // The value 2 is appended after probing whether or not any probe passed, so if only 5
            // and 6 pass the filled slots are [5, 6, 2].
            Integer valueOf2 = 2;
            Objects.requireNonNull(valueOf2);
            int i4 = i + 1;
            if (objArr.length < i4) {
                objArr = Arrays.copyOf(objArr, com.google.common.collect.CVQETDZLKC.QNUUXUTMKF.CVQETDZLKC(objArr.length, i4));
            } else if (false) {
                objArr = (Object[]) objArr.clone();
            }
            // Count of filled slots, passed along with the array, which may have spare capacity.
            int i5 = i + 1;
            objArr[i] = valueOf2;
            return hr0.QNUUXUTMKF(com.google.common.collect.QNUUXUTMKF.NHCFKWMOLH(objArr, i5));
        }
    }
}
