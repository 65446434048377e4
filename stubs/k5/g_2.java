// Stand-in for ExoPlayer's consumer: only the members this project calls.
package k5;

public interface g_2 {
    void b(Object value);
}
