package app.gallery

import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.view.View
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThumbnailLoader(
    val adapter: SavedMediaAdapter,
    val position: Int,
    val holder: SavedMediaAdapter.SavedFileHolder
) {

    suspend fun invokeSuspend() {
        // Decodes the video frame on the caller's dispatcher; only the view updates below switch
        // to Main.
        val thumbnail = ThumbnailUtils.createVideoThumbnail(
            adapter.files[position].absolutePath, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
        // Glide's into() and view changes must run on the main thread.
        withContext(Dispatchers.Main) {
            Glide.with(adapter.context).load(thumbnail).into(holder.savedImage)
            holder.playButton.visibility = View.VISIBLE
        }
    }
}
