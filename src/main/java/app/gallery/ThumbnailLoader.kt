package app.gallery

import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.view.View
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThumbnailLoader(
    val adapter: SavedFilesAdapter,
    val position: Int,
    val holder: SavedFileHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Decodes the video frame on the caller's dispatcher; only the view updates below switch
        // to Main. A list that has shrunk past position leaves the row as it is.
        val thumbnail = ThumbnailUtils.createVideoThumbnail(
            (adapter.files.getOrNull(position) ?: return).absolutePath, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
        // Glide's into() and view changes must run on the main thread.
        withContext(Dispatchers.Main) {
            Glide.with(adapter.context).load(thumbnail).into(holder.savedImage)
            holder.playButton.visibility = View.VISIBLE
        }
    }
}
