/*
 * Creates an MD5 MessageDigest, stores it in k2_2.b and then counts down the latch k2_2.e.
 */
package app.ads.internal;

import androidx.appcompat.widget.l_2;

import com.google.android.gms.internal.ads.k2_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestInitializer implements Runnable {

  public DigestInitializer(l_2 l) {
  }

  @Override
  public void run() {
    try {
      k2_2.b = MessageDigest.getInstance("MD5");
    } catch (NoSuchAlgorithmException unused) {
    } finally {
      // countDown sits in finally, so threads waiting on the latch are released even when MD5 is
      // unavailable and b is left as it was.
      k2_2.e.countDown();
    }
  }
}
