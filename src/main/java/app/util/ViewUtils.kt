package app.util

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import c9.a1_2
import c9.r_2
import e9.n_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ViewUtils {

    /** Returns the first view with [id] found under one of the direct children of [root]. */
    @JvmStatic
    fun <T : View> findViewInTree(root: View, @IdRes id: Int): T? = when (root) {
        is ViewGroup -> {
            (0 until root.childCount)
                .firstNotNullOfOrNull { root.getChildAt(it).findViewById<T?>(id) }
        }
        else -> null
    }

    /**
     * Starts [block] with [receiver] on the current thread. Unless it suspends, [continuation]
     * is completed with the outcome; a failure is thrown, otherwise the unboxed state is returned.
     */
    @JvmStatic
    fun <T, R> callAndResume(
        continuation: n_2<in T>, receiver: R, block: suspend R.() -> T
    ): Any? {
        val result = try {
            // Runs block on this thread with no dispatcher; COROUTINE_SUSPENDED means block will
            // resume continuation later itself.
            block.startCoroutineUninterceptedOrReturn(receiver, continuation)
        } catch (e: Throwable) {
            // A throw from block is wrapped as r_2 so it completes continuation like any other
            // result.
            r_2(e, false)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = continuation.E(result)
        // still waiting for children
        if (state === a1_2.b) return COROUTINE_SUSPENDED
        if (state is r_2) throw state.a
        return a1_2.a(state)
    }
}
