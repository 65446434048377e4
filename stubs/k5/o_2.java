// Stand-in for ExoPlayer's listener set: only the members this project calls.
package k5;

public class o_2 {
    /** An event, told to one listener at a time. */
    public interface a_2 {
        void invoke(Object listener);
    }

    /** Told to a listener after the events of one round, with their flags. */
    public interface b_2 {
        void a(Object listener, k_2 flags);
    }
}
