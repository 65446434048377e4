/*
 * Performs one of two jobs chosen by the constructor. Mode 0 builds a zzaga through zzagb, reusing
 * the response cached for the same Context when it is fresh and a flag allows it, then stores the
 * result with a new timestamp and returns it. Mode 1 configures a WebView's WebSettings for
 * caching, storage and zoom and returns true.
 */
package app.ads.internal;

import android.content.Context;
import android.webkit.WebSettings;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.zzaga;
import com.google.android.gms.internal.ads.zzagb;
import com.google.android.gms.internal.ads.zzagc;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zznk;

import java.util.concurrent.Callable;

public final class WebCacheCallable implements Callable {

  public final int mode;
  public final Object target;
  public final Context context;

  public WebCacheCallable(zzagc cache, Context context) {
    this.mode = 0;
    this.target = cache;
    this.context = context;
  }

  public WebCacheCallable(Context context, WebSettings settings) {
    this.mode = 1;
    this.context = context;
    this.target = settings;
  }

  @Override
  public Object call() {
    switch (mode) {
      case 0:
        zzaga info;
        zzagc cache = (zzagc) target;
        Context context = this.context;
        // cache.a holds the last TimestampedResponse for each Context; a null result forces a
        // fresh build.
        TimestampedResponse response = cache.a.get(context);
        // A still valid cached entry seeds the new one when the flag allows it.
        if (response != null && response.timestamp + zzkb.g().a(zznk.p1)
          .longValue() >= zzbv.k().currentTimeMillis()
          && zzkb.g().a(zznk.o1).booleanValue()) {
          // Example: an entry stamped at 1000, with p1 at 500, is reused up to and including time
          // 1500, and only while o1 is true; its response then seeds the new zzagb.
          info = new zzagb(context,
            response.response).d();
        } else {
          info = new zzagb(context).d();
        }
        // The entry is replaced on every call, whichever branch ran, so the next freshness check
        // counts from now.
        cache.a.put(context, new TimestampedResponse(info));

        return info;

      default:
        WebSettings settings = (WebSettings) target;

        Context context1 = this.context;

        // App cache settings apply only when the context has a cache directory; the database,
        // storage and zoom settings below apply either way.
        if (context1.getCacheDir() != null) {
          settings.setAppCachePath(context1.getCacheDir().getAbsolutePath());
          settings.setAppCacheMaxSize(0L);
          settings.setAppCacheEnabled(true);
        }
        settings.setDatabasePath(context1.getDatabasePath("com.google.android.gms.ads.db")
          .getAbsolutePath());
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        // Zoom is supported through the built-in zoom mechanisms while the on-screen controls stay
        // hidden.
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setAllowContentAccess(false);
        // Mode 1 returns true once configuration is done; it carries no other result.
        return true;
    }
  }
}
