// Stand-in for the Adivery ad SDK's start-up: only the members this project calls.
package com.adivery.sdk;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

public class e1_2 {
    /** Starts the SDK on the main thread; nothing is fetched here, so it only releases the waiting thread. */
    public static void a(Context context, CountDownLatch done) {
        done.countDown();
    }
}
