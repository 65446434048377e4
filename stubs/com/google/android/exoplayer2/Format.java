// Stand-in for ExoPlayer's media format: only the members this project calls.
package com.google.android.exoplayer2;

public class Format {
    /** The track id. */
    public String a;
    /** The bitrate in bits per second. */
    public int h;
    /** The sample MIME type. */
    public String l;

    public Format(String a, int h) {
        this.a = a;
        this.h = h;
    }
}
