/*
 * Checks how a DASH segment base turns playback times into segment numbers, start times, durations
 * and URLs. A template with a fixed duration works everything out from timescale and duration, a
 * template with a timeline reads starts and lengths from its elements, and a list takes its URLs
 * from the entries it is given. Unbounded templates, which have no period duration, rely on a
 * buffer depth or a last segment number to bound what is available.
 */
package media.dash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.exoplayer2.Format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import media.dash.SegmentBase.SegmentTimelineElement;
import media.dash.SegmentBase.SegmentList;
import media.dash.SegmentBase.SegmentTemplate;
import template.UrlTemplate;

public class SegmentBaseTest {

    /**
     * Long.MIN_VALUE + 1, passed wherever a duration or depth is left unset.
     */
    static final long UNSET = -9223372036854775807L;
    final Representation rep = new Representation(new Format("v1", 500000));
    final SegmentUri init = new SegmentUri("init.mp4", 0, 100);

    /**
     * Timescale 90000 and duration 180000 make every segment 2 s long, numbered from 1.
     */
    static SegmentTemplate template(long lastNumber, long depth, String media) {
        return new SegmentTemplate(null, 90000, 0, 1, lastNumber, 180000, null, 0,
                new UrlTemplate("init-$RepresentationID$.mp4"), new UrlTemplate(media), depth, 1_000_000);
    }

    @Test
    public void templateWithFixedDurationNumbersTimesAndNamesSegments() {
        SegmentTemplate t = template(-1, UNSET, "s-$RepresentationID$-$Number%03d$-$Bandwidth$-$Time$$$.m4s");
        assertEquals(5, t.getSegmentCount(10_000_000));
        // A 9 s period holds 4.5 segments, which round up to 5.
        assertEquals(5, t.getSegmentCount(9_000_000));
        // 5 s covers 2 whole 2 s segments past number 1, so the answer is number 3; times before
        // zero clamp to 1 and times past the end clamp to 5.
        assertEquals(3, t.getSegmentNum(5_000_000, 10_000_000));
        assertEquals(1, t.getSegmentNum(-3_000_000, 10_000_000));
        assertEquals(5, t.getSegmentNum(100_000_000, 10_000_000));
        assertEquals(4_000_000, t.getSegmentTimeUs(3));
        assertEquals(2_000_000, t.getSegmentDurationUs(2, 9_000_000));
        // The last segment is cut short: 9 s minus its start of 8 s leaves 1 s.
        assertEquals(1_000_000, t.getSegmentDurationUs(5, 9_000_000));
        SegmentUri url = t.getSegmentUrl(rep, 3);
        // $Time$ is the raw start (3 - 1) × 180000 = 360000 in timescale units, $$ becomes a
        // single $, and %03d pads the number.
        assertEquals("s-v1-003-500000-360000$.m4s", url.url);
        assertEquals(0, url.start);
        assertEquals(-1, url.length);
        assertEquals("init-v1.mp4", t.getInitialization(rep).url);
        assertFalse(t.isExplicit());
        assertEquals(1, t.getFirstAvailableSegmentNum(10_000_000, 50_000_000));
        assertEquals(5, t.getAvailableSegmentCount(10_000_000, 50_000_000));
        try {
            template(-1, UNSET, "s-$Name$").getSegmentUrl(rep, 1);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Unknown identifier $Name$ in s-$Name$", e.getMessage());
        }
    }

    @Test
    public void unboundedTemplateCountsFromBufferDepthAndLastNumberBounds() {
        SegmentTemplate live = template(-1, 6_000_000, "$Number$");
        assertEquals(-1, live.getSegmentCount(UNSET));
        // With no period duration the number grows freely: 1 + 100 s / 2 s = 51.
        assertEquals(51, live.getSegmentNum(100_000_000, UNSET));
        // Segment of 21 s - 1 s - 6 s = 14 s, then up to the segment of 20 s.
        assertEquals(8, live.getFirstAvailableSegmentNum(UNSET, 21_000_000));
        assertEquals(3, live.getAvailableSegmentCount(UNSET, 21_000_000));
        // Without a buffer depth nothing ages out, so the first number stays 1.
        assertEquals(1, template(-1, UNSET, "$Number$").getFirstAvailableSegmentNum(UNSET, 21_000_000));
        // A last number of 10 alone bounds the count.
        assertEquals(10, template(10, UNSET, "$Number$").getSegmentCount(UNSET));
    }

    @Test
    public void timelineGivesStartsDurationsAndSearchedNumbers() {
        List<SegmentTimelineElement> timeline = Arrays.asList(
                new SegmentTimelineElement(90000, 90000), new SegmentTimelineElement(180000, 180000),
                new SegmentTimelineElement(360000, 90000));
        SegmentTemplate t = new SegmentTemplate(null, 90000, 90000, 5, -1, 0, timeline, 0, null,
                new UrlTemplate("$Time$"), UNSET, 0);
        assertEquals(3, t.getSegmentCount(UNSET));
        assertEquals(0, t.getSegmentTimeUs(5));
        // Starts are shifted by the offset of 90000, so number 7 starts at (360000 - 90000) /
        // 90000 = 3 s.
        assertEquals(3_000_000, t.getSegmentTimeUs(7));
        // Segments start at 0, 1 and 3 s, so 2.5 s falls in number 6; times outside the timeline
        // clamp to its first or last number.
        assertEquals(6, t.getSegmentNum(2_500_000, UNSET));
        assertEquals(7, t.getSegmentNum(3_000_000, UNSET));
        assertEquals(5, t.getSegmentNum(-1, UNSET));
        assertEquals(7, t.getSegmentNum(100_000_000, UNSET));
        assertEquals(2_000_000, t.getSegmentDurationUs(6, UNSET));
        // The URL uses the element's unshifted start, 180000, not the offset time.
        assertEquals("180000", t.getSegmentUrl(rep, 6).url);
        assertTrue(t.isExplicit());
        // A start whose product with 1,000,000 overflows a long still scales exactly.
        SegmentTemplate large = new SegmentTemplate(null, 10_000_000, 0, 0, -1, 0,
                Collections.singletonList(new SegmentTimelineElement(1_000_000_000_000_000L, 1)), 0,
                null, null, UNSET, 0);
        // 1e18 × 1,000,000 / 10,000,000 = 1e17 µs.
        assertEquals(100_000_000_000_000L, large.getSegmentTimeUs(0));
    }

    @Test
    public void segmentListCountsAndPicksItsUrls() {
        SegmentUri second = new SegmentUri("b.mp4", 0, -1);
        SegmentList list = new SegmentList(init, 1000, 0, 1, 2000, null, 0,
                Arrays.asList(new SegmentUri("a.mp4", 0, -1), second), UNSET, 0);
        assertEquals(2, list.getSegmentCount(UNSET));
        assertSame(second, list.getSegmentUrl(rep, 2));
        assertSame(init, list.getInitialization(rep));
        assertTrue(list.isExplicit());
        // Timescale 1000 makes each segment 2 s, which puts 3 s in number 2; later times clamp to
        // the last entry.
        assertEquals(2, list.getSegmentNum(3_000_000, 10_000_000));
        assertEquals(2, list.getSegmentNum(100_000_000, 10_000_000));
        SegmentList empty = new SegmentList(init, 1000, 0, 1, 2000, null, 0,
                Collections.<SegmentUri>emptyList(), UNSET, 0);
        // An empty list still answers with the first number, 1.
        assertEquals(1, empty.getSegmentNum(5_000_000, 10_000_000));
    }
}
