/*
 * Handles four kinds of click through one View.OnClickListener, with the constructor overload
 * fixing an action code and the two objects that onClick casts back. The actions are: opening an
 * installed app by package name, sharing the file behind the image viewer, deleting a saved file
 * and dropping its row, and passing a video to the save callback. File actions read the file from
 * the adapter's list at the holder's position when the click happens. The share action also clears
 * the shared refreshOnReturn setting in AppSettings before it starts another activity.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.ImageViewActivity;

import java.io.File;

import kotlin.text.StringsKt;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Set only by the constructor overloads, so each code comes with the target and payload types
     * its branch casts to; unknown codes fall to the video save branch.
     */
    final public int action;

    final public Object target;
    final public Object payload;

    private static final int ABOUT_WHATSAPP_OPEN = 0;
    private static final int IMAGE_FILE_SHARE = 1;
    private static final int SAVED_DELETE_CLICK = 2;
    private static final int VIDEO_SAVE = 3;

    public ItemClickListener(ImageViewActivity target, Uri payload) {
        this.action = IMAGE_FILE_SHARE;
        this.target = target;
        this.payload = payload;
    }

    public ItemClickListener(AboutFragment target, String payload) {
        this.action = ABOUT_WHATSAPP_OPEN;
        this.target = target;
        this.payload = payload;
    }

    public ItemClickListener(SavedFilesAdapter target, SavedFileHolder payload) {
        this.action = SAVED_DELETE_CLICK;
        this.target = target;
        this.payload = payload;
    }

    public ItemClickListener(VideoViewHolder target, VideoAdapter payload) {
        this.action = VIDEO_SAVE;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public void onClick(View it) {
        switch (action) {
            case ABOUT_WHATSAPP_OPEN: {
                AboutFragment this$0 = (AboutFragment) target;
                String packageName = (String) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(packageName, "$packageName2");
                Context context = this$0.getContext();
                // An app that is not installed ends in a short toast; without a
                // context nothing is shown.
                PackageManager packageManager = context == null ? null : context.getPackageManager();
                // getLaunchIntentForPackage returns null when the package has no launchable
                // activity, which includes an app that is not installed.
                Intent launchIntent = packageManager == null ? null : packageManager.getLaunchIntentForPackage(packageName);
                if (launchIntent != null) {
                    this$0.startActivity(launchIntent);
                    return;
                }

                if (context == null) {
                    return;
                }
                Toast.makeText(context,
                        "\u0648\u0627\u062a\u0633\u0627\u067e \u062a\u062c\u0627\u0631\u06cc \u0631\u0648\u06cc \u0633\u06cc\u0633\u062a\u0645 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a!!!",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            case IMAGE_FILE_SHARE: {
                ImageViewActivity activity = (ImageViewActivity) target;
                Uri $uri = (Uri) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue($uri, "uri");

                try {
                    // Cleared before any step that can throw, so it stays false even when the
                    // share ends in the error toast.
                    AppSettings.refreshOnReturn = false;
                    File file = new File(AppSettings.savedStatusPath, activity.fileName);
                    // The content URI uses the authority package name plus ".provider".
                    // FileProvider throws if that authority is unknown or the file's path lies
                    // outside the provider's configured roots, and the catch below turns that into
                    // a toast.
                    Uri shareUri = FileProvider.getUriForFile(activity, Intrinsics.stringPlus(activity.getPackageName(), ".provider"), file);
                    Intent sentImage = new Intent(Intent.ACTION_SEND);
                    String fileName = activity.fileName;
                    sentImage.setType(fileName != null && StringsKt.endsWith(fileName, ".jpg", false) ? "image/*" : "video/*");
                    // saveFile is called after the URI and type are set and before the chooser
                    // starts.
                    activity.saveFile();
                    sentImage.putExtra(Intent.EXTRA_STREAM, shareUri);
                    activity.startActivity(Intent.createChooser(sentImage, "Share using ..."));
                } catch (Exception e2) {
                    // Any exception from the steps above ends here, including one from saveFile or
                    // startActivity.
                    Toast.makeText(activity, R.string.Unknown_Error_Occurred, Toast.LENGTH_SHORT).show();
                }


                return;
            }
            case SAVED_DELETE_CLICK: {
                SavedFilesAdapter adapter = (SavedFilesAdapter) target;
                SavedFileHolder holder = (SavedFileHolder) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                SavedItemListener savedItemListener = adapter.itemListener;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                File file = adapter.files.get(holder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(file, "list[holder.absoluteAdapterPosition]");
                // The listener is told first, then the row is dropped from the list and the
                // adapter is notified so later rows rebind at their new positions. With five
                // files, the range update receives the new size, 4, as its count.
                savedItemListener.delete(it, file);
                adapter.files.remove(holder.getAbsoluteAdapterPosition());
                adapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                adapter.notifyItemRangeChanged(holder.getAbsoluteAdapterPosition(), adapter.files.size());
                return;
            }
            // Reached for VIDEO_SAVE and for any unmatched code.
            default: {
                VideoViewHolder holder = (VideoViewHolder) target;
                VideoAdapter adapter = (VideoAdapter) payload;

                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Marks the save icon done before passing the file at the holder's position to the listener
                // with true.
                holder.saveButton.setImageResource(R.drawable.done);
                FileActionListener fileActionListener = adapter.listener;

                Intrinsics.checkNotNullExpressionValue(it, "it");
                File file = adapter.files.get(holder.getAbsoluteAdapterPosition());

                Intrinsics.checkNotNullExpressionValue(file, "list[holder.absoluteAdapterPosition]");
                fileActionListener.onSaveClick(it, (File) file, true, holder.getAbsoluteAdapterPosition());
                return;
            }
        }
    }
}
