// Stand-in for ExoPlayer's decoder counters: only the members this project calls.
package v3;

public class d_2 {
}
