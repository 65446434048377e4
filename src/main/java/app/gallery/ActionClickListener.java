/*
 * Routes clicks from five places in the UI through one View.OnClickListener. Each constructor
 * overload records an action code and two objects, and onClick casts those objects back according
 * to that code. The actions are: toggling the business mode from the About screen, handing an
 * image or video file to a save or share callback, and closing a dialog together with its
 * activity. File actions look up the file in the adapter's list by the holder's position when the
 * click happens, not when the listener is built. Both objects are stored as Object, so the chosen
 * overload alone decides which casts onClick will make.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.example.statussaver_forwhatsappandwhatappbuisness.databinding.FragmentAboutBinding;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.MainActivity;

import java.io.File;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors and selects the onClick branch; any value other than the first
     * four constants falls to the video share branch.
     */
    final public int action;
    /**
     * The roles of target and payload differ per action: for IMAGE_SAVE the holder is the target
     * and the adapter is the payload, the reverse of the saved and video share actions.
     */
    final public Object target;
    final public Object payload;

    private static final int ABOUT_SWITCH = 0;
    private static final int IMAGE_SAVE = 1;
    private static final int DIALOG_DISMISS_CLOSE = 2;
    private static final int SAVED_SHARE = 3;
    private static final int VIDEO_SHARE = 4;

    /**
     * Each overload fixes exactly one action, so target and payload always have the types that the
     * matching branch casts to.
     */
    public ActionClickListener(Dialog target, MainActivity payload) {
        this.action = DIALOG_DISMISS_CLOSE;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener(FragmentAboutBinding target, AboutFragment payload) {
        this.action = ABOUT_SWITCH;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener(SavedFilesAdapter target, SavedFileHolder payload) {
        this.action = SAVED_SHARE;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener(VideoAdapter target, VideoViewHolder payload) {
        this.action = VIDEO_SHARE;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener(ImageHolder target, ImageAdapter payload) {
        this.action = IMAGE_SAVE;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View it) {
        switch (action) {
            case ABOUT_SWITCH: {
                FragmentAboutBinding $binding = (FragmentAboutBinding) target;
                AboutFragment this$0 = (AboutFragment) payload;
                Intrinsics.checkNotNullParameter($binding, "$binding");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Switching modes keeps the directory at businessPath in step with businessChosen.
                // It is created when the mode turns on and deleted when it turns off. File.delete
                // fails on a non-empty directory. The button text names the mode to switch to
                // next.
                if (AppSettings.businessChosen) {
                    AppSettings.businessChosen = false;
                    String markerPath = AppSettings.businessPath;
                    if (new File(markerPath).exists()) {
                        new File(markerPath).delete();
                    }
                    $binding.switchWhatsapp.setText(R.string.switch_whatsapp_business);
                } else {
                    AppSettings.businessChosen = true;
                    String markerPath = AppSettings.businessPath;
                    if (!new File(markerPath).exists()) {
                        new File(markerPath).mkdirs();
                    }
                    $binding.switchWhatsapp.setText(R.string.switch_whatsapp);
                }
                // The images and videos fragments are found by the tags "f0" and "f1" and only
                // flagged here. Without a fragment manager, or with no fragment under a tag, that
                // fragment is left untouched.
                FragmentManager fm = this$0.getFragmentManager();
                ImagesFragment imagesFrag = fm == null ? null : (ImagesFragment) fm.findFragmentByTag("f0");
                VideosFragment videosFrag = fm == null ? null : (VideosFragment) fm.findFragmentByTag("f1");
                if (imagesFrag != null) {
                    imagesFrag.pathChanged = true;
                }
                if (videosFrag != null) {
                    videosFrag.reloadPending = true;
                }
                return;
            }
            case IMAGE_SAVE: {
                ImageHolder holder = (ImageHolder) target;
                ImageAdapter adapter = (ImageAdapter) payload;

                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The icon shows done before the listener runs. The file is read from the
                // adapter's list at click time, at the holder's position.
                holder.save.setImageResource(R.drawable.done);
                // The listener and the file list are read from the adapter on each click, so
                // replacing either on the adapter takes effect without rebinding the row.
                FileItemListener fileItemListener = adapter.listener;

                Intrinsics.checkNotNullExpressionValue(it, "it");

                File file = adapter.files.get(holder.getAbsoluteAdapterPosition());

                Intrinsics.checkNotNullExpressionValue(file, "list[holder.absoluteAdapterPosition]");

                // The clicked view, the file, the flag true and the position are forwarded; what
                // is done with the file is left to onSaveClick.
                fileItemListener.onSaveClick(it, file, true, holder.getAbsoluteAdapterPosition());
                return;
            }
            case DIALOG_DISMISS_CLOSE: {
                Dialog dialog = (Dialog) target;
                MainActivity activity = (MainActivity) payload;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog is dismissed before finish so that it does not outlive the activity
                // that owns its window.
                dialog.dismiss();
                activity.finish();
                return;
            }
            case SAVED_SHARE: {
                SavedFilesAdapter adapter = (SavedFilesAdapter) target;
                SavedFileHolder holder = (SavedFileHolder) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Sharing leaves the list and the row unchanged, unlike the delete click in
                // ItemClickListener, which also removes the row.
                SavedItemListener savedItemListener = adapter.itemListener;

                Intrinsics.checkNotNullExpressionValue(it, "it");
                File file = adapter.files.get(holder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(file, "list[holder.absoluteAdapterPosition]");
                savedItemListener.share(it, file);
                return;
            }
            // Reached for VIDEO_SHARE and for any unmatched code; the clicked view and the file at
            // the holder's position go to onShareClick.
            default: {
                VideoAdapter adapter = (VideoAdapter) target;
                VideoViewHolder holder = (VideoViewHolder) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                FileActionListener fileActionListener = adapter.listener;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                File file = adapter.files.get(holder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(file, "list[holder.absoluteAdapterPosition]");
                fileActionListener.onShareClick(it, file);
                return;
            }
        }
    }
}
