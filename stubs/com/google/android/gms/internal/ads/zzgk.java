// Stand-in for the Google Mobile Ads SDK's content fetch task: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.internal.FetchResult;

public final class zzgk {
    public int g, h, i, j, k, l, m;
    /** A view tagged with this is skipped. */
    public String n;
    public final zzgf d = new zzgf();
    public final zzadb e = zzadb.d(null, null);

    /** Adds the texts under view to content; gives the counts of text views and web views. */
    public FetchResult a(View view, zzge content) {
        if (view instanceof TextView && !(view instanceof EditText)) {
            content.b(((TextView) view).getText().toString());
            return new FetchResult(1, 0);
        }
        if (view instanceof WebView) {
            return new FetchResult(0, 1);
        }
        int texts = 0;
        int webViews = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int c = 0; c < group.getChildCount(); c++) {
                FetchResult r = a(group.getChildAt(c), content);
                texts += r.a;
                webViews += r.b;
            }
        }
        return new FetchResult(texts, webViews);
    }
}
