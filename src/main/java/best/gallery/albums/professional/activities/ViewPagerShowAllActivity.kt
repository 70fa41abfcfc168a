/*
 * Full-screen media viewer that pages through a folder's items and offers an optional slideshow.
 * onCreate resolves the file to show from the intent's content URI or its path extra and may
 * finish early or redirect, then either calls initData or defers to a folder-lock check. initData
 * seeds the list, starts MediaLoaderTask, and the loaded list comes back through loadItemsFromList
 * and setItems, which rebuild the pager adapter. lastIndex, thumbnailItems and lastListHash are
 * shared by the index lookup, the currentItem getter, change detection and the page callbacks. The
 * slideshow flags, slideshowHandler and the immersive flag tie the page listener, the timer and
 * the overlay animations together.
 */
package best.gallery.albums.professional.activities

import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.TypedValue
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.m0_2

import adapters.MediaAdapterPager

import best.gallery.albums.professional.models.ThumbnailItem

import app.invalidation.CallbackFunction

import app.callbacks.BaseGalleryActivity
import app.callbacks.ScreenBinder
import app.callbacks.FileOpenAction
import common.FolderRefreshTask
import app.callbacks.ListHandler
import app.callbacks.MediaUpdateRunnable
import app.callbacks.MultiActionCallback
import app.callbacks.PagerScrollListener
import app.callbacks.SwitchLambda
import app.callbacks.SystemUiVisibilityListener
import app.callbacks.ViewPagerActionTask
import app.callbacks.ViewPagerAnimatorListener
import app.callbacks.ViewPagerShowAllWallpaperCallback
import app.callbacks.ViewerAlphaTask
import app.callbacks.ViewerMenuItemClickListener
import app.callbacks.ViewerShowAllClickListener
import app.callbacks.ViewerShowAllRunnable

import app.databinding.DefaultScreenBinding

import exif.ExifReader

import sort.BackgroundExecutor

import app.files.FileOps

import search.ui.MediaViewerState
import fragments.PageItem
import fragments.VideoFragment as SlideshowPage

import views.ViewUtils
import models.FolderItem
import models.Medium
import app.tasks.MediaLoaderTask

import java.io.File

import pager.ViewPagerHost

import app.favorites.ToolbarTintHelper

import strings.PathUtils

import theme.ThemeUtils

import toast.ToastBuilder
import extensions.AppUtils
class ViewPagerShowAllActivity : BaseGalleryActivity(), ViewPagerHost {

    /**
     * Request code matched in onActivityResult, where a result can ask to move to the next or
     * previous item.
     */
    @JvmField val editRequestCode = 1

    var popupMenu: ToolbarTintHelper? = null
    /**
     * True while the bars are hidden; fragmentClicked toggles it and updateImmersiveUi fades the
     * overlays to match.
     */
    @JvmField var immersiveMode = false
    var isExternal = false
    @JvmField var slideshowRunning = false
    /**
     * Hash of the list last passed to setItems, so loadItemsFromList can skip reloads that bring
     * an identical list; reset to 0 to force the next load through.
     */
    var lastListHash = 0
    var reverseDirection = false
    /**
     * Together with resumeSlideshowPending, this switches activeItems, and with it currentItem,
     * away from thumbnailItems.
     */
    var slideshowPaused = false
    var resumeSlideshowPending = false
    /**
     * Drives the timed slideshow steps; every schedule or stop clears its queue first, so at most
     * one step is pending.
     */
    val slideshowHandler = Handler()
    var slideshowIntervalSeconds = 5

    @JvmField var currentPath = ""
    @JvmField var currentFolder = ""
    /**
     * Pager position of the shown item; -1 means none has been chosen yet, which makes currentItem
     * null and makes setItems look the index up.
     */
    @JvmField var lastIndex = -1
    var initialIndex = -1

    var favoriteItems = ArrayList<ThumbnailItem>()
    @JvmField var thumbnailItems = ArrayList<ThumbnailItem>()
    @JvmField var favoritePaths = ArrayList<String>()
    @JvmField val historyItems = ArrayList<String>()

    val bindingDelegate = ViewUtils.lazyBinding<DefaultScreenBinding>(ScreenBinder(this, 22))

    val binding: DefaultScreenBinding
        get() = bindingDelegate.value as DefaultScreenBinding

    /**
     * The listener is removed before the adapter is swapped and added again afterwards, so
     * repeated calls never register it twice; the pager then jumps to lastIndex without animation.
     */
    fun setupPagerAdapter(list: List<ThumbnailItem>) {
        val pagerAdapter = MediaAdapterPager(this, supportFragmentManager, list)
        if (isDestroyed) return
        pagerAdapter.shouldInitFragment = lastIndex < 5
        binding.viewPager.apply {
            removeOnPageChangeListener(this@ViewPagerShowAllActivity)
            this.adapter = pagerAdapter
            pagerAdapter.shouldInitFragment = true
            addOnPageChangeListener(this@ViewPagerShowAllActivity)
            currentItem = lastIndex
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float) {}

    /**
     * Runs only when the screen-rotation setting is 2. EXIF orientation 6 or 8 means the stored
     * pixels are turned 90 degrees, so width and height are swapped before comparing. Example: a
     * 4000x3000 file tagged 6 becomes 3000x4000 and requests portrait (1). A square image leaves
     * the orientation unchanged, and a file whose EXIF cannot be read counts as not rotated.
     */
    fun applyAutoOrientation() {
        if (AppUtils.config(this).screenRotation() != 2) return
        val isRotated = try {
            ExifReader(currentMediumPath).getAttributeInt(-1, "Orientation").let {
                it == 6 || it == 8
            }
        } catch (e: Exception) { false }
        val point = AppUtils.getResolution(applicationContext, currentMediumPath) ?: return
        val w = if (isRotated) point.y else point.x
        val h = if (isRotated) point.x else point.y
        if (w > h) {
            requestedOrientation = 0
        } else if (w < h) {
            requestedOrientation = 1
        }
    }

    /**
     * Only when the empty-folder setting is on, and only for a real directory that is not a system
     * folder, is the folder handed to a background refresh task.
     */
    fun scanCurrentFile() {
        if (AppUtils.config(this).deleteEmptyFolders()) {
            val f = FolderItem(currentFolder, AppUtils.getFilenameFromPath(currentFolder), File(currentFolder).isDirectory)
            if (!ViewUtils.isSystemFolder(f) && f.isDirectory) {
                BackgroundExecutor.execute(FolderRefreshTask(f, 20, this))
            }
        }
    }

    override fun onPathSelected(path: String) {
        ViewUtils.hideKeyboard(this)
        BackgroundExecutor.execute(FileOpenAction(this, path, 1))
    }

    /**
     * Each live fragment is told the new mode first, then the shadow, bottom bar and top bar fade
     * to alpha 0 in immersive mode or 1 otherwise, with start and end actions on the two bars.
     */
    fun updateImmersiveUi() {
        val adapter = binding.viewPager.adapter ?: return
        (adapter as MediaAdapterPager).fragments.values.forEach {
            it.fullscreenToggled(immersiveMode)
        }
        val alpha = if (immersiveMode) 0f else 1f
        binding.topShadow.animate().alpha(alpha).start()
        binding.bottomActions.root.animate().alpha(alpha).withStartAction(ViewerShowAllRunnable(this, 2)).withEndAction(ViewerAlphaTask(this, alpha, 0)).start()
        binding.topBar.animate().alpha(alpha).withStartAction(ViewerShowAllRunnable(this, 3)).withEndAction(ViewerAlphaTask(this, alpha, 1)).start()
    }

    /**
     * Moves without animation and then re-evaluates the orientation for the new item;
     * onPageSelected does the rest of the bookkeeping.
     */
    override fun goToNextItem() {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, false)
        applyAutoOrientation()
    }

    fun setCurrentPage(position: Int) = binding.viewPager.setCurrentItem(position, false)

    fun p(position: Int) = setCurrentPage(position)

    /**
     * Only fragments the adapter has created are in its map, so this is null for a page that is
     * not instantiated.
     */
    val currentPage: PageItem?
        get() = (binding.viewPager.adapter as? MediaAdapterPager)?.let { adapter ->
            adapter.fragments[binding.viewPager.currentItem]
        }

    // the slideshow flags switch to the separately kept item list
    val activeItems: List<ThumbnailItem>
        get() = if (!slideshowPaused && !resumeSlideshowPending) {
            thumbnailItems
        } else {
            favoriteItems
        }

    /**
     * State 0 is ViewPager's idle state, so the orientation is rechecked once a swipe settles, not
     * during it.
     */
    override fun onPageScrollStateChanged(state: Int) {
        if (state == 0 && currentItem != null) {
            applyAutoOrientation()
        }
    }

    /**
     * lastIndex is clamped to the active list. Example: lastIndex 7 with five items gives index 4.
     * The result is null for an empty list or when no index is set.
     */
    val currentItem: ThumbnailItem?
        get() = if (activeItems.isNotEmpty() && lastIndex != -1) {
            activeItems[Math.min(lastIndex, activeItems.lastIndex)]
        } else {
            null
        }

    val currentMediumPath: String
        @JvmName("getCurrentPath") get() = currentItem?.path ?: ""

    /**
     * Returns whether the slideshow is still running, so the caller can tell whether stepping
     * continues.
     */
    override fun slideshowStep(): Boolean {
        if (slideshowRunning) {
            advanceSlideshow()
        }
        return slideshowRunning
    }

    val currentEditablePage: (MediaViewerState)?
        get() = currentPage as? MediaViewerState

    override fun goToPrevItem() {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, false)
        applyAutoOrientation()
    }

    /**
     * Resets lastIndex to 0 and returns the first matching position, or 0 when nothing matches.
     * With a portrait_path extra, an item matches when its name equals any file name in that
     * path's parent folder. Without one, the item path is compared with currentPath.
     */
    fun findIndexOfPath(list: List<ThumbnailItem>): Int {
        var idx = 0
        lastIndex = 0
        list.forEach {
            val portraitPath = intent.getStringExtra("portrait_path") ?: ""
            if (portraitPath != "") {
                val filesInFolder = File(portraitPath).parentFile?.list()
                filesInFolder?.forEach { path ->
                    if (it.name == path) {
                        return idx
                    }
                }
            } else {
                if (PathUtils.samePath(it.path, currentPath)) {
                    return idx
                }
            }

            idx++
        }
        return lastIndex
    }

    /**
     * Leaving immersive mode also stops any slideshow, so the bars and a running slideshow are
     * never shown together.
     */
    override fun fragmentClicked() {
        immersiveMode = !immersiveMode
        if (immersiveMode) {
            ViewUtils.hideSystemUI(this, true)
        } else {
            stopSlideshow()
            ViewUtils.showSystemUI(this, true)
        }
        updateImmersiveUi()
    }

    fun initData() {
        val extras = intent.extras
        if (extras != null && extras.containsKey("is_view_intent")) {
            val file = File(currentPath)

            // the file counts as hidden when it or a parent folder is hidden or holds a .nomedia file
            val isHiddenMedia = run hiddenCheck@{
                // The loop climbs one parent at a time and stops at "/" or when no parent exists;
                // a folder that cannot be listed yields a null list and is skipped.
                if (file.isHidden) {
                    return@hiddenCheck true
                }
                var parentFile = file.parentFile ?: return@hiddenCheck false
                while (true) {
                    if (parentFile.isHidden) {
                        return@hiddenCheck true
                    }

                    val list = parentFile.list()
                    list?.forEach {
                        if (PathUtils.startsWith(it, ".nomedia", false)) {
                            return@hiddenCheck true
                        }
                    }

                    if (parentFile.absolutePath == "/") {
                        break
                    }

                    parentFile = parentFile.parentFile ?: break
                }
                false
            }

            // The temporary override is undone in onDestroy for the same is_view_intent extra.
            if (isHiddenMedia && !AppUtils.config(this).showHiddenMedia()) {
                AppUtils.config(this).setTemporarilyShowHidden(true)
            }
            AppUtils.config(this).setIsThirdPartyIntent(true)
        }

        val showFavorites = intent.getBooleanExtra("show_favorites", false)
        val showRecycleBin = intent.getBooleanExtra("show_recycle_bin", false)
        // Favorites and the recycle bin use fixed folder keys; anything else loads the folder that
        // holds the file.
        currentFolder = if (showFavorites) {
            "favorites"
        } else if (showRecycleBin) {
            "recycle_bin"
        } else {
            AppUtils.getParentPath(currentPath)
        }

        binding.titleText.text = AppUtils.formatDate(FolderItem(currentPath, AppUtils.getFilenameFromPath(currentPath), FileOps.getIsPathDirectory(this, currentPath)).lastModified(this), this)
        binding.subtitleText.text = AppUtils.formatTime(FolderItem(currentPath, AppUtils.getFilenameFromPath(currentPath), FileOps.getIsPathDirectory(this, currentPath)).lastModified(this), this)
        ViewUtils.onGlobalLayout(binding.viewPager, ViewPagerActionTask(this, 3))

        // Seeds the list with one Medium built from the path, so the pager can show this file
        // before the full folder load finishes.
        if (thumbnailItems.isEmpty() && currentPath.isNotEmpty() && currentFolder != "favorites") {
            val medium = Medium(null, AppUtils.getFilenameFromPath(currentPath), currentPath, AppUtils.getParentPath(currentPath), 0L, 0L, 0L, getMediaTypeCode(currentPath), 0, false, 0L, 0)
            thumbnailItems.add(medium)
            loadItemsFromList(this, thumbnailItems, true)
        }

        // true marks this as the startup load for ListHandler.
        loadMediaAsync(true)

        // Keeps two pages on each side of the current one alive in the pager.
        binding.viewPager.offscreenPageLimit = 2
        if (AppUtils.config(this).blackBackground()) {
            binding.viewPager.background = ColorDrawable(Color.BLACK)
        }
        if (AppUtils.config(this).hideSystemUI()) {
            ViewUtils.onGlobalLayout(binding.viewPager, ViewPagerActionTask(this, 4))
        }

        window.decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(this, 7))

        if (intent.action == "com.android.camera.action.REVIEW") {
            BackgroundExecutor.execute(ViewPagerActionTask(this, 5))
        }
    }

    /**
     * The menu is built and shown before the item check, so it still appears without per-item
     * visibility when there is no current item. Rename is hidden for locked items, print needs an
     * image or SVG, restore needs a path under the recycle bin, and set-as needs an image.
     */
    fun showPopupMenu(view: View) {
        val popup = ToolbarTintHelper(this, view)
        popupMenu = popup
        popup.createMenuPopupHelper().inflate(best.gallery.albums.professional.R.menu.bottom_menu_viewpager, popup.menuHelper as Menu)
        popupMenu!!.showPopupMenu()
        popupMenu!!.mediaDao = ViewerMenuItemClickListener(this, 0)
        val currentItem = currentItem ?: return
        currentItem.isFavorite = favoritePaths.contains(currentItem.path)

        currentEditablePage
        val menu = popupMenu!!.menuHelper as Menu
        menu.findItem(best.gallery.albums.professional.R.id.bottom_viewpager_menu_rename).isVisible = !currentItem.isLocked()
        menu.findItem(best.gallery.albums.professional.R.id.bottom_viewpager_menu_print).isVisible = currentItem.isImage() || currentItem.isSvg()
        menu.findItem(best.gallery.albums.professional.R.id.bottom_viewpager_menu_restore_file).isVisible = PathUtils.startsWith(currentItem.path, FileOps.recycleBinPath(this), false)
        menu.findItem(best.gallery.albums.professional.R.id.bottom_viewpager_menu_set_as).isVisible = currentItem.isImage()
        popupMenu!!.showMenuAnchored()
    }

    /**
     * The save-rotated control shows only when the current editable page reports a nonzero
     * rotation. The item counts as hidden when its name starts with "." and contains "_video" or
     * "_image"; the UI update is posted to the main thread.
     */
    fun refreshCurrentItemInfo() {
        val currentItem = currentItem ?: return
        currentItem.isFavorite = favoritePaths.contains(currentItem.path)
        ViewUtils.beVisibleIf(binding.bottomActions.saveRotatedImage, (currentEditablePage?.rotationDegrees ?: 0) != 0)
        val isHidden = PathUtils.startsWith(currentItem.name, ".", false)
                && (PathUtils.contains(currentItem.name, "_video", false)
                || PathUtils.contains(currentItem.name, "_image", false))
        runOnUiThread(MediaUpdateRunnable(this, currentItem, isHidden, 6))
    }

    /**
     * The index is recomputed only on a forced reload or when none is set, so a background refresh
     * keeps the user's position otherwise.
     */
    fun setItems(items: ArrayList<ThumbnailItem>, reload: Boolean) {
        lastListHash = items.hashCode()
        thumbnailItems = items
        if (reload || lastIndex == -1) {
            lastIndex = findIndexOfPath(items)
            if (lastIndex == -1) {
                Math.min(lastIndex, items.lastIndex)
            }
        }

        runOnUiThread(ViewerShowAllRunnable(this, 0))
        // The adapter gets a copy, so later changes to thumbnailItems do not reach the pager's
        // list directly.
        setupPagerAdapter(thumbnailItems.toMutableList())
        refreshCurrentItemInfo()
        applyAutoOrientation()
        updateBottomPadding()
    }

    /**
     * Loads unless the folder's view flags have bit 16384 set and the intent came from the
     * gallery; both conditions are needed to skip.
     */
    fun loadMediaAsync(fromStartup: Boolean) {
        val shouldLoad = AppUtils.config(this).getFolderViewFlags(currentFolder) and 16384 == 0 || !intent.getBooleanExtra("is_from_gallery", false)
        if (shouldLoad) {
            MediaLoaderTask(applicationContext, currentFolder, false, false, isExternal, ListHandler(this, fromStartup, 4), 0).execute(*arrayOfNulls(0))
        }
    }

    /**
     * Pending steps are cleared first. A page that is not an image, GIF or RAW starts video
     * playback instead of a timer. Otherwise the next step is posted after the interval, e.g. 5
     * seconds gives 5000 ms.
     */
    fun scheduleSlideshowAdvance() {
        slideshowHandler.removeCallbacksAndMessages(null)
        if (slideshowRunning) {
            if (!currentItem!!.isImage() && !currentItem!!.isGif() && !currentItem!!.isRaw()) {
                val pageItem = currentPage as? SlideshowPage
                pageItem!!.playVideo()
                return
            }
            slideshowHandler.postDelayed(ViewerShowAllRunnable(this, 1), slideshowIntervalSeconds * 1000L)
        }
    }

    /**
     * With looping on, running off the end wraps: forward goes to page 0 and backward goes to the
     * last page. Without looping, the slideshow stops and a toast reports the end.
     */
    fun onSlideshowEnd(endSlideshow: Boolean) {
        if (AppUtils.config(this).prefs.getBoolean("loop_slideshow", false)) {
            if (endSlideshow) {
                binding.viewPager.setCurrentItem(0, false)
            } else {
                binding.viewPager.setCurrentItem(binding.viewPager.adapter!!.count - 1, false)
            }
        } else {
            stopSlideshow()
            ToastBuilder(application, 4).show(getString(best.gallery.albums.professional.R.string.slideshow_ended), null, ContextCompat.getDrawable(application, best.gallery.albums.professional.R.drawable.bg_toast_blue), false)
        }
    }

    /**
     * Does nothing when no slideshow is running. Otherwise it resets the page transformer, shows
     * the system UI, drops pending steps and lets the screen turn off again. With random order on,
     * it sets resumeSlideshowPending, which switches activeItems to favoriteItems.
     */
    fun stopSlideshow() {
        if (slideshowRunning) {
            binding.viewPager.setPageTransformer(false, m0_2(0))
            slideshowRunning = false
            ViewUtils.showSystemUI(this, true)
            slideshowHandler.removeCallbacksAndMessages(null)

            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            slideshowPaused = false
            if (AppUtils.config(this).slideshowRandomOrder()) {
                resumeSlideshowPending = true
            }
        }
    }

    /**
     * Animation setting 0 jumps straight to the neighbour; shouldEndSlideshow is true for forward
     * steps. Example: with 10 pages and page 9 showing, a forward step gives 10, which is out of
     * range, so onSlideshowEnd(true) runs. Other settings fake-drag the pager across its width:
     * 500 ms with deceleration for setting 1, 1500 ms otherwise.
     */
    fun advanceSlideshow() {
        if (AppUtils.config(this).slideshowAnimation() == 0) {
            val shouldEndSlideshow = !reverseDirection
            val i = binding.viewPager.currentItem
            val newIndex = if (shouldEndSlideshow) i + 1 else i - 1
            if (newIndex != -1 && newIndex <= binding.viewPager.adapter!!.count - 1) {
                binding.viewPager.setCurrentItem(newIndex, false)
            } else {
                onSlideshowEnd(shouldEndSlideshow)
            }
        } else {
            val endSlideshow = !reverseDirection

            val currPosition = binding.viewPager.currentItem
            val animator = ValueAnimator.ofInt(0, binding.viewPager.width)
            animator.addListener(ViewPagerAnimatorListener(this, currPosition, endSlideshow, 3))
            val duration = if (AppUtils.config(this).slideshowAnimation() == 1) {
                animator.interpolator = DecelerateInterpolator()
                500L
            } else {
                1500L
            }
            animator.duration = duration
            animator.addUpdateListener(PagerScrollListener(this, endSlideshow, 3))
            // The fake drag must be started before the animator runs, because its update listener
            // feeds drag offsets to the pager.
            binding.viewPager.beginFakeDrag()
            animator.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme()
        // Touching binding here creates the lazy binding, so it must come before any view access
        // below.
        setContentView(binding.root)

        if (AppUtils.config(this).blackBackground()) {
            binding.topShadow.setBackgroundColor(resources.getColor(best.gallery.albums.professional.R.color.black_background_translucent))
            binding.bottomShadow.setBackgroundColor(resources.getColor(best.gallery.albums.professional.R.color.black_background_translucent))
            binding.viewPager.setBackgroundColor(resources.getColor(best.gallery.albums.professional.R.color.black))

            window.setStatusBarColor(ContextCompat.getColor(this, best.gallery.albums.professional.R.color.black))
            window.setNavigationBarColor(ContextCompat.getColor(this, best.gallery.albums.professional.R.color.black))
        } else {
            val background = TypedValue()
            theme.resolveAttribute(best.gallery.albums.professional.R.attr.themeBackgroundTranslucent, background, true)
            binding.topShadow.setBackgroundColor(background.data)
            binding.bottomShadow.setBackgroundColor(background.data)

            val backgroundBlack = TypedValue()
            theme.resolveAttribute(best.gallery.albums.professional.R.attr.themeBackgroundBlack, backgroundBlack, true)
            binding.viewPager.setBackgroundColor(backgroundBlack.data)

            val themeBackground = TypedValue()
            theme.resolveAttribute(best.gallery.albums.professional.R.attr.themeBackgroundColor, themeBackground, true)
            window.setStatusBarColor(themeBackground.data)
            window.setNavigationBarColor(themeBackground.data)
        }

        refreshCurrentItemInfo()
        val myBestLayoutParams = binding.topBar.layoutParams as RelativeLayout.LayoutParams
        // Pushes the top bar below the status bar; onConfigurationChanged repeats this after
        // rotation.
        myBestLayoutParams.topMargin = AppUtils.statusBarHeight(this)

        binding.toolbar.setOnMenuItemClickListener(ViewerMenuItemClickListener(this, 1))
        binding.toolbar.setNavigationOnClickListener(ViewerShowAllClickListener(this, 0))

        window.decorView.setBackgroundColor(ThemeUtils.getBackgroundColor(this))
        binding.topShadow.layoutParams.apply {
            // The shadow covers the status bar plus the action bar plus 10 extra pixels.
            this.height = AppUtils.statusBarHeight(this@ViewPagerShowAllActivity) + AppUtils.actionBarHeight(this@ViewPagerShowAllActivity) + 10
        }

        setupTheme()

        // A shallow copy of TopActivity2's shared list is appended, so the pager can show items
        // before loading finishes.
        val sharedItems = TopActivity2.thumbnailItems.clone() as ArrayList<ThumbnailItem>
        sharedItems.toCollection(thumbnailItems)

        val uri = intent.data
        // true keeps the activity open. Every false result leads to finish below, including the
        // portrait redirect, which has already started a new instance.
        val keepOpen = run setup@{
            if (uri != null) {
                var cursor: Cursor? = null
                try {
                    // A content URI is resolved to a file path through its DATA column; the cursor
                    // is closed even when the query or the read throws.
                    cursor = contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        currentPath = ViewUtils.getStringValue(cursor, MediaStore.Images.Media.DATA)
                    }
                } finally {
                    cursor?.close()
                }
            } else {
                try {
                    currentPath = intent.getStringExtra("path") ?: ""
                    // External media is included only for a non-empty path outside the recycle
                    // bin, and only when the setting allows it.
                    isExternal = AppUtils.config(this).includeExternalMedia() && currentPath.isNotEmpty()
                            && !PathUtils.startsWith(currentPath, FileOps.recycleBinPath(this), false)
                } catch (e: Exception) {
                    AppUtils.showErrorToast(this, e)
                    return@setup false
                }
            }

            val extras = intent.extras
            if (extras != null && extras.containsKey("real_file_path_2")) {
                currentPath = intent.extras!!.getString("real_file_path_2")!!
            }

            if (currentPath.isNotEmpty()) {
                // portrait items are reopened through their parent folder
                if (AppUtils.isPortraitPath(currentPath)) {
                    val portraitPath = intent.getStringExtra("portrait_path") ?: ""
                    // The first visit to a portrait path relaunches this activity with
                    // portrait_path set and path pointing at the file name under the parent of the
                    // path's parent folder. The relaunched instance takes the other branch,
                    // because the extra is then set.
                    if (portraitPath == "") {
                        val newIntent = Intent(this, ViewPagerShowAllActivity::class.java)
                        newIntent.putExtras(intent!!.extras!!)
                        newIntent.putExtra("portrait_path", currentPath)
                        val portraitFolder = currentPath
                        val portraitFolderParent = AppUtils.getParentPath(portraitFolder)
                        val folderName = AppUtils.getParentPath(portraitFolderParent)
                        val fileName = AppUtils.getFilenameFromPath(currentPath)
                        newIntent.putExtra("path", "$folderName/$fileName")
                        startActivity(newIntent)
                        return@setup false
                    }
                }

                // A missing file is allowed only in the portrait case, where findIndexOfPath
                // matches by the folder listing.
                if (!FileOps.getDoesFilePathExist(this, currentPath, null)) {
                    if ((intent.getStringExtra("portrait_path") ?: "") == "") {
                        return@setup false
                    }
                }

                ViewUtils.showSystemUI(this, true)

                // Without skip_authentication, data is loaded only through the folder-lock
                // callback, which may never load it if unlocking fails.
                if (intent.getBooleanExtra("skip_authentication", false)) {
                    initData()
                } else {
                    ViewUtils.handleFolderLock(this, AppUtils.getParentPath(currentPath), ViewPagerShowAllWallpaperCallback(this, 2))
                }

                return@setup true
            }

            ToastBuilder(application, 4).show(getString(best.gallery.albums.professional.R.string.unknown_error_occurred), best.gallery.albums.professional.R.drawable.ic_toast_fail, ContextCompat.getDrawable(application, best.gallery.albums.professional.R.drawable.bg_toast_red), false)
            false
        }

        if (!keepOpen) {
            finish()
        }
        // Queued even when finish was just called.
        BackgroundExecutor.execute(ViewPagerActionTask(this, 6))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        // Request 1005 clears the index and hash, so the reload is not deduplicated and setItems
        // looks the position up again.
        if (requestCode == 1005 && resultCode == RESULT_OK && resultData != null) {
            lastIndex = -1
            lastListHash = 0
            loadMediaAsync(false)
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {
            ToastBuilder(application, 4).show(getString(best.gallery.albums.professional.R.string.wallpaper_set_successfully), best.gallery.albums.professional.R.drawable.ic_toast_ok, ContextCompat.getDrawable(application, best.gallery.albums.professional.R.drawable.bg_toast_green), false)
        } else if (requestCode == editRequestCode && resultCode == RESULT_OK && resultData != null) {
            when {
                resultData.getBooleanExtra("go_to_next_item", false) -> goToNextItem()
                resultData.getBooleanExtra("go_to_prev_item", false) -> goToPrevItem()
            }
        }

        super.onActivityResult(requestCode, resultCode, resultData)
    }

    override fun onDestroy() {
        super.onDestroy()
        val extras = intent.extras
        // Undoes the temporary show-hidden setting that initData turns on for view intents.
        if (extras != null && extras.containsKey("is_view_intent")) {
            AppUtils.config(this).setTemporarilyShowHidden(false)
        }

        if (AppUtils.config(this).prefs.getBoolean("is_third_party_intent", false)) {
            AppUtils.config(this).setIsThirdPartyIntent(false)
            // The list is kept only when the activity was opened from the gallery.
            if (intent.extras == null || !intent.getBooleanExtra("is_from_gallery", false)) {
                thumbnailItems.clear()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        window.navigationBarColor = Color.TRANSPARENT
        updateBottomPadding()

        if (AppUtils.config(this).maxBrightness()) {
            val lp = window.attributes
            // 1.0f is the window's full brightness, and it applies only while this window is
            // shown.
            lp.screenBrightness = 1.0f
            window.attributes = lp
        }

        refreshCurrentItemInfo()
        // Setting 1 maps to sensor orientation (4) and setting 0 to unspecified (-1); setting 2 is
        // handled per item by applyAutoOrientation.
        if (AppUtils.config(this).screenRotation() == 1) {
            requestedOrientation = 4
        } else if (AppUtils.config(this).screenRotation() == 0) {
            requestedOrientation = -1
        }

        val currentItem = currentItem
        if (currentItem == null || currentItem.name == null) {
            AppUtils.getFilenameFromPath(currentPath)
        }
        binding.titleText.text = AppUtils.formatDate(FolderItem(currentPath, AppUtils.getFilenameFromPath(currentPath), FileOps.getIsPathDirectory(this, currentPath)).lastModified(this), this)
        binding.subtitleText.text = AppUtils.formatTime(FolderItem(currentPath, AppUtils.getFilenameFromPath(currentPath), FileOps.getIsPathDirectory(this, currentPath)).lastModified(this), this)
    }

    override fun onPageSelected(position: Int) {
        // Repeated callbacks for the same position are ignored, so info refreshes and slideshow
        // timers are not restarted without a real page change.
        if (lastIndex != position) {
            lastIndex = position
            runOnUiThread(ViewerShowAllRunnable(this, 0))
            refreshCurrentItemInfo()
            scheduleSlideshowAdvance()
        }
    }

    fun updateBottomPadding() {
        val item = currentItem
        // Edit is offered only for images that are not portraits. The listeners below are set
        // again on every call, which replaces the earlier ones.
        ViewUtils.beVisibleIf(binding.bottomActions.viewpagerEdit, item != null && item.isImage() && !item.isPortrait())
        (binding.bottomActions).apply {
            viewpagerEdit.setOnClickListener(ViewerShowAllClickListener(this@ViewPagerShowAllActivity, 1))
            viewpagerShare.setOnClickListener(ViewerShowAllClickListener(this@ViewPagerShowAllActivity, 2))
            viewpagerDelete.setOnClickListener(ViewerShowAllClickListener(this@ViewPagerShowAllActivity, 3))
            viewpagerBestHide.setOnClickListener(ViewerShowAllClickListener(this@ViewPagerShowAllActivity, 4))
            viewpagerMore.setOnClickListener(ViewerShowAllClickListener(this@ViewPagerShowAllActivity, 5))
            saveRotatedCenter.setOnClickListener(ViewerShowAllClickListener(this@ViewPagerShowAllActivity, 6))
            saveRotatedOk.setOnClickListener(ViewerShowAllClickListener(this@ViewPagerShowAllActivity, 7))
        }
        setupBottomActions()
    }

    override fun isSlideShowActive(): Boolean {
        return slideshowRunning
    }

    override fun onPause() {
        super.onPause()
        // The slideshow never keeps running while the activity is not in the foreground.
        stopSlideshow()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setupBottomActions()
        val myBestLayoutParams = binding.topBar.layoutParams as RelativeLayout.LayoutParams
        myBestLayoutParams.topMargin = AppUtils.statusBarHeight(this)
    }

    fun setupBottomActions() {
        binding.bottomActions.root.layoutParams.apply {
            // The bar grows by the navigation bar height, so its buttons stay above a bottom
            // navigation bar.
            this.height = resources.getDimension(best.gallery.albums.professional.R.dimen.bottom_actions_height).toInt() + AppUtils.navigationBarHeight(this@ViewPagerShowAllActivity)
        }

        ViewUtils.refreshLayout(binding.bottomActions.root)
        // In landscape with a side navigation bar, the toolbar is padded on the right by the bar's
        // width so menu items are not covered.
        if (!AppUtils.isPortraitOrientation(this) && AppUtils.hasNavigationBar(this) && AppUtils.navigationBarWidth(this) > 0) {
            binding.toolbar.setPadding(0, 0, AppUtils.navigationBarWidth(this), 0)
        } else {
            binding.toolbar.setPadding(0, 0, 0, 0)
        }
    }

    companion object {
        @JvmField
        val defaultFlag = 0
        const val MODE = 0

        @JvmStatic
        fun openCurrentItem(activity: ViewPagerShowAllActivity) {
            // Returns early for no item, no path, a directory or a non-media path. When the
            // recycle bin is enabled and the item is not already in it, write access is checked
            // with MultiActionCallback; otherwise with CallbackFunction.
            val h = activity.currentItem ?: return
            val path = h.path ?: return
            if (FileOps.getIsPathDirectory(activity, path) || !AppUtils.isMediaFile(path)) return
            val fileDirItem = h.toFolderItem()
            val useRecycleBin = AppUtils.config(activity).useRecycleBin()
            val itemPath = fileDirItem.path
            if (useRecycleBin && !activity.currentItem!!.isInRecycleBin()) {
                activity.checkWriteAccess(itemPath, MultiActionCallback(activity, fileDirItem, path, 11))
                return
            }
            activity.checkWriteAccess(itemPath, CallbackFunction(activity, 8, fileDirItem))
        }

        @JvmStatic
        fun getMediaTypeCode(s: String): Int {
            return when {
                AppUtils.isVideoPath(s) -> 2
                AppUtils.isGifPath(s) -> 4
                AppUtils.isSvgPath(s) -> 16
                AppUtils.isRawPath(s) -> 8
                AppUtils.isPortraitPath(s) -> 32
                else -> 1
            }
        }

        @JvmStatic
        fun loadItemsFromList(activity: ViewPagerShowAllActivity, list: ArrayList<ThumbnailItem>, reload: Boolean) {
            // Items are filtered through the activity callback and mapped. An empty result scans
            // the folder and closes the viewer. A list whose hash matches the last one is ignored.
            // Otherwise setItems runs, except while a playing video page is shown for an intent
            // from the gallery.
            val list2: ArrayList<ThumbnailItem> = list.asSequence()
                .filter(ViewPagerShowAllWallpaperCallback(activity, 1) as (ThumbnailItem) -> Boolean)
                .map(SwitchLambda.SIX_CONST::cast)
                .toCollection(ArrayList())
            if (list2.isEmpty()) {
                activity.scanCurrentFile()
                activity.finish()
            } else if (list2.hashCode() != activity.lastListHash) {
                val page = activity.currentPage as? SlideshowPage
                if (page == null || !page.isPlaying || !activity.intent.getBooleanExtra("is_from_gallery", false)) {
                    activity.setItems(list2, reload)
                }
            }
        }
    }
}
