// Stand-in for the Google Mobile Ads SDK's hash helper: only the members this project calls.
package com.google.android.gms.internal.ads;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

public final class k2_2 {
    public static MessageDigest b;
    /** Opens once b has been set up. */
    public static CountDownLatch e = new CountDownLatch(1);
}
