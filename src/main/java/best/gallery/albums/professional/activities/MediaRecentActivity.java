/*
 * Lists recent media from every folder. onCreate reads the extras, builds the bottom-sheet menu,
 * wires search and refresh, and starts loadMedia. loadMedia reads "recent_days", stops any
 * previous loader and starts a MediaLoaderTask whose callback is MediaRecentListener code 0.
 * loadItems publishes a result to the shared static lists, extracts the Medium entries and creates
 * or updates the adapter. While the screen is resumed, a main-thread handler schedules a
 * background check for new media. onPause and onDestroy cancel that check.
 */
package best.gallery.albums.professional.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import adapters.MediaAdapter;
import app.callbacks.BaseGalleryActivity;
import app.callbacks.MediaRecentActionTask;
import app.callbacks.MediaRecentClickListener;
import app.callbacks.MediaRecentListener;
import app.callbacks.MediaUpdateRunnable;
import app.callbacks.RecentMenuListener;
import app.callbacks.ScreenBinder;
import app.databinding.ListScreenBinding;
import app.favorites.FavoritesListener;
import app.tasks.MediaLoaderTask;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.models.ThumbnailItem;
import best.gallery.albums.professional.views.MyGridLayoutManager;
import extensions.AppUtils;
import models.Medium;
import sort.BackgroundExecutor;

/**
 * Recent media: everything modified within the last "recent_days" days (default -7), with
 * search, selection, the menu sheet and a periodic check for new media.
 */
public final class MediaRecentActivity extends BaseGalleryActivity implements FavoritesListener {
    /** The recent media shown (with section headers). */
    public static ArrayList recentMedia = new ArrayList();
    /** The Medium entries of the list (no headers), used by the viewer. */
    public static ArrayList mediaItems = new ArrayList();
    /**
     * After loadItems this holds the same list object as recentMedia, thumbnailItems and
     * mediaList. allMedia is replaced only when the list comes from a load.
     */
    public static ArrayList cachedMedia = new ArrayList();
    public static ArrayList allMedia = new ArrayList();
    public static ArrayList thumbnailItems = new ArrayList();
    public static ArrayList mediaList = new ArrayList();

    private ListScreenBinding binding;
    public String currentPath = "";
    /**
     * A copy of currentPath, taken once in onCreate.
     */
    public String folderType = "";
    public String searchQuery = "";
    public boolean pickImages;
    public boolean pickVideos;
    public boolean allowMultiple;
    /**
     * Never changed in this class.
     */
    public boolean showAll = true;
    /**
     * Written on a background thread each time the screen resumes, from AppUtils.getLatestMediaId
     * and getLatestMediaByDateId.
     */
    public long latestMediaId;
    public long latestMediaDateId;
    /**
     * Both dialog fields point to the same BottomSheetDialog once onCreate has run.
     */
    public Dialog bottomSheetDialog;
    public Dialog menuDialog;
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread. Each scheduling
     * clears its queue first, so at most one check is ever pending.
     */
    private final Handler checkHandler = new Handler(Looper.getMainLooper());
    private MediaLoaderTask loader;

    public final ListScreenBinding getBinding() {
        if (binding == null) {
            binding = (ListScreenBinding) new ScreenBinder(this, 5).inflateBinding();
        }
        return binding;
    }

    public final MediaAdapter getMediaAdapter() {
        return (MediaAdapter) getBinding().mediaGrid.getAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setupTheme();
        setContentView(getBinding().getRoot());
        String extra = getIntent().getStringExtra("directory");
        // A missing extra becomes "". The value is also passed to the adapter as its path.
        currentPath = extra == null ? "" : extra;
        folderType = currentPath;
        pickImages = getIntent().getBooleanExtra("get_image_intent", false);
        pickVideos = getIntent().getBooleanExtra("get_video_intent", false);
        allowMultiple = getIntent().getBooleanExtra("android.intent.extra.ALLOW_MULTIPLE", false);
        getBinding().mediaGrid.setLayoutManager(new MyGridLayoutManager(this, AppUtils.getConfig(this).getColumnCount()));
        getBinding().swipeRefresh.setOnRefreshListener(this::refreshMedia);
        // Inflated with no parent because the dialog's setContentView attaches it.
        View sheet = getLayoutInflater().inflate(R.layout.menu_bottom_sheet, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomDialogBottonStyle);
        dialog.setContentView(sheet);
        NavigationView navigationView = sheet.findViewById(R.id.navigation_view);
        navigationView.inflateMenu(R.menu.menu_media);
        RecentMenuListener menuListener = new RecentMenuListener(this);
        // Returning true marks the tapped item as handled.
        navigationView.setNavigationItemSelectedListener(item -> {
            menuListener.handleMenuItem(item);
            return true;
        });
        bottomSheetDialog = dialog;
        menuDialog = dialog;
        getBinding().searchMenu.getBinding().title.setOnClickListener(new MediaRecentClickListener(this, 2));
        getBinding().searchMenu.setOnSearchTextChangedListener(new MediaRecentListener(this, 2));
        loadMedia();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the ids is kept off the main thread. The lambda returns null because the
        // executor's callable must produce a value.
        BackgroundExecutor.execute(() -> {
            latestMediaId = AppUtils.getLatestMediaId(this);
            latestMediaDateId = AppUtils.getLatestMediaByDateId(this);
            return null;
        });
        scheduleMediaCheck();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A pending check is dropped while the screen is paused, and onResume schedules a new one.
        checkHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        checkHandler.removeCallbacksAndMessages(null);
        if (loader != null) {
            loader.stopFetching();
        }
    }

    /** Checks for new media again in 3 seconds. */
    public final void scheduleMediaCheck() {
        // Clearing first means that repeated calls leave exactly one check pending. 3000 ms equals
        // 3 seconds. The runnable only submits MediaRecentActionTask code 0 to the background
        // executor, so the check itself does not run on the UI thread.
        checkHandler.removeCallbacksAndMessages(null);
        checkHandler.postDelayed(() -> BackgroundExecutor.execute(new MediaRecentActionTask(this, 0)), 3000L);
    }

    public final void loadMedia() {
        getBinding().swipeRefresh.setRefreshing(true);
        if (loader != null) {
            loader.stopFetching();
        }
        // When the key is absent, -7 is used and passed to the loader unchanged.
        int days = AppUtils.getConfig(this).prefs.getInt("recent_days", -7);
        loader = new MediaLoaderTask(this, "show_all", pickImages, pickVideos, days, new MediaRecentListener(this, 0));
        loader.execute();
    }

    /**
     * Both reloadMedia and refreshMedia simply run loadMedia.
     */
    public final void reloadMedia() {
        loadMedia();
    }

    public final void refreshMedia() {
        loadMedia();
    }

    /**
     * fromLoad=true replaces allMedia as well. Other callers update only the shown lists.
     */
    public static void loadItems(MediaRecentActivity activity, ArrayList<ThumbnailItem> items, boolean fromLoad) {
        if (fromLoad) {
            allMedia = items;
        }
        recentMedia = items;
        cachedMedia = items;
        thumbnailItems = items;
        mediaList = items;
        // Keeps only Medium entries, dropping the section headers. For example, [header, m1, m2,
        // header, m3] becomes [m1, m2, m3].
        ArrayList media = new ArrayList();
        for (ThumbnailItem item : items) {
            if (item instanceof Medium) {
                media.add(item);
            }
        }
        mediaItems = media;
        MediaAdapter adapter = activity.getMediaAdapter();
        if (adapter == null) {
            // The adapter gets a clone of the list. Pick mode here comes only from pickImages or
            // pickVideos.
            adapter = new MediaAdapter(activity, (ViewGroup) activity.findViewById(android.R.id.content), (ArrayList<ThumbnailItem>) items.clone(), activity,
                    activity.pickImages || activity.pickVideos, activity.allowMultiple, activity.currentPath,
                    activity.getBinding().mediaGrid, false, false, new MediaRecentListener(activity, 1));
            activity.getBinding().mediaGrid.setAdapter(adapter);
        } else {
            adapter.updateItems(items);
        }
    }

    /** Ends the refresh and updates the empty state. */
    public final void refreshLayout() {
        // Posts MediaUpdateRunnable with mode 1 and the current recentMedia to the UI thread.
        runOnUiThread(new MediaUpdateRunnable(this, recentMedia, false, 1));
    }

    public final void updateMenu() {
        // Refresh is allowed only while the search query is empty.
        getBinding().swipeRefresh.setEnabled(searchQuery.isEmpty());
    }

    @Override
    public void onItemsSelected(ArrayList paths) {
    }

    @Override
    public void onItemsAdded(ArrayList paths) {
        // Any change to the files, whether added, removed or a cancelled action, reloads the whole
        // recent list.
        loadMedia();
    }

    @Override
    public void onItemsRemoved(ArrayList paths) {
        loadMedia();
    }

    @Override
    public void onCancel() {
        loadMedia();
    }
}
