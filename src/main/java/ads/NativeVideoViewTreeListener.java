/*
 * Passes the referenced web view to the fetcher's a after every scroll change in the view tree.
 * Holding it weakly lets the view be collected, after which each callback is a no-op.
 */
package ads;

import android.view.ViewTreeObserver;

import com.google.android.gms.internal.ads.zzace;
import com.google.android.gms.internal.ads.zzaqw;

import java.lang.ref.WeakReference;

/** Places the video web view again after each scroll, while it is alive. */
public final class NativeVideoViewTreeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final zzace fetcher;
    public final WeakReference webView;

    public NativeVideoViewTreeListener(zzace fetcher, WeakReference webView) {
        this.fetcher = fetcher;
        this.webView = webView;
    }

    @Override
    public void onScrollChanged() {
        Object view = webView.get();
        if (view != null) {
            fetcher.a((zzaqw) view);
        }
    }
}
