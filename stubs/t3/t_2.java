// Stand-in for ExoPlayer's analytics listener: only the members this project calls.
package t3;

public interface t_2 {
    void E();

    void b();

    void b0();

    /** The time and place of an event. */
    class a_2 {
    }
}
