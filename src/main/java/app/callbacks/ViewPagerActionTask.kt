/*
 * Runs one action of ViewPagerShowAllActivity, chosen by actionId, as a no-argument callback for
 * layout listeners, dialogs and access checks. Some ids chain into others. Id 3 loads the item
 * list and may open a SlideshowDialog that runs id 7. Id 7 builds the slideshow list and, after
 * the next global layout, runs id 11 through the fallback branch, which starts playback. The other
 * ids cover delete confirmation, rename, inserting a missing database row, caching favourite
 * paths, reloading, moving, a delayed runnable and the refresh after a save. All shared state
 * lives in the activity's fields, which each branch reads and writes directly.
 */
package app.callbacks

import android.os.Handler
import app.favorites.FavoritesDialog
import app.files.FileOps
import app.picker.RenameDialog
import best.gallery.albums.professional.R
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity
import models.Medium
import best.gallery.albums.professional.models.ThumbnailItem
import extensions.AppUtils
import sort.BackgroundExecutor
import app.dialogs.SlideshowDialog
import toast.ToastBuilder
import views.ViewUtils
import java.io.File
import java.util.Collections
import androidx.core.content.ContextCompat
import android.view.WindowManager

/**
 * A new instance is made for each step, and the activity and the id are the only state it keeps.
 */
class ViewPagerActionTask(
    val activity: ViewPagerShowAllActivity,
    val actionId: Int
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (actionId) {
            0 -> {
                ViewPagerShowAllActivity.openCurrentItem(activity)
            }

            7 -> {
                val allFiles = activity.thumbnailItems
                val filtered = ArrayList<Medium>()

                // Slideshow takes images and raws, plus videos and gifs when enabled
                for (item in allFiles) {
                    val medium = item as Medium
                    if (medium.isImage()) {
                        filtered.add(medium)
                        continue
                    }
                    if (medium.isRaw()) {
                        filtered.add(medium)
                        continue
                    }

                    val config = AppUtils.config(activity)
                    if (config.prefs.getBoolean("slideshow_include_videos", false) && medium.isVideo()) {
                        filtered.add(medium)
                        continue
                    }

                    val config2 = AppUtils.config(activity)
                    if (config2.prefs.getBoolean("slideshow_include_gifs", false) && medium.isGif()) {
                        filtered.add(medium)
                    }
                }

                // The filtered result becomes favoriteItems, which the shuffle, the index lookup
                // and the pager setup below all use.
                activity.favoriteItems = r7.h_2.R2(filtered)

                // Random order always starts at index 0 of the shuffled list. Otherwise the
                // current medium's path is stored, and its position in the filtered list becomes
                // the start index.
                if (AppUtils.config(activity).slideshowRandomOrder()) {
                    Collections.shuffle(activity.favoriteItems)
                    activity.lastIndex = 0
                } else {
                    val path = activity.currentMediumPath
                    activity.currentPath = path
                    activity.lastIndex = activity.findIndexOfPath(activity.favoriteItems)
                }

                // This check comes after the index is set. An empty list shows a red toast and
                // returns before the pager is touched.
                if (activity.favoriteItems.isEmpty()) {
                    val toast = ToastBuilder(activity.getApplication(), 4)
                    val msg = activity.getString(R.string.no_media_for_slideshow)
                    toast.show(msg, null, ContextCompat.getDrawable(activity.getApplication(), R.drawable.bg_toast_red), false)
                    return
                }

                activity.setupPagerAdapter(activity.favoriteItems)
                activity.slideshowPaused = true

                val viewPager = activity.binding.viewPager
                // Playback waits for the pager's next global layout and then runs id 11, which
                // falls to the else branch.
                ViewUtils.onGlobalLayout(viewPager, ViewPagerActionTask(activity, 11))
            }

            1 -> {
                // With skipDeleteConfirmation set, the id 0 task runs and calls openCurrentItem.
                // The next two flags call openCurrentItem directly without building a task.
                if (AppUtils.config(activity).skipDeleteConfirmation()) {
                    val deleteTask = ViewPagerActionTask(activity, 0)
                    deleteTask.invoke()
                    return
                }

                if (AppUtils.config(activity).tempSkipDeleteConfirmation() || AppUtils.config(activity).deleteWithoutAsking()) {
                    ViewPagerShowAllActivity.openCurrentItem(activity)
                    return
                }

                val currentItem = activity.currentItem
                if (currentItem == null) {
                    return
                }

                // The quoted file name is followed by the formatted size, so a.jpg with size text
                // S reads "a.jpg" (S).
                val sizeInBytes = currentItem.toFileDirItem().getProperSize(activity, true)
                val sizeStr = AppUtils.formatSize(sizeInBytes)
                val name = AppUtils.fileName(activity.currentMediumPath)
                val titleText = "\"" + name + "\"" + " (" + sizeStr + ")"

                // The recycle-bin text is used only when the bin is on and the current item is not
                // already in it. Otherwise the deletion confirmation text is shown.
                val stringRes = if (AppUtils.config(activity).useRecycleBin() && !activity.currentItem!!.isInRecycleBin()) {
                    R.string.move_to_recycle_bin_confirmation
                } else {
                    R.string.deletion_confirmation
                }
                val confirmMsg = activity.getResources().getString(stringRes)
                val fullMsg = String.format(confirmMsg, *arrayOf(titleText))

                FavoritesDialog(
                    activity,
                    fullMsg,
                    ViewPagerShowAllWallpaperCallback(activity, 0)
                )
            }

            2 -> {
                val path = activity.currentMediumPath
                val isOnSdCard = FileOps.isPathOnSd(activity, AppUtils.parentPath(path)) &&
                        !k8.j_2.Y2(path, AppUtils.internalStoragePath(activity), false)
                // Rename is refused with a toast only when storage is restricted, the path counts
                // as on the SD card, and full storage access is missing. In every other case the
                // rename dialog opens with a RenameCallback for the path.
                if (BackgroundExecutor.isStorageRestricted() && isOnSdCard && !FileOps.hasFullStorageAccess()) {
                    val toast = ToastBuilder(activity.getApplication(), 4)
                    val msg = activity.getString(R.string.rename_in_sd_card_system_restriction)
                    toast.show(msg, R.drawable.ic_toast_fail, ContextCompat.getDrawable(activity.getApplication(), R.drawable.bg_toast_red), true)
                } else {
                    RenameDialog(activity, path, false, RenameCallback(activity, path, 0), 1)
                }
            }

            5 -> {
                val paths = activity.currentPath
                // Returns early when the database already has a row for this path, so a stored
                // path is not inserted again.
                val knownPaths = AppUtils.mediaDao(activity).getMediaByPath(paths)
                if (knownPaths.isNotEmpty()) {
                    return
                }

                val fileName = AppUtils.fileName(paths)
                val extension = AppUtils.parentPath(paths)
                val type = ViewPagerShowAllActivity.getMediaTypeCode(paths)
                val isFavorite = AppUtils.favoritesDao(activity).isFavorite(paths)
                // Only type code 2 reads a video duration. A null duration, or any other type,
                // stores 0 in this slot.
                val degrees = if (type == 2) {
                    AppUtils.getVideoDuration(activity, paths) ?: 0
                } else {
                    0
                }
                // Both timestamps take the current time, not the file's own dates. File.length
                // returns 0 for a missing file.
                val now = System.currentTimeMillis()
                val file = File(paths)
                val fileSize = file.length()

                // The row has a null id and zero in its last two fields.
                val medium = Medium(
                    null,
                    fileName,
                    paths,
                    extension,
                    now,
                    now,
                    fileSize,
                    type,
                    degrees,
                    isFavorite,
                    0L,
                    0
                )

                AppUtils.mediaDao(activity).insert(medium)
            }

            6 -> {
                val favPaths = AppUtils.getFavoritePaths(activity)
                activity.favoritePaths = favPaths
            }

            9 -> {
                activity.loadMediaAsync(false)
            }

            8 -> {
                val moveTask = MoveItemsAction(activity, false, 3)
                // The move only starts through runWithAccessCheck, which receives a
                // MoveItemsAction with id 3.
                ViewUtils.runWithAccessCheck(activity, moveTask)
            }

            3 -> {
                // Stops if the activity is gone or there are no items to show.
                if (activity.isDestroyed() || activity.thumbnailItems.isEmpty()) {
                    return
                }

                ViewPagerShowAllActivity.loadItemsFromList(activity, activity.thumbnailItems as ArrayList<ThumbnailItem>, true)

                // The slideshow dialog is offered only when the launch intent asks for it, and its
                // confirm action is task 7.
                if (activity.getIntent().getBooleanExtra("slideshow_start_on_enter", false)) {
                    val slideshowTask = ViewPagerActionTask(activity, 7)
                    SlideshowDialog(activity, slideshowTask)
                }
            }

            4 -> {
                val runnable = ViewerShowAllRunnable(activity, 4)
                // Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one, such as the main thread. The runnable fires after 500 ms.
                Handler().postDelayed(runnable, 500L)
            }

            10 -> {
                ToastBuilder(activity.getApplication(), 4)
                    .show(activity.getString(R.string.file_saved), R.drawable.ic_toast_ok, ContextCompat.getDrawable(activity.getApplication(), R.drawable.bg_toast_green), false)

                var isEdit = activity.currentEditablePage
                if (isEdit != null) {
                    // After a save, the editable page's rotation is reset to 0 before the item
                    // info is refreshed.
                    isEdit.rotationDegrees = 0
                }

                activity.refreshCurrentItemInfo()
            }

            else -> {
                // Playback starts only if the activity still exists. The page transformer is
                // swapped only when the animation setting is 2.
                if (!activity.isDestroyed()) {
                    if (AppUtils.config(activity).slideshowAnimation() == 2) {
                        activity.binding.viewPager.setPageTransformer(false, androidx.fragment.app.m0_2(1))
                    }
                    ViewUtils.hideSystemUi(activity, true)
                    activity.resumeSlideshowPending = false
                    // The interval, the direction and the running flag are all set before
                    // scheduleSlideshowAdvance is called.
                    activity.slideshowIntervalSeconds = AppUtils.config(activity).slideshowInterval()
                    activity.reverseDirection = AppUtils.config(activity).prefs.getBoolean("slideshow_move_backwards", false)
                    activity.slideshowRunning = true
                    // Keep the screen on while the slideshow runs
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    activity.scheduleSlideshowAdvance()
                }
            }
        }
    }
}
