/*
 * Chains the help prompts on the image viewer: tapping the current target dismisses it and opens
 * the next prompt on the share button, and HelpPrefsCallback handles the tap on that one.
 */
package app.gallery;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.ImageViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShareHelpCallback extends TapTargetView.Listener {
    public final ImageViewActivity activity;

    public ShareHelpCallback(ImageViewActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onTargetClick(TapTargetView prompt) {
        prompt.dismiss(true);
        ImageViewActivity activity = this.activity;
        FloatingActionButton fb = activity.shareButton;
        // The share button must be set before this prompt is tapped; otherwise
        // UninitializedPropertyAccessException is thrown and no further prompt appears.
        if (fb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("share");
            throw null;
        }
        TapTarget builder = TapTarget.forView(fb, "با دوستانت به اشتراک بگذار", "میتونی با این دکمه وضعیت های خود را با افراد دیگر به اشتراک بگذاری");
        // Not cancelable, so a tap outside the circle does not close it, and the chain cannot be
        // left halfway.
        builder.cancelable(false);
        builder.outerCircleColor(R.color.teal_200);
        builder.targetCircleColor(R.color.black);
        TapTargetView.showFor(activity, builder, new HelpPrefsCallback(activity));
    }
}
