// Stand-in for ExoPlayer's media format: only the members this project calls.
package com.google.android.exoplayer2;

public class Format {
    /** The sample MIME type. */
    public String l;
}
