/*
 * Loads the saved file at a row's position into that row's image view with Glide on the main
 * thread. As a suspend function of CoroutineScope it can be passed to a coroutine builder, and
 * invoke ignores the scope.
 */
package app.gallery

import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageLoader(val adapter: SavedFilesAdapter, val position: Int, val holder: SavedFileHolder) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        withContext(Dispatchers.Main) {
            // If the list has shrunk past position, the load is skipped and the row keeps its
            // image.
            val currentFile = adapter.files.getOrNull(position) ?: return@withContext
            Glide.with(adapter.context).asDrawable().load(currentFile).into(holder.savedImage)
        }
    }
}
