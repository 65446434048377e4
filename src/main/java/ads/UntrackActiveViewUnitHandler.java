/*
 * Subtracts one from the fetcher's tracked counter for each message, ignoring sender and
 * parameters; paired with TrackActiveViewUnitHandler, which adds one for each of its messages.
 */
package ads;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzace;

import java.util.Map;

/** "/untrackActiveViewUnit": Uncounts an active view unit from the fetcher's video. */
public final class UntrackActiveViewUnitHandler implements zzv {
    public final zzace fetcher;

    public UntrackActiveViewUnitHandler(zzace fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void zza(Object sender, Map params) {
        fetcher.tracked--;
    }
}
