// Stand-in for ExoPlayer's DRM session manager: only the members this project calls.
package com.google.android.exoplayer2.drm;

import android.os.Looper;

import com.google.android.exoplayer2.Format;

import java.util.Collection;
import java.util.HashSet;

public class b_2 {
    /** How many prepare calls are not yet released. */
    public int p;

    /** The playback looper, known once the player has started. */
    public Looper t;

    /** The session references taken before playback. */
    public final Collection<e_2> n = new HashSet<>();

    /** Acquires a session for the format on the looper. */
    public Session e(Looper looper, com.google.android.exoplayer2.drm.e_2.a_2 eventDispatcher, Format format, boolean placeholder) {
        return new Session(looper, eventDispatcher, format);
    }

    /** A session for one format. */
    public static final class Session {
        public final Looper looper;
        public final com.google.android.exoplayer2.drm.e_2.a_2 eventDispatcher;
        public final Format format;

        Session(Looper looper, com.google.android.exoplayer2.drm.e_2.a_2 eventDispatcher, Format format) {
            this.looper = looper;
            this.eventDispatcher = eventDispatcher;
            this.format = format;
        }
    }

    /** A session reference taken before playback; c is set once it is released. */
    public static class e_2 {
        public b_2 this$0;
        public boolean c;
        public com.google.android.exoplayer2.drm.e_2.a_2 a;
        public Session b;

        public e_2(b_2 manager, com.google.android.exoplayer2.drm.e_2.a_2 eventDispatcher) {
            this.this$0 = manager;
            this.a = eventDispatcher;
        }
    }
}
