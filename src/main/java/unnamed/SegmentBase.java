/*
 * Describes how a media representation is split into segments and maps playback time in
 * microseconds to segment numbers. Stored times are in timescale units per second. Segments come
 * from a fixed duration, from an explicit timeline of start/duration pairs, or from a list of
 * URLs. MultiSegmentBase holds the shared time math and asks subclasses only for a segment count
 * and a segment URL. A count of -1 means open-ended and switches getFirstSegmentNum and
 * getSegmentCountAtTime to a window based on the current time.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public abstract class SegmentBase {
    public final UriRange initialization;
    /**
     * Units per second for every unscaled time and duration in this class.
     */
    public final long timescale;
    /**
     * Subtracted only from explicit timeline start times; the fixed-duration path ignores it.
     */
    public final long presentationTimeOffset;

    public static final class SegmentTimelineElement {
        public final long startTime;
        public final long duration;

        public SegmentTimelineElement(long startTime, long duration) {
            this.startTime = startTime;
            this.duration = duration;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || SegmentTimelineElement.class != other.getClass()) {
                return false;
            }
            SegmentTimelineElement other2 = (SegmentTimelineElement) other;
            return this.startTime == other2.startTime && this.duration == other2.duration;
        }

        @Override
        public int hashCode() {
            // Combines the low 32 bits of both fields; equal elements always give equal hashes,
            // which keeps it consistent with equals.
            return ((int) this.startTime) * 31 + ((int) this.duration);
        }
    }

    public SegmentBase(UriRange initialization, long timescale, long presentationTimeOffset) {
        this.initialization = initialization;
        this.timescale = timescale;
        this.presentationTimeOffset = presentationTimeOffset;
    }

    public UriRange getInitialization(Representation representation) {
        return this.initialization;
    }

    public static abstract class MultiSegmentBase extends SegmentBase {
        /**
         * Number of the first segment; every list and timeline lookup indexes by segment number
         * minus this value.
         */
        public final long startNumber;
        public final long segmentDuration;
        public final List<SegmentTimelineElement> segmentTimeline;
        public final long availabilityTimeOffset;
        public final long timeShiftBufferDepth;
        public final long periodStartUnixTime;

        public MultiSegmentBase(UriRange initialization, long timescale, long presentationTimeOffset, long startNumber, long segmentDuration, List<SegmentTimelineElement> segmentTimeline, long availabilityTimeOffset, long timeShiftBufferDepth, long periodStartUnixTime) {
            super(initialization, timescale, presentationTimeOffset);
            this.startNumber = startNumber;
            this.segmentDuration = segmentDuration;
            this.segmentTimeline = segmentTimeline;
            this.availabilityTimeOffset = availabilityTimeOffset;
            this.timeShiftBufferDepth = timeShiftBufferDepth;
            this.periodStartUnixTime = periodStartUnixTime;
        }

        public abstract UriRange getSegmentUrl(Representation representation, long index);

        public long getSegmentNum(long timeUs, long periodDurationUs) {
            long firstSegmentNum = this.startNumber;
            long segmentCount = getSegmentCount(periodDurationUs);
            // With a count of zero, the start number is returned whatever the time.
            if (segmentCount == 0) {
                return firstSegmentNum;
            }
            if (this.segmentTimeline == null) {
                // Fixed-duration case: segmentDuration 90000 at timescale 90000 gives 1000000 µs
                // per segment, so timeUs 2500000 with startNumber 1 maps to segment 3.
                long durationUs = (this.segmentDuration * 1000000L) / this.timescale;
                long segmentNum = timeUs / durationUs + this.startNumber;
                // A negative time clamps to the first segment.
                if (segmentNum < firstSegmentNum) {
                    return firstSegmentNum;
                }
                // An open-ended count has no upper clamp; otherwise the result is capped at the
                // last segment.
                if (segmentCount == -1) {
                    return segmentNum;
                }
                return Math.min(segmentNum, (firstSegmentNum + segmentCount) - 1);
            }
            // Binary search over the explicit timeline
            long high = (firstSegmentNum + segmentCount) - 1;
            long low = firstSegmentNum;
            // Looks for the last segment starting at or before timeUs; for example, starts 0, 2 s
            // and 4 s from number 0 with timeUs 3 s end with low 2 and high 1, returning segment
            // 1.
            while (low <= high) {
                long mid = low + ((high - low) / 2);
                long segmentTimeUs = getSegmentTimeUs(mid);
                if (segmentTimeUs < timeUs) {
                    low = mid + 1;
                } else if (segmentTimeUs <= timeUs) {
                    return mid;
                } else {
                    high = mid - 1;
                }
            }
            // When timeUs is before the first segment, high falls below the first number, so the
            // first segment is returned instead.
            if (low == firstSegmentNum) {
                return low;
            }
            return high;
        }

        public abstract long getSegmentCount(long periodDurationUs);

        public boolean isExplicit() {
            return this.segmentTimeline != null;
        }

        public long getSegmentCountAtTime(long periodDurationUs, long periodTimeUs) {
            long segmentCount = getSegmentCount(periodDurationUs);
            // A known count is returned as it is, whatever the time.
            if (segmentCount != -1) {
                return segmentCount;
            }
            // Open-ended case: counts from the first available segment up to the one covering
            // periodTimeUs, shifted by periodStartUnixTime and moved forward by
            // availabilityTimeOffset; the difference is narrowed to int.
            return (int) (getSegmentNum(periodTimeUs - this.periodStartUnixTime + this.availabilityTimeOffset, periodDurationUs) - getFirstSegmentNum(periodDurationUs, periodTimeUs));
        }

        public long getFirstSegmentNum(long periodDurationUs, long periodTimeUs) {
            // Only open-ended representations with a set buffer depth move the first segment
            // forward; with fixed 1 s segments, startNumber 1, 30 s elapsed and a 10 s depth, this
            // gives segment 21.
            if (getSegmentCount(periodDurationUs) == -1) {
                long bufferDepth = this.timeShiftBufferDepth;
                // -9223372036854775807 marks an unset value
                if (bufferDepth != -9223372036854775807L) {
                    long segmentNum = getSegmentNum(periodTimeUs - this.periodStartUnixTime - bufferDepth, periodDurationUs);
                    return Math.max(this.startNumber, segmentNum);
                }
            }
            return this.startNumber;
        }

        public final long getDurationUs(long segmentNum, long periodDurationUs) {
            List<SegmentTimelineElement> list = this.segmentTimeline;
            if (list != null) {
                // Timeline durations are per element, indexed from startNumber.
                return (list.get((int) (segmentNum - this.startNumber)).duration * 1000000L) / this.timescale;
            }
            long segmentCount = getSegmentCount(periodDurationUs);
            // The fixed duration applies to every segment except the last one of a known count.
            if (segmentCount == -1 || segmentNum != (this.startNumber + segmentCount) - 1) {
                return (this.segmentDuration * 1000000L) / this.timescale;
            }
            // The last segment runs to the end of the period, so it can be shorter than
            // segmentDuration.
            return periodDurationUs - getSegmentTimeUs(segmentNum);
        }

        public final long getSegmentTimeUs(long segmentNum) {
            List<SegmentTimelineElement> list = this.segmentTimeline;
            // Timeline starts have presentationTimeOffset subtracted; fixed starts are multiples
            // of segmentDuration counted from startNumber.
            long unscaledSegmentTime = list != null ? list.get((int) (segmentNum - this.startNumber)).startTime - this.presentationTimeOffset : (segmentNum - this.startNumber) * this.segmentDuration;
            return TimeUtil.scaleLargeTimestamp(unscaledSegmentTime, 1000000L, this.timescale);
        }
    }

    public static final class ListSegmentBase extends SegmentBase.MultiSegmentBase {
        public final List<UriRange> mediaSegments;

        public ListSegmentBase(UriRange initialization, long timescale, long presentationTimeOffset, long startNumber, long segmentDuration, List<SegmentTimelineElement> segmentTimeline, long availabilityTimeOffset, List<UriRange> mediaSegments, long timeShiftBufferDepth, long periodStartUnixTime) {
            super(initialization, timescale, presentationTimeOffset, startNumber, segmentDuration, segmentTimeline, availabilityTimeOffset, timeShiftBufferDepth, periodStartUnixTime);
            this.mediaSegments = mediaSegments;
        }

        @Override
        public UriRange getSegmentUrl(Representation representation, long index) {
            // The index is relative to startNumber; a number outside the list throws from
            // List.get.
            return this.mediaSegments.get((int) (index - this.startNumber));
        }

        @Override
        public long getSegmentCount(long periodDurationUs) {
            // The count is the size of the URL list, whatever the period duration.
            return (long) this.mediaSegments.size();
        }

        @Override
        public boolean isExplicit() {
            // This is always explicit, even without a timeline, because every segment has its own
            // URL.
            return true;
        }
    }

    public static final class TimelineSegmentBase extends SegmentBase.MultiSegmentBase {
        public final UrlTemplate initializationTemplate;
        public final UrlTemplate mediaSegmentTemplate;
        public final long lastSegmentNumber;

        public TimelineSegmentBase(UriRange initialization, long timescale, long presentationTimeOffset, long startNumber, long endNumber, long segmentDuration, List<SegmentTimelineElement> segmentTimeline, long availabilityTimeOffset, UrlTemplate initializationTemplate, UrlTemplate mediaSegmentTemplate, long timeShiftBufferDepth, long periodStartUnixTime) {
            super(initialization, timescale, presentationTimeOffset, startNumber, segmentDuration, segmentTimeline, availabilityTimeOffset, timeShiftBufferDepth, periodStartUnixTime);
            this.initializationTemplate = initializationTemplate;
            this.mediaSegmentTemplate = mediaSegmentTemplate;
            this.lastSegmentNumber = endNumber;
        }

        @Override
        public UriRange getSegmentUrl(Representation representation, long segmentNumber) {
            long segmentTime;
            List<SegmentTimelineElement> list = this.segmentTimeline;
            if (list != null) {
                // The template gets the raw timeline start without presentationTimeOffset
                // subtracted, unlike getSegmentTimeUs.
                segmentTime = list.get((int) (segmentNumber - this.startNumber)).startTime;
            } else {
                segmentTime = (segmentNumber - this.startNumber) * this.segmentDuration;
            }
            return new UriRange(this.mediaSegmentTemplate.buildUri(representation.format.id, segmentNumber, representation.format.bitrate, segmentTime), 0L, -1L);
        }

        @Override
        public UriRange getInitialization(Representation representation) {
            if (this.initializationTemplate != null) {
                // The initialization template is filled with segment number 0 and time 0.
                return new UriRange(this.initializationTemplate.buildUri(representation.format.id, 0L, representation.format.bitrate, 0L), 0L, -1L);
            }
            return this.initialization;
        }

        @Override
        public long getSegmentCount(long periodDurationUs) {
            List<SegmentTimelineElement> list = this.segmentTimeline;
            // The count comes, in this order, from the timeline size, from the inclusive end
            // number, or from the period duration divided by the segment duration and rounded up.
            if (list != null) {
                return (long) list.size();
            } else if (this.lastSegmentNumber != -1) {
                return (this.lastSegmentNumber - this.startNumber) + 1;
            } else {
                if (periodDurationUs != -9223372036854775807L) {
                    // BigInteger keeps the product from overflowing; a 10.5 s period with
                    // 2000-unit segments at timescale 1000 gives 10500000000 / 2000000000 = 5.25,
                    // which rounds up to 6.
                    BigInteger numerator = BigInteger.valueOf(periodDurationUs).multiply(BigInteger.valueOf(this.timescale));
                    BigInteger denominator = BigInteger.valueOf(this.segmentDuration).multiply(BigInteger.valueOf(1000000L));
                    RoundingMode mode = RoundingMode.CEILING;
                    int sdkInt = Platform.SDK_INT;
                    return new BigDecimal(numerator).divide(new BigDecimal(denominator), 0, mode).toBigIntegerExact().longValue();
                }
                // An unset period duration gives -1, meaning the count is open-ended.
                return -1;
            }
        }
    }

    public static class SingleSegmentBase extends SegmentBase {
        public final long indexStart;
        public final long indexLength;

        public SingleSegmentBase() {
            // The defaults are no initialization, timescale 1, zero offset and a zero index start
            // and length.
            this(null, 1, 0, 0, 0);
        }

        public SingleSegmentBase(UriRange initialization, long timescale, long presentationTimeOffset, long indexStart, long indexLength) {
            super(initialization, timescale, presentationTimeOffset);
            this.indexStart = indexStart;
            this.indexLength = indexLength;
        }
    }
}
