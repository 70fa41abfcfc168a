/*
 * Shows one album's media in a grid and reloads it whenever its content may have changed. onCreate
 * reads the intent extras into fields, wires the toolbar, search and refresh listeners, builds the
 * options dialog and then starts the first load through onAccessGranted. The loader's callback
 * passes the result to showMedia. showMedia publishes the list to the shared static lists, creates
 * the adapter or updates it, and posts a MediaUpdateRunnable to the UI thread. finishLoading then
 * stops the spinner. Every reload, delete or cancel replaces the static lists, and the listeners
 * read those lists.
 */
package best.gallery.albums.professional.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import best.gallery.albums.professional.views.MyGridLayoutManager;

import java.util.ArrayList;

import adapters.MediaAdapter;
import app.callbacks.BaseGalleryActivity;
import app.callbacks.ClickListener;
import app.callbacks.MediaActionCallback;
import app.callbacks.MediaActivityCallback;
import app.callbacks.MediaClickListener;
import app.callbacks.MediaUpdateRunnable;
import app.callbacks.ScreenBinder;
import app.databinding.ListScreenBinding;
import app.favorites.FavoritesListener;
import app.tasks.MediaLoaderTask;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.models.ThumbnailItem;
import extensions.AppUtils;
import sort.BackgroundExecutor;
import views.ViewUtils;

/**
 * Album grid: the media of the "directory" extra (a folder path, "favorites" or
 * "recycle_bin"), with selection, in-album search and pick / wallpaper modes.
 */
public final class MediaActivity extends BaseGalleryActivity implements FavoritesListener {
    /** The media last shown (with section headers), shared with the listeners. */
    public static ArrayList cachedMedia = new ArrayList();
    /** The media of the album, the list deletions are removed from. */
    public static ArrayList mediaList = new ArrayList();
    /** Everything loaded, the list the search works on. */
    public static ArrayList allMedia = new ArrayList();
    /** Same list as cachedMedia, read by the menu's restore action. */
    public static ArrayList thumbnailItems = new ArrayList();

    /**
     * Left null until the first getBinding call, so other code should go through getBinding rather
     * than this field.
     */
    private ListScreenBinding binding;
    /**
     * Empty when the intent carries no "directory". An empty value makes showAll true and makes
     * the loader receive "show_all".
     */
    public String directory = "";
    /**
     * Starts equal to directory. It is passed to the adapter, and handleEmptyMedia reads it to
     * pick the directory row to drop.
     */
    public String currentPath = "";
    /**
     * While this is empty, updateMenu keeps pull-to-refresh enabled even for an empty album.
     */
    public String currentSearch = "";
    /**
     * When this is true at resume, it is cleared and the album is reloaded once. Other resumes
     * keep the current list.
     */
    public boolean isViewerOpened;
    public boolean pickImage;
    public boolean pickVideo;
    public boolean pickAny;
    public boolean allowMultiple;
    public boolean showAll;
    public Dialog optionsDialog;
    /**
     * The one load this screen tracks. Each reload stops it and replaces it, and onDestroy stops
     * it.
     */
    private MediaLoaderTask loader;

    /**
     * Inflates on the first call and returns the same instance afterwards, so onCreate and the
     * listeners all share one view tree.
     */
    public final ListScreenBinding getBinding() {
        if (binding == null) {
            binding = (ListScreenBinding) new ScreenBinder(this, 3).inflateBinding();
        }
        return binding;
    }

    /**
     * Null until showMedia installs the first adapter, which is why the options dialog checks for
     * null first.
     */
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
        // A missing extra becomes "", so the isEmpty checks below never see null.
        directory = extra == null ? "" : extra;
        currentPath = directory;
        pickImage = getIntent().getBooleanExtra("get_image_intent", false);
        pickVideo = getIntent().getBooleanExtra("get_video_intent", false);
        pickAny = getIntent().getBooleanExtra("get_any_intent", false);
        allowMultiple = getIntent().getBooleanExtra("android.intent.extra.ALLOW_MULTIPLE", false);
        // True only when no directory was given, i.e. the "show_all" load.
        showAll = directory.isEmpty();
        getBinding().mediaGrid.setLayoutManager(new MyGridLayoutManager(this, AppUtils.getConfig(this).getColumnCount()));
        // A pull-to-refresh runs the same full load as the first start.
        getBinding().swipeRefresh.setOnRefreshListener(this::onAccessGranted);
        getBinding().searchMenu.getBinding().title.setOnClickListener(new MediaClickListener(this, 2));
        getBinding().searchMenu.getBinding().topToolbarButtonMore.setOnClickListener(new MediaClickListener(this, 0));
        getBinding().topMultiAction.setOnClickListener(new MediaClickListener(this, 1));
        getBinding().searchMenu.setOnSearchTextChangedListener(new MediaActivityCallback(this, 3));
        // A single-item dialog. Choosing "all" runs ClickListener code 4 on the adapter, and does
        // nothing if no adapter exists yet.
        optionsDialog = new AlertDialog.Builder(this)
                .setItems(new String[]{getString(R.string.all)}, (d, w) -> {
                    if (getMediaAdapter() != null) {
                        new ClickListener(4, getMediaAdapter()).onClick(null);
                    }
                })
                .create();
        // Runs after every listener and the dialog are set up, because the load callback may use
        // them.
        onAccessGranted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isViewerOpened) {
            isViewerOpened = false;
            onAccessGranted();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a load that is still running when the screen goes away.
        if (loader != null) {
            loader.stopFetching();
        }
    }

    /** (Re)loads the media of the album. */
    public final void onAccessGranted() {
        // The spinner stays on until the loader callback calls finishLoading.
        getBinding().swipeRefresh.setRefreshing(true);
        // The previous load is stopped before it is replaced, so only the newest loader stays
        // referenced.
        if (loader != null) {
            loader.stopFetching();
        }
        // A fresh load is shown even when empty (MediaActivityCallback 0 is for a cached list: empty means still loading).
        loader = new MediaLoaderTask(this, directory.isEmpty() ? "show_all" : directory, pickImage, pickVideo, showAll, items -> {
            showMedia(this, items, true);
            finishLoading();
            return kotlin.Unit.INSTANCE;
        }, 0);
        loader.execute();
    }

    /**
     * Only the loader passes fromLoad=true. Other callers replace the shown lists but keep
     * allMedia, so a filtered result never shrinks the list that search works on.
     */
    public static void showMedia(MediaActivity activity, ArrayList items, boolean fromLoad) {
        if (fromLoad) {
            allMedia = items;
        }
        // The three fields below end up holding the same list object, and allMedia does too after
        // a load. A removeAll on mediaList is therefore visible through all of them.
        mediaList = items;
        cachedMedia = items;
        thumbnailItems = items;
        MediaAdapter adapter = activity.getMediaAdapter();
        if (adapter == null) {
            // The adapter gets a clone, so its own edits do not change the static lists. Pick mode
            // is on when any of the three pick flags is set.
            adapter = new MediaAdapter(activity, (ViewGroup) activity.findViewById(android.R.id.content), (ArrayList<ThumbnailItem>) items.clone(), activity,
                    activity.pickImage || activity.pickVideo || activity.pickAny, activity.allowMultiple, activity.currentPath,
                    activity.getBinding().mediaGrid, false, false, new MediaActivityCallback(activity, 2));
            activity.getBinding().mediaGrid.setAdapter(adapter);
        } else {
            // Later calls reuse the existing adapter and only swap its items.
            adapter.updateItems(items);
        }
        // The empty-state and menu update is posted to the UI thread, with mode 0 and false for
        // this list.
        activity.runOnUiThread(new MediaUpdateRunnable(activity, items, false, 0));
    }

    public final void finishLoading() {
        getBinding().swipeRefresh.setRefreshing(false);
    }

    /** The album became empty: its directory row is dropped. */
    public final void handleEmptyMedia() {
        // The path is captured before the background call, so a later change to currentPath cannot
        // change which row is deleted.
        String path = currentPath;
        BackgroundExecutor.execute(() -> {
            try {
                // Any exception is swallowed, and in that case the directory row stays in place.
                AppUtils.getDirectoryDao(this).deleteDirPath(path);
            } catch (Exception ignored) {
            }
        });
    }

    public final void updateMenu() {
        boolean empty = mediaList.isEmpty();
        getBinding().searchMenu.setVisibility(View.VISIBLE);
        // Refresh is disabled only when the album is empty and a search is active. For example, an
        // empty list with search "cat" disables it, while an empty list with no search keeps it
        // on.
        getBinding().swipeRefresh.setEnabled(!empty || currentSearch.isEmpty());
    }

    @Override
    public void onItemsSelected(ArrayList paths) {
    }

    /** The adapter asks to delete these files: into the recycle bin when it is on, else for good. */
    @Override
    public void onItemsAdded(ArrayList files) {
        ViewUtils.deleteOrMoveToBin(this, files, new MediaActionCallback(this, files, 1), new MediaActionCallback(this, files, 0));
    }

    @Override
    public void onItemsRemoved(ArrayList paths) {
        // mediaList shares its object with cachedMedia and thumbnailItems, so they lose the same
        // paths. The reload that follows replaces all of them.
        mediaList.removeAll(paths);
        onAccessGranted();
    }

    @Override
    public void onCancel() {
        // A cancelled action reloads, so the grid shows the files as they now are on disk.
        onAccessGranted();
    }
}
