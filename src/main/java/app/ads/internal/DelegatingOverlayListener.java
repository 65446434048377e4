/*
 * Forwards B2 and H3 to a delegate zzn and then notifies the zzaqw overlay through I1 or P1; pause
 * and resume do nothing.
 */
package app.ads.internal;

import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.internal.ads.zzaqw;

public final class DelegatingOverlayListener implements zzn {

  public zzaqw adOverlay;
  public zzn delegate;

  public DelegatingOverlayListener(zzaqw adOverlay, zzn listener) {
    this.adOverlay = adOverlay;
    this.delegate = listener;
  }

  @Override
  public final void B2() {
    // The delegate runs first; if it throws, the overlay is not notified.
    delegate.B2();
    adOverlay.I1();
  }

  @Override
  public final void H3() {
    delegate.H3();
    adOverlay.P1();
  }

  @Override
  public final void onPause() {
  }

  @Override
  public final void onResume() {
  }
}
