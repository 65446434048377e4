/*
 * Backs the video list of VideosFragment, holding the video files in files. Each row is inflated
 * through VideoItemBinding, given the font and wired to its row, save and share listeners. Binding
 * records positions in AppSettings.positionsByName and marks rows whose name already exists in
 * savedStatusPath. It removes rows whose file is gone and starts a VideoBindJob on the IO
 * dispatcher for the rest. Every holder created also raises a "Counter" value in the "MyPrefs"
 * preferences.
 */
package app.gallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import listeners.AdapterClickListener;
import kotlin.jvm.internal.Intrinsics;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.example.statussaver_forwhatsappandwhatappbuisness.databinding.VideoItemBinding;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Same list rule as the image adapter: files backs getItemCount, and removals go together with
 * notifyItemRangeRemoved.
 */
public final class VideoAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * VideosFragment passes itself here when it builds this adapter.
     */
    public final FileActionListener listener;
    public final ArrayList<File> files;

    public VideoAdapter(Context context, FileActionListener listener) {

        this.context = context;
        this.listener = listener;
        this.files = new ArrayList<>();
    }

    // Sets the Yekan font on every TextView below the given view
    public final void applyTypeface(Context context, View view) {
        // Depth-first walk over the whole tree: each TextView found loads the font asset again, so
        // a row with three labels costs three loads.
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            if (childCount > 0) {
                int i = 0;
                do {
                    int i2 = i + 1;
                    View childAt = viewGroup.getChildAt(i);
                    Intrinsics.checkNotNullExpressionValue(childAt, "child");
                    applyTypeface(context, childAt);
                    i = i2;
                } while (i < childCount);
            }
            return;
        }
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Yekan.ttf"));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The binding's root receives the font and is the view of the holder below.
        VideoItemBinding videoItemBinding = VideoItemBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        ConstraintLayout constraintLayout = videoItemBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "view.root");
        applyTypeface(this.context, constraintLayout);
        View itemView = constraintLayout;
        Intrinsics.checkNotNullExpressionValue(itemView, "layout");
        VideoViewHolder holder = new VideoViewHolder(itemView);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The counter rises once per holder created, not per bind: a stored 4 becomes 5, and a
        // missing key starts from 0 and writes 1. apply updates memory at once and writes to disk
        // later.
        SharedPreferences sp = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sp, "context.getSharedPreferences(\"MyPrefs\", Context.MODE_PRIVATE)");
        Intrinsics.checkNotNullParameter("Counter", "key");
        int count = sp.getInt("Counter", 0) + 1;
        Intrinsics.checkNotNullParameter("Counter", "key");
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("Counter", count);
        editor.apply();
        itemView.setOnClickListener(new AdapterClickListener(this, holder));
        holder.saveButton.setOnClickListener(new ItemClickListener(holder, this));
        holder.shareButton.setOnClickListener(new ActionClickListener(this, holder));
        return holder;
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        Intrinsics.checkNotNullParameter(videoViewHolder, "holder");
        try {
            // Keyed by file name with the holder's absolute position; a later bind of the same
            // name replaces the value.
            AppSettings.positionsByName.put(this.files.get(videoViewHolder.getAbsoluteAdapterPosition()).getName(), videoViewHolder.getAbsoluteAdapterPosition());

            // Only the name is compared, so any file of that name in savedStatusPath shows the
            // done icon.
            if (new File(AppSettings.savedStatusPath + "/" + this.files.get(position).getName()).exists()) {
                videoViewHolder.saveButton.setImageResource(R.drawable.done);
            } else {
                videoViewHolder.saveButton.setImageResource(R.drawable.save_img);
            }
            // A vanished file is removed, with notifyItemRangeRemoved for its position and 1, once
            // the layout that binds it is over; the bind returns before any loading job starts.
            if (!this.files.get(position).exists()) {
                File vanished = this.files.get(position);
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The index is read again when the post runs, because earlier removals may
                    // have shifted it; if the file is already gone, indexOf gives -1 and nothing
                    // happens.
                    int at = this.files.indexOf(vanished);
                    if (at >= 0) {
                        this.files.remove(at);
                        notifyItemRangeRemoved(at, 1);
                    }
                });
                return;
            }
            VideoBindJob videoBindJob = new VideoBindJob(this, position, videoViewHolder);
            // Launched in GlobalScope on the IO dispatcher; the returned Job is not kept, so
            // nothing here cancels it.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, videoBindJob);

        } catch (Exception unused) {

        }
    }
}
