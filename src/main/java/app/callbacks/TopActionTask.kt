/*
 * A Runnable that runs one of three directory steps on a TopActivity, chosen by action. It either
 * shows the list and reloads from a copy, stores the items in the directory DAO, or stops the
 * refresh spinner and shows the list.
 */
package app.callbacks

import extensions.AppUtils
import best.gallery.albums.professional.activities.TopActivity
import models.DirectoryItem as Directory

class TopActionTask(
    val activity: TopActivity,
    val items: ArrayList<Any>,
    val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                TopActivity.defaultFlag
                activity.showDirectories(items)
                try {
                    // ArrayList.clone gives a shallow copy, so loadDirectories gets its own list
                    // object, separate from the one just shown. A NullPointerException there is
                    // dropped.
                    val clonedItems = items.clone() as ArrayList<Directory>
                    TopActivity.loadDirectories(activity, clonedItems, null, false, 6)
                } catch (ignored: NullPointerException) {
                }
            }

            1 -> {
                TopActivity.defaultFlag
                try {
                    // Any exception from the insert, including one from a wrong element type, is
                    // swallowed.
                    AppUtils.getDirectoryDao(activity).insertAll(items as List<Directory>)
                } catch (ignored: Exception) {
                }
            }

            else -> {
                TopActivity.defaultFlag
                // Clears the swipe-refresh spinner before the list is shown.
                activity.binding.swipeRefresh.isRefreshing = false
                activity.showDirectories(items)
            }
        }
    }
}
