package app.ads.internal;

import com.google.android.gms.internal.ads.v1_2;
import com.google.android.gms.internal.ads.w1_2;

public final class ExtensionSchemas {

  public static final v1_2<?> liteSchema = new w1_2();

  public static final v1_2<?> fullSchema;

  // The full runtime schema is only present when it can be loaded reflectively.
  static {
    v1_2 schema = null;
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      schema = (v1_2) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
    }
    // Any exception leaves fullSchema null, so users must check for null before using it.
    fullSchema = schema;
  }
}
