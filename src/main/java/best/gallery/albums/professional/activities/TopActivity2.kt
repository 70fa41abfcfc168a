/*
 * Shows the device's media in a grid with All, Photos and Videos tabs, and also answers other
 * apps' pick, get-content and set-wallpaper requests. onResume compares a snapshot of display
 * options with the current config, rebuilds or refreshes the grid, then calls updateTitle either
 * directly or through ViewUtils.authenticate. updateTitle calls loadMedia, which uses
 * AppUtils.loadMediaPaths the first time and a MediaLoaderTask after that. The static
 * onMediaLoaded then stores the items in the shared thumbnailItems list and pushes them to the UI.
 * isLoading, hasLoaded and the cached option fields tie these steps together, and onPause
 * refreshes the snapshot that the next onResume checks against.
 */
package best.gallery.albums.professional.activities

import prefs.PreferenceWriter
import app.callbacks.ActionTask
import app.callbacks.AnchorDismissListener
import app.callbacks.AnchorDismissListener2
import app.callbacks.BaseGalleryActivity
import app.callbacks.ComponentHolder
import app.callbacks.DialogClickListener
import app.callbacks.FileCallback
import app.callbacks.GlideDataHandler
import app.callbacks.GridLayoutCallback
import app.callbacks.GridSpanSizeLookup
import app.callbacks.MediaUpdateRunnable
import app.callbacks.PreferencesHolder
import app.callbacks.PreferencesHolder2
import app.callbacks.RadioCheckListener
import app.callbacks.RatingDialog
import app.callbacks.ScreenBinder
import app.callbacks.TabSelectedListener
import app.callbacks.TopActivity2Callback
import app.callbacks.TopActivityAction
import app.callbacks.TopActivityClickListener
import app.callbacks.TopActivityRunnable
import app.callbacks.TopMenuListener
import app.databinding.ActivityTop2Binding
import app.databinding.TopToolbarBinding
import app.favorites.FavoritesListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import best.gallery.albums.professional.R
import sort.BackgroundExecutor
import sort.GridSpacingItemDecoration
import models.FolderItem
import models.Medium
import best.gallery.albums.professional.models.ThumbnailItem
import models.VideoThumbnail
import best.gallery.albums.professional.views.MyGridLayoutManager
import views.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import app.runnables.MediaRunnable
import extensions.AppUtils
import adapters.MediaAdapter
import app.files.FileOps
import app.tasks.MediaLoaderTask

class TopActivity2 : BaseGalleryActivity(), FavoritesListener {

    /**
     * Bound in onCreate from the top_activity_menu2 view, right after setContentView; the tab
     * selection and toolbar listeners near the end of onCreate depend on it already being bound.
     */
    lateinit var menuSearch7Binding: TopToolbarBinding

    /**
     * Created lazily by ViewUtils.lazyBinding; its first access in onCreate, at setContentView,
     * inflates the layout.
     */
    val binding: ActivityTop2Binding by ViewUtils.lazyBinding(ScreenBinder(this,17))
    companion object {
        // Static, so the list is shared by every instance and outlives activity recreation;
        // onMediaLoaded replaces it as a whole and onActivityResult clears it.
        @JvmField var thumbnailItems = ArrayList<ThumbnailItem>()

        @JvmStatic
        fun onMediaLoaded(activity: TopActivity2, items: ArrayList<ThumbnailItem>, isFromCache: Boolean) {
            // Clearing the flag first lets the next loadMedia call get past its guard.
            activity.isLoading = false
            activity.scheduleRefresh()
            thumbnailItems = items
            // runOnUiThread runs the update at once if already on the UI thread, otherwise it
            // posts it, so this method may be called from a loader thread.
            activity.runOnUiThread(MediaUpdateRunnable(activity, items, isFromCache, 2))
            activity.freeStorage = AppUtils.getFreeStorage(activity)
            activity.totalStorage = AppUtils.getTotalStorage(activity)
            // Only fresh loads do this pass; cached results skip it.
            if (!isFromCache) {
                // 收集尚未更新信息的媒体，在后台线程处理
                val mediaToUpdate = thumbnailItems
                    .filter { it is Medium && it.size == 0L }
                    .map { it as Medium }
                // For example, Medium items of sizes 0, 2048 and 0 put two items on this list, and
                // MediaRunnable receives them on a new thread, away from the UI thread.
                Thread(MediaRunnable(activity, 26, mediaToUpdate)).start()
            }
        }
    }


    /**
     * Read from Intent.EXTRA_ALLOW_MULTIPLE; when true the confirm_selection button is shown and
     * the adapter is built for multi-select.
     */
    private var allowMultiple = false
    @JvmField var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * These cached fields are a snapshot taken by cachePreferences in onCreate and onPause;
     * onResume compares each one with the live config to decide what to rebuild.
     */
    private var cachedOptionD = true
    private var cachedOptionF = true
    private var cachedOptionI = true
    private var cachedOptionL = true
    private var cachedOptionO = true
    /**
     * false makes loadMedia use AppUtils.loadMediaPaths; loadMedia sets it to true after any
     * attempt, and onResume and resetAdapter set it back to false.
     */
    private var hasLoaded = false
    @JvmField var isAuthenticated = false
    /**
     * Guard that makes loadMedia do nothing while a load is in progress; onMediaLoaded and onPause
     * clear it.
     */
    private var isLoading = false
    private var lastColumnCount = 0
    private var lastSortFlag = false
    /**
     * Holds at most one loader; startLoadTask cancels the old one before replacing it.
     */
    private var loadTask: MediaLoaderTask? = null
    @JvmField var pickAny = false
    @JvmField var pickImages = false
    @JvmField var pickVideos = false
    @JvmField var freeStorage: Long = 0
    @JvmField var totalStorage: Long = 0
    private var zoomListener: GridLayoutCallback? = null
    /**
     * Mirrors the "open_number" preference that drives how often the rating dialog appears.
     */
    private var openCount = 0
    /**
     * 3000 ms, the delay scheduleRefresh waits before posting its runnable.
     */
    private val callbackDelay: Long = 3000L
    /**
     * Fixed at true, so every getViewType lookup below uses the "show_all" key rather than
     * currentPath.
     */
    @JvmField val showAll = true
    @JvmField var currentPath = ""
    /**
     * While this is non-empty, setupGrid leaves an existing adapter's items alone.
     */
    @JvmField var searchQuery = ""
    /**
     * refreshHandler carries the delayed refresh from scheduleRefresh; hideHandler carries the
     * delayed runnable posted in onStop.
     */
    private val refreshHandler = Handler()
    private val hideHandler = Handler()
    var popupWindow: PopupWindow? = null
    /**
     * Checked again each time showPopupWindow builds the radio group.
     */
    var checkedRadioId = R.id.radio_button1_all


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is applied before setContentView so the inflated views pick it up.
        applyTheme()

        setContentView(binding.root)
        menuSearch7Binding = TopToolbarBinding.bind(binding.root.findViewById(R.id.top_activity_menu2))


        // 检查是否首次运行
        if (AppUtils.appConfig(this).prefs.getBoolean("is_first_run", true)) {
            // ThemeActivity is started only while "is_first_run" is unset or true; the flag is
            // then written false, and setup here continues regardless.
            startActivity(Intent(this, ThemeActivity::class.java))
            PreferenceWriter.putBoolean(AppUtils.appConfig(this).prefs, "is_first_run", false)
        }


        // The rating flag lives in its own "RateBoolean" preferences file, apart from the app
        // config prefs.
        if (getSharedPreferences("RateBoolean", Context.MODE_PRIVATE).getBoolean("Rate", true)) {
            openCount = AppUtils.appConfig(this).prefs.getInt("open_number", 1)
            // The count defaults to 1. A stored value of 17 or 34 shows the dialog, and the
            // incremented value (18 or 35) is written back, so the dialog appears on every
            // seventeenth launch.
            if (openCount % 17 == 0) {
                showRatingDialog()
            }
            PreferenceWriter.putInt(AppUtils.appConfig(this).prefs, "open_number", ++openCount)
        }

        // Tabs are added in order All (index 0), Photos (1) and Videos (2); the position chosen
        // further down depends on that order.
        val tabLayout: TabLayout = findViewById<TabLayout>(R.id.tab_layout)!!
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)

        // 获取TabItem
        var tabItem1 = tabLayout.newTab().apply {
            setText(R.string.all)
        }
        tabLayout.addTab(tabItem1)


        tabItem1 = tabLayout.newTab().apply {
            setText(R.string.photos)

        }
        tabLayout.addTab(tabItem1)

        // 获取TabItem
        tabItem1 = tabLayout.newTab().apply {
            setText(R.string.videos)
        }
        tabLayout.addTab(tabItem1)
        tabLayout.addOnTabSelectedListener(TabSelectedListener(this, 1))

        // Another app's PICK / GET_CONTENT (by type) or SET_WALLPAPER comes by its action; it becomes the extras read below.
        when (intent.action) {
            Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT -> intent.putExtra(when (intent.type?.substringBefore('/')) {
                "image" -> "get_image_intent"
                "video" -> "get_video_intent"
                else -> "get_any_intent"
            }, true)
            // Wallpaper requests set both flags, so they go through the image-picking path.
            Intent.ACTION_SET_WALLPAPER -> intent.putExtra("set_wallpaper_intent", true).putExtra("get_image_intent", true)
        }
        // Explicit extras and the ones just derived from the action are read the same way here.
        intent.apply {
            pickImages = getBooleanExtra("get_image_intent", false)
            pickVideos = getBooleanExtra("get_video_intent", false)
            pickAny = getBooleanExtra("get_any_intent", false)
            allowMultiple = getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }
        // Picking several: taps select, and the OK button returns the selected paths.
        if (allowMultiple) findViewById<View>(R.id.confirm_selection)!!.apply {
            visibility = View.VISIBLE
            // The selected paths go to onItemsRemoved, which returns them to the caller and
            // finishes.
            setOnClickListener { onItemsRemoved(ArrayList<Any>(getMediaAdapter()!!.getSelectedPaths())) }
        }


        binding.swipeRefresh.setOnRefreshListener(TopMenuListener(this))
        // The refresh spinner starts 100 px and ends 250 px from the top.
        binding.swipeRefresh.setProgressViewOffset(false, 100, 250)

        try {
            currentPath = "show_all"
        } catch (e: Exception) {
            AppUtils.showError(this, e)
        }


        cachePreferences()
        val coord = binding.coordinator
        val mediaGridRef = binding.mediaGrid

        val horizontal = AppUtils.appConfig(this).isHorizontal()

        // Set before the observer is registered and the UI is wired up below.
        isReady = true

        if (showAll) {
            // The media observer is unregistered only in onDestroy's clear-data branch.
            registerMediaObserver()
        }

        binding.menuButton.setOnClickListener(TopActivityClickListener(this, 0))


        updateMenuVisibility()

        binding.searchView.initListeners()
        binding.searchView.setOnSearchOpenListener(TopActivityAction(this, 7))
        binding.searchView.setOnSearchClosedListener(TopActivityAction(this, 8))
        // 设置搜索文本更改监听器
        binding.searchView.setOnSearchTextChangedListener(TopActivity2Callback(this, 3))


        // 创建底部弹出菜单
        val menuBottomSheet = layoutInflater.inflate(R.layout.menu_bottom_sheet, null)
        // The bottom sheet holds a NavigationView with menu_media, and TopMenuListener handles
        // both its items and the swipe refresh.
        bottomSheetDialog = BottomSheetDialog(this, R.style.CustomDialogBottonStyle)
        bottomSheetDialog?.setContentView(menuBottomSheet)

        val navigationView: NavigationView = menuBottomSheet.findViewById<NavigationView>(R.id.navigation_view)!!
        navigationView.inflateMenu(R.menu.menu_media)
        navigationView.setNavigationItemSelectedListener(TopMenuListener(this))

        // bottomSheetDialog is non-null only from here on, so this call is the one that changes
        // the sheet's menu items.
        updateMenuVisibility()

        // 根据布局样式确定初始 Tab
        val position = when (val layoutStyle = AppUtils.appConfig(this).getLayoutStyle()) {
            else -> {
                // Layout style 61 selects tab 1, style 2 selects tab 2, and any other value
                // selects tab 0.
                when (layoutStyle) {
                    61 -> 1
                    2 -> 2
                    else -> 0
                }
            }
        }

        // 选中对应的 Tab
        menuSearch7Binding.tabLayout.selectTab(menuSearch7Binding.tabLayout.getTabAt(position), true)

        // 设置其他 UI 元素
        val onClickListener = TopActivityClickListener(this, 1)
        menuSearch7Binding.topToolbarButtonMore.setOnClickListener(onClickListener)
        menuSearch7Binding.topSearchToolbarButtonMore.setOnClickListener(TopActivityClickListener(this, 2))
        menuSearch7Binding.topToolbarTitleText.setOnClickListener { showPopupWindow(it) }

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Only while the rating flag is still true does the back key get special handling.
        if (getSharedPreferences("RateBoolean", Context.MODE_PRIVATE).getBoolean("Rate", true)) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
                // The first back press ever sets "app_first_quit" to false and lets the activity
                // close. After that, each non-repeated back press shows the rating dialog and
                // consumes the key, so the activity stays open.
                return if (!AppUtils.appConfig(this).prefs.getBoolean("app_first_quit", true)) {
                    showRatingDialog()
                    true
                } else {
                    PreferenceWriter.putBoolean(AppUtils.appConfig(this).prefs, "app_first_quit", false)
                    super.onKeyDown(keyCode, event)
                }
            }

        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onResume() {
        super.onResume()
        // Folder-first and icon-mode changes only need the existing adapter updated and refreshed.
        if (cachedOptionF != AppUtils.appConfig(this).getFolderFirst()) {
            getMediaAdapter()?.apply {
                folderFirst = AppUtils.appConfig(this@TopActivity2).getFolderFirst()
                refresh()
            }
        }

        if (cachedOptionI != AppUtils.appConfig(this).getIconMode()) {
            getMediaAdapter()?.apply {
                iconMode = AppUtils.appConfig(this@TopActivity2).getIconMode()
                refresh()
            }
        }

        // An orientation change throws away the adapter and forces the first-load path again.
        if (cachedOptionL != AppUtils.appConfig(this).isHorizontal()) {
            hasLoaded = false
            binding.mediaGrid.adapter = null
            loadMedia()
        }

        if (cachedOptionO != AppUtils.appConfig(this).getShowDateHeaders()) {
            getMediaAdapter()?.apply {
                showDateHeaders = AppUtils.appConfig(this@TopActivity2).getShowDateHeaders()
                refresh()
            }
        }

        // A change in column count, spacing or display mode drops the adapter, so setupGrid builds
        // a new one.
        if (lastColumnCount != AppUtils.appConfig(this).getColumnCount() || lastSortFlag != AppUtils.appConfig(this).isSpacingEnabled() || cachedOptionD != AppUtils.appConfig(this).getDisplayMode()) {
            binding.mediaGrid.adapter = null
            setupGrid()
        }

        binding.swipeRefresh.isEnabled = AppUtils.appConfig(this).isSwipeEnabled()

        getMediaAdapter()?.apply {
            dateFormatString = getString(R.string.date_format_year_month_day)
            dateFormatter = AppUtils.getDateFormat(this@TopActivity2)
        }

        // Tests bit 0x4000 of the flags stored for currentPath.
        val isHidden = AppUtils.appConfig(this).getPathFlags(currentPath).let { it and 0x4000 } != 0

        // Loading is skipped only when items already exist, the current path has that bit set and
        // isAuthenticated is true.
        if (thumbnailItems.isEmpty() || !isHidden || (isHidden && !isAuthenticated)) {
            // With "skip_authentication" outside pick mode the ViewUtils.authenticate call is
            // bypassed and updateTitle starts loading directly.
            if (intent.getBooleanExtra("skip_authentication", false) && !(pickImages || pickVideos || pickAny)) {
                updateTitle()
            } else {
                ViewUtils.authenticate(this, currentPath, TopActivity2Callback(this, 1))
            }
        }

    }

    override fun onStop() {
        super.onStop()
        val isTemporarilyVisible = AppUtils.appConfig(this).prefs.getBoolean("temporarily_show_hidden", false)

        // The runnable runs 300000 ms (five minutes) after the activity stops, unless onStart
        // removes it first.
        if (isTemporarilyVisible || AppUtils.appConfig(this).isLockOnExit()){
            hideHandler.postDelayed(TopActivityRunnable(this, 0), 300000L)
        } else {
            // Otherwise any pending run from an earlier stop is dropped.
            hideHandler.removeCallbacksAndMessages(null)
        }
    }


    private fun showRatingDialog() {
        val context = this@TopActivity2
        val sharedPreferences =
            context.getSharedPreferences("RateBoolean", Context.MODE_PRIVATE)
        // Every preference slot in the holder wraps the same "RateBoolean" preferences.
        val prefs = ComponentHolder(context).also {
            it.themePref = PreferencesHolder(sharedPreferences)
            it.folderPref = PreferencesHolder(sharedPreferences)
            it.hidePref = PreferencesHolder(sharedPreferences)
            it.lockPref = PreferencesHolder(sharedPreferences)
            it.themeConfig = PreferencesHolder2(sharedPreferences, context)
            it.sortPref = PreferencesHolder(sharedPreferences)
            it.viewPref = PreferencesHolder(sharedPreferences)
        }
        val dialog = RatingDialog(prefs.context, R.style.CustomDialogBottonStyle)
        dialog.setContentView(R.layout.dialog_rating)
        // Gravity.BOTTOM shows the dialog at the bottom of the screen.
        dialog.window?.setGravity(Gravity.BOTTOM)
        val closeDialog = dialog.findViewById<TextView>(R.id.tv_dialog_content)
        val bt_dialog_exit = dialog.findViewById<View>(R.id.bt_dialog_exit) as Button
        dialog.exitButton = bt_dialog_exit
        val tv_dialog_never_rating = dialog.findViewById<View>(R.id.tv_dialog_never_rating) as TextView
        dialog.neverRatingText = tv_dialog_never_rating
        val rating_stars_1 = dialog.findViewById<View>(R.id.rating_stars_1) as ImageButton
        dialog.star1 = rating_stars_1
        val rating_stars_2 = dialog.findViewById<View>(R.id.rating_stars_2) as ImageButton
        dialog.star2 = rating_stars_2
        val rating_stars_3 = dialog.findViewById<View>(R.id.rating_stars_3) as ImageButton
        dialog.star3 = rating_stars_3
        val rating_stars_4 = dialog.findViewById<View>(R.id.rating_stars_4) as ImageButton
        dialog.star4 = rating_stars_4
        val rating_stars_5 = dialog.findViewById<View>(R.id.rating_stars_5) as ImageButton
        dialog.star5 = rating_stars_5
        // 只为已设置回调的按钮绑定点击事件
        if (prefs.themePref != null) {
            dialog.star1?.setOnClickListener(DialogClickListener(prefs, dialog, 0))
        }
        if (prefs.folderPref != null) {
            dialog.star2?.setOnClickListener(DialogClickListener(prefs, dialog, 1))
        }
        if (prefs.hidePref != null) {
            dialog.star3?.setOnClickListener(DialogClickListener(prefs, dialog, 2))
        }
        if (prefs.lockPref != null) {
            dialog.star4?.setOnClickListener(DialogClickListener(prefs, dialog, 3))
        }
        if (prefs.themeConfig != null) {
            dialog.star5?.setOnClickListener(DialogClickListener(prefs, dialog, 4))
        }
        if (prefs.viewPref != null) {
            dialog.neverRatingText?.setOnClickListener(DialogClickListener(prefs, dialog, 5))
        }
        if (prefs.sortPref != null) {
            dialog.exitButton?.setOnClickListener(DialogClickListener(prefs, dialog, 6))
        }
        dialog.show()
    }



    fun scheduleRefresh() {
        // No refresh is scheduled once the activity is destroyed or while the current path has the
        // 0x4000 flag bit set.
        if (isDestroyed || (AppUtils.appConfig(this).getPathFlags(currentPath) and 0x4000) != 0) return
        refreshHandler.run {
            // Removing what is pending first merges bursts of calls: three calls one second apart
            // result in a single run, three seconds after the last call.
            removeCallbacksAndMessages(null)
            postDelayed(TopActivityRunnable(this@TopActivity2, 2), callbackDelay)
        }
    }

    fun startLoadTask() {
        // The previous task is cancelled before a new one starts, so only the newest result is
        // expected.
        loadTask?.cancel()
        loadTask = MediaLoaderTask(
            applicationContext,
            currentPath,
            pickImages,
            pickVideos,
            showAll,
            TopActivity2Callback(this, 4),
            0
        ).apply {
            execute()
        }
    }

    fun loadMedia() {
        // The flag stays set until onMediaLoaded or onPause clears it, so calls in between return
        // at once.
        if (isLoading) return
        isLoading = true

        if (hasLoaded) {
            startLoadTask()
        } else {
            AppUtils.loadMediaPaths(
                this,
                currentPath,
                pickVideos,
                pickImages,
                TopActivity2Callback(this, 0)
            )
        }
        // Set even on the first path, so every later call goes through startLoadTask until
        // something resets it to false.
        hasLoaded = true
    }

    fun resetAdapter() {
        // Forces the first-load path again and shows the spinner until loading finishes.
        hasLoaded = false
        binding.swipeRefresh?.isRefreshing = true
        binding.mediaGrid?.adapter = null
        loadMedia()
    }

    fun updateColumnCount() {
        (binding.mediaGrid.layoutManager as MyGridLayoutManager).setSpanCount(AppUtils.appConfig(this).getSpanCount())
        updateItemDecoration(thumbnailItems)
        getMediaAdapter()?.apply {
            // Every row is redrawn so it fits the new span count.
            notifyItemRangeChanged(0, media.size)
        }
    }


    override fun onCancel() {
        loadMedia()
    }

    /**
     * Returns the given paths to the calling app under "picked_paths" with RESULT_OK, then closes.
     */
    override fun onItemsRemoved(paths: ArrayList<Any>) {
        val resultIntent = Intent()
        resultIntent.putExtra("picked_paths", paths)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Snapshot of the options that onResume checks; it is taken in onCreate and again in each
     * onPause, so changes made while the activity is away show up as differences.
     */
    private fun cachePreferences() {
        AppUtils.appConfig(this).apply {
            cachedOptionF = getFolderFirst()
            cachedOptionI = getIconMode()
            cachedOptionL = isHorizontal()
            cachedOptionO = getShowDateHeaders()
            cachedOptionD = getDisplayMode()
            lastColumnCount = getColumnCount()
            lastSortFlag = isSpacingEnabled()
        }
    }

    /**
     * null when the grid has no adapter or holds another type.
     */
    fun getMediaAdapter(): MediaAdapter? = binding.mediaGrid.adapter as? MediaAdapter

    private fun checkAndCreateFolder() {
        if (AppUtils.appConfig(this).isAutoCreateFolder()) {
            // The folder is queued for creation in the background only when auto-create is on, the
            // item reports itself as a directory and ViewUtils.isValidFolder rejects it.
            FolderItem(
                currentPath,
                AppUtils.getFolderName(currentPath),
                true,
            ).apply {
                if (!ViewUtils.isValidFolder(this) && isDirectory) {
                    BackgroundExecutor.execute(ActionTask(this, 12, this@TopActivity2))
                }
            }
        }
    }

    fun setupGrid() {
        // This branch runs only when not showing everything, with no items and a positive layout
        // style; favorites, recycle bin and other paths each take a different route.
        if (!showAll && thumbnailItems.size <= 0 && AppUtils.appConfig(this).getLayoutStyle() > 0) {
            if (currentPath != "favorites" && currentPath != "recycle_bin") {
                checkAndCreateFolder()
                BackgroundExecutor.execute(TopActivityAction(this, 1))
            }
            if (currentPath == "favorites") {
                BackgroundExecutor.execute(TopActivityAction(this, 4))
            }
            if (currentPath == "recycle_bin") {
                binding.mediaEmptyTextPlaceholder.setText(R.string.no_items_found)
                ViewUtils.visible(binding.mediaEmptyTextPlaceholder)
                ViewUtils.visible(binding.mediaEmptyTextPlaceholderIcon)
            }
            return
        }

        var adapter = binding.mediaGrid.adapter
        if (adapter == null) {
            // The pinch-zoom listener exists only for the grid view type (1); for any other view
            // type it is null.
            zoomListener = if (AppUtils.appConfig(this).getViewType(if (showAll) "show_all" else currentPath) == 1)
                GridLayoutCallback(binding.mediaGrid.layoutManager as MyGridLayoutManager, this, 3)
            else null

            adapter = MediaAdapter(
                this,
                findViewById(android.R.id.content),
                thumbnailItems.clone() as ArrayList<ThumbnailItem>,
                this,
                pickImages || pickVideos || pickAny,
                allowMultiple,
                currentPath,
                binding.mediaGrid,
                false,
                false,
                TopActivity2Callback(this, 2)
            ).apply {
                recycler.setupZoomListener(zoomListener)
            }

            binding.mediaGrid.adapter = adapter
            // View type 2 animates its first layout when AppUtils.shouldAnimate allows.
            if (AppUtils.appConfig(this).getViewType(if (showAll) "show_all" else currentPath) == 2 && AppUtils.shouldAnimate(this)) {
                binding.mediaGrid.scheduleLayoutAnimation()
            }
            configureLayoutManager()
        } else if (searchQuery.isEmpty()) {
            (adapter as MediaAdapter).updateItems(thumbnailItems)
        } else {
            // While a search is active, the existing adapter keeps its filtered items and the
            // decoration is left unchanged.
            return
        }

        updateItemDecoration(thumbnailItems)
    }


    private fun updateItemDecoration(mediaItems: ArrayList<ThumbnailItem>) {
        // Decorations apply only to the grid view type (1).
        if (AppUtils.appConfig(this).getViewType(if (showAll) "show_all" else currentPath) == 1) {
            val spanCount = AppUtils.appConfig(this).getSpanCount()
            val columnCount = AppUtils.appConfig(this).getColumnCount()
            val isVideoItem = mediaItems.lastOrNull() is VideoThumbnail
            // The decoration at index 0 is treated as a GridSpacingItemDecoration, and its items
            // are updated even when it isn't replaced.
            val existingDecoration = if (binding.mediaGrid.itemDecorationCount > 0) {
                (binding.mediaGrid.getItemDecorationAt(0) as GridSpacingItemDecoration).apply {
                    items = mediaItems
                }
            } else null

            val newDecoration = GridSpacingItemDecoration(
                spanCount = spanCount,
                columnCount = columnCount,
                rowsFirst = AppUtils.appConfig(this).isHorizontal(),
                includeEdges = AppUtils.appConfig(this).isSpacingEnabled(),
                items = mediaItems,
                isVideoItem = isVideoItem,
            )

            // The toString text decides whether to replace; with no existing decoration "null"
            // never matches, so the new one is added.
            if (existingDecoration.toString() != newDecoration.toString()) {
                existingDecoration?.let {
                    binding.mediaGrid.removeItemDecoration(it)
                }
                binding.mediaGrid.addItemDecoration(newDecoration)
            }
        }
    }

    private fun configureLayoutManager() {
        if (AppUtils.appConfig(this).getViewType(if (showAll) "show_all" else currentPath) == 1) {
            val gridLayoutManager = binding.mediaGrid.layoutManager as MyGridLayoutManager
            // Horizontal grids make the refresh layout wrap its width (-2) and match its height
            // (-1); vertical grids do the opposite.
            if (AppUtils.appConfig(this).isHorizontal()) {
                gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
                binding.swipeRefresh.layoutParams = RelativeLayout.LayoutParams(-2, -1)
            } else {
                gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
                binding.swipeRefresh.layoutParams = RelativeLayout.LayoutParams(-1, -2)
            }

            gridLayoutManager.setSpanCount(AppUtils.appConfig(this).getSpanCount())
            // GridSpanSizeLookup gets the adapter, which may still be null when no MediaAdapter is
            // set.
            gridLayoutManager.spanSizeLookup = GridSpanSizeLookup(
                getMediaAdapter(),
                gridLayoutManager,
                3
            )
        } else {
            // Any view type other than grid becomes a one-column vertical list, with no zoom
            // listener.
            val layoutManager = binding.mediaGrid.layoutManager as MyGridLayoutManager
            layoutManager.setSpanCount(1)
            layoutManager.setOrientation(RecyclerView.VERTICAL)
            binding.swipeRefresh.layoutParams = RelativeLayout.LayoutParams(-1, -2)
            zoomListener = null
        }
    }

    override fun onItemsSelected(list: ArrayList<Any>) {
        val items = list as ArrayList<ThumbnailItem>
        var index = 0

        // Medium items are numbered from 0, and each VideoThumbnail restarts the count: for
        // [video, M, M, video, M] the Medium indexes are 0, 1, 0.
        for (listItem in items) {
            when (listItem) {
                is Medium -> {
                    listItem.index = index
                    index++
                }
                // 遇到分组项时重新计数
                is VideoThumbnail -> index = 0
            }
        }

        // Keeps the spacing decoration working on the same list as the renumbered items.
        if (binding.mediaGrid.itemDecorationCount > 0) {
            (binding.mediaGrid.getItemDecorationAt(0) as GridSpacingItemDecoration).also {
                it.items = items
            }
        }
    }

    private fun updateMenuVisibility() {
        bottomSheetDialog?.let { dialog ->
            val navigationView: NavigationView = dialog.findViewById<NavigationView>(R.id.navigation_view)!!

            navigationView.menu.apply {
                // These five entries are always hidden from this sheet.
                findItem(R.id.sort).isVisible = false
                findItem(R.id.slideshow).isVisible = false
                findItem(R.id.adjust_days).isVisible = false
                findItem(R.id.empty_recycle_bin).isVisible = false
                findItem(R.id.restore_all_files).isVisible = false
                // Column count is shown only when the "show_all" view type is the grid (1).
                val viewType = if (AppUtils.appConfig(this@TopActivity2).getViewType("show_all")==1) View.VISIBLE else View.GONE
                findItem(R.id.column_count).isVisible = viewType == View.VISIBLE
            }
        }
    }
    fun updateTitle() {
        // Cases are checked in order, so a USB root that equals "favorites" or "recycle_bin" gets
        // those titles.
        val title: String = when (currentPath) {
            "favorites" -> getString(R.string.favorites)
            "recycle_bin" -> getString(R.string.recycle_bin)
            AppUtils.appConfig(this).getUsbRoot() -> getString(R.string.usb)
            else -> AppUtils.getFileName(this, currentPath)
        }
        val searchHint = if (showAll) {
            getString(R.string.search_files)
        } else {
            getString(R.string.search_in_placeholder, title)
        }

        // loadMedia starts loading, which the authentication callback or the skip path in onResume
        // reach through this method.
        loadMedia()
        configureLayoutManager()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        // Only request code 1005 with RESULT_OK and data clears the shared list and reloads.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK && resultData != null) {
            thumbnailItems.clear()
            loadMedia()
        }
        super.onActivityResult(requestCode, resultCode, resultData)
    }

    override fun onItemsAdded(list: ArrayList<Any>)  {
        val items = list as ArrayList<FolderItem>
        // Items already in the recycle bin or not visible are dropped; if none are left, nothing
        // happens.
        val filteredDirectories = items.filter { !FileOps.isInBin(this, it.path) && AppUtils.isVisibleFile(it.path) }

        if (filteredDirectories.isEmpty()) return

        // Only the first item's path is checked against the bin path. A move into the bin happens
        // only when askBeforeMove is on and that path is outside the bin; otherwise every item
        // goes to deletion.
        if (AppUtils.appConfig(this).askBeforeMove() && !filteredDirectories.first().path.startsWith(FileOps.getBinPath(this))) {
            val quantityString = resources.getQuantityString(
                R.plurals.moving_items_into_bin,
                filteredDirectories.size,
                filteredDirectories.size
            )
            AppUtils.showToast(this@TopActivity2, quantityString, null, ContextCompat.getDrawable(this, R.drawable.bg_toast_blue), false)

            val pathsToMove = ArrayList(filteredDirectories.map { it.path })
            ViewUtils.moveFiles(this@TopActivity2, pathsToMove, FileCallback(this@TopActivity2, filteredDirectories, 1))
        } else {
            val quantityString = resources.getQuantityString(
                R.plurals.deleting_items,
                filteredDirectories.size,
                filteredDirectories.size
            )
            AppUtils.showToast(this@TopActivity2, quantityString, null, ContextCompat.getDrawable(this, R.drawable.bg_toast_blue), false)

            ViewUtils.deleteFiles(this@TopActivity2, filteredDirectories, FileCallback(this@TopActivity2, filteredDirectories, 0))
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        // Session state is cleared only on a real destroy when shouldClearData is on, not on a
        // configuration change.
        if (AppUtils.appConfig(this).shouldClearData() && !isChangingConfigurations) {
            AppUtils.appConfig(this).setTemporarilyShowHidden(false)
            AppUtils.appConfig(this).setAppUnlocked(false)

            unregisterMediaObserver()

            GlideDataHandler.closeDatabase()
        }

        // Always removed, so no delayed runnable from onStop runs after destroy.
        hideHandler.removeCallbacksAndMessages(null)

    }

    override fun onPause() {
        super.onPause()
        // Clearing the guard lets the load started by the next onResume go ahead even if this one
        // never finished.
        isLoading = false
        binding.swipeRefresh.isRefreshing = false
        cachePreferences()

        refreshHandler.removeCallbacksAndMessages(null)

        // The loader is cancelled only when items are already shown.
        if (thumbnailItems.isNotEmpty()) {
            loadTask?.cancel()
        }
        if (getMediaAdapter() != null) {
            getMediaAdapter()?.pause()
        }
    }

    override fun onStart() {
        super.onStart()
        // Returning within the five-minute window cancels what onStop scheduled.
        hideHandler.removeCallbacksAndMessages(null)
    }


    fun showPopupWindow(anchor: View) {
        // 加载弹出窗口的布局
        val inflater = LayoutInflater.from(this)
        val popupView: View = inflater.inflate(R.layout.custom_popup_layout, null)

        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            animationStyle = R.style.TitleDialogAnimation
            isOutsideTouchable = true
            isFocusable = true
            setOnDismissListener(AnchorDismissListener(anchor, 1))
        }


        popupView.findViewById<RadioGroup>(R.id.radio_group)!!
            .setOnCheckedChangeListener(RadioCheckListener(this, popupView, 2))
        popupView.findViewById<RadioGroup>(R.id.radio_group)!!.check(checkedRadioId)


        val offsetXInDp = 2
        val offsetYInDp = 10



        // Both offsets are negative dp converted to pixels, so the popup sits 2 dp left of and 10
        // dp above the spot just below the anchor.
        popupWindow?.showAsDropDown(anchor, -dpToPx(offsetXInDp), -dpToPx(offsetYInDp))
        // This listener replaces the one set in the apply block, since a PopupWindow keeps only
        // one dismiss listener.
        popupWindow?.setOnDismissListener(
            AnchorDismissListener2(anchor, this, 1)
        )
        // While the popup is showing, the anchor is disabled so it can't be tapped again.
        anchor.isEnabled = false
    }

}
