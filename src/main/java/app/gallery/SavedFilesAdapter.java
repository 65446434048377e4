/*
 * Lists saved files in a RecyclerView. updateFiles replaces the list and redraws every row.
 * onCreateViewHolder inflates a row, applies the asset font and attaches the row, delete and share
 * listeners. onBindViewHolder starts a background load on the IO dispatcher for the row's file,
 * choosing the loader by file extension.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.statussaver_forwhatsappandwhatappbuisness.databinding.SavedFilesBinding;

import java.io.File;
import java.util.ArrayList;

import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class SavedFilesAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final SavedStatusFragment itemListener;
    /**
     * Rows map one to one onto this list by index, so getItemCount is its size.
     */
    public final ArrayList<File> files;

    public SavedFilesAdapter(Context context, SavedStatusFragment itemListener) {
        this.context = context;
        this.itemListener = itemListener;
        files = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SavedFileHolder holder = (SavedFileHolder) viewHolder;
        // If looking up the file or launching the loader throws, the exception is swallowed and no
        // load starts for that row.
        try {
            // The extension check is case-sensitive, so "clip.mp4" gets a ThumbnailLoader while
            // "clip.MP4" goes to ImageLoader.
            String name = files.get(position).getName();
            // Videos and images are loaded by separate background tasks
            if (StringsKt.endsWith(name, ".mp4", false)) {
                // GlobalScope launches are not tied to the adapter or the holder, so a load can
                // still be running after the holder has been rebound to another position.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ThumbnailLoader(this, position, holder));
            } else {
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImageLoader(this, position, holder));
            }
        } catch (Exception ignored) {}
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SavedFilesBinding binding = SavedFilesBinding.inflate(LayoutInflater.from(context), parent, false);
        Context context = this.context;
        ConstraintLayout root = binding.root;
        setFontRecursively(context, root);

        View v = root;
        SavedFileHolder fileHolder = new SavedFileHolder(v);

        // Each new holder gets its own AppPreferences instance for its row click listener.
        AppPreferences appPreferences = new AppPreferences(context);
        v.setOnClickListener(new FileItemClickListener(this, fileHolder, appPreferences));
        fileHolder.deleteButton.setOnClickListener(new ItemClickListener(this, fileHolder));
        fileHolder.shareButton.setOnClickListener(new ActionClickListener(this, fileHolder));
        return fileHolder;
    }

    public final void updateFiles(ArrayList<File> newList) {
        // Because the list is cleared before the copy, passing this adapter's own files list
        // leaves it empty.
        files.clear();
        files.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Depth-first walk: each TextView leaf gets the font, and groups only recurse into their
     * children.
     */
    public final void setFontRecursively(Context context, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            if (childCount > 0) {
                int i = 0;
                do {
                    int next = i + 1;
                    View child = viewGroup.getChildAt(i);
                    setFontRecursively(context, child);
                    i = next;
                } while (i < childCount);
            }
            return;
        }
        if (!(view instanceof TextView)) {
            return;
        }
        ((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Yekan.ttf"));
    }
}
