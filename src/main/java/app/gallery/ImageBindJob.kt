package app.gallery

import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageBindJob(private val owner: ImageAdapter, private val position: Int, private val holder: ImageHolder) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        withContext(Dispatchers.Main) {
            // When the file no longer exists, or the list has shrunk past position, the load is
            // skipped, so the view keeps whatever it showed before.
            if (owner.files.getOrNull(position)?.exists() == true) {
                Glide.with(owner.context)
                    .load(owner.files[position])
                    .into(holder.image)
            }
        }
    }
}
