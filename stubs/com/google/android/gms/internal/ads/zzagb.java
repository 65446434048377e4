// Stand-in for the Google Mobile Ads SDK's web info builder: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzagb {
    private final Context context;
    private final zzaga seed;

    public zzagb(Context context) {
        this(context, null);
    }

    public zzagb(Context context, zzaga seed) {
        this.context = context;
        this.seed = seed;
    }

    public zzaga d() {
        return new zzaga(context.getPackageName(), seed);
    }
}
