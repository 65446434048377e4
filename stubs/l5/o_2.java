// Stand-in for ExoPlayer's video size: only the members this project calls.
package l5;

public class o_2 {
}
