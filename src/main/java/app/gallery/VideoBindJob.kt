package app.gallery

import android.media.ThumbnailUtils
import android.provider.MediaStore
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoBindJob(private val owner: VideoAdapter, private val position: Int, private val holder: VideoViewHolder) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Runs on the caller's dispatcher rather than Main, and returns null when the video cannot
        // be decoded. A list that has shrunk past position leaves the row as it is.
        val bitmap = ThumbnailUtils.createVideoThumbnail(
            (owner.files.getOrNull(position) ?: return).absolutePath,
            MediaStore.Video.Thumbnails.FULL_SCREEN_KIND
        )
        // Only the Glide call switches to Main, because into() must run on it.
        withContext(Dispatchers.Main) {
            Glide.with(owner.context)
                .load(bitmap)
                .into(holder.thumbnail)
        }
    }
}
