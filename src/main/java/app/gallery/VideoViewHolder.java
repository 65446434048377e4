/*
 * Holds the three image views of one video row, found once when the holder is made, so the adapter
 * reaches saveButton and shareButton without searching again.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;

import kotlin.jvm.internal.Intrinsics;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final ImageView saveButton;
    public final ImageView shareButton;

    public VideoViewHolder(View itemView) {
        super(itemView);
        // Each lookup must succeed: a missing ID makes the not-null check throw, and a view of
        // another type throws ClassCastException at the cast.
        View findViewById = itemView.findViewById(R.id.video_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.video_view)");
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.saveV);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.saveV)");
        this.saveButton = (ImageView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.shareVideo);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.shareVideo)");
        this.shareButton = (ImageView) findViewById3;
    }
}
