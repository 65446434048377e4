/*
 * Lists status images in a two-column grid and acts on the clicks for each item. onCreateView
 * picks the folder, builds the adapter and a FileLoader, then fills the grid through reloadImages,
 * which needs all three set first. onResume uses flags in AppSettings and in this fragment to
 * decide between a full reload and refreshing single items. A click opens ImageViewActivity
 * through a result launcher, sharing sends a FileProvider URI, and saving copies the file into
 * AppSettings.savedStatusPath on the IO dispatcher while the caller waits.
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
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.ImageViewActivity;

import app.util.ViewUtils;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Grid of status images read from one folder. The folder depends on the SDK level and
 * AppSettings.businessChosen, and the grid reloads on resume when flagged.
 */
public final class ImagesFragment extends Fragment implements FileItemListener {
    /**
     * True only after onCreateView finished its setup without an exception, and reset in
     * onDestroyView.
     */
    public boolean loaded;
    /**
     * When set, the next onResume recomputes path from AppSettings before it reloads.
     */
    public boolean pathChanged;
    /**
     * When set, the next onResume reloads the grid from the current path.
     */
    public boolean reloadRequested;
    /**
     * Registered in the constructor because result launchers must be registered before the
     * fragment is created; ActivityResultHandler receives this fragment.
     */
    public final ActivityResultLauncher<Intent> viewImageLauncher;
    public ImageAdapter adapter;
    public FileLoader dataSource;
    /**
     * Grid position of the item last opened through onItemClick.
     */
    public int lastPosition;
    /**
     * Folder the grid reads from. It stays null until onCreateView, or onResume with pathChanged
     * set, assigns it, and until then reloadImages and onSaveClick throw.
     */
    public String path;
    public static ImagesFragment instance;

    public ImagesFragment() {
        super(R.layout.fragment_images);
        this.viewImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_images, container, false);
        RecyclerView recyclerView = (RecyclerView) ViewUtils.findViewInTree(view, R.id.imagesRecycle);
        // The layout must contain imagesRecycle. Without it the fragment fails here with the
        // resource name in the message, before anything in the try block runs.
        if (recyclerView == null) {
            String message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.imagesRecycle));
            throw new NullPointerException(message);
        }
        FrameLayout root = (FrameLayout) view;
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // Fonts are applied across the whole view tree, but only while a context is attached.
            AboutFragment.setFontRecursively(context, root);
        }
        // A failure while choosing the path, wiring the adapter or loading files only shows a
        // toast, and loaded then stays false. The root is returned either way.
        try {
            // From API 29 the statuses paths are used and below it the legacy paths. businessChosen
            // true picks w4bStatusesPath or businessLegacyPath.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.path = AppSettings.businessChosen ? AppSettings.w4bStatusesPath : AppSettings.whatsappStatusesPath;
            } else {
                this.path = AppSettings.businessChosen ? AppSettings.businessLegacyPath : AppSettings.whatsappLegacyPath;
            }
            Context recyclerContext = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(recyclerContext, "binding.imagesRecycle.context");
            this.adapter = new ImageAdapter(recyclerContext, this);
            // Two columns.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            ImageAdapter imageAdapter = this.adapter;
            if (imageAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView.setAdapter(imageAdapter);
            // dataSource must be created before reloadImages, which throws if adapter, dataSource
            // or path is null.
            this.dataSource = new FileLoader();
            reloadImages();
            this.loaded = true;
        } catch (Exception unused) {
            Toast.makeText(getContext(), getString(R.string.Unknown_Error_Occurred), Toast.LENGTH_SHORT).show();
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.loaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.pathChanged) {
            // Uses the same rule as onCreateView, so a change to AppSettings.businessChosen takes
            // effect here.
            this.path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? (AppSettings.businessChosen ? AppSettings.w4bStatusesPath : AppSettings.whatsappStatusesPath)
                    : (AppSettings.businessChosen ? AppSettings.businessLegacyPath : AppSettings.whatsappLegacyPath);
        }
        // When a reload happens, unsavedImagesPending and its positions are left as they are.
        if (this.reloadRequested || this.pathChanged) {
            reloadImages();
            // Both flags are cleared so that later resumes do not reload again unless one of them
            // is set anew.
            this.pathChanged = false;
            this.reloadRequested = false;
        } else if (AppSettings.unsavedImagesPending) {
            // Each position in unsavedImagePositions goes to the adapter. The list and the flag are
            // then cleared, so a position is handled once.
            for (Number num : AppSettings.unsavedImagePositions) {
                ImageAdapter imageAdapter = this.adapter;
                if (imageAdapter != null) {
                    imageAdapter.notifyItemChanged(num.intValue());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            AppSettings.unsavedImagePositions.clear();
            AppSettings.unsavedImagesPending = false;
        }
    }

    @Override
    public void onItemClick(View view, File file, int position) {
        try {
            Intent intent = new Intent(view.getContext(), ImageViewActivity.class);
            this.lastPosition = position;
            // The extras carry the absolute file path under "Uri", the file name, true under
            // "type" and the grid position under "pos".
            intent.putExtra("Uri", file.getAbsolutePath());
            intent.putExtra("name", file.getName());
            intent.putExtra("type", true);
            intent.putExtra("pos", position);
            AppSettings.refreshOnReturn = false;
            this.viewImageLauncher.launch(intent, null);
        } catch (Exception e) {
        }
    }

    @Override
    public void onShareClick(View view, File file) {
        // The authority is the package name plus ".provider". It must match a declared
        // FileProvider, or getUriForFile throws IllegalArgumentException.
        Uri uriForFile = FileProvider.getUriForFile(
                requireContext(),
                requireActivity().getPackageName() + ".provider",
                file
        );
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriForFile);
        Intent chooser = Intent.createChooser(shareIntent, "Share using ...");
        // The read-grant flag lets the app picked in the chooser open the content URI.
        chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(chooser);
    }

    @Override
    public void onSaveClick(View view, File file, boolean showToast, int position) {
        try {
            String outputPath = AppSettings.savedStatusPath;
            // Example: with savedStatusPath "/s" and file "a.jpg", if "/s/a.jpg" already exists
            // the method returns with no toast and no change to the list, so saving the same file
            // twice does nothing.
            if (new File(outputPath + '/' + file.getName()).exists()) {
                return;
            }
            String inputPath = this.path;
            if (inputPath == null) {
                Intrinsics.throwUninitializedPropertyAccessException("path");
                throw null;
            }
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "file.name");
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            Intrinsics.checkNotNullParameter(inputPath, "inputPath");
            Intrinsics.checkNotNullParameter(name, "inputFile");
            Intrinsics.checkNotNullParameter(outputPath, "outputPath");
            Intrinsics.checkNotNullParameter(context, "context");
            // saved starts as true and is handed to the copy coroutine, which is waited for. The
            // toast below reads it.
            Ref.BooleanRef saved = new Ref.BooleanRef();
            saved.element = true;
            // runBlocking holds the calling thread until the copy coroutine on the IO dispatcher
            // finishes, so saved.element is settled when it is read below.
            BuildersKt.runBlocking(Dispatchers.getIO(), new CopyStatusCoroutine(saved, inputPath, name, outputPath, context, null));
            if (saved.element) {
                // showToast false hides only the success toast; both failure paths always show
                // one.
                if (showToast) {
                    Toast.makeText(getContext(), getString(R.string.File_Saved), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.Unable_To_Save_File), Toast.LENGTH_SHORT).show();
                return;
            }
            // After a successful copy the destination is recorded in savedFiles and
            // savedFilesPending is set.
            AppSettings.savedFiles.add(new File(outputPath + '/' + file.getName()));
            AppSettings.savedFilesPending = true;
        } catch (Exception unused) {
            // Any exception here, including an unset path, ends in the failure toast.
            Toast.makeText(getContext(), R.string.Unable_To_Save_File, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the adapter's whole list with what dataSource.loadFiles returns for ".jpg" and
     * path, then redraws every item. It throws uninitialized-property exceptions while adapter,
     * dataSource or path is unset, so it must not run before onCreateView.
     */
    public final void reloadImages() {
        ImageAdapter imageAdapter = this.adapter;
        if (imageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        FileLoader fileLoader = this.dataSource;
        if (fileLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        String path = this.path;
        if (path == null) {
            Intrinsics.throwUninitializedPropertyAccessException("path");
            throw null;
        }
        ArrayList<File> list = fileLoader.loadFiles(".jpg", path);
        // Clearing before addAll drops entries from a previous folder.
        imageAdapter.files.clear();
        imageAdapter.files.addAll(list);
        imageAdapter.notifyDataSetChanged();
    }
}
