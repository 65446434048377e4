// Stand-in for the Google Mobile Ads SDK's custom template ad: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzqs extends zzos {
    private final String templateId;

    public zzqs(String templateId) {
        this.templateId = templateId;
    }

    public String u() {
        return templateId;
    }
}
