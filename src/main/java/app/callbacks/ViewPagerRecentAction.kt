/*
 * Runs one of a dozen actions on a ViewPagerRecentActivity, chosen by the action code, and is
 * handed around as a plain () -> Unit callback to dialogs, handlers and layout hooks. Several
 * codes chain through new instances. Code 3 can open a slideshow dialog that runs 7. Code 7
 * filters the items and then runs 11, which starts auto-sliding. Code 1 falls back to the item
 * handler of code 0. All state lives on the activity: items, filteredItems, lastIndex, filePath
 * and the slideshow fields are read and written here, so 7 must fill filteredItems before 11 runs.
 * Any code not matched from 0 to 10 runs the slideshow-start branch.
 */
package app.callbacks

import android.os.Handler
import app.favorites.FavoritesDialog
import extensions.AppUtils
import models.Medium
import app.picker.RenameDialog
import sort.BackgroundExecutor
import app.dialogs.SlideshowDialog
import app.files.FileOps
import toast.ToastBuilder
import views.ViewUtils
import best.gallery.albums.professional.R
import best.gallery.albums.professional.activities.ViewPagerRecentActivity
import java.io.File
import java.util.Collections
import androidx.core.content.ContextCompat
import android.view.WindowManager

class ViewPagerRecentAction(
    val activity: ViewPagerRecentActivity,
    val action: Int
) : () -> Unit {

    /**
     * Lets the instance go wherever a () -> Unit is expected; each call runs the same branch
     * again.
     */
    override fun invoke() {
        runAction()
    }

    fun runAction() {
        when (action) {
            0 -> ViewPagerRecentActivity.handleCurrentItem(activity)

            1 -> {
                val pagerActivity = activity
                // When authentication is required, no deletion prompt is built and the code-0 item
                // handler runs instead. The same happens in read-only or edit-blocked mode.
                if (AppUtils.prefs(pagerActivity).shouldAuthenticate()) {
                    ViewPagerRecentAction(pagerActivity, 0).invoke()
                } else if (!AppUtils.prefs(pagerActivity).isReadOnlyMode() && !AppUtils.prefs(pagerActivity).isEditBlocked()) {
                    ViewPagerRecentActivity.DEFAULT_ZERO
                    val media = pagerActivity.getCurrentItem()
                    if (media != null) {
                        // For a current file a.jpg, fullName becomes "a.jpg" in quotes, followed
                        // by the formatted location in parentheses. The name comes from
                        // getCurrentPath, and the location from the current item.
                        val formattedPath = AppUtils.formatPath(media.location().resolvePath(pagerActivity, true))
                        val formattedTitle = "\"${AppUtils.getFileName(pagerActivity.getCurrentPath())}\""
                        val fullName = "$formattedTitle ($formattedPath)"
                        // The plain deletion text is used when the recycle bin is off or the item
                        // is already in it; otherwise the text says the file will be moved to the
                        // bin.
                        val messageResId = if (!AppUtils.prefs(pagerActivity).moveToRecycleBinEnabled() || media.isInRecycleBin()) {
                            R.string.deletion_confirmation
                        } else {
                            R.string.move_to_recycle_bin_confirmation
                        }
                        val message = String.format(
                            pagerActivity.resources.getString(messageResId), fullName
                        )
                        // The dialog gets a RecentPagerContinuation with code 0 as its follow-up.
                        FavoritesDialog(
                            pagerActivity,
                            message,
                            RecentPagerContinuation(pagerActivity, 0)
                        )
                    }
                } else {
                    ViewPagerRecentActivity.handleCurrentItem(pagerActivity)
                }
            }

            2 -> {
                val renameActivity = activity
                ViewPagerRecentActivity.DEFAULT_ZERO
                val currentPath = renameActivity.getCurrentPath()
                val canWriteTo = FileOps.canWriteTo(
                    renameActivity,
                    AppUtils.getParentPath(currentPath)
                ) && !k8.j_2.Y2(currentPath, AppUtils.getStoragePath(renameActivity), false)

                // The restriction toast appears only when storage is ready, both write checks
                // above pass and FileOps reports no restriction. Every other case opens the rename
                // dialog, with a PathCallback (code 0) for the result.
                if (BackgroundExecutor.isStorageReady() && canWriteTo && !FileOps.isRestricted()) {
                    ToastBuilder(renameActivity.application, 4).show(
                        renameActivity.getString(R.string.rename_in_sd_card_system_restriction),
                        R.drawable.ic_toast_fail,
                        ContextCompat.getDrawable(
                            renameActivity.application,
                            R.drawable.bg_toast_red
                        ),
                        true
                    )
                } else {
                    RenameDialog(
                        renameActivity,
                        currentPath,
                        false,
                        PathCallback(renameActivity, currentPath, 0),
                        1
                    )
                }
            }

            // Does nothing when the activity is destroyed or has no items, which also stops the
            // slideshow from starting on entry.
            3 -> if (!activity.isDestroyed && activity.items.isNotEmpty()) {
                ViewPagerRecentActivity.loadItems(
                    activity,
                    activity.items,
                    true
                )
                // With this intent flag set, the slideshow dialog opens at once, with action 7 as
                // its callback.
                if (activity.intent.getBooleanExtra("slideshow_start_on_enter", false)) {
                    SlideshowDialog(
                        activity,
                        ViewPagerRecentAction(activity, 7)
                    )
                }
            }

            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one. The update runnable fires 500 ms later.
            4 -> Handler().postDelayed(
                ViewPagerRecentUpdateRunnable(activity, 4),
                500L
            )

            5 -> {
                val previewActivity = activity
                // A record is inserted only when the database has none for filePath, so repeated
                // runs add no duplicate.
                if (AppUtils.getDatabase(previewActivity).findByPath(previewActivity.filePath)
                        .isEmpty()
                ) {
                    val fileName = AppUtils.getFileName(previewActivity.filePath)
                    val parentPath = AppUtils.getParentPath(previewActivity.filePath)
                    val mediaType = ViewPagerRecentActivity.mediaTypeFlag(previewActivity.filePath)
                    val isFavorite = AppUtils.getFavoriteDao(previewActivity)
                        .isFavorite(previewActivity.filePath)
                    // Orientation is looked up only for media type 2, and falls back to 0 when the
                    // lookup returns null.
                    var orientation = 0
                    if (mediaType == 2) {
                        orientation = AppUtils.getOrientation(
                            previewActivity,
                            previewActivity.filePath
                        ) ?: 0
                    }
                    // Both timestamp fields get the same current time. The size comes from
                    // File.length(), which returns 0 for a missing file.
                    val timestamp = System.currentTimeMillis()
                    val media = Medium(
                        null,
                        fileName,
                        previewActivity.filePath,
                        parentPath,
                        timestamp,
                        timestamp,
                        File(previewActivity.filePath).length(),
                        mediaType,
                        orientation,
                        isFavorite,
                        0L,
                        0
                    )
                    AppUtils.getDatabase(previewActivity).insert(media)
                }
            }

            // Replaces the cached favorite paths with a fresh load.
            6 -> activity.favoritePaths =
                AppUtils.loadFavoritePaths(activity)

            7 -> {
                val slideshowActivity = activity

                val mediaList = slideshowActivity.items
                val filteredMedia = ArrayList<Medium>()
                // Images and raw files always pass. Videos and GIFs pass only when their slideshow
                // preference is on, because && binds tighter than ||. Each element is cast to
                // Medium, so any other element type throws.
                for (item in mediaList) {
                    val media = item as Medium
                    if (media.isImage() || media.isRaw() || AppUtils.prefs(
                            slideshowActivity
                        ).preferences.getBoolean("slideshow_include_videos", false) && media.isVideo() || AppUtils.prefs(
                            slideshowActivity
                        ).preferences.getBoolean("slideshow_include_gifs", false) && media.isGif()
                    ) {
                        filteredMedia.add(item)
                    }
                }
                slideshowActivity.filteredItems =
                    r7.h_2.R2(filteredMedia)
                val shouldShuffle = AppUtils.prefs(slideshowActivity).isShuffleEnabled()
                // A shuffled order restarts at index 0. Otherwise filePath is reset to the current
                // path and lastIndex comes from findItemIndex on the filtered list. Action 5 also
                // reads filePath.
                if (shouldShuffle) {
                    Collections.shuffle(slideshowActivity.filteredItems)
                    slideshowActivity.lastIndex = 0
                } else {
                    slideshowActivity.filePath = slideshowActivity.getCurrentPath()
                    slideshowActivity.lastIndex =
                        slideshowActivity.findItemIndex(slideshowActivity.filteredItems)
                }
                // An empty filter result only shows a toast; the adapter, showFilteredItems and
                // the slideshow fields stay unchanged.
                if (slideshowActivity.filteredItems.isEmpty()) {
                    ToastBuilder(slideshowActivity.application, 4).show(
                        slideshowActivity.getString(R.string.no_media_for_slideshow),
                        null,
                        ContextCompat.getDrawable(
                            slideshowActivity.application,
                            R.drawable.bg_toast_red
                        ),
                        false
                    )
                } else {
                    slideshowActivity.setupAdapter(slideshowActivity.filteredItems)
                    slideshowActivity.showFilteredItems = true
                    val viewPager = slideshowActivity.binding.viewPager
                    // Action 11 is handed to ViewUtils.afterLayout for the pager only after the
                    // filtered adapter has been set.
                    ViewUtils.afterLayout(
                        viewPager,
                        ViewPagerRecentAction(slideshowActivity, 11)
                    )
                }
            }

            8 -> {
                ViewPagerRecentActivity.DEFAULT_ZERO
                val trashActivity = activity

                // Hands a MoveItemsAction with code 2 to ViewUtils.runOnUi.
                ViewUtils.runOnUi(
                    trashActivity,
                    MoveItemsAction(trashActivity, false, 2)
                )
            }

            9 -> {
                ViewPagerRecentActivity.DEFAULT_ZERO
                activity.reloadMedia(false)
            }

            10 -> {
                ToastBuilder(activity.application, 4).show(
                    activity.getString(R.string.file_saved),
                    R.drawable.ic_toast_ok,
                    ContextCompat.getDrawable(
                        activity.application,
                        R.drawable.bg_toast_green
                    ),
                    false
                )
                // Resets the rotation to 0 after a save. With no current fragment, the safe call
                // skips the assignment.
                activity.getCurrentFragment()?.rotationDegrees = 0
                activity.refreshCurrentInfo()
            }

            else -> {
                val slideshowActivity = activity
                // Checks isDestroyed because this branch can run later, from the layout hook set
                // up in action 7.
                if (!slideshowActivity.isDestroyed) {
                    // Only slideshow mode 2 installs a page transformer; other modes leave the
                    // pager's transformer as it is.
                    if (AppUtils.prefs(slideshowActivity).slideshowMode() == 2) {
                        slideshowActivity.binding.viewPager.setPageTransformer(
                            false, androidx.fragment.app.m0_2(1)
                        )
                    }
                    ViewUtils.setFullscreen(slideshowActivity, true)
                    slideshowActivity.keepFilteredItems = false
                    // The interval and the backwards flag are read from preferences at start.
                    // slideshowRunning is set before scheduleAutoSlide is called.
                    slideshowActivity.slideIntervalSeconds =
                        AppUtils.prefs(slideshowActivity).slideshowInterval()
                    slideshowActivity.reverseDirection =
                        AppUtils.prefs(slideshowActivity).preferences.getBoolean(
                            "slideshow_move_backwards",
                            false
                        )
                    slideshowActivity.slideshowRunning = true
                    // keep the screen on while the slideshow runs
                    slideshowActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    slideshowActivity.scheduleAutoSlide()
                }
            }
        }
    }
}
