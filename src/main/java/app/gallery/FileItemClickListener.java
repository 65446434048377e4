/*
 * Handles a tap on a row of either the image list (kind 0) or the saved files list (kind 1). It
 * forwards the tapped File to the owning adapter's listener, then shows an Adivery ad with a short
 * toast when one is loaded, unless the "delAd" preference is true. The tapped item is looked up at
 * click time in the adapter's files list, using the holder's absolute adapter position.
 */
package app.gallery;

import android.view.View;
import android.widget.Toast;

import com.adivery.sdk.Adivery;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FileItemClickListener implements View.OnClickListener {
    // 0: item of the image list, 1: item of the saved files list
    public final int kind;
    /**
     * Read only for the "delAd" flag; getBoolean returns false when the key is absent, so ads stay
     * on by default.
     */
    public final AppPreferences preferences;

    /**
     * Either an ImageAdapter or a SavedFilesAdapter, with holder of the matching holder type;
     * onClick casts both according to kind, so a mismatched pair throws ClassCastException.
     */
    public final Object target;

    public final Object holder;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ImageAdapter target = (ImageAdapter) this.target;
                ImageHolder holder = (ImageHolder) this.holder;
                AppPreferences appPreferences = this.preferences;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(appPreferences, "$preferenceManager");

                FileItemListener listener = target.listener;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The position is read when the tap happens, not when the row was bound, so it
                // follows later insertions and removals; a holder no longer bound reports
                // NO_POSITION (-1), and get(-1) throws IndexOutOfBoundsException.
                Object item = target.files.get(holder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "list[holder.absoluteAdapterPosition]");
                listener.onItemClick(view, (File) item, holder.getAbsoluteAdapterPosition());

                if (!appPreferences.prefs.getBoolean("delAd", false)) {
                    // isLoaded guards showAd, so a tap before an ad has finished loading shows
                    // neither the toast nor an ad.
                    if (Adivery.isLoaded("YOUR_ADIVERY_PLACEMENT_ID")) {
                        Toast.makeText(target.context, "درحال بارگذاری تبلیغ", Toast.LENGTH_SHORT).show();
                        Adivery.showAd("YOUR_ADIVERY_PLACEMENT_ID");
                    }
                }
                return;
            }
            default: {
                SavedFilesAdapter target = (SavedFilesAdapter) this.target;
                SavedFileHolder holder = (SavedFileHolder) this.holder;
                AppPreferences appPreferences = this.preferences;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(appPreferences, "$preferenceManager");

                SavedItemListener savedItemListener = target.itemListener;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                Object item = target.files.get(holder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "list[holder.absoluteAdapterPosition]");
                savedItemListener.open(view, (File) item);
                // ads are only shown when an image is opened
                if (StringsKt.endsWith(target.files.get(holder.getAbsoluteAdapterPosition()).getName(), ".jpg", false) || StringsKt.endsWith(target.files.get(holder.getAbsoluteAdapterPosition()).getName(), ".png", false) || StringsKt.endsWith(target.files.get(holder.getAbsoluteAdapterPosition()).getName(), ".jpeg", false)) {
                    // Reached only for names ending in lowercase .jpg, .png or .jpeg, because
                    // ignoreCase is false: "a.jpg" gets here, while "a.JPG" and "a.mp4" do not.
                    if (!appPreferences.prefs.getBoolean("delAd", false)) {
                        if (Adivery.isLoaded("YOUR_ADIVERY_PLACEMENT_ID")) {
                            Toast.makeText(target.context, "درحال بارگذاری تبلیغ", Toast.LENGTH_SHORT).show();
                            Adivery.showAd("YOUR_ADIVERY_PLACEMENT_ID");
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    public FileItemClickListener(SavedFilesAdapter target, SavedFileHolder holder, AppPreferences appPreferences) {
        this.target = target;
        this.holder = holder;
        this.kind = 1;
        this.preferences = appPreferences;
    }

    public FileItemClickListener(ImageAdapter target, ImageHolder holder, AppPreferences appPreferences) {
        this.target = target;
        this.holder = holder;
        this.kind = 0;
        this.preferences = appPreferences;
    }
}
