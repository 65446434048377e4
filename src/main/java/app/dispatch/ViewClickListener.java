/*
 * Dispatches a click to one of five handlers, chosen by the constructor used; four forward to a
 * static method of a library class, and kind 3 applies a track choice. That branch builds new
 * parameters from the current DefaultTrackSelector, applies them, then calls dismiss on v0 of the
 * adapter's outer object.
 */
package app.dispatch;

import android.view.View;

import com.adivery.sdk.AdiveryNativeAdViewBase;
import com.adivery.sdk.z1_2;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.e_2;

import java.util.Objects;

public final class ViewClickListener implements View.OnClickListener {

    // Selects which action onClick() performs on the target.
    public final int kind;
    public final Object target;

    public ViewClickListener(AdiveryNativeAdViewBase adView) {
        this.kind = 0;
        this.target = adView;
    }

    public ViewClickListener(z1_2 target) {
        this.kind = 1;
        this.target = target;
    }

    public ViewClickListener(e_2.j_2 adapter) {
        this.kind = 3;
        this.target = adapter;
    }

    public ViewClickListener(e_2 controlView) {
        this.kind = 2;
        this.target = controlView;
    }

    public ViewClickListener(com.google.android.exoplayer2.ui.f_2 manager) {
        this.kind = 4;
        this.target = manager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdiveryNativeAdViewBase.a((AdiveryNativeAdViewBase) this.target, view);
                return;

            case 1:
                z1_2.c((z1_2) target, view);
                return;

            case 2:
                e_2.a((e_2) target, view);
                return;

            case 3:
                e_2.j_2 adapter = (e_2.j_2) target;
                DefaultTrackSelector selector = adapter.this$0$.y0;
                // With no selector in y0, the click does nothing and v0 is not dismissed.
                if (selector != null) {
                    DefaultTrackSelector.d_2 builder = selector.d().b();
                    int count = adapter.d.size();
                    int index = 0;

                    // For each int in d, e(i) and then g(i, true) are applied to the builder; with
                    // d = [1, 2] the calls are e(1), g(1, true), e(2), g(2, true).
                    while (index < count) {
                        int i = adapter.d.get(index);
                        builder.e(i);
                        builder.g(i, true);

                        index = index + 1;
                    }
                    // y0 is read again and checked, so a selector cleared during the loop surfaces
                    // as a NullPointerException.
                    DefaultTrackSelector currentSelector = adapter.this$0$.y0;
                    Objects.requireNonNull(currentSelector);
                    currentSelector.i(builder);
                    adapter.this$0$.v0.dismiss();
                }
                return;

            // Kind 4 and any unlisted code land here.
            default:
                com.google.android.exoplayer2.ui.f_2.a(((com.google.android.exoplayer2.ui.f_2) this.target), view);
                return;

        }
    }
}
