/*
 * Models how a DASH representation is split into segments and converts between times in
 * microseconds and segment numbers. Timing values are kept in timescale units and turned into
 * microseconds by multiplying by 1000000 and dividing by timescale. MultiSegmentBase works either
 * from a fixed segment duration or from an explicit timeline of start and length pairs, and relies
 * on the subclass's count, where -1 means the count is open-ended. SegmentList takes segment URIs
 * from a list, and SegmentTemplate builds them from URL templates with a count derived from the
 * period. SingleSegmentBase only keeps an index start and length.
 */
package media.dash;

import com.google.android.exoplayer2.Format;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

import template.UrlTemplate;
import util.Util;

public abstract class SegmentBase {

    public final SegmentUri initialization;

    /**
     * Units per second for duration, presentationTimeOffset and timeline values; with 90000, a
     * duration of 180000 is 2000000 microseconds.
     */
    public final long timescale;
    /**
     * Subtracted only from explicit timeline starts in getSegmentTimeUs; fixed-duration times and
     * template times ignore it.
     */
    public final long presentationTimeOffset;

    public SegmentBase(SegmentUri initialization, long timescale, long presentationTimeOffset) {
        this.initialization = initialization;
        this.timescale = timescale;
        this.presentationTimeOffset = presentationTimeOffset;
    }

    public SegmentUri getInitialization(Representation representation) {
        return initialization;
    }

    /**
     * One timeline entry, with start and length in timescale units; the enclosing MultiSegmentBase
     * converts them to microseconds.
     */
    public static final class SegmentTimelineElement {

        public final long start;

        public final long length;

        public SegmentTimelineElement(long start, long length) {
            this.start = start;
            this.length = length;
        }

        @Override
        public int hashCode() {
            // Each long is cut to its low 32 bits before mixing, so entries equal under equals
            // share a hash, while distinct entries can collide.
            return (((int) start) * 31) + ((int) length);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || SegmentTimelineElement.class != other.getClass()) {
                return false;
            }
            SegmentTimelineElement element = (SegmentTimelineElement) other;
            if (start == element.start && length == element.length) {
                return true;
            }
            return false;
        }
    }

    public abstract static class MultiSegmentBase extends SegmentBase {

        /**
         * Number of the first segment; timeline and URL lists are indexed by segmentNum minus this
         * value.
         */
        public final long startNumber;
        public final long duration;
        /**
         * -9223372036854775807L means unset, and then no lower bound beyond startNumber is
         * applied.
         */
        public final long timeShiftBufferDepth;
        public final long availabilityTimeOffset;
        public final long timeOffset;
        /**
         * When non-null, segment starts and lengths come from here. When null, segments are
         * duration units long, except that a bounded last segment ends at the period end.
         */
        public final List<SegmentTimelineElement> segmentTimeline;

        public MultiSegmentBase(SegmentUri initialization, long timescale, long presentationTimeOffset, long startNumber, long duration, List<SegmentTimelineElement> segmentTimeline, long timeOffset, long timeShiftBufferDepth, long availabilityTimeOffset) {
            super(initialization, timescale, presentationTimeOffset);
            this.startNumber = startNumber;
            this.duration = duration;
            this.segmentTimeline = segmentTimeline;
            this.timeOffset = timeOffset;
            this.timeShiftBufferDepth = timeShiftBufferDepth;
            this.availabilityTimeOffset = availabilityTimeOffset;
        }

        /**
         * Returns -1 when the number of segments is open-ended; the methods below then derive
         * their bounds from the current time.
         */
        public abstract long getSegmentCount(long periodDurationUs);

        public abstract SegmentUri getSegmentUrl(Representation representation, long segmentNum);




        /**
         * Example: startNumber 1, 2 s segments, nowUnixTimeUs 100 s, availabilityTimeOffset 0 and
         * a depth of 30 s give the segment at 70 s, number 36, which is kept because it exceeds
         * startNumber.
         */
        public long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs) {
            long bufferDepth;
            long segmentCount = getSegmentCount(periodDurationUs);
            // -9223372036854775807L marks an unset time
            if (segmentCount == -1 && (bufferDepth = timeShiftBufferDepth) != -9223372036854775807L) {
                long segmentNum = getSegmentNum((nowUnixTimeUs - availabilityTimeOffset) - bufferDepth, periodDurationUs);
                return Math.max(startNumber, segmentNum);
            }
            return startNumber;
        }


        public long getSegmentNum(long timeUs, long periodDurationUs) {
            long firstSegmentNum = startNumber;
            long segmentCount = getSegmentCount(periodDurationUs);
            if (segmentCount == 0) {
                return firstSegmentNum;
            }
            long endSegmentNum = firstSegmentNum + segmentCount;
            if (segmentTimeline == null) {
                // With timescale 1, duration 2 and startNumber 1, time 5 s maps to 1 + 2 = 3. A
                // bounded count of 2 caps that at 2, and a negative time that yields a number
                // below 1 returns 1.
                long durationUs = (duration * 1000000L) / timescale;
                long segmentNum = firstSegmentNum + (timeUs / durationUs);
                if (segmentNum < firstSegmentNum) {
                    return firstSegmentNum;
                }
                return segmentCount == -1 ? segmentNum : Math.min(segmentNum, endSegmentNum - 1);
            }
            // Binary search over the explicit timeline.
            long high = endSegmentNum - 1;
            long low = firstSegmentNum;
            while (low <= high) {
                long mid = ((high - low) / 2) + low;
                long midTimeUs = getSegmentTimeUs(mid);
                if (midTimeUs < timeUs) {
                    low = mid + 1;
                } else if (midTimeUs > timeUs) {
                    high = mid - 1;
                } else {
                    return mid;
                }
            }
            // The loop ends with low one past high, and high is then the last segment starting
            // before timeUs. Example: starts at 0, 2 and 4 s from startNumber 0 with time 3 s end
            // with low 2 and high 1, so 1 is returned. A time before the first start leaves low at
            // startNumber, and that is returned.
            return low == firstSegmentNum ? low : high;
        }


        /**
         * When a timeline is set, sequenceNumber must lie within it, since the list is indexed by
         * its offset from startNumber.
         */
        public final long getSegmentTimeUs(long sequenceNumber) {
            long unscaledSegmentStartTime;
            List<SegmentTimelineElement> list = segmentTimeline;
            if (list != null) {
                unscaledSegmentStartTime = list.get((int) (sequenceNumber - startNumber)).start - presentationTimeOffset;
            } else {
                unscaledSegmentStartTime = (sequenceNumber - startNumber) * duration;
            }
            return Util.scaleLargeTimestamp(unscaledSegmentStartTime, 1000000L, timescale);
        }


        /**
         * Continuing the example above with timeOffset 0, the segment at 100 s is 51, and 51 minus
         * the first available 36 gives 15.
         */
        public long getAvailableSegmentCount(long periodDurationUs, long nowUnixTimeUs) {
            long segmentCount = getSegmentCount(periodDurationUs);
            if (segmentCount != -1) {
                return segmentCount;
            }
            long availabilityStartTime = nowUnixTimeUs - availabilityTimeOffset + timeOffset;
            long segmentNum = getSegmentNum(availabilityStartTime, periodDurationUs);
            long firstAvailableSegmentNum = getFirstAvailableSegmentNum(periodDurationUs, nowUnixTimeUs);
            return (int) (segmentNum - firstAvailableSegmentNum);
        }




        public boolean isExplicit() {
            return segmentTimeline != null;
        }


        /**
         * Example without a timeline: a 5 s period with 2 s segments and a count of 3 from
         * startNumber 0. Segment 2 starts at 4 s and gets the 1 s left; the others get 2 s. An
         * open-ended count gives every segment the full duration.
         */
        public final long getSegmentDurationUs(long sequenceNum, long periodDurationUs) {
            if (segmentTimeline != null) {
                long duration = segmentTimeline.get((int) (sequenceNum - startNumber)).length;
                return (duration * 1_000_000L) / timescale;
            } else {
                long segmentCount = getSegmentCount(periodDurationUs);
                if (segmentCount != -1 && sequenceNum == (startNumber + segmentCount - 1)) {
                    return periodDurationUs - getSegmentTimeUs(sequenceNum);
                } else {
                    return ((duration * 1_000_000L) / timescale);
                }
            }


        }


    }

    /**
     * Keeps only an index start and length; the no-argument form uses no initialization URI,
     * timescale 1 and zero offsets.
     */
    public static class SingleSegmentBase extends SegmentBase {

        public final long indexLength;
        public final long indexStart;

        public SingleSegmentBase(SegmentUri initialization, long timescale, long presentationTimeOffset, long indexStart, long indexLength) {
            super(initialization, timescale, presentationTimeOffset);
            this.indexStart = indexStart;
            this.indexLength = indexLength;
        }

        public SingleSegmentBase() {
            super(null, 1L, 0L);
            this.indexStart = 0L;
            this.indexLength = 0L;
        }
    }

    public static final class SegmentList extends MultiSegmentBase {

        public final List<SegmentUri> segmentUrls;

        /**
         * The count is the URL list's size even when a timeline is also set, and it does not
         * depend on the period.
         */
        @Override
        public long getSegmentCount(long periodDurationUs) {
            return this.segmentUrls.size();
        }

        @Override
        public SegmentUri getSegmentUrl(Representation representation, long segmentNum) {
            return this.segmentUrls.get((int) (segmentNum - this.startNumber));
        }

        @Override
        public boolean isExplicit() {
            return true;
        }

        public SegmentList(SegmentUri initialization, long timescale, long presentationTimeOffset, long startNumber, long duration, List<SegmentTimelineElement> segmentTimeline, long timeOffset, List<SegmentUri> segmentUrls, long timeShiftBufferDepth, long availabilityTimeOffset) {
            super(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline, timeOffset, timeShiftBufferDepth, availabilityTimeOffset);
            this.segmentUrls = segmentUrls;
        }




    }


    public static final class SegmentTemplate extends MultiSegmentBase {

        public final UrlTemplate initializationTemplate;
        public final UrlTemplate mediaTemplate;

        /**
         * -1 when unset; otherwise the count is lastSegmentNumber minus startNumber plus 1, so
         * numbers 1 to 10 give 10.
         */
        public final long lastSegmentNumber;


        @Override
        public SegmentUri getInitialization(Representation representation) {
            UrlTemplate urlTemplate = this.initializationTemplate;
            if (urlTemplate != null) {
                Format format = representation.format;
                // The initialization URI is built with segment number 0 and time 0; without an
                // initialization template the stored URI is used instead.
                String urlString = urlTemplate.buildUri(format.a, 0, format.h, 0);
                return new SegmentUri(urlString, 0L, -1L);
            }
            return super.getInitialization(representation);
        }



        @Override
        public long getSegmentCount(long periodDurationUs) {
            List<SegmentTimelineElement> list = segmentTimeline;
            if (list != null) {
                return list.size();
            }
            long lastNumber = lastSegmentNumber;
            if (lastNumber != -1) {
                return (lastNumber - startNumber) + 1;
            }

            // -9223372036854775807L marks an unset period duration
            if (periodDurationUs == -9223372036854775807L) {
                return -1L;
            }

            // Rounds periodDurationUs * timescale / (duration * 1000000) up to a whole segment count.
            BigInteger numerator = BigInteger.valueOf(periodDurationUs).multiply(BigInteger.valueOf(timescale));
            BigInteger denominator = BigInteger.valueOf(duration).multiply(BigInteger.valueOf(1000000L));
            RoundingMode mode = RoundingMode.CEILING;
            // BigInteger keeps the product of period and timescale from overflowing a long.
            // Example: period 5000000 us, timescale 1000 and duration 2000 give 5000000000 over
            // 2000000000, which is 2.5 and rounds up to 3. The quotient has scale 0, so
            // toBigIntegerExact never throws.
            return new BigDecimal(numerator).divide(new BigDecimal(denominator), 0, mode).toBigIntegerExact().longValue();
        }


        @Override
        public SegmentUri getSegmentUrl(Representation representation, long segmentNum) {
            long time;
            List<SegmentTimelineElement> list = segmentTimeline;
            if (list != null) {
                time = list.get((int) (segmentNum - startNumber)).start;
            } else {
                // Template times are in timescale units and skip presentationTimeOffset, unlike
                // getSegmentTimeUs; with duration 180000 and startNumber 1, segment 3 gets time
                // 360000.
                time = (segmentNum - startNumber) * duration;
            }
            Format format = representation.format;
            String urlString = mediaTemplate.buildUri(format.a, segmentNum, format.h, time);
            return new SegmentUri(urlString, 0L, -1L);
        }


        public SegmentTemplate(SegmentUri initialization, long timescale, long presentationTimeOffset, long startNumber, long lastSegmentNumber, long duration, List<SegmentTimelineElement> segmentTimeline, long timeOffset, UrlTemplate initializationTemplate, UrlTemplate mediaTemplate, long timeShiftBufferDepth, long availabilityTimeOffset) {
            super(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline, timeOffset, timeShiftBufferDepth, availabilityTimeOffset);
           this.initializationTemplate = initializationTemplate;
            this.mediaTemplate = mediaTemplate;
            this.lastSegmentNumber = lastSegmentNumber;
        }
    }
}
