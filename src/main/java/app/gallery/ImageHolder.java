/*
 * Holds the three views of one image grid item: the picture, its save icon and its share icon. The
 * constructor looks up each view once by id and throws at once if the item layout lacks it, so the
 * fields are never null afterwards.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final ImageView save;
    public final ImageView shareImage;

    public ImageHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.img);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.img)");
        this.image = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.save);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.save)");
        this.save = (ImageView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.shareImageFile);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.shareImageFile)");
        this.shareImage = (ImageView) findViewById3;
    }
}
