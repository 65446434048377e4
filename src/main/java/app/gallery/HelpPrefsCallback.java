/*
 * Ends the help prompts on the image viewer: tapping the target dismisses the prompt and stores
 * showHelpOtherActivity as true in the activity's SharedPreferences.
 */
package app.gallery;

import android.content.SharedPreferences;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.ImageViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HelpPrefsCallback extends TapTargetView.Listener {
    public final ImageViewActivity activity;

    public HelpPrefsCallback(ImageViewActivity activity) {
        super();
        this.activity = activity;

    }

    @Override
    public void onTargetClick(TapTargetView prompt) {
        // Passing true tells TapTargetView that the dismissal came from a tap on the target
        // itself.
        prompt.dismiss(true);
        ImageViewActivity activity = this.activity;
        SharedPreferences sp = activity.sharedPreferences;
        if (sp != null) {
            SharedPreferences.Editor e = sp.edit();
            Intrinsics.checkNotNullExpressionValue(e, "sharedPreferences.edit()");
            // A fresh editor replaces whatever activity.editor held before. apply updates the
            // in-memory preferences at once and writes to disk later. If sharedPreferences was
            // never set, UninitializedPropertyAccessException is thrown and nothing is written.
            activity.editor = e;
            SharedPreferences.Editor helpEditor = activity.editor;
            if (helpEditor != null) {
                helpEditor.putBoolean("showHelpOtherActivity", true);
                SharedPreferences.Editor applyEditor = activity.editor;
                if (applyEditor != null) {
                    applyEditor.apply();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("preferEditor");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preferEditor");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }
}
