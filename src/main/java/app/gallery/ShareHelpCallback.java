package app.gallery;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.ImageViewActivity;

import prompt.PromptTarget;
import prompt.TapPrompt;
import prompt.ViewPromptTarget;
import runtime.RuntimeChecks;

/**
 * Dismisses the prompt that triggered it and chains the next one on the share button. That
 * prompt's callback is HelpPrefsCallback.
 */
public final class ShareHelpCallback extends TapPrompt.Callback {
    public final ImageViewActivity activity;

    public ShareHelpCallback(ImageViewActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onShow(TapPrompt prompt) {
        prompt.dismiss(true);
        ImageViewActivity activity = this.activity;
        FloatingActionButton fb = activity.shareButton;
        // shareButton must be assigned before this callback fires, or throwUninitialized is called
        // with "share".
        if (fb == null) {
            RuntimeChecks.throwUninitialized("share");
            throw null;
        }
        PromptTarget builder = new ViewPromptTarget(fb, "با دوستانت به اشتراک بگذار", "میتونی با این دکمه وضعیت های خود را با افراد دیگر به اشتراک بگذاری");
        // This prompt is marked non-cancelable.
        builder.cancelable = false;
        builder.outerColorRes = R.color.teal_200;
        builder.targetColorRes = R.color.black;
        TapPrompt.show(activity, builder, new HelpPrefsCallback(activity));
    }
}
