package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * Maps between time and byte position using a table of 100 entries. Entry x is the byte position
 * at x percent of the duration, scaled to 0..256.
 */
public final class SeekTableMap implements TimeSource {
    public final long dataEndPosition;
    public final long dataStartPosition;
    public final long[] seekTable; // in uint8 range
    public final int bytesPerFrame;
    public final long durationUs;
    public final long dataSize;

    /**
     * @param dataStartPosition       The position (byte offset) of the start of sample data.
     * @param bytesPerFrame           The number of bytes in a frame.
     * @param durationUs              The duration in microseconds.
     * @param dataSize                The total size of encoded data, or -1 if it is unknown.
     * @param seekTable               The seek points. May be null if the stream is not seekable.
     */
    public SeekTableMap(long dataStartPosition, int bytesPerFrame, long durationUs, long dataSize,
                        long[] seekTable) {
        this.dataStartPosition = dataStartPosition;
        this.bytesPerFrame = bytesPerFrame;
        this.durationUs = durationUs;
        this.seekTable = seekTable;
        this.dataSize = dataSize;
        // An unknown size (-1) keeps the end position unknown (-1) as well.
        dataEndPosition = dataSize == -1L ? -1L : (dataStartPosition + dataSize);
    }

    @Override
    public long getMinValue() {
        return dataEndPosition;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }


    //  将数据中的字节位置换算成时间
    //
    //  线性插值
    @Override
    public long getOffset(long timeUs) {
        // The argument is treated as a byte position. value is its distance from the data start.
        long value = timeUs - dataStartPosition;
        // Positions in the first frame, and all positions when there is no table, map to time 0.
        if (!isSeekable() || value <= bytesPerFrame) {
            return 0;
        }
        Assertions.checkNotNull(seekTable);

        // Scales the offset to 0..256. For example, value 500 of dataSize 1000 gives d = 128.
        double d = (value * 256.0) / dataSize;

        // 8 位无符号整数的表
        // seekTable[x]表示总时长x%的时间点在文件中的基于 256的偏移量
        int index = Util.binarySearchFloor(seekTable, (long) d, true, true);
        // Start time of the one-percent segment. For example, index 50 with durationUs 10,000,000
        // gives 5,000,000.
        long seekTableEndPosition = index * durationUs / 100; // [0,totalDurationUs]
        long seekTablePositioning = seekTable[index]; // uint8
        long seekTablePosition = (index + 1L) * durationUs / 100;
        // Entry 99 has no successor, so the end of data (256) closes the last segment.
        long seekTablePositionLook = index == 99 ? 256 : seekTable[index + 1]; // uint8

        //  (d - seekTablePositioning)/(seekTablePositionLook - seekTablePositioning), d∈[seekTablePositioning,seekTablePositionLook]
        double u8Distance = seekTablePositionLook == seekTablePositioning ? 0 : ((d - seekTablePositioning) / (seekTablePositionLook - seekTablePositioning));
        // Linear interpolation inside the segment. For example, entries 128 and 132 with d = 130
        // give 0.5 of 100,000 µs, so 5,050,000. Equal entries give the segment start.
        long timeUsInterpolated = Math.round(u8Distance * (seekTablePosition - seekTableEndPosition)) + seekTableEndPosition;
        return timeUsInterpolated;
    }

    @Override
    public boolean isSeekable() {
        return seekTable != null;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            // Without a table, the only seek point is time 0 at one frame past the data start.
            return new SeekMap.SeekPoints(new SeekPoint(0, dataStartPosition + bytesPerFrame));
        }
        // Out-of-range requests are clamped to [0, durationUs].
        long constrainedTimeUs = Util.constrainValue(timeUs, 0, durationUs); // [0,totalDurationUs]
        // Percent of the duration. durationUs must be non-zero.
        double u8Positioning = constrainedTimeUs * 100.0 / durationUs; // 范围 [0,100]

        // 基于 256 的偏移量
        double u8Pa;

        // 判断 u8Positioning 是否小于等于 0 或者大于等于 100,如果是,则直接赋值为 0 或 256.
        if (u8Positioning <= 0.0D) {
            u8Pa = 0.0D;
        } else if (u8Positioning >= 100.0D) {
            u8Pa = 256.0D;
        } else {
            //如果 u8Positioning 在 (0, 100) 区间内 使用线性插值法计算 u8Pa
            //取u8Positioning的整数部分
            double tableIndex = (int) u8Positioning;
            // 获取查找表中的两个连续值
            Assertions.checkNotNull(seekTable);
            // The index is 0..99 here, because this branch runs only for values strictly between 0
            // and 100.
            double firstSeekTable = seekTable[(int) tableIndex];
            double lastSeekTable = (tableIndex == 99 ? 256 : seekTable[(int) tableIndex + 1]);
            // For example, 37.5 percent between entries 90 and 98 gives 94.
            u8Pa = firstSeekTable + (lastSeekTable - firstSeekTable) * (u8Positioning - tableIndex);
        }


        //  将 u8Pa 除以 256 并乘以数据总大小（dataSize），
        //  得到要寻找的数据位置 iTargetPosition（相对 dataStartPosition），
        //  并将结果限制在 [bytesPerFrame, dataSize - 1] 内.
        long iTargetPosition = Util.constrainValue(Math.round((u8Pa / 256) * dataSize), bytesPerFrame, dataSize - 1);
        // The returned time is the clamped request, not the exact time of the chosen byte.
        return new SeekMap.SeekPoints(new SeekPoint(constrainedTimeUs, dataStartPosition + iTargetPosition));
    }

}
