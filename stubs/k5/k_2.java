// Stand-in for ExoPlayer's flag set: only the members this project calls.
package k5;

public class k_2 {
}
