/*
 * Defers one of six no-argument actions, chosen by the constructor used. Kinds 0 to 4 hand the
 * held target to a single method, and kind 5 updates the views of an f_2 manager. That last branch
 * reapplies the visibility, bottom margin and bar state from manager.A and manager.z each time it
 * runs.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewGroup;

import com.adivery.sdk.s0_2;
import com.adivery.sdk.y0_2;
import com.adivery.sdk.z1_2;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.b_2;
import com.google.android.exoplayer2.ui.f_2;

public final class MultiTaskRunnable implements Runnable {

    // Selects which action run() performs on the target.
    public final int kind;

    public final Object target;

    public MultiTaskRunnable(s0_2 target) {
        this.kind = 0;
        this.target = target;
    }

    public MultiTaskRunnable(y0_2 target) {
        this.kind = 1;
        this.target = target;
    }

    public MultiTaskRunnable(z1_2 target) {
        this.kind = 2;
        this.target = target;
    }

    public MultiTaskRunnable(DashMediaSource dashMediaSource) {
        this.kind = 4;
        this.target = dashMediaSource;
    }

    public MultiTaskRunnable(com.google.android.exoplayer2.source.p_2 target) {
        this.kind = 3;
        this.target = target;
    }

    public MultiTaskRunnable(f_2 manager) {
        this.kind = 5;
        this.target = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                s0_2.b((s0_2) target);
                return;

            case 1:
                y0_2.b((y0_2) target);
                return;

            case 2:
                z1_2.f((z1_2) target);
                return;

            case 3:
                ((com.google.android.exoplayer2.source.p_2) target).y();
                return;

            case 4:
                ((DashMediaSource) target).A(false);
                return;

            // Kind 5 and any unlisted code land here.
            default:
                f_2 manager = (f_2) target;
                View view = manager.e;
                if (view != null) {
                    // View e is shown exactly while manager.A is true.
                    view.setVisibility(manager.A ? View.VISIBLE : View.INVISIBLE);
                }
                View view2 = manager.j;
                if (view2 != null) {
                    // The cast below needs the parent to supply MarginLayoutParams;
                    // setLayoutParams is then called so the new margin takes effect.
                    ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                    // With A true the bottom margin is 0; with A false it becomes
                    // exo_styled_progress_margin_bottom in pixels.
                    int dimensionPixelSize = manager.a.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = manager.A ? 0 : dimensionPixelSize;
                    manager.j.setLayoutParams(layoutParams);
                    if (manager.j instanceof b_2) {
                        if (manager.A) {
                            ((b_2) manager.j).d(true);
                        } else {
                            // With A false, the outcome depends on z: 1 calls d(false), 3 leaves
                            // the bar untouched, and any other value stops M if it has started,
                            // clears O, sets N to 1.0f and redraws region a.
                            if (manager.z == 1) {
                                ((b_2) manager.j).d(false);
                            } else {
                                if (manager.z != 3) {
                                    b_2 bar = (b_2) manager.j;
                                    if (bar.M.isStarted()) {
                                        bar.M.cancel();
                                    }
                                    bar.O = false;
                                    bar.N = 1.0f;
                                    bar.invalidate(bar.a);
                                }
                            }
                        }
                    }
                }

                // Each child in y is hidden only when A is true and l reports true for it; with A
                // false, every child is made visible.
                for (View child : manager.y) {
                    child.setVisibility(manager.A && manager.l(child) ? View.INVISIBLE : View.VISIBLE);
                }
                return;
        }
    }
}
