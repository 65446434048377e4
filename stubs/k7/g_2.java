// Stand-in for ExoPlayer's bundled Guava predicate: only the members this project calls.
package k7;

public interface g_2 {
    boolean apply(Object input);
}
