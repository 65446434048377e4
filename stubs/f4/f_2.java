// Stand-in for ExoPlayer's fragmented MP4 extractor: only the members this project calls.
package f4;

import java.util.List;

public class f_2 implements com.google.android.exoplayer2.extractor.g_2 {
    public final int flags;
    public final Object timestampAdjuster;
    public final Object sideloadedTrack;
    public final List closedCaptionFormats;
    public final Object additionalEmsgTrackOutput;

    public f_2(int flags, Object timestampAdjuster, Object sideloadedTrack, List closedCaptionFormats, Object additionalEmsgTrackOutput) {
        this.flags = flags;
        this.timestampAdjuster = timestampAdjuster;
        this.sideloadedTrack = sideloadedTrack;
        // Kept as passed here, while ExoPlayer's extractor keeps an unmodifiable view of the list.
        this.closedCaptionFormats = closedCaptionFormats;
        this.additionalEmsgTrackOutput = additionalEmsgTrackOutput;
    }
}
