/*
 * Handles the result of the activity started through the launcher that VideosFragment registers:
 * on RESULT_OK with a "saved" extra of true, the fragment's video adapter redraws its first item.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class VideoResultCallback implements ActivityResultCallback {
    public final VideosFragment owner;

    public VideoResultCallback(VideosFragment videosFragment) {

        this.owner = videosFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        VideosFragment videosFragment = this.owner;
        ActivityResult activityResult = (ActivityResult) obj;

        Intrinsics.checkNotNullParameter(videosFragment, "this$0");
        // Any result other than RESULT_OK, including a cancel, changes nothing.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            boolean z = false;
            // getBooleanExtra returns false when the extra is missing, so only an explicit true
            // counts as a save.
            if (intent != null && intent.getBooleanExtra("saved", false)) {
                z = true;
            }
            if (z) {
                RecyclerView.Adapter adapter = videosFragment.adapter;
                if (adapter != null) {
                    // Redraws only position 0; if the fragment's adapter was never set,
                    // UninitializedPropertyAccessException is thrown instead.
                    adapter.notifyItemChanged(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        }
    }
}
