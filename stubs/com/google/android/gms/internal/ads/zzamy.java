// Stand-in for Google Mobile Ads' JSON network-log writer: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class zzamy {
    /** The lock the log's writers share. */
    public static Object b = new Object();

    /** Writes each entry of the map as a name and a string value into the open JSON object. */
    public static void b(JsonWriter jsonWriter, Map map) throws IOException {
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Object value = entry.getValue();
            jsonWriter.name(String.valueOf(entry.getKey())).value(value == null ? null : String.valueOf(value));
        }
    }
}
