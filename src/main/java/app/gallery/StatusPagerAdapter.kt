/*
 * Supplies five fixed pages to a ViewPager2 through FragmentStateAdapter. The images, videos,
 * saved and about pages come from a shared instance field on each fragment class, which is filled
 * on first use, so every adapter built afterwards returns those same fragment objects. Only the
 * help page is created anew for each adapter.
 */
package app.gallery

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class StatusPagerAdapter(
    context: Context, fa: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fa, lifecycle) {


    // the first four pages share a single instance per fragment class
    val imagesFragment = run {
        if (ImagesFragment.instance == null) {
            ImagesFragment.instance = ImagesFragment()
        }
        ImagesFragment.instance as ImagesFragment
    }
    val videosFragment = run {
        if (VideosFragment.instance == null) {
            VideosFragment.instance = VideosFragment()
        }
        VideosFragment.instance as VideosFragment
    }
    val savedFragment = run {
        if (SavedStatusFragment.instance == null) {
            SavedStatusFragment.instance = SavedStatusFragment()
        }
        SavedStatusFragment.instance as SavedStatusFragment
    }
    val aboutFragment = run {
        if (AboutFragment.instance == null) {
            AboutFragment.instance = AboutFragment()
        }
        AboutFragment.instance as AboutFragment
    }
    /**
     * The help page at position 3 gets firstArg and secondArg in its arguments, under the keys
     * param1 and param2.
     */
    val helpFragment = HelpFragment().apply {
        arguments = Bundle().apply {
            putString("param1", firstArg)
            putString("param2", secondArg)
        }
    }

    override fun getItemCount() = 5

    /**
     * This matches the default item ids, which equal the positions 0 to 4, so FragmentStateAdapter
     * treats each of the five page ids as still present.
     */
    override fun containsItem(itemId: Long) = itemId in 0 .. 4

    /**
     * Position 3 maps to helpFragment; 4 and any other value fall through to aboutFragment.
     */
    override fun createFragment(position: Int)= when(position){
        0 -> imagesFragment
        1 -> videosFragment
        2 -> savedFragment
        3 -> helpFragment
        else -> aboutFragment
    }
}
