/*
 * Holds a url call on owner.a until run: mode 0 passes the url to owner.a.a, and any other mode
 * passes it to owner.a.loadUrl.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzuw;

public final class UrlLoadTask implements Runnable {

  public final int mode;
  public final zzuw owner;
  public final String url;

  public UrlLoadTask(zzuw owner, String url, int mode) {

    this.mode = mode;
    // Every mode stores owner and url the same way, and values other than 0 and 1 are accepted;
    // only the stored mode changes what run does.
    switch (mode){
      default:
      case 0:
        this.owner = owner;
        this.url = url;
        break;

      case 1:
        this.owner = owner;
        this.url = url;
        break;

    }
  }

  @Override
  public void run() {
    // Mode 0 hands the url to owner.a.a; every other value, not just 1, calls loadUrl.
    switch (mode) {
      case 0:
        owner.a.a(url);
        return;

      default:
        owner.a.loadUrl(url);
    }
  }
}
