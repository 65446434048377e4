/*
 * Adds one to the fetcher's tracked counter for each message, ignoring sender and parameters;
 * UntrackActiveViewUnitHandler subtracts one, so tracked holds the net count.
 */
package ads;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzace;

import java.util.Map;

/** "/trackActiveViewUnit": Counts an active view unit in the fetcher's video. */
public final class TrackActiveViewUnitHandler implements zzv {
    public final zzace fetcher;

    public TrackActiveViewUnitHandler(zzace fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void zza(Object sender, Map params) {
        fetcher.tracked++;
    }
}
