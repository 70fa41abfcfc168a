/*
 * Receives search results for SearchActivity, with the kind picking the branch: a loaded item
 * list, a tapped item, or a new search string that starts another background search.
 */
package app.callbacks

import android.content.Intent
import androidx.activity.d_2
import best.gallery.albums.professional.activities.SearchActivity
import best.gallery.albums.professional.activities.ViewPagerActivity
import models.Medium
import best.gallery.albums.professional.models.ThumbnailItem
import sort.BackgroundExecutor
import views.ViewUtils
import extensions.AppUtils
class SearchResultHandler(val activity: SearchActivity, private val kind: Int) :
    (Any) -> Unit {
    /** Shows the activity's current items again. */
    fun refreshContent() = activity.runOnUiThread(d_2(14, activity))

    fun scrollToItem(position: Int) = activity.binding.searchGrid.scrollToPosition(position)

    override operator fun invoke(result: Any) {
        when (kind) {
            0 -> {
                val filesList = result as ArrayList<ThumbnailItem>
                // An empty result keeps the previous items, yet the content refresh and the end of
                // the loading state still happen.
                if (filesList.isNotEmpty()) {
                    activity.thumbnailItems = filesList.toMutableList() as ArrayList<ThumbnailItem>
                }
                activity.runOnUiThread(d_2(14, activity))
                activity.setLoading(false)
            }

            1 -> {
                // Non-Medium results are ignored.
                val e = result as? Medium ?: return
                val m = e.path

                // Paths that AppUtils marks for external opening go to ViewUtils.openPath. The
                // rest open in ViewPagerActivity at that path with show_all false.
                if (AppUtils.shouldOpenExternally(m)) {
                    ViewUtils.openPath(activity, m, false)
                } else {
                    val viewPagerIntent = Intent(activity, ViewPagerActivity::class.java)
                    viewPagerIntent.run {
                        putExtra("path", m)
                        putExtra("show_all", false)
                        activity.startActivity(this)
                    }
                }
            }

            else -> {
                val folderOrPath = result as String
                // The text is saved first, so the ActionTask with kind 8 searches the same string
                // the activity now holds.
                activity.searchText = folderOrPath
                BackgroundExecutor.run(ActionTask(activity, 8, folderOrPath))
            }
        }
    }
}
