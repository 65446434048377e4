// Stand-in for ExoPlayer's player: only the members this project calls.
package com.google.android.exoplayer2;

/** The player's state that its listeners are told of. */
public class i_2 {
    public Object A;
    public Object B;
}
