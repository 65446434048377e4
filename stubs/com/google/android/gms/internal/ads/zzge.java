// Stand-in for the Google Mobile Ads SDK's fetched page content: only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

/** Collects the texts of a page; after d, j is their total length. */
public final class zzge {
    private final int[] limits;
    private final StringBuilder text = new StringBuilder();
    public int j;

    public zzge(int g, int h, int i, int j, int k, int l, int m) {
        this.limits = new int[] {g, h, i, j, k, l, m};
    }

    public void b(String part) {
        text.append(part);
    }

    public void d() {
        j = text.length();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof zzge && ((zzge) o).text.toString().equals(text.toString())
                && Arrays.equals(((zzge) o).limits, limits);
    }

    @Override
    public int hashCode() {
        return text.toString().hashCode();
    }
}
