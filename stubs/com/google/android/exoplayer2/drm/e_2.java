// Stand-in for ExoPlayer's DRM session event listener: only the members this project calls.
package com.google.android.exoplayer2.drm;

public interface e_2 {
    void j0(int windowIndex, Object mediaPeriodId);

    /**
     * Tells the DRM events of one media period to its listeners. No listener is registered with
     * a dispatcher here, so the events reach nobody.
     */
    class a_2 {
        public final int a;
        public final Object b;

        public a_2(int windowIndex, Object mediaPeriodId) {
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }

        public void a() {
        }

        public void b() {
        }

        public void c() {
        }

        public void e(Exception error) {
        }
    }
}
