/*
 * Float-valued zzna flag: e reads it from SharedPreferences under key b with default c, f writes
 * it, and h reads it from JSON with the same key and default.
 */
package app.ads.internal;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.zzna;

import org.json.JSONObject;

public final class FloatFlag extends zzna {

  public FloatFlag(int id, String key, Float defaultValue) {
    super(id, key, defaultValue, null);
  }

  @Override
  public final Object e(SharedPreferences sharedPreferences) {
    return sharedPreferences.getFloat(b, ((Float) c).floatValue());
  }

  @Override
  public final void f(SharedPreferences.Editor editor, Object obj) {
    editor.putFloat(b, ((Float) obj).floatValue());
  }

  @Override
  public final Object h(JSONObject json) {
    // The JSON value is read as a double and narrowed to float; a missing or non-numeric key
    // yields c.
    return Float
      .valueOf((float) json.optDouble(b, ((Float) c).floatValue()));
  }
}
