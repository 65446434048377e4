/*
 * Caches the four image views of one saved-file row so the adapter can bind the row and attach
 * listeners without repeated lookups. A view id absent from the row leaves its field null.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;

public final class SavedFileHolder extends RecyclerView.ViewHolder {

    public final ImageView savedImage;
    public final ImageView deleteButton;
    public final ImageView playButton;
    public final ImageView shareButton;

    public SavedFileHolder(View view) {
        super(view);
        this.savedImage = (ImageView) view.findViewById(R.id.savedImage);
        this.deleteButton = (ImageView) view.findViewById(R.id.deleteFile);
        this.playButton = (ImageView) view.findViewById(R.id.pBut);
        this.shareButton = (ImageView) view.findViewById(R.id.shareSavedFile);
    }

}
