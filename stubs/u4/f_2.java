// Stand-in for ExoPlayer's text callback interface: only the members this project calls.
package u4;

public interface f_2 {
    interface a_2 {
    }
}
