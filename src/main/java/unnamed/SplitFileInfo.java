/*
 * Value object naming a storage location by a directory File and a split id, exposed through
 * getDirectory and getFileName. Equality holds against any StorageLocation whose directory and
 * file name are equal.
 */
package unnamed;

import java.io.File;
import java.util.Objects;

public final class SplitFileInfo extends StorageLocation {
    public final File splitFile;
    public final String splitId;

    public SplitFileInfo(File splitFile, String splitId) {
        this.splitFile = splitFile;
        // Only splitId is checked for null; a null splitFile would make equals, hashCode and
        // toString throw.
        Objects.requireNonNull(splitId, "Null splitId");
        this.splitId = splitId;
    }

    @Override
    public final File getDirectory() {
        return this.splitFile;
    }

    @Override
    public final String getFileName() {
        return this.splitId;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StorageLocation) {
            StorageLocation splitFileInfo = (StorageLocation) obj;
            return this.splitFile.equals(splitFileInfo.getDirectory()) && this.splitId.equals(splitFileInfo.getFileName());
        }
        return false;
    }

    public final int hashCode() {
        return ((this.splitFile.hashCode() ^ 1000003) * 1000003) ^ this.splitId.hashCode();
    }

    public final String toString() {
        String obj = this.splitFile.toString();
        String str = this.splitId;
        int length = obj.length();
        // 35 is the total length of the three literal pieces, 24 + 10 + 1, so the builder never
        // needs to grow.
        StringBuilder sb = new StringBuilder(str.length() + length + 35);
        sb.append("SplitFileInfo{splitFile=");
        sb.append(obj);
        sb.append(", splitId=");
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }
}
