/*
 * Adapts a zzv callback so that whatever sender object arrives is replaced by the stored webView
 * before the map reaches the delegate.
 */
package app.ads.internal;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzuw;
import com.google.android.gms.internal.ads.zzwb;

import java.util.Map;

public final class ForwardingGmsgListener implements zzv {

  public final zzuw webView;
  public final zzv<? super zzwb> delegate;

  public ForwardingGmsgListener(zzuw webView, zzv delegate) {
    this.webView = webView;
    this.delegate = delegate;
  }

  @Override
  public void zza(Object obj, Map map) {
    delegate.zza(webView, map);
  }
}
