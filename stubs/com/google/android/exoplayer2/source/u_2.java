// Stand-in for ExoPlayer's sequenceable loader: only the members this project calls.
package com.google.android.exoplayer2.source;

public interface u_2 {
    /** Whether it is loading. */
    boolean k();

    /** The next load position, or Long.MIN_VALUE when done. */
    long m();

    /** The buffered position, or Long.MIN_VALUE when done. */
    long n();

    /** Continues loading; true when it made progress. */
    boolean o(long position);

    /** Reevaluates the buffer. */
    void p(long position);
}
