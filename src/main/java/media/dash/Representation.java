/*
 * Immutable holder of one ExoPlayer Format, set at construction.
 */
package media.dash;

import com.google.android.exoplayer2.Format;

/** One encoded version of the media; its format's id and bitrate fill segment URL templates. */
public final class Representation {

    public final Format format;

    public Representation(Format format) {
        this.format = format;
    }
}
