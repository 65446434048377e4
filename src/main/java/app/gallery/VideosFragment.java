/*
 * Shows the video status files of one folder in a two-column grid and serves as the
 * FileActionListener of its VideoAdapter. The folder comes from AppSettings, chosen by API level
 * and businessChosen. onCreateView and refreshList fill the adapter from FileLoader.loadFiles with
 * ".mp4" and that folder. Saving copies a file into savedStatusPath and records it in AppSettings,
 * while sharing and opening go through FileProvider content URIs. onResume reacts to reload flags
 * and to pending positions kept in AppSettings.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class VideosFragment extends Fragment implements FileActionListener {
    public static VideosFragment instance;
    /**
     * True from the end of onCreateView until onDestroyView, so it shows whether the list
     * currently has a view.
     */
    public boolean loaded;

    public VideoAdapter adapter;
    public FileLoader dataSource;
    public String path;
    /**
     * reloadRequested only rescans the current path, while reloadPending also picks path again
     * before the rescan; onResume clears both.
     */
    public boolean reloadRequested;
    public boolean reloadPending;

    public VideosFragment() {
        super(R.layout.fragment_videos);
        // registerForActivityResult must run before the fragment is created, and the constructor
        // satisfies that; VideoResultCallback then handles the result.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VideoResultCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_videos, container, false);
        // A layout without videoRecycle throws NullPointerException naming the ID, and the root
        // must be a LinearLayout for the cast below.
        RecyclerView recyclerView = (RecyclerView) ViewUtils.findViewInTree(view, R.id.videoRecycle);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.videoRecycle);
            String concat = "Missing required view with ID: ".concat(resourceName);
            throw new NullPointerException(concat);
        }
        LinearLayout linearLayout = (LinearLayout) view;

        // On API 29 and up, the statuses paths are used. Below that, the legacy paths are used.
        // businessChosen true picks the business or w4b path, so on API 30 it selects
        // w4bStatusesPath.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            path = AppSettings.businessChosen ? AppSettings.w4bStatusesPath : AppSettings.whatsappStatusesPath;
        } else {

            path = AppSettings.businessChosen ? AppSettings.businessLegacyPath : AppSettings.whatsappLegacyPath;
        }
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.videoRecycle.context");
        adapter = new VideoAdapter(context, this);
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        VideoAdapter videoAdapter = adapter;
        if (videoAdapter != null) {
            recyclerView.setAdapter(videoAdapter);
            dataSource = new FileLoader();
            FileLoader fileLoader = dataSource;
            VideoAdapter videoAdapter2 = adapter;
            if (videoAdapter2 != null) {
                String path = this.path;
                if (path != null) {
                    // Same fill as refreshList: clear, then addAll, then notifyDataSetChanged, so
                    // old and new entries are never mixed.
                    ArrayList<File> file = fileLoader.loadFiles(".mp4", path);
                    videoAdapter2.files.clear();
                    videoAdapter2.files.addAll(file);
                    videoAdapter2.notifyDataSetChanged();
                    this.loaded = true;
                    return linearLayout;
                }
                Intrinsics.throwUninitializedPropertyAccessException("path");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.loaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picking path again only under reloadPending lets a change of businessChosen take effect,
        // using the same API 29 split as onCreateView.
        if (this.reloadPending) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = AppSettings.businessChosen ? AppSettings.w4bStatusesPath : AppSettings.whatsappStatusesPath;
            } else {

                path = AppSettings.businessChosen ? AppSettings.businessLegacyPath : AppSettings.whatsappLegacyPath;
            }
        }
        // Either flag forces a full rescan, and both flags are cleared afterwards. Otherwise, with
        // unsavedVideosPending, each position in unsavedVideoPositions is passed to
        // notifyItemChanged once. The list is then cleared and unsavedVideosPending reset, so no
        // position is handled twice.
        if (this.reloadRequested || this.reloadPending) {
            // Example: reloadRequested true with reloadPending false rescans the unchanged path,
            // then clears both flags.
            refreshList();
            this.reloadPending = false;
            this.reloadRequested = false;
        } else {
            // unsavedVideoPositions is static state in AppSettings, so the loop handles every
            // position queued there since the last resume.
            if (AppSettings.unsavedVideosPending) {

                for (Number intValue : AppSettings.unsavedVideoPositions) {
                    RecyclerView.Adapter adapter = this.adapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(intValue.intValue());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                AppSettings.unsavedVideoPositions.clear();
                AppSettings.unsavedVideosPending = false;
            }
        }
    }

    @Override
    public void onSaveClick(View view, File file, boolean showToast, int position) {
        String outputPath = AppSettings.savedStatusPath;
        // When a file of that name is already in savedStatusPath, the method returns at once: no
        // copy, no toast and no entry in savedFiles.
        if (!new File(outputPath + "/" + file.getName()).exists()) {
            String inputPath = this.path;
            if (inputPath != null) {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "file.name");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                Intrinsics.checkNotNullParameter(outputPath, "outputPath");
                // saveResult is set by the copy coroutine, which runs on the io dispatcher and is
                // waited for before the result is read.
                Ref.BooleanRef saveResult = new Ref.BooleanRef();
                // Starting at true means only the copy coroutine or an interrupt can mark the save
                // as failed; runBlocking holds the calling thread until the copy ends.
                saveResult.element = true;
                CopyStatusCoroutine copyStatusCoroutine = new CopyStatusCoroutine(saveResult, inputPath, name, outputPath, context, null);
                try {
                    BuildersKt.runBlocking(Dispatchers.getIO(), copyStatusCoroutine);
                } catch (InterruptedException e) {
                    saveResult.element = false;
                }
                if (saveResult.element) {
                    // showToast false suppresses only the success toast: a successful copy is
                    // still recorded, and a failure always shows its toast.
                    if (showToast) {
                        Toast.makeText(getContext(), getString(R.string.File_Saved), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), getString(R.string.Unable_To_Save_File), Toast.LENGTH_SHORT).show();
                    // A failed copy returns before savedFiles or savedFilesPending is touched.
                    return;
                }
                ArrayList<File> arrayList = AppSettings.savedFiles;
                // The saved path is added to savedFiles and savedFilesPending is set.
                arrayList.add(new File(outputPath + "/" + file.getName()));
                AppSettings.savedFilesPending = true;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("path");
            throw null;
        }
    }

    /**
     * onCreateView must have run first, since it sets adapter, dataSource and path; each one left
     * unset throws UninitializedPropertyAccessException carrying its name.
     */
    public final void refreshList() {
        VideoAdapter videoAdapter = this.adapter;
        if (videoAdapter != null) {
            FileLoader fileLoader = this.dataSource;
            if (fileLoader != null) {
                String path = this.path;
                if (path != null) {
                    ArrayList<File> file = fileLoader.loadFiles(".mp4", path);

                    // Clearing before addAll replaces the list as a whole, and no finer change set
                    // is known, so every row is redrawn.
                    videoAdapter.files.clear();
                    videoAdapter.files.addAll(file);
                    videoAdapter.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("path");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public void onShareClick(View view, File file) {
        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared by the app; getUriForFile throws IllegalArgumentException for a file outside
        // that provider's configured paths.
        Uri uriForFile = FileProvider.getUriForFile(requireContext(), Intrinsics.stringPlus(requireActivity().getPackageName(), ".provider"), file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
        Intent createChooser = Intent.createChooser(intent, "Share using ...");
        // The read grant lets the app chosen in the chooser open the content URI.
        createChooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(createChooser);
    }

    @Override
    public void onItemClick(View view, File file) {
        Intent action = new Intent().setAction(Intent.ACTION_VIEW);
        Objects.requireNonNull(file.getAbsolutePath());
        Context context = getContext();
        Uri uriForFile = context == null ? null
                : FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        action.setDataAndType(uriForFile, "video/*");
        // setFlags replaces all earlier flags, so the read grant must be added after it.
        action.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        action.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        action.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(action);
    }
}
