/*
 * Reassembles packets from an Ogg page stream: readPacket reads page headers as needed, follows
 * their lace values and appends segment bytes to payload until a lace value below 255 ends the
 * packet. Because segmentIndex and payload carry over, a packet may span pages. A finished packet
 * stays in payload until the next call clears it.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import java.io.EOFException;
import java.io.IOException;

public final class OggPacketReader {
    /**
     * Set once a packet ends, so that the next readPacket call starts a fresh payload.
     */
    public boolean packetComplete;
    public int lacingOffset;
    public final OggPageHeader pageHeader = new OggPageHeader();
    /**
     * 65025 is 255 segments of 255 bytes, the largest body one Ogg page can hold; ensureCapacity
     * is called before each append because a packet can span pages.
     */
    public final ParsableByteArray payload = new ParsableByteArray(new byte[65025], 0);
    /**
     * Next lace entry to read on the current page; -1 means a new page header must be read first.
     */
    public int segmentIndex = -1;

    // Sums lace values starting at the given segment until one is below 255.
    public final int readSegmentLength(int segmentIndexLocal) {
        // Example: lace values 255, 255, 10 give 520 with lacingOffset 3; if the page ends while
        // values are still 255, the partial sum is returned and the packet continues on the next
        // page.
        this.lacingOffset = 0;
        int length = 0;
        while (true) {
            int lacingOffsetLocal = this.lacingOffset;
            OggPageHeader oggPageHeader = this.pageHeader;
            if (segmentIndexLocal + lacingOffsetLocal >= oggPageHeader.pageSegmentCount) {
                return length;
            }
            this.lacingOffset = lacingOffsetLocal + 1;
            int laceVal = oggPageHeader.laceValues[segmentIndexLocal + lacingOffsetLocal];
            length += laceVal;
            if (laceVal != 255) {
                return length;
            }
        }
    }

    public boolean readPacket(PacketInput input) throws IOException {
        Checks.checkArgument(input != null);
        if (this.packetComplete) {
            this.packetComplete = false;
            this.payload.reset(0);
        }
        while (!this.packetComplete) {
            if (this.segmentIndex < 0) {
                if (!this.pageHeader.skipToCapturePattern(input, -1L) || !this.pageHeader.populate(input, true)) {
                    return false;
                }
                OggPageHeader oggPageHeader = this.pageHeader;
                int bytesToSkip = oggPageHeader.headerSize;
                int firstSegment;
                // When bit 0 of revision is set and nothing is buffered yet, the page's first
                // packet is counted into the skipped bytes, so a packet whose start was never read
                // is dropped rather than reassembled from its tail.
                if ((oggPageHeader.revision & 1) == 1 && this.payload.limit() == 0) {
                    bytesToSkip += readSegmentLength(0);
                    firstSegment = this.lacingOffset + 0;
                } else {
                    firstSegment = 0;
                }
                boolean skipped = false;
                try {
                    input.skipFully(bytesToSkip);
                    skipped = true;
                } catch (EOFException e) {
                }
                if (!skipped) {
                    return false;
                }
                this.segmentIndex = firstSegment;
            }
            int segmentLength = readSegmentLength(this.segmentIndex);
            int segmentIndexLocal = this.segmentIndex + this.lacingOffset;
            if (segmentLength > 0) {
                ParsableByteArray byteBuffer2 = this.payload;
                byteBuffer2.ensureCapacity(byteBuffer2.limit() + segmentLength);
                ParsableByteArray byteBuffer22 = this.payload;
                boolean read = false;
                try {
                    input.readFully(byteBuffer22.data, byteBuffer22.limit(), segmentLength);
                    read = true;
                } catch (EOFException e) {
                }
                if (!read) {
                    return false;
                }
                ParsableByteArray byteBuffer23 = this.payload;
                byteBuffer23.setLimit(byteBuffer23.limit() + segmentLength);
                // The packet ends when the last lace value consumed is below 255.
                this.packetComplete = this.pageHeader.laceValues[segmentIndexLocal - 1] != 255;
            }
            // After the page's last segment, -1 makes the next loop iteration read a new page
            // header.
            if (segmentIndexLocal == this.pageHeader.pageSegmentCount) {
                segmentIndexLocal = -1;
            }
            this.segmentIndex = segmentIndexLocal;
        }
        return true;
    }
}
