/*
 * A media-scan completion listener that ignores the result, so callers can start a scan without
 * waiting for it.
 */
package app.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoopScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final NoopScanListener INSTANCE = new NoopScanListener();
    public NoopScanListener() {}
    @Override
    public final void onScanCompleted(String path, Uri uri) {}
}
