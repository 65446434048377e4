// Stand-in for the Google Mobile Ads SDK's executors: only the members this project calls.
package com.google.android.gms.internal.ads;

import app.ads.internal.CallbackExecutor;

import java.util.concurrent.Executor;

public final class zzaoe {
    public static final Executor a = new CallbackExecutor();
}
