// Stand-in for the Google Mobile Ads SDK's mediation config: only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class zzwy {
    public final List<zzwx> a = new ArrayList<>();
}
