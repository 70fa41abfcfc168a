/*
 * Shows a swipeable, full-screen viewer for recent media, with a toolbar, a bottom action bar, a
 * popup menu and an optional slideshow. onCreate works out which file was opened, from a content
 * URI, the "path" extra or "real_file_path_2". It then calls initViewer, either directly or after
 * the folder-lock check. initViewer picks the album and asks MediaLoader for the list, and
 * loadItems filters what arrives and hands it to setItemsAndShow, which rebuilds the pager
 * adapter. The pager position is kept in lastIndex, which getCurrentItem reads, so title, menus,
 * orientation and the slideshow timer all follow whatever onPageSelected last stored.
 */
package best.gallery.albums.professional.activities

import adapters.MediaAdapterPager
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.ActivityInfo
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
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.m0_2
import app.tasks.MediaLoaderTask as MediaLoader
import best.gallery.albums.professional.R
import app.callbacks.ActionTask
import app.callbacks.BaseGalleryActivity
import callbacks.FolderScanTask
import app.callbacks.ListHandler
import app.callbacks.MediaUpdateRunnable
import app.callbacks.OpenFileTask
import app.callbacks.PagerScrollListener
import callbacks.RecentCallbackAction
import app.callbacks.RecentViewerBarTask
import app.callbacks.RecentViewerClickListener
import app.callbacks.SystemUiVisibilityListener
import app.callbacks.ViewPagerAnimatorListener
import app.callbacks.ViewPagerRecentAction
import app.callbacks.ViewPagerRecentMenuClickListener
import app.callbacks.ViewPagerRecentUpdateRunnable
import theme.ThemeUtils
import app.databinding.DefaultScreenBinding
import extensions.AppUtils
import app.files.FileOps
import search.ui.MediaViewerState
import fragments.PhotoFragment
import fragments.VideoFragment
import app.invalidation.CallbackFunction
import k8.j_2
import app.favorites.ToolbarTintHelper
import models.FolderItem
import models.Medium
import pager.ViewPagerHost
import sort.BackgroundExecutor
import toast.ToastBuilder
import views.ViewUtils
import java.io.File
import java.util.ArrayList
import kotlin.math.min

class ViewPagerRecentActivity : BaseGalleryActivity(), ViewPagerHost {
    val binding by lazy { DefaultScreenBinding.inflate(layoutInflater) }

    /**
     * Index of the page shown, or -1 before any list has been placed. getCurrentItem clamps it to
     * the active list, and setupAdapter restores the pager to it.
     */
    @JvmField var lastIndex: Int = -1
    var previousPosition: Int = -1
    @JvmField var items: ArrayList<Medium> = ArrayList()
    /**
     * Used in place of items while showFilteredItems or keepFilteredItems is set; see
     * getActiveItems.
     */
    var filteredItems: ArrayList<Medium> = ArrayList()
    @JvmField val pendingItems = ArrayList<Any>()
    @JvmField var albumPath = ""
    var filePath = ""
    /**
     * Matched in onActivityResult against the incoming request code, which shadows this field
     * there, so it is reached as this.requestCode.
     */
    @JvmField val requestCode = 1

    var popupMenu: ToolbarTintHelper? = null

    var isFullscreen = false
    @JvmField var slideshowRunning = false
    var showFilteredItems = false
    var keepFilteredItems = false
    var reverseDirection = false
    /**
     * Hash of the last list passed to setItemsAndShow, and 0 when none has been stored. loadItems
     * compares it with each new list and skips rebuilding the pager when they match.
     */
    var listHash = 0
    /**
     * Created while the activity is constructed, so it posts to the thread that built the
     * activity. It holds at most one pending slideshow step, because scheduleAutoSlide clears it
     * before posting.
     */
    val slideHandler: Handler = Handler()
    /**
     * Delay between slideshow steps; scheduleAutoSlide multiplies it by 1000, so 5 gives 5000 ms.
     */
    var slideIntervalSeconds: Int = 5

    @JvmField var favoritePaths = ArrayList<String>()

    companion object {
        // Zero is used here in three ways: as the idle scroll state in onPageScrollStateChanged,
        // as the EXIF fallback in applyOrientation and as the "no animation" slideshow type in
        // slideToNext.
        const val DEFAULT_ZERO = 0
        const val defaultFlag = 0
        const val MODE = 0

        // Acts only on the current item, and only when its path is a media file rather than a
        // folder. With the recycle bin enabled and the item not already in it, the work goes
        // through MultiActionCallback with code 9; otherwise it goes through CallbackFunction with
        // code 7. Either way, checkWriteAccess on the path runs first.
        @JvmStatic
        fun handleCurrentItem(activity: ViewPagerRecentActivity) {
            val medium = activity.getCurrentItem() ?: return
            val path = medium.path
            if (!FileOps.isPathDirectory(activity, path) && AppUtils.isMediaFile(path)) {
                val folderItem = medium.toFolderItem()
                if (AppUtils.settings(activity).useRecycleBin() && !activity.getCurrentItem()!!.isInRecycleBin())
                    activity.checkWriteAccess(folderItem.path, app.callbacks.MultiActionCallback(activity, folderItem, path, 9))
                else
                    activity.checkWriteAccess(folderItem.path, CallbackFunction(activity, 7, folderItem))
            }
        }

        // Maps a path to a single-bit type flag for a new Medium. The checks run in order and the
        // first match wins, so a path that passed both isGif and isRaw would get 4, not 8. A path
        // that passes none of them gets 1.
        fun mediaTypeFlag(path: String): Int =
            when {
                AppUtils.isVideo(path) -> 2
                AppUtils.isGif(path) -> 4
                AppUtils.isSvg(path) -> 16
                AppUtils.isRaw(path) -> 8
                AppUtils.isPortrait(path) -> 32
                else -> 1
            }

        // Receives a freshly loaded list. It keeps only the entries that pass the
        // RecentPagerContinuation predicate (code 1) and treats each one as a Medium. An empty
        // result scans the album folder and closes the viewer. A list whose hash matches listHash
        // is ignored, so the same data arriving twice does not rebuild the pager.
        fun loadItems(
            activity: ViewPagerRecentActivity,
            list: ArrayList<*>,
            reload: Boolean
        ) {
            val mediaList = list.asSequence()
                .filter(app.callbacks.RecentPagerContinuation(activity, 1) as (Any?) -> Boolean)
                .map { it as Medium }
                .toMutableList() as ArrayList<Medium>

            if (mediaList.isEmpty()) {
                activity.scanCurrentFile()
                activity.finish()
            } else {
                if (mediaList.hashCode() != activity.listHash) {
                    val videoFragment = activity.getCurrentFragment() as? VideoFragment
                    // The pager is not replaced while a video is playing in a session opened from
                    // the gallery, so a reload cannot interrupt playback. With no video fragment,
                    // or outside a gallery launch, the new list is always applied.
                    if (videoFragment == null || !videoFragment.isPlaying ||
                        !activity.intent.getBooleanExtra("is_from_gallery", false)
                    ) {
                        activity.setItemsAndShow(mediaList, reload)
                    }
                }
            }
        }
    }

    /**
     * The adapter receives a snapshot list and is only attached if the activity has not been
     * destroyed.
     */
    fun setupAdapter(list: List<Medium>) {
        val adapter = MediaAdapterPager(this, supportFragmentManager, list)
        if (!isDestroyed) {
            // shouldInitFragment is false during setAdapter when the saved index is 5 or more, and
            // is set back to true right after.
            adapter.shouldInitFragment = lastIndex < 5
            binding.viewPager.also {
                // The listener is detached while the adapter is swapped, so adapter changes do not
                // call onPageSelected. It is re-added before setCurrentItem(lastIndex), and at
                // that point onPageSelected sees an unchanged index and does nothing.
                it.removeOnPageChangeListener(this)
                it.setAdapter(adapter)
                adapter.shouldInitFragment = true
                it.addOnPageChangeListener(this)
                it.setCurrentItem(lastIndex)
            }
        }
    }

    fun getCurrentPhotoFragment(): PhotoFragment? {
        return getCurrentFragment() as? PhotoFragment
    }

    override fun onPageScrolled(position: Int, offset: Float) {
    }

    override fun openPath(path: String) {
        ViewUtils.hideKeyboard(this)
        BackgroundExecutor.run(OpenFileTask(this, path, 1))
    }

    override fun goToNextItem() {
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, false)
        applyOrientation()
    }

    fun setCurrentPage(position: Int) = binding.viewPager.setCurrentItem(position, false)

    fun p(position: Int) = setCurrentPage(position)

    /**
     * Returns the fragment stored for the current pager position, or null when the adapter is not
     * a MediaAdapterPager or that page's fragment has not been created yet.
     */
    fun getCurrentFragment(): MediaViewerState? {
        val pagerAdapter = binding.viewPager.getAdapter() as? MediaAdapterPager
        return pagerAdapter?.fragments?.get(binding.viewPager.getCurrentItem())
    }

    fun getActiveItems(): List<Medium> {
        return if (showFilteredItems || keepFilteredItems) {
            filteredItems
        } else {
            items
        }
    }

    /**
     * Clamps the saved index to the end of the active list. For example, with 3 items and
     * lastIndex 7 it returns item 2. It returns null for an empty list or while lastIndex is still
     * -1.
     */
    fun getCurrentItem(): Medium? {
        val activeList = getActiveItems()
        return if (activeList.isNotEmpty() && lastIndex != -1) {
            activeList[min(lastIndex, activeList.lastIndex)]
        } else null
    }

    fun getCurrentPath(): String {
        return getCurrentItem()?.path.orEmpty()
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Zero is the ViewPager idle state, so orientation is re-evaluated once a swipe settles
        // rather than during the drag.
        if (state == DEFAULT_ZERO && getCurrentItem() != null) {
            applyOrientation()
        }
    }

    /**
     * Only applies when the screen-rotation setting is 2. It reads the EXIF orientation and swaps
     * width and height for 90° or 270° rotations. For example, a 4000x3000 image tagged ROTATE_90
     * is treated as 3000x4000 and forces portrait. Square images leave the requested orientation
     * unchanged, and an unreadable file falls back to 0, which counts as not rotated.
     */
    fun applyOrientation() {
        if (AppUtils.settings(this).screenRotation() == 2) {
            val orientation = try {
                ExifInterface(getCurrentPath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)
            } catch (e: Exception) {
                DEFAULT_ZERO
            }
            val isRotated =
                orientation == ExifInterface.ORIENTATION_ROTATE_90
                        || orientation == ExifInterface.ORIENTATION_ROTATE_270

            AppUtils.getResolution(applicationContext, getCurrentPath())?.let { sizeResult ->
                val width = if (isRotated) sizeResult.y else sizeResult.x
                val height = if (isRotated) sizeResult.x else sizeResult.y

                when {
                    width > height -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    width < height -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }
    }

    /**
     * The return value tells the calling fragment whether the slideshow has taken over advancing
     * after the media ends.
     */
    override fun onMediaEnded(): Boolean {
        if (slideshowRunning) {
            slideToNext()
        }
        return slideshowRunning
    }

    override fun goToPrevItem() {
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1, false)
        applyOrientation()
    }

    /**
     * Each tap toggles between full screen and normal view. Leaving full screen also stops any
     * running slideshow, so the chrome does not come back while slides keep advancing.
     */
    override fun onFragmentClicked() {
        isFullscreen = !isFullscreen

        if (isFullscreen) {
            ViewUtils.hideSystemUI(this, true)
        } else {
            stopSlideshow()
            ViewUtils.showSystemUI(this, true)
        }

        animateChrome()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        resultData: Intent?
    ) {
        when {
            // Clearing lastIndex makes setItemsAndShow search for the file position again. Zeroing
            // listHash lets the reloaded list through the hash check in loadItems, unless its own
            // hash happens to be 0.
            requestCode == 1005 && resultCode == RESULT_OK && resultData != null -> {
                lastIndex = -1
                listHash = 0
                reloadMedia(false)
            }
            requestCode == 1004 && resultCode == RESULT_OK -> {
                ToastBuilder(application, 4).show(
                    getString(R.string.wallpaper_set_successfully),
                    R.drawable.ic_toast_ok,
                    ContextCompat.getDrawable(application, R.drawable.bg_toast_green),
                    false
                )
            }
            // A result with "go_to_next_item" or "go_to_prev_item" moves the pager one step; next
            // is checked first.
            requestCode == this.requestCode && resultCode == RESULT_OK && resultData != null -> {
                when {
                    resultData.getBooleanExtra("go_to_next_item", false) -> goToNextItem()
                    resultData.getBooleanExtra("go_to_prev_item", false) -> goToPrevItem()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, resultData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView, so the inflated views pick up its
        // attributes.
        applyTheme()
        setContentView(binding.root)

        val layoutParams = binding.toolbarHolder.layoutParams as RelativeLayout.LayoutParams
        // Moves the toolbar below the status bar; onConfigurationChanged repeats this, because the
        // status bar height can change.
        layoutParams.topMargin = AppUtils.statusBarHeight(this)

        binding.toolbar.setOnMenuItemClickListener(ViewPagerRecentMenuClickListener(this, 0))
        binding.toolbar.setNavigationOnClickListener(RecentViewerClickListener(this, 0))

        val statusBarColor: Int
        // Runs before any items are loaded, so getCurrentItem is null here and this returns
        // without doing anything.
        refreshCurrentInfo()
        if (!AppUtils.settings(this).isBlackBackground()) {
            // With a non-black background, both shadows get the theme's translucent colour. The
            // pager, status bar and navigation bar take other theme attributes, which are resolved
            // inside the also blocks.
            statusBarColor = run {
                val txtColor = TypedValue()
                theme.resolveAttribute(R.attr.themeBackgroundTranslucent, txtColor, true)
                txtColor.data
            }

            binding.topShadow.setBackgroundColor(statusBarColor)
            binding.bottomShadow.setBackgroundColor(statusBarColor)

            statusBarColor.also {
                val bgColor = TypedValue()
                theme.resolveAttribute(R.attr.themeBackgroundBlack, bgColor, true)
                binding.viewPager.setBackgroundColor(bgColor.data)
            }

            statusBarColor.also {
                val bgColor = TypedValue()
                theme.resolveAttribute(R.attr.themeBackgroundColor, bgColor, true)
                window.statusBarColor = bgColor.data
                window.navigationBarColor = bgColor.data
            }

        } else {
            binding.topShadow.setBackgroundColor(resources.getColor(R.color.black_background_translucent))
            binding.bottomShadow.setBackgroundColor(resources.getColor(R.color.black_background_translucent))
            binding.viewPager.setBackgroundColor(resources.getColor(R.color.black))
            window.statusBarColor = ContextCompat.getColor(this, R.color.black)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
        }

        window.decorView.setBackgroundColor(ThemeUtils.getBackgroundColor(this))
        val statusParams = binding.topShadow.layoutParams
        // The top shadow covers the status bar, the action bar and 10 extra pixels.
        statusParams.height = AppUtils.statusBarHeight(this) + AppUtils.actionBarHeight(this) + 10

        setupTheme()
        @Suppress("UNCHECKED_CAST")
        val additionalItems = MediaRecentActivity.mediaItems.clone() as ArrayList<Medium>
        additionalItems.toCollection(this.items)

        val uri = intent.data
        // The labeled run block lets each branch leave early with return@setup and still reach the
        // background update after it.
        run setup@{
            if (uri != null) {
                var cursor: Cursor? = null
                try {
                    val projection = arrayOf(MediaStore.Images.Media.DATA)
                    // For a content URI, the file path is read from the DATA column of the first
                    // row; if there is no row, filePath stays empty.
                    cursor = contentResolver.query(uri, projection, null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        filePath = ViewUtils.getStringValue(cursor, MediaStore.Images.Media.DATA)
                    }
                } finally {
                    cursor?.close()
                }
            } else {
                try {
                    filePath = intent.getStringExtra("path") ?: ""
                    // Any exception while reading the "path" extra or running this check shows an
                    // error toast and closes the viewer.
                    if (AppUtils.settings(this).useRecycleBin() && filePath.length > 0) {
                        j_2.Y2(filePath, FileOps.recycleBinPath(this), false)
                    }
                } catch (e: Exception) {
                    AppUtils.showErrorToast(this@ViewPagerRecentActivity, e)
                    finish()
                    return@setup
                }
            }

            // When present, "real_file_path_2" takes priority over both the URI and the "path"
            // extra.
            if (intent.extras?.containsKey("real_file_path_2") == true) {
                filePath = intent.extras!!.getString("real_file_path_2")!!
            }

            if (filePath.isNotEmpty()) {
                if (AppUtils.isPortrait(filePath)) {
                    // A portrait file opened without "portrait_path" relaunches this activity and
                    // closes the current one. The new intent keeps the original path in
                    // "portrait_path" and points "path" two folders up. For example,
                    // /a/b/c/img.jpg becomes /a/img.jpg. The relaunched instance has
                    // "portrait_path" set, so it does not relaunch again.
                    if ((intent.getStringExtra("portrait_path") ?: "") == "") {
                        this.startActivity(Intent(this, ViewPagerRecentActivity::class.java).apply {
                            this@ViewPagerRecentActivity.intent?.extras?.let { putExtras(it) }
                            putExtra("portrait_path", filePath)
                            putExtra(
                                "path",
                                AppUtils.getParentPath(AppUtils.getParentPath(filePath)) + "/" +
                                        AppUtils.getFilenameFromPath(filePath)
                            )
                        })
                        finish()
                        return@setup
                    }
                }

                if (!FileOps.pathExists(this, filePath, null)) {
                    // A missing file closes the viewer only when no "portrait_path" is set, since
                    // the rewritten portrait path need not exist on disk.
                    if ((intent.getStringExtra("portrait_path") ?: "") == "") {
                        finish()
                        return@setup
                    }
                }

                ViewUtils.showSystemUI(this, true)
                // Callers that have already checked the lock can pass "skip_authentication".
                // Otherwise initViewer runs from the RecentPagerContinuation callback (code 2)
                // once the parent folder's lock check completes.
                if (intent.getBooleanExtra("skip_authentication", false)) {
                    initViewer()
                } else {
                    ViewUtils.handleFolderLock(
                        this,
                        AppUtils.getParentPath(filePath),
                        app.callbacks.RecentPagerContinuation(this, 2) as (Boolean) -> Unit
                    )
                }
                return@setup
            }

            // Only reached when no file path could be found from any source.
            ToastBuilder(application, 4).show(
                getString(R.string.unknown_error_occurred),
                R.drawable.ic_toast_fail,
                ContextCompat.getDrawable(application, R.drawable.bg_toast_red),
                false
            )
            finish()
        }

        BackgroundExecutor.run(ViewPagerRecentUpdateRunnable(this, 6))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the temporary "show hidden" flag that initViewer sets for view intents.
        if (intent.extras?.containsKey("is_view_intent") == true) {
            AppUtils.settings(this).setTemporarilyShowHidden(false)
        }
        if (AppUtils.settings(this).prefs.getBoolean("is_third_party_intent", false)) {
            AppUtils.settings(this).setThirdPartyIntent(false)
            // After a third-party launch, the flag is cleared, and the list is dropped unless the
            // viewer was opened from the gallery.
            if (intent.extras == null || !intent.getBooleanExtra("is_from_gallery", false)) {
                items.clear()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        window.navigationBarColor = Color.TRANSPARENT
        updateBottomActions()

        if (AppUtils.settings(this).maxBrightness()) {
            val attributes = window.attributes
            attributes.screenBrightness = 1f
            window.attributes = attributes
        }

        // Rotation setting 1 follows the sensor and 0 leaves the choice to the system. Setting 2
        // is not handled here; applyOrientation handles it per image.
        if (AppUtils.settings(this).screenRotation() == 1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else if (AppUtils.settings(this).screenRotation() == 0) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        refreshCurrentInfo()
        // Falls back to the launch file when no current item exists yet. The title shows the date
        // of the last modification and the subtitle shows its time.
        val currentName = getCurrentItem()?.name ?: AppUtils.getFilenameFromPath(filePath)
        val currentPath = getCurrentPath().ifEmpty { filePath }
        binding.titleText.text = AppUtils.formatDate(
            FolderItem(
                currentPath,
                currentName,
                FileOps.isPathDirectory(this, currentPath)
            ).getLastModified(this), this)
        binding.subtitleText.text = AppUtils.formatTime(
            FolderItem(
                currentPath,
                currentName,
                FileOps.isPathDirectory(this, currentPath)
            ).getLastModified(this), this)
    }

    override fun onPageSelected(position: Int) {
        // Only a real position change updates state. Without the guard, repeated callbacks for the
        // same page would refresh the UI and restart the slideshow timer each time.
        if (lastIndex != position) {
            lastIndex = position
            runOnUiThread(RecentCallbackAction(this, 0))
            refreshCurrentInfo()
            scheduleAutoSlide()
        }
    }

    /**
     * Edit is shown only for images that are not portrait media. Each button gets a
     * RecentViewerClickListener, told apart by its code, 1 to 7.
     */
    fun updateBottomActions() {
        val currentMedium = getCurrentItem()
        ViewUtils.beVisibleIf(
            binding.bottomActions.viewpagerEdit,
            currentMedium != null && currentMedium.isImage() && !currentMedium.isPortrait()
        )

        binding.bottomActions.viewpagerEdit.setOnClickListener(RecentViewerClickListener(this, 1))
        binding.bottomActions.viewpagerShare.setOnClickListener(RecentViewerClickListener(this, 2))
        binding.bottomActions.viewpagerDelete.setOnClickListener(RecentViewerClickListener(this, 3))
        binding.bottomActions.viewpagerBestHide.setOnClickListener(RecentViewerClickListener(this, 4))

        binding.bottomActions.viewpagerMore.setOnClickListener(RecentViewerClickListener(this, 5))
        binding.bottomActions.saveRotatedCenter.setOnClickListener(RecentViewerClickListener(this, 6))
        binding.bottomActions.saveRotatedOk.setOnClickListener(RecentViewerClickListener(this, 7))

        updateBottomBarLayout()
    }

    override fun isSlideshowActive(): Boolean {
        return slideshowRunning
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateBottomBarLayout()
        val layoutParams = binding.toolbarHolder.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = AppUtils.statusBarHeight(this)
    }

    override fun onPause() {
        super.onPause()
        stopSlideshow()
    }

    /**
     * The bar's height is its dimension plus the navigation bar height. In landscape with a
     * navigation bar, the toolbar is padded on the right by navigationBarWidth so its items stay
     * clear of that bar.
     */
    fun updateBottomBarLayout() {
        var params = binding.bottomActions.root.layoutParams
        val containerHeight = resources.getDimension(R.dimen.bottom_actions_height).toInt()
        params.height = containerHeight + AppUtils.navigationBarHeight(this)
        val constraintLayout = binding.bottomActions.root
        ViewUtils.beVisible(constraintLayout)

        if (!AppUtils.isInPortrait(this) && AppUtils.hasNavigationBar(this)) {
            val navigationHeight = AppUtils.navigationBarWidth(this)
            if (navigationHeight > 0) {
                binding.toolbar.setPadding(0, 0, navigationHeight, 0)
            } else {
                binding.toolbar.setPadding(0, 0, 0, 0)
            }
        } else {
            binding.toolbar.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * For view intents, the file counts as hidden if it, or any folder above it, is hidden. It
     * also counts as hidden if a folder's entry names pass the j_2.Y2 check against ".nomedia".
     * The walk stops at "/" or when there is no parent.
     */
    fun initViewer() {
        if (intent.extras?.containsKey("is_view_intent") == true) {
            val file = File(filePath)
            var isHidden = file.isHidden
            if (!isHidden) {
                // walk up the parent folders until the root is reached
                var parentDir = file.parentFile
                while (parentDir != null) {
                    if (parentDir.isHidden) {
                        isHidden = true
                        break
                    }

                    val files = parentDir.list()
                    if (files != null && files.any { j_2.Y2(it, ".nomedia", false) }) {
                        isHidden = true
                        break
                    }

                    if (parentDir.absolutePath == "/") {
                        break
                    }
                    parentDir = parentDir.parentFile
                }
            }

            // Hidden media is then shown temporarily, only if the user has not already enabled it,
            // and onDestroy resets that flag.
            if (isHidden && !AppUtils.settings(this).showHiddenMedia()) {
                AppUtils.settings(this).setTemporarilyShowHidden(true)
            }
            AppUtils.settings(this).setThirdPartyIntent(true)
        }

        val showFavoritesOnly = intent.getBooleanExtra("show_favorites", false)
        val showRecycleBinOnly = intent.getBooleanExtra("show_recycle_bin", false)
        // The favorites and recycle-bin extras select those virtual albums, and favorites wins if
        // both are set. Otherwise the album is the file's parent folder.
        albumPath = when {
            showFavoritesOnly -> "favorites"
            showRecycleBinOnly -> "recycle_bin"
            else -> AppUtils.getParentPath(filePath)
        }

        binding.titleText.text = AppUtils.formatDate(
            FolderItem(
                filePath,
                AppUtils.getFilenameFromPath(filePath),
                FileOps.isPathDirectory(this, filePath)
            ).getLastModified(this), this)
        binding.subtitleText.text = AppUtils.formatTime(
            FolderItem(
                filePath,
                AppUtils.getFilenameFromPath(filePath),
                FileOps.isPathDirectory(this, filePath)
            ).getLastModified(this), this)

        ViewUtils.onGlobalLayout(binding.viewPager, ViewPagerRecentAction(this, 3))

        // With no items copied from MediaRecentActivity, a single Medium is built from the path
        // and shown right away. The full album load below then replaces it. This is not done for
        // favorites.
        if (items.isEmpty() && filePath.length > 0 && albumPath != "favorites") {
            val name = AppUtils.getFilenameFromPath(filePath)
            val parentPath = AppUtils.getParentPath(filePath)
            val type = mediaTypeFlag(filePath)
            val medium = Medium(null, name, filePath, parentPath, 0L, 0L, 0L, type, 0, false, 0L, 0)
            items.add(medium)
            loadItems(this, items, true)
        }

        reloadMedia(true)
        // Keeps two pages on each side of the current one alive, so neighbouring fragments are
        // ready before a swipe.
        binding.viewPager.offscreenPageLimit = 2

        if (AppUtils.settings(this).isBlackBackground()) {
            binding.viewPager.background = ColorDrawable(Color.BLACK)
        }

        if (AppUtils.settings(this).autoHideUi()) {
            ViewUtils.onGlobalLayout(binding.viewPager, ViewPagerRecentUpdateRunnable(this, 4))
        }

        window.decorView.setOnSystemUiVisibilityChangeListener(
            SystemUiVisibilityListener(this@ViewPagerRecentActivity, 6)
        )

        // Launches that come from a camera review action get one extra background update, code 5.
        if (intent.action == "com.android.camera.action.REVIEW") {
            BackgroundExecutor.run(ViewPagerRecentUpdateRunnable(this, 5))
        }
    }

    /**
     * The click listener is attached after the popup is shown. If there is no current item, the
     * method returns before the item visibilities are set.
     */
    fun showPopupMenu(view: View) {
        popupMenu = ToolbarTintHelper(this, view)
        popupMenu!!.createMenuPopupHelper().inflate(
            R.menu.bottom_menu_viewpager,
            popupMenu!!.menuHelper as Menu
        )
        popupMenu!!.showPopupMenu()
        popupMenu!!.mediaDao = ViewPagerRecentMenuClickListener(this@ViewPagerRecentActivity, 1)
        val currentMedium = getCurrentItem() ?: return
        currentMedium.isFavorite = favoritePaths.contains(currentMedium.path)
        getCurrentPhotoFragment()

        (popupMenu!!.menuHelper as Menu).findItem(R.id.bottom_viewpager_menu_rename).isVisible = !currentMedium.isProtected()
        (popupMenu!!.menuHelper as Menu).findItem(R.id.bottom_viewpager_menu_print).isVisible =
            currentMedium.isImage() || currentMedium.isSvg()
        (popupMenu!!.menuHelper as Menu).findItem(R.id.bottom_viewpager_menu_restore_file).isVisible =
            j_2.Y2(currentMedium.path, FileOps.recycleBinPath(this@ViewPagerRecentActivity), false)
        (popupMenu!!.menuHelper as Menu).findItem(R.id.bottom_viewpager_menu_set_as).isVisible = currentMedium.isImage()
        popupMenu!!.showMenuAnchored()
    }

    /**
     * Refreshes the favorite flag from favoritePaths and sends the current item to the UI thread.
     * The isHeic value passed along comes from j_2 checks on the file name.
     */
    fun refreshCurrentInfo() {
        val currentMedium = getCurrentItem() ?: return
        currentMedium.isFavorite = favoritePaths.contains(currentMedium.path)

        val isHeic = j_2.Y2(currentMedium.name, ".", false)
            && (j_2.B2(currentMedium.name, "_video", false)
                || j_2.B2(currentMedium.name, "_image", false))

        runOnUiThread(MediaUpdateRunnable(this@ViewPagerRecentActivity,
            currentMedium, isHeic, 5))
    }

    /**
     * Records the new list's hash for loadItems. The position is searched again only when reload
     * is set or no position exists yet, so an ordinary refresh keeps the page the user is on. The
     * adapter receives a copy made by map, so later changes to items do not alter the pager's
     * list.
     */
    fun setItemsAndShow(mediaList: ArrayList<Medium>, reload: Boolean) {
        listHash = mediaList.hashCode()
        items = mediaList
        if (reload || lastIndex == -1) {
            val foundIndex = findItemIndex(mediaList)
            lastIndex = foundIndex
            if (foundIndex == -1) {
                min(foundIndex, mediaList.lastIndex)
            }
        }
        runOnUiThread(RecentCallbackAction(this, 0))
        setupAdapter(items.map { it })
        refreshCurrentInfo()
        applyOrientation()
        updateBottomActions()
    }

    /**
     * Resets lastIndex to 0 before searching, so a list with no match returns 0. With
     * "portrait_path" set, it returns the first item whose name equals any entry in the portrait
     * file's folder. Otherwise it returns the first item whose path passes j_2.C2 against
     * filePath.
     */
    fun findItemIndex(list: List<Medium>): Int {
        lastIndex = 0
        list.forEachIndexed { index, medium ->
            val portraitPath = intent.getStringExtra("portrait_path") ?: ""
            if (portraitPath != "") {
                val files = File(portraitPath).parentFile?.list()
                if (files != null) {
                    for (fileName in files) {
                        if (medium.name == fileName) {
                            return index
                        }
                    }
                }
            } else if (j_2.C2(medium.path, filePath)) {
                return index
            }
        }
        return lastIndex
    }

    fun reloadMedia(loadFilesList: Boolean) {
        // The load is skipped only when the album's sort flags include bit 0x4000 and the viewer
        // came from the gallery. For example, flags 0x4001 from the gallery are skipped, but the
        // same flags from another source still load. The results go to a ListHandler, and the day
        // window defaults to -7.
        if ((AppUtils.settings(this).getFolderSorting(albumPath) and 0x4000) == 0 ||
            !intent.getBooleanExtra("is_from_gallery", false)
        ) {
            MediaLoader(
                this@ViewPagerRecentActivity.applicationContext,
                albumPath,
                false,
                false,
                AppUtils.settings(this@ViewPagerRecentActivity).prefs.getInt("recent_days", -7),
                ListHandler(this@ViewPagerRecentActivity, loadFilesList, 3)
            ).execute()
        }
    }

    /**
     * Clearing the handler first keeps at most one pending step. A page that is not an image, GIF
     * or RAW starts its video instead of a timer, and onMediaEnded then advances the slideshow.
     */
    fun scheduleAutoSlide() {
        slideHandler.removeCallbacksAndMessages(null)
        if (!slideshowRunning) return

        if (!getCurrentItem()!!.isImage() &&
            !getCurrentItem()!!.isGif() &&
            !getCurrentItem()!!.isRaw()
        ) {
            (getCurrentFragment() as? VideoFragment)!!.playVideo()
            return
        }

        slideHandler.postDelayed(RecentCallbackAction(this, 1),
            (slideIntervalSeconds * 1000L)
        )
    }

    /**
     * When looping, a forward run wraps to page 0 and a backward run wraps to the last page.
     * Otherwise the slideshow stops and the user is told it ended.
     */
    fun restartOrEndSlideshow(isForward: Boolean) {
        val loopSlideshow = AppUtils.settings(this)
            .prefs.getBoolean("loop_slideshow", false)

        if (loopSlideshow) {
            if (isForward) {
                binding.viewPager.setCurrentItem(0, false)
            } else {
                binding.viewPager.setCurrentItem(
                    binding.viewPager.getAdapter()!!.getCount() - 1,
                    false
                )
            }
        } else {
            stopSlideshow()
            ToastBuilder(application, 4).show(
                getString(R.string.slideshow_ended),
                null,
                ContextCompat.getDrawable(application, R.drawable.bg_toast_blue),
                false
            )
        }
    }

    /**
     * Called when a reload leaves the list empty. It hands the album folder to FolderScanTask only
     * when empty-folder deletion is enabled, the path is a directory and ViewUtils does not mark
     * it as a system folder.
     */
    fun scanCurrentFile() {
        if (AppUtils.settings(this).deleteEmptyFolders()) {
            val folderItem = FolderItem(
                albumPath,
                AppUtils.getFilenameFromPath(albumPath),
                File(albumPath).isDirectory
            )
            if (!ViewUtils.isSystemFolder(folderItem) && folderItem.isDirectory) {
                BackgroundExecutor.run(FolderScanTask(folderItem, 18, this))
            }
        }
    }

    /**
     * Tells every fragment created so far about the full-screen state, then fades the shadow,
     * bottom bar and toolbar to alpha 0 or 1. The bar and toolbar animations also run start and
     * end actions built from the target alpha.
     */
    fun animateChrome() {
        val adapter = binding.viewPager.getAdapter() as MediaAdapterPager? ?: return

        val fullscreen = isFullscreen
        for ((_, fragment) in adapter.fragments) {
            fragment.fullscreenToggled(fullscreen)
        }

        val targetAlpha = if (isFullscreen) 0f else 1f

        binding.topShadow.animate()
            .alpha(targetAlpha)
            .start()

        binding.bottomActions.root.animate()
            .alpha(targetAlpha)
            .withStartAction(RecentCallbackAction(this, 2))
            .withEndAction(RecentViewerBarTask(this, targetAlpha, 0))
            .start()

        binding.toolbarHolder.animate()
            .alpha(targetAlpha)
            .withStartAction(RecentCallbackAction(this, 3))
            .withEndAction(RecentViewerBarTask(this, targetAlpha, 1))
            .start()
    }

    /**
     * Only acts on a running slideshow. It restores the default page transformer, shows the system
     * UI, cancels the timer and lets the screen turn off again. It switches back from the filtered
     * list unless the remember-items setting keeps that list.
     */
    fun stopSlideshow() {
        if (slideshowRunning) {
            binding.viewPager.setPageTransformer(false, m0_2(0))
            slideshowRunning = false
            ViewUtils.showSystemUI(this, true)
            slideHandler.removeCallbacksAndMessages(null)
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            showFilteredItems = false
            if (AppUtils.settings(this).rememberSlideshowItems()) {
                keepFilteredItems = true
            }
        }
    }

    /**
     * Type 0 jumps straight to the neighbouring page. With 10 pages, moving forward from page 9
     * gives 10, which is past the last index, so the slideshow loops or ends. Other types animate
     * a fake drag across the pager's width, which is why beginFakeDrag must run before the
     * animator starts.
     */
    fun slideToNext() {
        val transitionType = AppUtils.settings(this).slideshowAnimation()

        if (transitionType == DEFAULT_ZERO) {
            val isForward = !reverseDirection
            val currentIndex = binding.viewPager.getCurrentItem()
            val nextIndex = if (isForward) {
                currentIndex + 1
            } else {
                currentIndex - 1
            }

            if (nextIndex == -1 || nextIndex > binding.viewPager.getAdapter()!!.getCount() - 1) {
                restartOrEndSlideshow(isForward)
            } else {
                binding.viewPager.setCurrentItem(nextIndex, false)
            }
        } else {
            val isForward = !reverseDirection
            val currentPosition = binding.viewPager.getCurrentItem()
            val scrollAmount = binding.viewPager.getWidth()

            ValueAnimator.ofInt(DEFAULT_ZERO, scrollAmount).apply {
                addListener(ViewPagerAnimatorListener(this@ViewPagerRecentActivity, currentPosition, isForward, 2))
                // Type 1 uses a 500 ms decelerating scroll; every other type uses 1500 ms with the
                // animator's default interpolator.
                duration = when (transitionType) {
                    1 -> {
                        setInterpolator(DecelerateInterpolator())
                        500L
                    }
                    else -> 1500L
                }

                addUpdateListener(
                    PagerScrollListener(this@ViewPagerRecentActivity,
                        isForward, 2)
                )
                binding.viewPager.beginFakeDrag()
                start()
            }
        }
    }
}
