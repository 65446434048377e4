/*
 * One class serves both adapters: each constructor stores its adapter and holder as Object and
 * sets kind, and onClick casts them back by kind before calling the adapter's listener with the
 * clicked view and the file.
 */
package listeners;

import android.view.View;

import app.gallery.ImageAdapter;
import app.gallery.ImageHolder;
import app.gallery.VideoAdapter;
import app.gallery.VideoViewHolder;

/**
 * Click listener whose constructor fixes kind: 0 shares an image row's file, 1 opens a video
 * row's file. The file is read at the holder's position at click time.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object holder;

    public AdapterClickListener(ImageAdapter adapter, ImageHolder holder) {
        this.kind = 0;
        this.adapter = adapter;
        this.holder = holder;
    }

    public AdapterClickListener(VideoAdapter adapter, VideoViewHolder holder) {
        this.kind = 1;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            ImageAdapter images = (ImageAdapter) adapter;
            // The position is read at click time, so a row that moved after binding still maps to
            // the file now at its place.
            images.listener.onShareClick(view, images.files.get(((ImageHolder) holder).getAbsoluteAdapterPosition()));
        } else {
            VideoAdapter videos = (VideoAdapter) adapter;
            videos.listener.onItemClick(view, videos.files.get(((VideoViewHolder) holder).getAbsoluteAdapterPosition()));
        }
    }
}
