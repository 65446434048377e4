// Stand-in for ExoPlayer's codec info: only the members this project calls.
package k4;

import com.google.android.exoplayer2.Format;

public class k_2 {
    /** The codec's name. */
    public final String a;

    /** The MIME type the codec decodes. */
    public final String b;

    public k_2(String name, String mimeType) {
        this.a = name;
        this.b = mimeType;
    }

    /** Whether the codec decodes the format. */
    public boolean e(Format format) throws p_2.c_2 {
        // Compares MIME only; ExoPlayer also checks profile, level, size.
        return b.equals(format.l);
    }
}
