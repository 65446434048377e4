// Stand-in for ExoPlayer's ID3 decoder: only the members this project calls.
package com.google.android.exoplayer2.metadata.id3;

public class a_2 {
    /** Decides by version and frame id whether a frame is decoded. */
    public interface a_3 {
        boolean a(int majorVersion, int id0, int id1, int id2, int id3);
    }

    /** Decodes no frame. */
    public static final a_3 b = (majorVersion, id0, id1, id2, id3) -> false;
}
