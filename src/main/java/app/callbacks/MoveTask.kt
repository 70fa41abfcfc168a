/*
 * Runs one of two background cleanups, chosen by which constructor built it. The (activity, paths)
 * order removes folders, and the (paths, activity) order reloads media and drops database records
 * for items that vanished.
 */
package app.callbacks

import best.gallery.albums.professional.activities.TopActivity2
import models.FolderItem
import models.Medium
import app.files.FileOps
import extensions.AppUtils
import android.util.Log
class MoveTask private constructor(
    private val kind: Int,
    private val activity: TopActivity2,
    private val paths: ArrayList<Any>
) : () -> Unit {
    constructor(activity: TopActivity2, paths: ArrayList<Any>) : this(0, activity, paths)
    constructor(paths: ArrayList<Any>, activity: TopActivity2) : this(1, activity, paths)

    override operator fun invoke() {
        when (kind) {
            0 -> {
                val c = paths as ArrayList<FolderItem>
                // When the recycle bin is disabled, every folder in the list is deleted; when it
                // is enabled, only folders whose path starts with the recycle bin path are
                // deleted.
                val allowInternalStorage = AppUtils.getConfig(activity).isRecycleBinEnabled()
                c.forEach {
                    if (it.path.startsWith(FileOps.getRecycleBinPath(activity), false) || !allowInternalStorage) {
                        AppUtils.deleteFolder(activity, it.path)
                    }
                }
            }

            else -> {
                // Copied before onMediaLoaded is called, so it holds the item list as it was
                // beforehand.
                val filesSnapshot = ArrayList(TopActivity2.thumbnailItems)
                try {
                    TopActivity2.onMediaLoaded(activity, paths as ArrayList<best.gallery.albums.professional.models.ThumbnailItem>, false)
                    val currentPaths = paths.filterIsInstance<Medium>().map { it.path }
                    // For media gone from the new list: inside the favorites view, a file that
                    // still exists only loses its favorite marks; otherwise its media record is
                    // deleted.
                    filesSnapshot.filterIsInstance<Medium>().filterNot {
                        it.path in currentPaths
                    }.forEach { medium ->
                        if (activity.currentPath == "favorites" && FileOps.doesPathExist(
                                activity,
                                medium.path,
                                null
                            )
                        ) {
                            AppUtils.getFavoritesDao(activity).deleteFavoritePath(medium.path)
                            AppUtils.getMediaDao(activity).clearFavorite(medium.path)
                        } else {
                            AppUtils.getMediaDao(activity).deleteMediumPath(medium.path)
                        }
                    }
                } catch (e: Exception) {
                    // Failures are logged and swallowed, so any records already removed stay
                    // removed.
                    Log.e("MoveTask", "Cleanup of stale media records failed", e)
                }
            }
        }
    }

}
