package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

public final class ZipCentralDirectoryLocator {

    /**
     * Finds and returns the end of central directory data.
     * The file pointer of {@code zip} will be undefined on return.
     *
     * @throws ZipException if {@code zip} is shorter than 22 bytes, or if the EOCD signature is not found.
     */
    public static EndOfCentralDirectory findEndOfCentralDirectory(final RandomAccessFile zip) throws IOException, ZipException {
        // Scan back, looking for the End Of Central Directory field. If the zip file doesn't
        // have an overall comment (unrelated to any per-entry comments), we'll hit the EOCD
        // on the first try.
        long scanOffset = zip.length() - 22;
        // The fixed part of an end of central directory record is 22 bytes, so a shorter file
        // cannot hold one and the scan start would be negative.
        if (scanOffset < 0) {
            throw new ZipException(new StringBuilder("File too short to be a zip file: ").append(zip.length()).toString());
        }

        // A zip comment is at most 0xFFFF bytes, so the record starts no more than 65536 bytes
        // before the last possible start. The limit is clamped at 0 for small files.
        final long stopOffset = Math.max(scanOffset - 0x10000, 0);
        // Zip fields are little-endian but readInt reads big-endian, so the signature is compared
        // byte-reversed.
        final int endSignature = Integer.reverseBytes(0x06054b50);
        do {
            zip.seek(scanOffset);
            if (zip.readInt() == endSignature) {
                zip.skipBytes(2);                                // ‘number of this disk’
                zip.skipBytes(2);                                // ‘number of the disk with the start of the central directory’
                zip.skipBytes(2);                                // ‘total number of entries in the central dir on this disk’
                zip.skipBytes(2);                                // ‘total number of entries in the central dir’

                EndOfCentralDirectory eocd = new EndOfCentralDirectory();
                // Reverse to little-endian, then mask to read the field as unsigned. For example,
                // 0xFFFFFFFF becomes 4294967295 rather than -1.
                eocd.centralDirectorySize = (int) Integer.reverseBytes(zip.readInt()) & 0xFFFFFFFFL;
                eocd.centralDirectoryOffset = (int) Integer.reverseBytes(zip.readInt()) & 0xFFFFFFFFL;
                return eocd;
            }
            // The comment length is not known, so step back one byte at a time.
            --scanOffset ;
        } while (scanOffset >= stopOffset);
        throw new ZipException("End Of Central Directory signature not found");
    }

    /**
     * The information we need from the "end of central directory" record: the size and offset of the "central directory", which is just a sequential arrangement of "CDE" structures.
     */
    public static class EndOfCentralDirectory {

        /**
         * The size of the central directory (in bytes).
         */
        public long centralDirectorySize;

        /**
         * The file offset of the start of the central directory.
         */
        public long centralDirectoryOffset;

    }

}
