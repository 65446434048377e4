/*
 * Long-valued zzna flag: e reads it from SharedPreferences under key b with default c, f writes
 * it, and h reads it from JSON with the same key and default.
 */
package app.ads.internal;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.zzna;

import org.json.JSONObject;

public final class LongFlag extends zzna {

  public LongFlag(int id, String key, Long defaultValue) {
    super(id, key, defaultValue, null);
  }

  @Override
  public final Object e(SharedPreferences sharedPreferences) {
    return sharedPreferences.getLong(b, ((Long) c).longValue());
  }

  @Override
  public final void f(SharedPreferences.Editor editor, Object obj) {
    editor.putLong(b, ((Long) obj).longValue());
  }

  @Override
  public final Object h(JSONObject json) {
    // optLong falls back to c when the key is absent or its value cannot be read as a number.
    return Long.valueOf(json.optLong(b, ((Long) c).longValue()));
  }
}
