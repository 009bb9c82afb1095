/*
 * Holds the header fields and payload of an RTP packet, filled from a mutable Builder whose fields
 * are set directly. equals, hashCode and toString use only the header fields, not the payload.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

/** An RTP packet. */
public final class RtpPacket {

    /** Builder for {@link RtpPacket}. */
    public  static final class Builder {
        public byte payloadType;
        
        public byte[] csrcBuffer = EMPTY_PAYLOAD;
        public byte[] payloadBuffer = EMPTY_PAYLOAD;
        public long timestamp;
        public int seq;
        public int ssrc;
        public boolean marker;
        public boolean hasPadding;
    }

    /**
     * Shared zero-length default for the builder's CSRC and payload buffers, so neither is null
     * when unset.
     */
    public static final byte[] EMPTY_PAYLOAD = new byte[0];

    public final byte payloadType;
    public final int seq;
    public final long timestamp;
    public final int ssrc;
    public final boolean marker;
    public final byte[] payload;

    public RtpPacket(Builder builder) {
        marker = builder.marker;
        payloadType = builder.payloadType;
        seq = builder.seq;
        timestamp = builder.timestamp;
        ssrc = builder.ssrc;
        // Each CSRC entry takes four bytes.
        int csrcCount = builder.csrcBuffer.length / 4;
        // The builder's array is kept by reference, so later writes to it show through this
        // packet.
        payload = builder.payloadBuffer;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
            return true;
      }
      if (other == null || RtpPacket.class != other.getClass()) {
            return false;
      }
      RtpPacket that = (RtpPacket) other;
      // Two packets with the same header fields are equal whatever their payloads hold.
      return this.payloadType == that.payloadType
              && this.seq == that.seq
              && this.marker == that.marker
              && this.timestamp == that.timestamp
              && this.ssrc == that.ssrc;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + payloadType;
      result = 31 * result + seq;
      result = 31 * result + (marker ? 1 : 0);
      // Folds the 64-bit timestamp into an int by XOR of its high and low halves.
      result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
      result = 31 * result + ssrc;
      return result;
    }

    @Override
    public String toString() {
      return Util.formatInvariant(
              "RtpPacket(payloadType=%d, seq=%d, timestamp=%d, ssrc=%x, marker=%b)",
              payloadType, seq, timestamp, ssrc, marker);
    }
  
}
