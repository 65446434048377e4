/*
 * Passes the referenced web view to the fetcher's a after every global layout pass. The weak
 * reference keeps this listener from holding the view alive, and once the view is collected each
 * callback does nothing.
 */
package ads;

import android.view.ViewTreeObserver;

import com.google.android.gms.internal.ads.zzace;
import com.google.android.gms.internal.ads.zzaqw;

import java.lang.ref.WeakReference;

/** Places the video web view again after each layout, while it is alive. */
public final class NativeVideoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final zzace fetcher;
    public final WeakReference webView;

    public NativeVideoLayoutListener(zzace fetcher, WeakReference webView) {
        this.fetcher = fetcher;
        this.webView = webView;
    }

    @Override
    public void onGlobalLayout() {
        Object view = webView.get();
        if (view != null) {
            fetcher.a((zzaqw) view);
        }
    }
}
