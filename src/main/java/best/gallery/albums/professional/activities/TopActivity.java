/*
 * Builds the album grid from every medium on the device. refreshMedia runs a MediaLoaderTask, and
 * its callback groups the media by parent folder, skipping deleted media and media outside the
 * media filter. The grouped list reaches showDirectories, which stores it in directoryItems and
 * sourceItems. filterItems then narrows it by the search text, and setItems puts it into the
 * DirectoryAdapter, creating the adapter on first use and applying saved covers. Swipe refresh,
 * the title popup's dismissal and every resume after a pause call refreshMedia again. The
 * handler's pending tasks are cleared in onPause and onDestroy.
 */
package best.gallery.albums.professional.activities;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import adapters.DirectoryAdapter;
import androidx.activity.y_2;
import app.favorites.FavoritesDialog;
import app.invalidation.CallbackFunction;
import app.callbacks.AnchorDismissListener2;
import app.callbacks.BackgroundTask;
import app.callbacks.ClickHandler3;
import app.callbacks.BaseGalleryActivity;
import app.callbacks.RadioCheckListener;
import app.callbacks.ScreenBinder;
import app.callbacks.TabSelectedListener;
import app.callbacks.TopActionTask;
import app.callbacks.TopActivityCallback;
import app.callbacks.TopActivityTask;
import app.callbacks.TopClickListener;
import app.databinding.ActivityTopBinding;
import app.databinding.BottomCropRotateBinding;
import app.databinding.TopToolbarBinding;
import app.favorites.DirectoryListener;
import app.tasks.MediaLoaderTask;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.jobs.NewPhotoFetcher;
import best.gallery.albums.professional.models.ThumbnailItem;
import extensions.AppUtils;
import models.CoverEntry;
import models.DirectoryItem;
import models.Medium;
import sort.BackgroundExecutor;

/**
 * Album list: one tile per folder holding media, with the hidden / recent / all buttons,
 * a name filter, pull to refresh and a 3-second check for new media while shown.
 */
public final class TopActivity extends BaseGalleryActivity implements DirectoryListener {
    public static final int defaultFlag = 0;
    public static final int DEFAULT_ZERO = 0;
    public static final int SCAN_FLAGS = 0;
    public static final int INIT_MARKER = 0;
    public static final int MODE = 0;
    public static final int REQUEST_CODE = 0;

    private ActivityTopBinding binding;
    public TopToolbarBinding menuSearch7Binding;
    /**
     * Main-thread handler for the delayed check posted in onResume and for launchDelayed. All of
     * its pending messages are removed in onPause and onDestroy, so nothing posted here runs after
     * the screen leaves.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Delay in milliseconds before the TopActivityTask posted in onResume runs.
     */
    public final long refreshDelay = 3000L;
    public long mediaStamp;
    public long fileStamp;
    /** Every directory of the last load. */
    public ArrayList directoryItems = new ArrayList();
    /** The list the name filter works on. */
    public ArrayList sourceItems = new ArrayList();
    /** The list shown. */
    public ArrayList displayItems = new ArrayList();
    public final ArrayList<String> selectedPaths = new ArrayList<>();
    public String pendingPath = "";
    public Dialog optionsDialog;
    public boolean delayLaunch;
    public int checkedRadioId;
    public PopupWindow popupWindow;
    /**
     * The current load. refreshMedia asks it to stop before replacing it, so two loads are not
     * left fetching side by side.
     */
    private MediaLoaderTask loader;
    /**
     * Set in onPause and never cleared. Every resume after the first pause therefore reloads,
     * while the very first onResume leaves loading to onCreate.
     */
    private boolean wasPaused;

    /**
     * Inflates the binding on first call and caches it. onCreate needs it before setContentView,
     * and later calls return the same object.
     */
    public final ActivityTopBinding getBinding() {
        if (binding == null) {
            binding = (ActivityTopBinding) new ScreenBinder(this, 16).inflateBinding();
        }
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setupTheme();
        setContentView(getBinding().getRoot());
        // New photos and videos are picked up in the background while the app is away.
        if (!NewPhotoFetcher.isScheduled(this)) {
            NewPhotoFetcher.scheduleJob(this);
        }
        menuSearch7Binding = getBinding().searchMenu.getBinding();
        menuSearch7Binding.topSearchToolbarSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and passes the whole current text, not only the changed
                // part.
                new TopActivityCallback(TopActivity.this, 3).invoke(s.toString());
            }
        });
        // One listener class serves all four buttons, told apart by the index given to it.
        getBinding().fragmentButtonHidden.setOnClickListener(new TopClickListener(this, 0));
        getBinding().fragmentButtonRecent.setOnClickListener(new TopClickListener(this, 1));
        getBinding().fragmentButtonAll.setOnClickListener(new TopClickListener(this, 2));
        menuSearch7Binding.topToolbarButtonMore.setOnClickListener(new TopClickListener(this, 3));
        menuSearch7Binding.topToolbarTitleText.setOnClickListener(this::showPopupWindow);
        // Tabs All / Photos / Videos write the media filter (63 / 61 / 2); the one in force is selected.
        TabLayout tabs = menuSearch7Binding.tabLayout;
        int filter = AppUtils.getConfig(this).getFilterMedia();
        // All is selected whenever the stored filter is neither 61 nor 2, so any other stored
        // value also opens on the All tab.
        tabs.addTab(tabs.newTab().setText(R.string.all), filter != 61 && filter != 2);
        tabs.addTab(tabs.newTab().setText(R.string.photos), filter == 61);
        tabs.addTab(tabs.newTab().setText(R.string.videos), filter == 2);
        tabs.addOnTabSelectedListener(new TabSelectedListener(this, 0));
        getBinding().swipeRefresh.setOnRefreshListener(this::refreshMedia);
        // Folder tiles in three columns.
        getBinding().directoriesGrid.setLayoutManager(new GridLayoutManager(this, 3));
        // Built once here and reused each time the menu is shown.
        optionsDialog = buildOptionsDialog();
        registerMediaObserver();
        // OTG root registration and the 30-day recycle-bin purge.
        BackgroundExecutor.execute(new BackgroundTask(this, 1));
        BackgroundExecutor.execute(new BackgroundTask(this, 2));
        // The grouped folders are shown only while directoryItems is still empty, so a late result
        // never replaces the list of a finished load.
        AppUtils.groupDirectories(this, dirs -> {
            if (directoryItems.isEmpty()) {
                showDirectories((ArrayList) dirs);
            }
            return null;
        });
        // A full load starts in any case and replaces that early list when it arrives.
        refreshMedia();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from another screen: what it changed (hidden, excluded, included folders) shows.
        if (wasPaused) {
            refreshMedia();
        }
        BackgroundExecutor.execute(new BackgroundTask(this, 6));
        // Scheduled refreshDelay after each resume; onPause removes it if the screen leaves before
        // it runs.
        handler.postDelayed(new TopActivityTask(this, 5), refreshDelay);
    }

    @Override
    protected void onPause() {
        super.onPause();
        wasPaused = true;
        // A null token removes every pending Runnable and message on this handler, including a
        // start queued by launchDelayed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (loader != null) {
            // A load still in flight is asked to stop, and the media observer registered in
            // onCreate is unregistered to match.
            loader.stopFetching();
        }
        unregisterMediaObserver();
    }

    /**
     * Maps each list position to a screen. Positions 0 and 1 open MediaActivity with the directory
     * extra "favorites" or "recycle_bin", 2 to 6 open their own activities, and position 4 opens
     * TopActivity2 with an empty directory. Position 7 and any other index fall to the default
     * branch.
     */
    private Dialog buildOptionsDialog() {
        String[] labels = {getString(R.string.favorites), getString(R.string.recycle_bin), getString(R.string.excluded_folders), getString(R.string.hidden_folders),
                getString(R.string.all), getString(R.string.search_files), getString(R.string.settings), getString(R.string.create_new_folder)};
        return new AlertDialog.Builder(this).setItems(labels, (dialog, which) -> {
            switch (which) {
                case 0:
                case 1: {
                    Intent intent = new Intent(this, MediaActivity.class);
                    intent.putExtra("directory", which == 0 ? "favorites" : "recycle_bin");
                    startActivity(intent);
                    break;
                }
                case 2:
                    startActivity(new Intent(this, ExcludedFoldersActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(this, HiddenFoldersActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(this, TopActivity2.class).putExtra("directory", ""));
                    break;
                case 5:
                    startActivity(new Intent(this, SearchActivity.class));
                    break;
                case 6:
                    startActivity(new Intent(this, SettingsActivity.class));
                    break;
                default:
                    // A new album in internal storage; it becomes the selected folder, whose tap imports media.
                    new FavoritesDialog(this, AppUtils.getInternalStoragePath(this), null, new y_2(3, this), new CallbackFunction(this, 1, new y_2(3, this)));
                    break;
            }
        }).create();
    }

    /** Loads every medium from MediaStore and the folder files, groups them by folder and shows the result. */
    public final void refreshMedia() {
        // Shows the spinner at once, before any data arrives.
        getBinding().swipeRefresh.setRefreshing(true);
        if (loader != null) {
            loader.stopFetching();
        }
        // The grouped list goes to the UI thread through runOnUiThread (mode 2) and to a
        // background task (mode 1), and both receive the same list instance.
        loader = new MediaLoaderTask(this, items -> {
            ArrayList dirs = groupByFolder((ArrayList<ThumbnailItem>) items);
            runOnUiThread(new TopActionTask(this, dirs, 2));
            BackgroundExecutor.execute(new TopActionTask(this, dirs, 1));
            return null;
        }, 1);
        loader.execute();
    }

    /**
     * Groups media by parentPath in first-seen order, then passes the folders to sortDirectories.
     * It skips non-Medium items, media with a non-zero deletedTS, and media whose type shares no
     * bit with the filter. For example, with filter 61 a medium of type 2 gives 61 & 2 = 0 and is
     * dropped.
     */
    private ArrayList groupByFolder(ArrayList<ThumbnailItem> items) {
        LinkedHashMap<String, DirectoryItem> dirs = new LinkedHashMap<>();
        int filter = AppUtils.getConfig(this).getFilterMedia();
        for (ThumbnailItem item : items) {
            if (!(item instanceof Medium)) {
                continue;
            }
            Medium medium = (Medium) item;
            if (medium.deletedTS != 0L || (medium.type & filter) == 0) {
                continue;
            }
            String parent = medium.parentPath;
            DirectoryItem dir = dirs.get(parent);
            if (dir == null) {
                // The folder's thumbnail and modified time come from its first medium; count and
                // size are then added below as for every medium.
                dir = new DirectoryItem(null, parent, medium.path, AppUtils.getFilenameFromPath(parent), 0, medium.modified, medium.taken, 0L, 1, medium.type, "");
                dirs.put(parent, dir);
            } else if (medium.modified > dir.modified) {
                dir.modified = medium.modified;
                dir.tmb = medium.path;
            }
            dir.mediaCnt++;
            dir.size += medium.size;
        }
        // The selected (new) folder shows while still empty, so that a tap can import into it.
        String selected = AppUtils.getConfig(this).getSelectedFolder();
        // The folder is added only when the map lacks it and the path exists as a directory, with
        // an empty thumbnail and zero times.
        if (!dirs.containsKey(selected) && new File(selected).isDirectory()) {
            dirs.put(selected, new DirectoryItem(null, selected, "", AppUtils.getFilenameFromPath(selected), 0, 0L, 0L, 0L, 1, 0, ""));
        }
        return AppUtils.sortDirectories(this, new ArrayList<>(dirs.values()));
    }

    public final void reloadContent() {
        refreshMedia();
    }

    /** Tab / filter mode changed. */
    public final void refreshContent() {
        refreshMedia();
    }

    /** The All / Photos / Videos popup under the title; a choice sets the media filter. */
    public final void showPopupWindow(View anchor) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.custom_popup_layout, null);
        // The last argument makes the popup focusable, so it gets touches and the back key before
        // the activity.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        RadioGroup group = popupView.findViewById(R.id.radio_group);
        group.setOnCheckedChangeListener(new RadioCheckListener(this, popupView, 1));
        // A checkedRadioId of 0 is treated as no earlier choice.
        if (checkedRadioId != 0) {
            group.check(checkedRadioId);
        }
        popupWindow.showAsDropDown(anchor);
        popupWindow.setOnDismissListener(new AnchorDismissListener2(anchor, this, 0));
        anchor.setEnabled(false);
    }

    /**
     * Clears the popup reference and reloads on every dismissal, whether or not the choice
     * changed.
     */
    public final void onPopupDismissed() {
        popupWindow = null;
        refreshContent();
    }

    @Override
    public final void showDirectories(ArrayList items) {
        directoryItems = items;
        sourceItems = items;
        String text = menuSearch7Binding == null ? "" : menuSearch7Binding.topSearchToolbarSearch.getText().toString();
        filterItems(this, items, text, false, 4);
    }

    /** Shows items from any thread. */
    public static void showDirectories(TopActivity activity, ArrayList items) {
        activity.runOnUiThread(() -> activity.showDirectories(items));
    }

    public static void loadDirectories(TopActivity activity, ArrayList items, String text, boolean forceRefresh, int mask) {
        // A null text is treated as empty, which keeps every directory.
        filterItems(activity, items, text == null ? "" : text, forceRefresh, mask);
    }

    /** Shows the directories whose name contains text (case-insensitive). */
    public static void filterItems(TopActivity activity, ArrayList items, String text, boolean forceRefresh, int mask) {
        String query = text.toLowerCase(Locale.ROOT);
        ArrayList filtered = new ArrayList();
        for (Object o : items) {
            DirectoryItem dir = (DirectoryItem) o;
            if (query.isEmpty() || dir.name.toLowerCase(Locale.ROOT).contains(query)) {
                filtered.add(dir);
            }
        }
        setItems(activity, filtered);
    }

    /**
     * On the first call this creates the adapter, attaches it to the grid and wires the selection
     * bar's more button; later calls hand the list to updateDirs. Saved covers then replace
     * thumbnails, and the empty state is updated.
     */
    public static void setItems(TopActivity activity, ArrayList items) {
        activity.displayItems = items;
        DirectoryAdapter adapter = activity.getDirectoryAdapter();
        if (adapter == null) {
            adapter = new DirectoryAdapter(activity, items, activity, activity.getBinding().directoriesGrid, new TopActivityCallback(activity, 2));
            activity.getBinding().directoriesGrid.setAdapter(adapter);
            // The selection bar's more button opens the album menu (bottom_cab_directories).
            LinearLayout more = activity.findViewById(R.id.bottom_cab_more);
            more.setOnClickListener(new ClickHandler3(adapter, 1, new BottomCropRotateBinding(activity.findViewById(R.id.bottomDirectoryLayout), more)));
        } else {
            adapter.updateDirs(items);
        }
        // The covers the user chose (DirectoryAdapter.saveCovers) stand in for the newest medium.
        for (CoverEntry cover : adapter.getCovers("")) {
            // getPositionOfPath returns -1 for a folder that is not shown; any other value indexes
            // items. Because filtered lists hold the same DirectoryItem objects, the cover also
            // changes the item in directoryItems.
            int position = adapter.getPositionOfPath(cover.path);
            if (position != -1) {
                ((DirectoryItem) items.get(position)).tmb = cover.tmb;
            }
        }
        activity.updateEmptyState();
        activity.runOnUiThread(new TopActivityTask(activity, 3));
    }

    /**
     * With no adapter or an empty adapter, mode 4 runs right away on the calling thread; otherwise
     * both placeholder views are hidden.
     */
    public final void updateEmptyState() {
        DirectoryAdapter adapter = getDirectoryAdapter();
        if (adapter == null || adapter.items.isEmpty()) {
            new TopActivityTask(this, 4).run();
        } else {
            getBinding().directoriesEmptyPlaceholder.setVisibility(View.GONE);
            getBinding().directoriesEmptyPlaceholderIcon.setVisibility(View.GONE);
        }
    }

    public final int countPhotos() {
        // Only the _ID column is requested, since only the row count is used. A null cursor is
        // allowed in try-with-resources and counts as 0.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, null, null, null)) {
            return cursor == null ? 0 : cursor.getCount();
        }
    }

    public final DirectoryAdapter getDirectoryAdapter() {
        return (DirectoryAdapter) getBinding().directoriesGrid.getAdapter();
    }

    /** The adapter whose selection state decides whether the hidden-album button reacts. */
    public final DirectoryAdapter getMediaHost() {
        return getDirectoryAdapter();
    }

    public final void launchActivity(Intent intent) {
        startActivity(intent);
    }

    public final void launchDelayed(Intent intent) {
        // Starts the activity after 300 ms, unless onPause or onDestroy clears the handler first.
        handler.postDelayed(() -> startActivity(intent), 300L);
    }

    @Override
    public void onBackPressed() {
        // A non-empty search is cleared first; only a back press with an empty field leaves
        // through the normal path.
        if (menuSearch7Binding != null && menuSearch7Binding.topSearchToolbarSearch.getText().length() > 0) {
            menuSearch7Binding.topSearchToolbarSearch.setText("");
            return;
        }
        super.onBackPressed();
    }
}
