// Stand-in for the Google Mobile Ads SDK's mediation waterfall: only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public final class zzxh {
    public final Map<zzanz<zzxe>, zzxb> k = new LinkedHashMap<>();
}
