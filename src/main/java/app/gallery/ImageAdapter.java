/*
 * Backs a list of image status files held in files. onCreateViewHolder inflates each row, checks
 * that its views are present, applies the font and wires the row, save and share clicks.
 * onBindViewHolder records each file's position in AppSettings.positionsByName and marks whether a
 * copy already exists in savedStatusPath. It also drops rows whose file has vanished from disk and
 * hands the rest to an ImageBindJob on the IO dispatcher.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import listeners.AdapterClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ImageAdapter extends RecyclerView.Adapter {
    public final Context context;

    public final FileItemListener listener;

    /**
     * Starts empty and getItemCount reads its size, so every outside change to it must be followed
     * by the matching notify call.
     */
    public final ArrayList<File> files;

    public ImageAdapter(Context context, FileItemListener fileItemListener) {

        this.context = context;
        this.listener = fileItemListener;
        this.files = new ArrayList<>();
    }

    // Sets the Yekan font on every TextView below the given view
    public final void applyTypeface(Context context, View view) {
        // Walks the tree depth first: a LinearLayout holding a TextView and a FrameLayout with one
        // more TextView ends with both TextViews in the font, and other leaf views stay as they
        // are. The font asset is loaded anew for each TextView.
        int i = 0;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            if (childCount > 0) {
                do {
                    int i2 = i + 1;
                    View childAt = viewGroup.getChildAt(i);
                    Intrinsics.checkNotNullExpressionValue(childAt, "child");
                    applyTypeface(context, childAt);
                    i = i2;
                } while (i < childCount);
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Yekan.ttf"));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.img_item, viewGroup, false);
        // the layout must contain all of these views
        int missingId = R.id.cardView3;
        // Each step sets missingId to the ID it is about to test, so the exception names the first
        // absent view: with cardView3 present and cardView4 absent, the message names cardView4.
        if ((CardView) ViewUtils.findViewInTree(view, R.id.cardView3) != null) {
            missingId = R.id.cardView4;
            if ((CardView) ViewUtils.findViewInTree(view, R.id.cardView4) != null) {
                missingId = R.id.img;
                if ((ImageView) ViewUtils.findViewInTree(view, R.id.img) != null) {
                    missingId = R.id.save;
                    if ((ImageView) ViewUtils.findViewInTree(view, R.id.save) != null) {
                        missingId = R.id.shareImageFile;
                        if ((ImageView) ViewUtils.findViewInTree(view, R.id.shareImageFile) != null) {
                            // The inflated root must itself be a LinearLayout, or this cast throws
                            // ClassCastException.
                            LinearLayout linearLayout = (LinearLayout) view;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "view.root");
                            applyTypeface(this.context, linearLayout);
                            View itemView = linearLayout;
                            Intrinsics.checkNotNullExpressionValue(itemView, "layout");
                            ImageHolder imageHolder = new ImageHolder(itemView);
                            // Each holder gets its own AppPreferences, which only its row click
                            // listener uses.
                            AppPreferences appPreferences = new AppPreferences(this.context);
                            itemView.setOnClickListener(new FileItemClickListener(this, imageHolder, appPreferences));
                            imageHolder.save.setOnClickListener(new ActionClickListener(imageHolder, this));
                            imageHolder.shareImage.setOnClickListener(new AdapterClickListener(this, imageHolder));
                            return imageHolder;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ImageHolder imageHolder = (ImageHolder) viewHolder;
        Intrinsics.checkNotNullParameter(imageHolder, "holder");
        try {
            // A later bind of the same name overwrites the entry, so the map keeps the most recent
            // position of each file.
            AppSettings.positionsByName.put(this.files.get(imageHolder.getAbsoluteAdapterPosition()).getName().toString(), imageHolder.getAbsoluteAdapterPosition());

            // A file with the same name in savedStatusPath counts as saved, whatever its content,
            // and switches the icon to done.
            if (new File(AppSettings.savedStatusPath + "/" + this.files.get(i).getName()).exists()) {
                imageHolder.save.setImageResource(R.drawable.done);
            } else {
                imageHolder.save.setImageResource(R.drawable.save_img);
            }
            // A file deleted since the list was loaded is removed, with notifyItemRangeRemoved for
            // its position and 1, once the layout that binds it is over.
            if (!this.files.get(i).exists()) {
                File vanished = this.files.get(i);
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The index is looked up again when the post runs, because the list may have
                    // shifted meanwhile; a second post for the same file finds -1 and does
                    // nothing. Example: with files [a, b, c] and b deleted, index 1 is removed,
                    // leaving [a, c].
                    int at = this.files.indexOf(vanished);
                    if (at >= 0) {
                        this.files.remove(at);
                        notifyItemRangeRemoved(at, 1);
                    }
                });
            } else {
                ImageBindJob j = new ImageBindJob(this, i, imageHolder);
                // The Job returned by launch is not kept, so nothing in this adapter cancels it.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, j);
            }
        } catch (Exception unused) {
        }
    }
}
