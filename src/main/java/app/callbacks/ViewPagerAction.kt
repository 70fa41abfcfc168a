/*
 * Single callback class whose `invoke` picks a behaviour from `step`. Codes 0–10 have their own
 * branches, and every other value runs the slideshow start-up in `else`. Instances are chained as
 * callbacks. Step 1 leads to step 0 or a confirmation dialog, and step 3 can open the slideshow
 * dialog with step 7. Step 7 then defers the `else` branch (created as 11) until the next global
 * layout. Every branch reads and writes state held on the `ViewPagerActivity`, such as `mPath`,
 * `mPos` and the slideshow fields.
 */
package app.callbacks

import android.os.Handler
import android.view.WindowManager
import app.favorites.FavoritesDialog
import app.files.FileOps
import app.picker.RenameDialog
import best.gallery.albums.professional.R
import best.gallery.albums.professional.activities.ViewPagerActivity
import best.gallery.albums.professional.models.ThumbnailItem
import app.dialogs.SlideshowDialog
import extensions.AppUtils
import java.io.File
import kotlin.jvm.internal.Lambda
import models.Medium
import sort.BackgroundExecutor
import toast.ToastBuilder
import views.ViewUtils
import androidx.core.content.ContextCompat
class ViewPagerAction(val activity: ViewPagerActivity, val step: Int) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {

        when (step) {
            0 -> ViewPagerActivity.deleteConfirmed(activity)
            1 -> {
                when {
                    // Either skip flag deletes at once. The first does it through a nested step-0
                    // action, the others through a direct call, and both reach `deleteConfirmed`.
                    AppUtils.config(activity).skipDeleteConfirmation -> {
                        ViewPagerAction(activity,0)()
                    }
                    AppUtils.config(activity).tempSkipDeleteConfirmation || AppUtils.config(activity).deleteWithoutConfirmation -> {
                        ViewPagerActivity.deleteConfirmed(activity)
                    }
                    else -> {
                        // Builds the quoted file name followed by its formatted size in
                        // parentheses. With no current medium, the action returns without showing
                        // a dialog.
                        val currPath = activity.getCurrentMedium()?.let {
                            val fileSize = AppUtils.formatSize(it.toFileItem().getProperSize(activity, true))
                            "\"${AppUtils.getFilenameFromPath(activity.getCurrentPath())}\" ($fileSize)"
                        } ?: return

                        // The recycle-bin wording is used only when the bin is enabled and the
                        // item is not already in it. Deleting from the bin gets the plain deletion
                        // message.
                        val baseMessageId = if (AppUtils.config(activity).useRecycleBin && !activity.getCurrentMedium()!!.isInRecycleBin()) {
                            R.string.move_to_recycle_bin_confirmation
                        } else {
                            R.string.deletion_confirmation
                        }

                        val question = String.format(activity.resources.getString(baseMessageId), currPath)
                        val callback = ViewPagerAction2(activity,0)

                        FavoritesDialog(activity, question, callback)
                    }
                }
            }
            2 -> {
                val path = activity.getCurrentPath()
                // A path counts as SD-card when its parent is a storage root folder and
                // `k8.j_2.Y2` returns false for it against the internal storage path.
                val isSDPath = FileOps.isStorageRootFolder(activity, AppUtils.getParentPath(path)) && !k8.j_2.Y2(path, AppUtils.getInternalStoragePath(activity), false)

                // Renaming is refused with a red toast only when scoped storage, an SD-card path
                // and missing all-files access all hold together. Otherwise the rename dialog
                // opens.
                if (BackgroundExecutor.hasScopedStorage() && isSDPath && !FileOps.hasAllFilesAccess()) {
                    ToastBuilder(activity.application, 4).show(
                        activity.getString(R.string.rename_in_sd_card_system_restriction),
                        R.drawable.ic_toast_fail,
                        ContextCompat.getDrawable(activity.application, R.drawable.bg_toast_red),
                        true
                    )
                } else {
                    val callback = FileRenameCallback(activity, path,0)
                    RenameDialog(activity, path, false, callback, 1)
                }
            }
            3 -> {
                // Guards against posting results into a destroyed activity or an empty list.
                if (!activity.isDestroyed && activity.mediaItems.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    ViewPagerActivity.onMediaLoaded(activity, activity.mediaItems as ArrayList<ThumbnailItem>, true)

                    // The slideshow dialog is offered on entry only when the launching intent asks
                    // for it. Its callback is step 7.
                    if (activity.intent.getBooleanExtra("slideshow_start_on_enter", false)) {
                        SlideshowDialog(activity, ViewPagerAction(activity,7))
                    }
                }
            }
            // The no-argument `Handler` binds to the calling thread's looper, so this step must
            // run on a thread that has one.
            4 -> Handler().postDelayed(ViewPagerUpdateRunnable(activity,5), 500L)
            5 -> {
                // A database row is inserted only when none exists for `mPath`. Both timestamp
                // fields get the current time. Video duration is looked up only for type 2 and
                // falls back to 0 when it is null.
                if (AppUtils.mediaDao(activity).getMediaFromPath(activity.mPath).isEmpty()) {
                    val fileName = AppUtils.getFilenameFromPath(activity.mPath)
                    val parentPath = AppUtils.getParentPath(activity.mPath)
                    val type = ViewPagerActivity.getTypeFromPath(activity.mPath)
                    val isFavorite = AppUtils.favoritesDao(activity).isFavorite(activity.mPath)
                    val videoDuration = if (type == 2) AppUtils.getVideoDuration(activity, activity.mPath) ?: 0 else 0
                    val size = File(activity.mPath).length()
                    val id = System.currentTimeMillis()

                    val mediumImage = Medium(null, fileName, activity.mPath, parentPath, id, id, size, type, videoDuration, isFavorite, 0L, 0)
                    AppUtils.mediaDao(activity).insert(mediumImage)
                }
            }
            6 -> activity.favoritePaths = AppUtils.getFavoritePaths(activity)
            7 -> {
                // Images and raw files are always included. Videos and GIFs are included only when
                // their preferences are set.
                activity.slideshowMedia = r7.h_2.R2(activity.mediaItems.filter { it.isImage() || it.isRaw() || (AppUtils.config(activity).prefs.getBoolean("slideshow_include_videos", false) && it.isVideo()) || (AppUtils.config(activity).prefs.getBoolean("slideshow_include_gifs", false) && it.isGif()) })
                // Random order shuffles the list and starts at index 0. Otherwise the slideshow
                // starts at the current file's position in the filtered list.
                if (AppUtils.config(activity).slideshowRandomOrder) {
                    activity.slideshowMedia.shuffle()
                    activity.mPos = 0
                } else {
                    activity.mPath = activity.getCurrentPath()
                    activity.mPos = activity.getPositionInList(activity.slideshowMedia)
                }

                // An empty selection only shows a toast: no adapter change, flags or scheduling
                // happen.
                if (activity.slideshowMedia.isEmpty()) {
                    ToastBuilder(activity.application, 4).show(
                        activity.getString(R.string.no_media_for_slideshow),
                        null,
                        ContextCompat.getDrawable(activity.application, R.drawable.bg_toast_red),
                        false
                    )
                } else {
                    activity.updatePagerAdapter(activity.slideshowMedia)
                    activity.slideshowStarted = true
                    // The start-up branch waits for the pager to lay out with the new adapter
                    // before it configures and schedules slides.
                    ViewUtils.onGlobalLayout(activity.binding.viewPager, ViewPagerAction(activity,11))
                }
            }
            8 -> {
                ViewUtils.runWithStorageAccess(activity, MoveItemsAction(activity, false, 0))
            }
            9 -> activity.refreshViewPager(false)
            10 -> {
                ToastBuilder(activity.application, 4).show(
                    activity.getString(R.string.file_saved),
                    R.drawable.ic_toast_ok,
                    ContextCompat.getDrawable(activity.application, R.drawable.bg_toast_green),
                    false
                )
                // Rotation is reset before the refresh so the reloaded item is not shown rotated
                // again.
                activity.getCurrentFragment()?.rotationDegrees = 0
                activity.refreshCurrentItem()
            }
            else -> {

                // This branch runs later, from a layout callback, so the activity may already be
                // gone.
                if (activity.isDestroyed){
                    return
                }
                if (AppUtils.config(activity).slideshowAnimation == 2) {
                    activity.binding.viewPager.setPageTransformer(false, androidx.fragment.app.m0_2(1))
                }

                ViewUtils.hideSystemUI(activity, true)
                activity.slideshowPaused = false
                activity.slideshowInterval = AppUtils.config(activity).slideshowInterval
                activity.slideshowMoveBackwards = AppUtils.config(activity).prefs.getBoolean("slideshow_move_backwards", false)
                activity.isSlideshowActive = true
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                // Called last, after the interval, direction and active flag are set, since the
                // next slide is scheduled from those values.
                activity.scheduleNextSlide()
            }
        }




    }



}
