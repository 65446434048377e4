// Stand-in for Google Mobile Ads' JSON-writable log entry: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.util.JsonWriter;

import java.io.IOException;

public interface h_2 {
    void b(JsonWriter jsonWriter) throws IOException;
}
