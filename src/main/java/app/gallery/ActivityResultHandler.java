/*
 * Passes an activity result to one of two screens, chosen by kind, which each constructor sets.
 * For the images fragment, it redraws one list item when the launched activity reports a save. For
 * the splash screen, it checks all-files storage access once the user returns, then either
 * continues startup or shows a toast. Both branches cast the incoming object to ActivityResult.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Holds either the SplashScreen or the ImagesFragment, and onActivityResult casts it according
     * to kind, so kind and target must always come from the same constructor.
     */
    public final Object target;
    // 0: result for the images fragment, 1: storage permission result for the splash screen
    public final int kind;

    public ActivityResultHandler(SplashScreen target) {
        this.target = target;
        this.kind = 1;
    }

    public ActivityResultHandler(ImagesFragment target) {
        this.target = target;
        this.kind = 0;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;

        switch (i) {
            case 0: {
                ImagesFragment fragment = (ImagesFragment) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // changed becomes true only for RESULT_OK with a "saved" extra of true; a cancel,
                // a null Intent or a missing extra all leave the list untouched.
                boolean changed = false;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null && intent.getBooleanExtra("saved", false)) {
                        changed = true;
                    }
                }
                if (changed) {
                    RecyclerView.Adapter adapter = fragment.adapter;
                    if (adapter != null) {
                        // Redraws only the item at lastPosition, so that field must still point at
                        // the row whose activity was opened; if adapter was never set,
                        // UninitializedPropertyAccessException is thrown instead.
                        adapter.notifyItemChanged(fragment.lastPosition);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }

                return;
            }
            default: {
                SplashScreen target = (SplashScreen) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // The check runs only above API 30 (R); on API 30 and below, this branch returns
                // without showing the loading view or calling continueStartup.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {

                        target.getLoadingView().setVisibility(View.VISIBLE);
                        target.continueStartup();
                    } else {
                        Toast.makeText(target, target.getString(R.string.Permission_is_required_to_run_the_App), Toast.LENGTH_SHORT).show();

                        return;
                    }
                }
                return;
            }
        }
    }
}
