/*
 * Pages full-screen through media loaded for one folder or for all media, and uses mPath to anchor
 * which item shows after each reload. onCreate takes the path from the extra or the intent data
 * and wires the toolbar and bottom bar. It then loads favourites on a background executor and
 * calls reloadMedia. The loader callback goes through onMediaLoaded and applyMedia, which rebuild
 * the adapter and restore the position. Deletion, immersive mode and the slideshow change the
 * shared lists and flags and then rebuild through applyMedia or updatePagerAdapter. While a
 * slideshow has started, getMediaList returns slideshowMedia, so every current-item lookup follows
 * whichever list is being paged.
 */
package best.gallery.albums.professional.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupMenu;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adapters.MediaAdapterPager;
import app.callbacks.BaseGalleryActivity;
import app.callbacks.ScreenBinder;
import app.callbacks.SystemUiVisibilityListener;
import app.callbacks.ViewPagerClickListener;
import app.callbacks.ViewPagerMenuClickListener;
import app.callbacks.ViewPagerUpdateRunnable;
import app.databinding.DefaultScreenBinding;
import app.tasks.MediaLoaderTask;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.models.ThumbnailItem;
import extensions.AppUtils;
import fragments.VideoFragment;
import kotlin.jvm.functions.Function1;
import models.Medium;
import pager.ViewPagerHost;
import search.ui.MediaViewerState;
import sort.BackgroundExecutor;

/**
 * Full-screen viewer of the media in the folder of the "path" extra (all media with
 * "show_all"): swipe, tap for immersive mode, bottom bar (ViewPagerClickListener codes), top menu
 * and the "more" popup (ViewPagerMenuClickListener), slideshow.
 */
public class ViewPagerActivity extends BaseGalleryActivity implements ViewPagerHost {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_ZERO = 0;
    public static final int DEFAULT_CODE = 0;
    public static final int INIT_MARKER = 0;
    public static final int MODE = 0;
    public static final int defaultFlag = 0;
    public static final int RELOAD_REQUEST = 1;
    public static final int RELOAD = 1;

    /**
     * Created lazily by getBinding, so any member can call getBinding, including onCreate before
     * setContentView.
     */
    private DefaultScreenBinding binding;
    /** Path of the medium shown first, then of the current one. */
    public String mPath = "";
    public String currentPath = "";
    /**
     * Index to restore when the adapter is rebuilt; updatePagerAdapter clamps it to the list size.
     */
    public int mPos;
    public int currentPosition;
    /** The media paged through; media, items and files are the same list. */
    public ArrayList<Medium> mediaItems = new ArrayList<>();
    public ArrayList<Medium> media = mediaItems;
    public ArrayList<Medium> items = mediaItems;
    public ArrayList<Medium> files = mediaItems;
    /**
     * Paged instead of mediaItems while slideshowStarted is true; stopSlideshow switches back to
     * mediaItems.
     */
    public ArrayList<Medium> slideshowMedia = new ArrayList<>();
    public ArrayList<String> favoritePaths = new ArrayList<>();
    /**
     * Filled by deleteConfirmed; onMediaLoaded and deleteConfirmed both drop these paths, so a
     * deleted item stays hidden across later reloads.
     */
    public final ArrayList<String> deletedPaths = new ArrayList<>();
    public final ArrayList<String> excludedPaths = new ArrayList<>();
    public final ArrayList<String> hiddenPaths = new ArrayList<>();
    /**
     * Paths whose delete has started but whose callback has not run yet; closeViewer does not
     * finish while any remain.
     */
    public final ArrayList<String> pendingPaths = new ArrayList<>();
    public final ArrayList<String> historyItems = new ArrayList<>();
    public boolean immersiveMode;
    public boolean slideshowRunning;
    public boolean slideshowStarted;
    public boolean slideshowPaused;
    public boolean slideshowMoveBackwards;
    public boolean isSlideshowActive;
    /**
     * Seconds between slides; scheduleNextSlide uses at least 1, so 0 still waits 1000 ms.
     */
    public int slideshowInterval = 5;
    public int wallpaperFlag;
    public final int requestCode = 1003;
    /**
     * Bound to the main looper, so slide steps run on the UI thread; onPause stops it and
     * onDestroy empties its queue.
     */
    protected final Handler slideshowHandler = new Handler(Looper.getMainLooper());

    public DefaultScreenBinding getBinding() {
        if (binding == null) {
            binding = (DefaultScreenBinding) new ScreenBinder(this, 19).inflateBinding();
        }
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setupTheme();
        setContentView(getBinding().getRoot());
        String path = getIntent().getStringExtra("path");
        // Falls back to the data URI's path when the caller sent a URI instead of the "path"
        // extra.
        if (path == null && getIntent().getData() != null) {
            path = getIntent().getData().getPath();
        }
        // With no path there is no folder to load, so the screen closes before any listener or
        // load is set up.
        if (path == null) {
            finish();
            return;
        }
        mPath = path;
        currentPath = path;
        // Subclasses override systemUiKind to choose their own listener branch without changing
        // onCreate.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, systemUiKind()));
        getBinding().toolbar.setNavigationOnClickListener(new ViewPagerClickListener(this, 7));
        getBinding().toolbar.setOnMenuItemClickListener(item -> onTopMenuItem(item));
        setupBottomActions();
        // Runs off the main thread; if refreshCurrentInfo runs before this finishes, only
        // medium.isFavorite decides the favourite menu items.
        BackgroundExecutor.execute(() -> {
            favoritePaths = AppUtils.getFavoritePaths(this);
            return null;
        });
        // false keeps mPath as the intent's path, which is the item to select first.
        reloadMedia(false);
    }

    /** Which SystemUiVisibilityListener branch serves this screen. */
    protected int systemUiKind() {
        return 4;
    }

    protected boolean onTopMenuItem(android.view.MenuItem item) {
        return new ViewPagerMenuClickListener(this, 0).onMenuItemClick(item);
    }

    protected void setupBottomActions() {
        View root = getBinding().bottomActions.getRoot();
        bind(root, R.id.bottom_viewpager_edit, new ViewPagerClickListener(this, 0));
        bind(root, R.id.bottom_viewpager_share, new ViewPagerClickListener(this, 1));
        bind(root, R.id.bottom_viewpager_delete, new ViewPagerClickListener(this, 2));
        bind(root, R.id.bottom_viewpager_best_hide, new ViewPagerClickListener(this, 3));
        bind(root, R.id.bottom_viewpager_more, new ViewPagerClickListener(this, 4));
        bind(root, R.id.bottom_save_rotated_center, new ViewPagerClickListener(this, 5));
        bind(root, R.id.bottom_save_rotated_ok, new ViewPagerClickListener(this, 6));
    }

    /**
     * Ids missing from the layout are skipped, so a layout without one of the buttons still works.
     */
    protected static void bind(View root, int id, View.OnClickListener listener) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops slides from advancing and clears the keep-screen-on flag while the screen is not
        // in front.
        stopSlideshow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued slide step so none runs against a destroyed activity.
        slideshowHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of request 1003 with RESULT_OK and data moves the pager; when both
        // extras are set, "next" wins.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("go_to_next_item", false)) {
                goToNextItem();
            } else if (data.getBooleanExtra("go_to_prev_item", false)) {
                goToPrevItem();
            }
        }
    }

    // ------------------------------------------------------------------ loading

    /** Loads the media of the folder (or all media); the path to show first is mPath. */
    public final void reloadMedia(boolean keepPosition) {
        // The anchor becomes the path on screen now, so the reload reselects the same item.
        if (keepPosition) {
            mPath = getCurrentPath();
        }
        boolean showAll = getIntent().getBooleanExtra("show_all", false);
        // With show_all, the literal "show_all" is passed as the folder and the loader's show-all
        // flag is set; otherwise the parent folder of mPath is loaded.
        String folder = showAll ? "show_all" : AppUtils.getParentPath(mPath);
        // The loader's list is cast to ThumbnailItem and always applied with refresh set to true.
        Function1 callback = list -> {
            onMediaLoaded(this, (ArrayList<ThumbnailItem>) list, true);
            return null;
        };
        new MediaLoaderTask(this, folder, false, false, showAll, callback, 0).execute();
    }

    public final void reloadData() {
        reloadMedia(true);
    }

    /**
     * Keeps only Medium entries that are neither excluded nor deleted, then hands the result to
     * applyMedia. If nothing survives, it builds one Medium from the file at mPath so that file
     * can still be shown, and it finishes the activity when that file no longer exists.
     */
    public static void onMediaLoaded(ViewPagerActivity activity, ArrayList<ThumbnailItem> list, boolean refresh) {
        ArrayList<Medium> loaded = new ArrayList<>();
        for (ThumbnailItem item : list) {
            if (item instanceof Medium && !activity.excludedPaths.contains(item.path) && !activity.deletedPaths.contains(item.path)) {
                loaded.add((Medium) item);
            }
        }
        if (loaded.isEmpty()) {
            File file = new File(activity.mPath);
            if (!file.exists()) {
                activity.finish();
                return;
            }
            // The file's lastModified fills both the modified and the taken timestamps, and the
            // type comes from getTypeFromPath.
            loaded.add(new Medium(null, file.getName(), file.getAbsolutePath(), AppUtils.getParentPath(file.getAbsolutePath()), file.lastModified(), file.lastModified(), file.length(), getTypeFromPath(file.getAbsolutePath()), 0, false, 0L, 0L));
        }
        activity.applyMedia(loaded, refresh);
    }

    /** Shows list in the pager and keeps the current path selected. */
    public final void applyMedia(ArrayList list, boolean refresh) {
        // Before the first load mediaItems is empty, so the intent's mPath is kept; after that,
        // the item currently on screen is kept.
        String path = mediaItems.isEmpty() ? mPath : getCurrentPath();
        setMediaList(list);
        int found = getPositionInList(list, path);
        // If the kept path is gone, for example just deleted, the pager's current index is reused.
        // Deleting index 3 of 5 leaves index 3, which now holds the former index 4; if the last
        // item was deleted, updatePagerAdapter clamps to the new end.
        mPos = found >= 0 ? found : Math.max(getBinding().viewPager.getCurrentItem(), 0);
        updatePagerAdapter(list);
        refreshCurrentInfo();
    }

    protected final void setMediaList(ArrayList list) {
        // Copies into a new list and points all three aliases at it, so they stay one object.
        mediaItems = new ArrayList<>((List<Medium>) list);
        media = mediaItems;
        items = mediaItems;
        files = mediaItems;
    }

    public final void updatePagerAdapter(ArrayList list) {
        MediaAdapterPager adapter = new MediaAdapterPager(this, getSupportFragmentManager(), list);
        // The activity is removed before it is added again, because this runs on every rebuild;
        // without the removal it would be registered once more each time.
        getBinding().viewPager.removeOnPageChangeListener(this);
        getBinding().viewPager.setAdapter(adapter);
        getBinding().viewPager.addOnPageChangeListener(this);
        // Clamps mPos to the list: mPos 7 with 5 items gives 4, and an empty list gives 0; the
        // jump is not animated.
        getBinding().viewPager.setCurrentItem(Math.min(mPos, Math.max(list.size() - 1, 0)), false);
    }

    /**
     * Videos are checked first; a GIF path gets type 4 and anything else gets TYPE_IMAGES.
     */
    public static int getTypeFromPath(String path) {
        if (AppUtils.isVideo(path)) {
            return Medium.TYPE_VIDEOS;
        }
        return AppUtils.isGif(path) ? 4 : Medium.TYPE_IMAGES;
    }

    public final int getPositionInList(List list) {
        // Index of mPath, or 0 when mPath is not in the list.
        return Math.max(getPositionInList(list, mPath), 0);
    }

    /**
     * Linear search by exact path string; returns -1 when nothing matches, including on an empty
     * list.
     */
    private static int getPositionInList(List list, String path) {
        for (int i = 0; i < list.size(); i++) {
            if (((Medium) list.get(i)).path.equals(path)) {
                return i;
            }
        }
        return -1;
    }

    // ------------------------------------------------------------------ current item

    public final ArrayList<Medium> getMediaList() {
        // The slideshow's list is used only while slideshowStarted is true.
        return slideshowStarted ? slideshowMedia : mediaItems;
    }

    public final Medium getCurrentItem() {
        ArrayList<Medium> list = getMediaList();
        int position = getBinding().viewPager.getCurrentItem();
        // Null when the pager index is outside the list, for example before the first load has
        // been applied.
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    public final Medium getCurrentMedium() {
        return getCurrentItem();
    }

    public final String getCurrentPath() {
        Medium medium = getCurrentItem();
        // Falls back to mPath when no item is current, so callers always get a path.
        return medium != null ? medium.path : mPath;
    }

    /** Path of the file shown. */
    public final String currentFile() {
        return getCurrentPath();
    }

    public final MediaViewerState getCurrentFragment() {
        // Null until a MediaAdapterPager has been set.
        if (!(getBinding().viewPager.getAdapter() instanceof MediaAdapterPager)) {
            return null;
        }
        // Looks up the adapter's fragments map by the current index, so a page that has not been
        // created yet gives null.
        return ((MediaAdapterPager) getBinding().viewPager.getAdapter()).fragments.get(getBinding().viewPager.getCurrentItem());
    }

    public final MediaViewerState getViewerState() {
        return getCurrentFragment();
    }

    public final MediaViewerState getCurrentEditablePage() {
        return getCurrentFragment();
    }

    public final MediaViewerState getCurrentVideoFragment() {
        return getCurrentFragment();
    }

    public final void goToPage(int position) {
        // ViewPager clamps out-of-range indices, so going next on the last page or back on the
        // first page stays put.
        getBinding().viewPager.setCurrentItem(position, false);
    }

    public final void setCurrentPage(int position) {
        goToPage(position);
    }

    public final void selectPage(int position) {
        goToPage(position);
    }

    public final void p(int position) {
        goToPage(position);
    }

    /** A page asks to open its file in another app. */
    @Override
    public void openPath(String path) {
        // The file is opened from the background executor, not on the UI thread.
        BackgroundExecutor.execute(new app.callbacks.OpenFileRunnable(this, path, 1));
    }

    @Override
    public void goToNextItem() {
        goToPage(getBinding().viewPager.getCurrentItem() + 1);
    }

    @Override
    public void goToPrevItem() {
        goToPage(getBinding().viewPager.getCurrentItem() - 1);
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps both paths current so a later reload or stopSlideshow returns to this page.
        currentPosition = position;
        Medium medium = getCurrentItem();
        if (medium != null) {
            mPath = medium.path;
            currentPath = medium.path;
        }
        refreshCurrentInfo();
    }

    @Override
    public void fragmentClicked() {
        // Toggles the mode; leaving immersive mode also stops a running slideshow.
        immersiveMode = !immersiveMode;
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (immersiveMode) {
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            stopSlideshow();
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
        updateImmersiveUi();
    }

    @Override
    public boolean slideshowStep() {
        // Returns false and does nothing unless a slideshow is running, so a step that arrives
        // after stopSlideshow is ignored.
        if (slideshowRunning) {
            slideToNext();
            return true;
        }
        return false;
    }

    @Override
    public boolean isSlideShowActive() {
        return isSlideshowActive;
    }

    // ------------------------------------------------------------------ UI state

    /** Title, favourite state and the hide / edit buttons of the current item. */
    public final void refreshCurrentInfo() {
        Medium medium = getCurrentItem();
        // With no current item the title, buttons and menu are left as they are.
        if (medium == null) {
            return;
        }
        getBinding().titleText.setText(medium.name);
        getBinding().toolbar.setTitle(medium.name);
        updateActionState(true);
        new ViewPagerUpdateRunnable(this, 1).run();
        android.view.Menu menu = getBinding().toolbar.getMenu();
        android.view.MenuItem add = menu.findItem(R.id.top_viewpager_menu_add_to_favorites);
        android.view.MenuItem remove = menu.findItem(R.id.top_viewpager_menu_remove_from_favorites);
        // An item counts as favourite if its record says so or its path is in favoritePaths; the
        // add and remove items always show opposite states.
        boolean favorite = medium.isFavorite || favoritePaths.contains(medium.path);
        if (add != null) {
            add.setVisible(!favorite);
        }
        if (remove != null) {
            remove.setVisible(favorite);
        }
    }

    public final void refreshCurrentItem() {
        refreshCurrentInfo();
    }

    public final void updateUi() {
        refreshCurrentInfo();
    }

    /** Edit is offered for images only; the buttons are enabled unless an action runs. */
    public final void updateActionState(boolean enabled) {
        Medium medium = getCurrentItem();
        View edit = getBinding().bottomActions.getRoot().findViewById(R.id.bottom_viewpager_edit);
        if (edit != null) {
            // Edit shows only for images; enabled follows the caller's flag, whatever the media
            // type.
            edit.setVisibility(medium != null && medium.isImage() ? View.VISIBLE : View.GONE);
            edit.setEnabled(enabled);
        }
        View hide = getBinding().bottomActions.getRoot().findViewById(R.id.bottom_viewpager_best_hide);
        if (hide != null) {
            hide.setEnabled(enabled);
        }
    }

    /** Fades the bars out in immersive mode and tells the pages. */
    public final void updateImmersiveUi() {
        if (getBinding().viewPager.getAdapter() instanceof MediaAdapterPager) {
            // Only pages the adapter has created are told; a page created later gets no call from
            // here.
            for (MediaViewerState page : ((MediaAdapterPager) getBinding().viewPager.getAdapter()).fragments.values()) {
                page.fullscreenToggled(immersiveMode);
            }
        }
        // The bars are faded to alpha 0 rather than removed, so the layout does not shift.
        float alpha = immersiveMode ? 0f : 1f;
        getBinding().topShadow.animate().alpha(alpha).start();
        getBinding().bottomActions.getRoot().animate().alpha(alpha).start();
        getBinding().mediumViewerAppbar.animate().alpha(alpha).start();
    }

    public final void showPopupMenu(View anchor) {
        PopupMenu popup = new PopupMenu(this, anchor);
        popup.inflate(R.menu.bottom_menu_viewpager);
        popup.setOnMenuItemClickListener(item -> onMoreMenuItem(item));
        Medium medium = getCurrentItem();
        if (medium != null) {
            // The viewers' rules (ViewPagerShowAllActivity.showPopupMenu).
            popup.getMenu().findItem(R.id.bottom_viewpager_menu_rename).setVisible(!medium.isLocked());
            popup.getMenu().findItem(R.id.bottom_viewpager_menu_print).setVisible(medium.isImage() || medium.isSvg());
            popup.getMenu().findItem(R.id.bottom_viewpager_menu_restore_file).setVisible(medium.path.startsWith(app.files.FileOps.getRecycleBinPath(this)));
            popup.getMenu().findItem(R.id.bottom_viewpager_menu_set_as).setVisible(medium.isImage());
        }
        popup.show();
    }

    protected boolean onMoreMenuItem(android.view.MenuItem item) {
        return new ViewPagerMenuClickListener(this, 1).onMenuItemClick(item);
    }

    /** The pages are rebuilt from the current list (after a rotation was saved, a file renamed...). */
    public final void refreshViewPager(boolean reload) {
        // true queries the loader again at the current path; false rebuilds the adapter from the
        // list already in memory at the current index.
        if (reload) {
            reloadMedia(true);
        } else {
            mPos = getBinding().viewPager.getCurrentItem();
            updatePagerAdapter(getMediaList());
        }
    }

    /** The step after the delete prompt (ViewPagerAction2 0): the medium goes. */
    public static void refreshViewPager(ViewPagerActivity activity) {
        deleteConfirmed(activity);
    }

    /** The viewer is left when nothing is left to show. */
    public final void closeViewer() {
        // Waits for pending deletes, so a delete still in progress does not close the viewer.
        if (pendingPaths.isEmpty() && getMediaList().isEmpty()) {
            finish();
        }
    }

    /** Deletes the current medium (the confirmation, if any, already happened). */
    public static void deleteConfirmed(ViewPagerActivity activity) {
        Medium medium = activity.getCurrentItem();
        if (medium == null) {
            return;
        }
        // The path is marked deleted before the filter below, so the remaining list already leaves
        // the item out. The list is built from mediaItems, not from the slideshow list.
        activity.deletedPaths.add(medium.path);
        activity.pendingPaths.add(medium.path);
        ArrayList<Medium> remaining = new ArrayList<>();
        for (Medium m : activity.mediaItems) {
            if (!activity.deletedPaths.contains(m.path)) {
                remaining.add(m);
            }
        }
        // The same callback handles success and failure: the pending mark is cleared, then the
        // activity finishes if nothing remains or shows the remaining list. applyMedia then finds
        // the path gone and keeps the same index.
        Function1<Boolean, Object> done = ok -> {
            activity.pendingPaths.remove(medium.path);
            if (remaining.isEmpty()) {
                activity.finish();
            } else {
                activity.applyMedia(remaining, false);
            }
            return null;
        };
        // Into the recycle bin when it is on and the medium is not in it yet (the prompt's rule, ViewPagerAction 1).
        views.ViewUtils.deleteOrMoveToBin(activity, views.ViewUtils.arrayListOf(medium.path), done, done);
    }

    public final void handlePathAccess(String path, Function1 callback) {
        checkWriteAccess(path, callback);
    }

    // ------------------------------------------------------------------ slideshow

    public final void scheduleNextSlide() {
        // Clears queued steps first, so only one slide step is ever pending.
        slideshowRunning = true;
        slideshowHandler.removeCallbacksAndMessages(null);
        Medium medium = getCurrentItem();
        // A video page starts playing and no timer is posted, so the slideshow waits instead of
        // cutting the video short.
        if (medium != null && medium.isVideo()) {
            MediaViewerState page = getCurrentFragment();
            if (page instanceof VideoFragment) {
                ((VideoFragment) page).playVideo();
                return;
            }
        }
        // Delay in milliseconds, e.g. an interval of 5 gives 5000 ms.
        slideshowHandler.postDelayed(new ViewPagerUpdateRunnable(this, 0), Math.max(slideshowInterval, 1) * 1000L);
    }

    public final void slideToNext() {
        int count = getMediaList().size();
        int current = getBinding().viewPager.getCurrentItem();
        int next = slideshowMoveBackwards ? current - 1 : current + 1;
        // Moving past either end, for example next = 5 with 5 items, ends the slideshow instead of
        // moving.
        if (next < 0 || next >= count) {
            onSlideshowEnd(true);
            return;
        }
        // Animates the slide only when the configured animation is not 0.
        getBinding().viewPager.setCurrentItem(next, AppUtils.getConfig(this).slideshowAnimation() != 0);
        scheduleNextSlide();
    }

    /** At the end the slideshow starts over when "loop_slideshow" is set, else it stops. */
    public final void onSlideshowEnd(boolean reload) {
        if (AppUtils.getConfig(this).prefs.getBoolean("loop_slideshow", false)) {
            // A loop restarts at the far end for the current direction: the last index when moving
            // backwards, otherwise 0.
            goToPage(slideshowMoveBackwards ? getMediaList().size() - 1 : 0);
            scheduleNextSlide();
        } else {
            stopSlideshow();
            new toast.ToastBuilder(getApplication(), 4).show(getString(R.string.slideshow_ended), null, androidx.core.content.ContextCompat.getDrawable(this, R.drawable.bg_toast_blue), false);
        }
    }

    public final void stopSlideshow() {
        // Does nothing when neither flag is set, which makes the call from onPause cheap.
        if (!isSlideshowActive && !slideshowRunning) {
            return;
        }
        slideshowRunning = false;
        isSlideshowActive = false;
        slideshowPaused = true;
        slideshowHandler.removeCallbacksAndMessages(null);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // If the slideshow's own list was paged, returns to mediaItems at the same path, or to
        // index 0 when that path is not there.
        if (slideshowStarted) {
            mPath = getCurrentPath();
            slideshowStarted = false;
            mPos = Math.max(getPositionInList(mediaItems, mPath), 0);
            updatePagerAdapter(mediaItems);
        }
    }
}
