// Stand-in for ExoPlayer's extractor: only the members this project calls.
package com.google.android.exoplayer2.extractor;

public interface g_2 {
}
