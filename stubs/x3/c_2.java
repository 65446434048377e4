// Stand-in for ExoPlayer's empty DRM session reference: only the members this project calls.
package x3;

public class c_2 {
    /** Releases the empty reference: it holds no session. */
    public static void a() {
    }
}
