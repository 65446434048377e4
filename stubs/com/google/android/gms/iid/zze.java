// Stand-in for Play services instance ID's intent service: only the members this project calls.
package com.google.android.gms.iid;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Keeps the intents it handled and those it finished, in order. */
public class zze {
    public final List<Intent> handled = new ArrayList<>();
    public final List<Intent> finished = new ArrayList<>();

    public void handleIntent(Intent intent) {
        handled.add(intent);
    }

    public void a(Intent intent) {
        finished.add(intent);
    }
}
