/*
 * Lists the files saved under AppSettings.savedStatusPath in a two-column grid and handles the
 * adapter's delete, open and share requests. The list is read from disk when the view is created,
 * and again on resume when needsRefresh is set; otherwise files queued in AppSettings.savedFiles
 * are appended. Deleting a file raises an AppSettings pending flag for videos or images and, when
 * positionsByName knows the name, queues that position, using the same shared AppSettings state to
 * hand changes between screens.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.ImageViewActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStatusFragment extends Fragment implements SavedItemListener {

    public static SavedStatusFragment instance;
    public SavedFilesAdapter adapter;
    /**
     * Set only after the adapter exists; adapter stays null until onCreateView has run.
     */
    public boolean viewCreated;
    public Toast toast;

    public SavedStatusFragment() {
        super(R.layout.fragment_saved);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_saved, container, false);
        // A missing savedRecycle fails at once with its resource name instead of a later
        // NullPointerException.
        RecyclerView savedRecycle = ViewUtils.findViewInTree(view, R.id.savedRecycle);
        if (savedRecycle == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.savedRecycle));
            throw new NullPointerException(message);
        }
        FrameLayout root = (FrameLayout) view;

        adapter = new SavedFilesAdapter(savedRecycle.getContext(),this);
        savedRecycle.setAdapter(adapter);
        // Span 2: files fill rows of two, left to right.
        savedRecycle.setLayoutManager(new GridLayoutManager(getContext(),2));
        adapter.updateFiles(loadFiles());
        viewCreated = true;
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A full reload takes priority; in that case any queued files stay in
        // AppSettings.savedFiles until a later resume without needsRefresh.
        if (needsRefresh) {
            adapter.updateFiles(loadFiles());
            needsRefresh = false;
        } else if (AppSettings.savedFilesPending) {
            ArrayList<File> newItems = AppSettings.savedFiles;
            // A tab created after the save has listed the file already.
            newItems.removeAll(adapter.files);
            adapter.files.addAll(newItems);
            // The start index is computed after addAll, so it is the new size minus the number
            // added.
            adapter.notifyItemRangeInserted(adapter.files.size() - newItems.size(), newItems.size());
            // newItems is this same list, so it is cleared only after the insert notice has used
            // its size.
            AppSettings.savedFiles.clear();
            AppSettings.savedFilesPending = false;
        }
    }


    public boolean needsRefresh;

    @Override
    public void delete(View v, File file) {
        // The extension picks the AppSettings list: .mp4 goes to videos, any other name to images.
        // A name missing from positionsByName only sets the pending flag.
        file.delete();
        if (file.getName().endsWith(".mp4")) {
            AppSettings.unsavedVideosPending = true;
            Integer value = AppSettings.positionsByName.get(file.getName());
            if (value != null) AppSettings.unsavedVideoPositions.add(value);
        } else {
            AppSettings.unsavedImagesPending = true;
            Integer value = AppSettings.positionsByName.get(file.getName());
            if (value != null) AppSettings.unsavedImagePositions.add(value);
        }
        // Cancelling the previous toast stops quick repeated deletes from queuing up messages.
        if (toast != null) toast.cancel();
        toast = Toast.makeText(v.getContext(), getString(R.string.Deleted), Toast.LENGTH_SHORT);
        if (toast != null) toast.show();
    }

    @Override
    public void open(View v, File file) {
        if (file.getName().endsWith(".mp4")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            final Context context = getContext();
            // The authority must match a FileProvider the app declares; with no context the intent
            // carries a null Uri.
            final Uri data = context == null ? null : FileProvider.getUriForFile(context, "com.example.statussaver_forwhatsappandwhatappbuisness.provider", file);
            intent.setDataAndType(data, "video/*");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(v.getContext(), ImageViewActivity.class);
            intent.putExtra("Uri", file.getAbsolutePath());
            // In this branch the name never ends in .mp4, so type is always true.
            intent.putExtra("type", !file.getName().endsWith(".mp4")?true:false);
            intent.putExtra("name", file.getName());
            AppSettings.refreshOnReturn = false;
            startActivity(intent);
        }
    }

    @Override
    public void share(@NonNull View v, @NonNull File file) {
        Uri uri;
        // Only .jpg and .mp4 are shared; any other extension does nothing. The authority here is
        // the package name plus ".provider".
        if (file.getName().endsWith(".jpg")) {
            uri = FileProvider.getUriForFile(requireContext(), requireActivity().getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri); // Adding the Uri to be shared.
            Intent chooser = Intent.createChooser(intent, "Share using ...");
            // The read grant lets the app chosen in the chooser open the content Uri.
            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(chooser);

        } else if (file.getName().endsWith(".mp4")) {
            uri = FileProvider.getUriForFile(requireContext(), requireActivity().getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri); // Adding the Uri to be shared.
            Intent chooser = Intent.createChooser(intent, "Share using ...");
            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(chooser);
        }
    }

    /**
     * listFiles returns null when the folder is missing or unreadable, which gives an empty list;
     * subfolders are skipped, and order is whatever listFiles returns.
     */
    public final ArrayList<File> loadFiles() {
        File folder = new File(AppSettings.savedStatusPath);
        File[] savedFiles = folder.listFiles();
        ArrayList<File> fileList = new ArrayList<>();
        if (savedFiles != null) {
            for (File file : savedFiles) {
                if (!file.isDirectory()) {
                    fileList.add(file);
                }
            }
        }
        return fileList;
    }
}
