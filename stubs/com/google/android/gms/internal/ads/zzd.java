// Stand-in for the Google Mobile Ads SDK's network dispatcher: only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.BlockingQueue;

public final class zzd {
    public final BlockingQueue<zzr> b;

    public zzd(BlockingQueue<zzr> queue) {
        this.b = queue;
    }
}
