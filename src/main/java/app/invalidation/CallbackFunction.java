/*
 * Dispatches one-argument callbacks for many screens. A kind number fixed at construction selects
 * the action, and the captured values first and second supply its targets, each cast to the type
 * that kind expects, so a mismatched value fails with ClassCastException. invoke unboxes its
 * argument and either handles the case inline or routes it to onListResult for list results,
 * onConfirmed for boolean confirmations, or onTabSelected for tab clicks. Kind 21 starts a media
 * load whose result comes back through a new kind-20 instance. Kind 10 can create a kind-9
 * instance around a shared folder holder.
 */
package app.invalidation;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.MediaActivity;
import best.gallery.albums.professional.activities.TopActivity;
import best.gallery.albums.professional.activities.ViewPagerActivity;
import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;
import best.gallery.albums.professional.activities.ViewPagerRecentActivity;
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;
import best.gallery.albums.professional.views.ScrollView;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import adapters.DirectoryAdapter;
import adapters.MediaAdapter;
import adapters.PrefsAction;

import app.callbacks.ActionTask;
import app.callbacks.BaseActivity;
import app.callbacks.BaseGalleryActivity;
import app.callbacks.LayoutListener;
import app.callbacks.MultiDispatchCallback;
import app.callbacks.OnePictureCallback;
import app.callbacks.RecentItemCallback;
import app.callbacks.RecentMediaRunnable;
import app.callbacks.ShowAllCallback;
import app.callbacks.ShowAllMediaRunnable;
import app.callbacks.ViewPagerCallback;
import app.callbacks.ViewerMediaUpdateTask;

import app.collections.CollectionUtils;

import sort.AppConfig;
import sort.BackgroundExecutor;

import app.databinding.BottomCropRotateBinding;

import extensions.AppUtils;

import app.favorites.DirectoryListener;
import app.favorites.FavoritesStore;
import app.favorites.FavoritesListener;
import app.favorites.SecurityTab;

import app.files.FileOps;

import views.ViewUtils;

import models.DirectoryItem;
import models.FolderItem;
import best.gallery.albums.professional.models.ThumbnailItem;
import models.Medium;

import app.picker.DialogPager;
import app.picker.MediaPickerDialog;
import app.picker.FolderCreator;
import app.picker.PathSelector;
import app.picker.SecurityDialog;


import com.google.android.material.tabs.TabLayout;

import app.tasks.MediaLoaderTask;

import strings.PathUtils;

import app.ui.thread.HandlerHolder;

import app.viewpager.ViewPagerHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import androidx.core.content.ContextCompat;

/**
 * Single-argument callback shared by many screens; {@code kind} selects the action
 * and {@code first} / {@code second} hold the captured values.
 */
public final class CallbackFunction extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke and in each helper; a helper's default branch takes any kind
     * that invoke routes to it without a case of its own.
     */
    public final int kind;
    /**
     * Primary captured target, usually the activity, adapter or dialog the action works on; its
     * runtime type must match the cast the chosen kind applies.
     */
    public final Object first;
    /**
     * Secondary captured value, such as a path, list, binding, holder or function, cast per kind
     * in the same way as first.
     */
    public final Object second;

    /**
     * Arguments arrive as first, kind, second; super(1) registers the lambda's arity as one.
     */
    public CallbackFunction(Object first, int kind, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Handles list results for kind 3, kind 20 and, through the default branch, kind 21, which are
     * the three kinds invoke sends here.
     */
    public final void onListResult(ArrayList list) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 3: {
                Intrinsics.checkNotNullParameter(list, "it");
                // Only entries that are absent from the current favorites in second, are Medium
                // instances and have a non-null path are collected. Example: for A (a new Medium
                // with a path), B (already a favorite) and C (not a Medium), only A is added.
                ArrayList newFavorites = new ArrayList<>();
                ArrayList currentFavorites = (ArrayList) second;
                for (ThumbnailItem entry : (ArrayList<ThumbnailItem>) list) {
                    if (!CollectionUtils.contains(currentFavorites, entry)) {
                        boolean isMedium = entry instanceof Medium;
                        String path = null;
                        Medium medium;
                        if (isMedium) {
                            medium = (Medium) entry;
                        } else {
                            medium = null;
                        }
                        if (medium != null) {
                            path = medium.path;
                        }
                        if (path != null) {
                            newFavorites.add(medium);
                        }
                    }
                }
                TopActivity activity = (TopActivity) first;
                FavoritesStore store = AppUtils.getFavorites(activity);
                Medium[] media = (Medium[]) newFavorites.toArray(new Medium[0]);
                // addAll is called even when nothing passed the filter, so save below runs in
                // every case.
                store.addAll(Arrays.copyOf(media, media.length));
                AppUtils.getFavorites(activity).save();
                int requestCode = TopActivity.REQUEST_CODE;
                return;
            }
            // Kind 20 completes a kind-21 load: list holds the freshly loaded media and second
            // holds the cached list captured by kind 21, and both go to a LayoutListener run on
            // the background executor.
            case 20: {
                Intrinsics.checkNotNullParameter(list, "newMedia");
                Context context = (Context) first;
                ArrayList cachedMedia = (ArrayList) second;
                BackgroundExecutor.execute(new LayoutListener(list, context, cachedMedia, 16));
                return;
            }
            // Any other kind, in practice 21, treats list as the cached media and starts a
            // MediaLoaderTask for the path in second, using the application context; the loaded
            // result reaches a new kind-20 instance that carries the caller's context and this
            // cached list.
            default: {
                Intrinsics.checkNotNullParameter(list, "cached");
                Context context = (Context) first;
                Context appContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
                String path = (String) second;
                CallbackFunction onResult = new CallbackFunction(context, 20, list);
                new MediaLoaderTask(appContext, path, false, false, false, onResult, 0).execute(new Void[0]);
                return;
            }
        }
    }

    /**
     * Unboxes p1 to the type each kind expects and returns Unit, except for kind 18, which returns
     * a Boolean.
     */
    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 1 records path as the selected path and adds it to the stored string set. The
            // set is copied into a new HashSet before the add, so the set read from config is not
            // changed until setStringSet writes the copy back.
            case 1: {
                String path = (String) p1;
                Intrinsics.checkNotNullParameter(path, "it");
                BaseGalleryActivity activity = (BaseGalleryActivity) first;
                AppUtils.getConfig(activity).setSelectedPath(path);
                AppConfig config = AppUtils.getConfig(activity);
                HashSet paths = new HashSet<>(config.getStringSet());
                paths.add(path);
                config.setStringSet(paths);
                ((Function0) second).invoke();
                // The Function0 in second has already run on the calling thread by this point; the
                // ActionTask for the path is queued afterwards on the background executor.
                BackgroundExecutor.execute(new ActionTask(activity, 0, path));
                return unit;
            }
            // Kind 2 writes the captured settings map to the given output stream through the
            // activity's export routine.
            case 2: {
                OutputStream stream = (OutputStream) p1;
                BaseActivity activity = (BaseActivity) first;
                LinkedHashMap settings = (LinkedHashMap) second;
                Function1 callback = BaseActivity.resultCallback;
                activity.exportSettings(stream, settings);
                return unit;
            }
            // Kinds 3, 20 and 21 carry lists and are forwarded to onListResult.
            case 3:
                onListResult((ArrayList) p1);
                return unit;
            // Kinds 4 to 15 and kind 19 carry a confirmation result; every branch of onConfirmed
            // does nothing when the boolean is false.
            case 4:
                onConfirmed(((Boolean) p1).booleanValue());
                return unit;
            case 5:
                onConfirmed(((Boolean) p1).booleanValue());
                return unit;
            case 6:
                onConfirmed(((Boolean) p1).booleanValue());
                return unit;
            case 7:
                onConfirmed(((Boolean) p1).booleanValue());
                return unit;
            case 8:
                onConfirmed(((Boolean) p1).booleanValue());
                return unit;
            case 9:
                onConfirmed(((Boolean) p1).booleanValue());
                return unit;
            case 10:
                onConfirmed(((Boolean) p1).booleanValue());
                return unit;
            case 11:
                onConfirmed(((Boolean) p1).booleanValue());
                return unit;
            case 12:
                onConfirmed(((Boolean) p1).booleanValue());
                return unit;
            case 13:
                onConfirmed(((Boolean) p1).booleanValue());
                return unit;
            case 14:
                onConfirmed(((Boolean) p1).booleanValue());
                return unit;
            case 15:
                onConfirmed(((Boolean) p1).booleanValue());
                return unit;
            // Kinds 16 and 17 carry a tab selection and are handled by onTabSelected.
            case 16:
                onTabSelected((TabLayout.Tab) p1);
                return unit;
            case 17:
                onTabSelected((TabLayout.Tab) p1);
                return unit;
            // Kind 18 only unboxes its character argument and returns the negation of
            // PathUtils.containsText applied to first and second, so the character has no effect
            // on the result.
            case 18: {
                ((Character) p1).charValue();
                return !PathUtils.containsText((String) first, (String) second, false);
            }
            case 19:
                onConfirmed(((Boolean) p1).booleanValue());
                return unit;
            case 20:
                onListResult((ArrayList) p1);
                return unit;
            case 21:
                onListResult((ArrayList) p1);
                return unit;
            // Any kind not listed above treats first as a HandlerHolder and removes the Runnable
            // held in second from its handler; the Throwable argument is only cast.
            default: {
                Throwable cause = (Throwable) p1;
                ((HandlerHolder) first).handler.removeCallbacks((Runnable) second);
                return unit;
            }
        }
    }

    /**
     * Maps a clicked tab to a pager page by comparing the tab's text with string resources read
     * through the binding in second.
     */
    public final void onTabSelected(TabLayout.Tab tab) {
        int kind = this.kind;
        int patternIndex = 1;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 16 shows page 0 when the tab text matches the simple_renaming string and page 1
            // for any other tab.
            case 16:
                Intrinsics.checkNotNullParameter(tab, "it");
                ((DialogPager) first).pager
                        .setCurrentItem(!PathUtils.isSameText(String.valueOf(tab.getText()),
                        ((BottomCropRotateBinding) second).getRoot().getResources().getString(R.string.simple_renaming)) ? 1 : 0);
                return;
            // Kind 17, and any other kind that reaches here, shows page 1 for the pattern tab,
            // page 0 for the pin tab and page 2 otherwise; for example, a tab whose text matches
            // neither resource lands on page 2.
            default: {
                Intrinsics.checkNotNullParameter(tab, "it");
                SecurityDialog dialog = (SecurityDialog) first;
                ViewPagerHost viewPager = dialog.viewPager;
                String text = String.valueOf(tab.getText());
                BottomCropRotateBinding binding = (BottomCropRotateBinding) second;
                boolean isPattern = PathUtils.isSameText(text, ((ScrollView) binding.root).getResources().getString(R.string.pattern));
                int index = 0;
                viewPager.setCurrentItem(!isPattern
                        ? PathUtils.isSameText(String.valueOf(tab.getText()),
                        ((ScrollView) binding.root).getResources().getString(R.string.pin)) ? 0 : 2 : patternIndex);
                // The loop reads indices 0 to 2 of the adapter's tabs, so it assumes at least
                // three tabs exist.
                for (; index < 3; index++) {
                    dialog.viewPager.getCurrentItem();
                    SecurityTab securityTab = (SecurityTab) dialog.tabsAdapter.tabs.get(index);
                }
                return;
            }
        }
    }

    /**
     * Runs the action that follows a confirmation result; every branch checks success first and
     * does nothing when it is false.
     */
    public final void onConfirmed(boolean success) {
        switch (this.kind) {
            // Kind 4 opens the directory in second in MediaActivity with skip_authentication set,
            // launching it through the activity's launchActivity.
            case 4:
                if (success) {
                    TopActivity activity;
                    Intent intent = new Intent(activity = (TopActivity) this.first, MediaActivity.class);
                    String directory = (String) this.second;
                    intent.putExtra("skip_authentication", true);
                    intent.putExtra("directory", directory);
                    int requestCode = TopActivity.REQUEST_CODE;
                    activity.launchActivity(intent);
                }
                return;
            // Kinds 5 to 8 repeat one removal sequence on four viewer activities. The folder path
            // joins the activity's exclusion list, the item list is rebuilt without any excluded
            // path, a UI-thread update is posted only when items remain, the pager jumps to page 0
            // when exactly one item remains, and the file is then deleted. Example: items a, b, c
            // with b removed leave a, c and no page reset; items a, b with b removed leave a and
            // page 0.
            case 5:
                if (success) {
                    ViewPagerActivity activity = (ViewPagerActivity) this.first;
                    ArrayList excludedPaths = activity.excludedPaths;
                    FolderItem folder = (FolderItem) this.second;
                    // The path is added before filtering, so the rebuilt list also drops every
                    // path excluded earlier.
                    excludedPaths.add(folder.path);
                    Iterable items = activity.items;
                    ArrayList newMedia = new ArrayList<>();
                    for (Object item : items) {
                        Medium medium = (Medium) item;
                        if (!activity.excludedPaths.contains(medium.path)) {
                            newMedia.add(item);
                        }
                    }
                    // When no items remain, no update is posted, but the deletion below still
                    // runs.
                    if (!newMedia.isEmpty()) {
                        activity.runOnUiThread(new ViewerMediaUpdateTask(activity, newMedia, 2));
                    }
                    if (newMedia.size() == 1) {
                        activity.setCurrentPage(0);
                    }
                    // Deletion runs after the list and page are updated; the screen-specific
                    // callback receives the folder and the filtered list.
                    ViewUtils.deleteFileItem(activity, folder, false, true, new ViewPagerCallback(activity, folder, newMedia, 2));
                }
                return;
            case 6:
                if (success) {
                    ViewPagerOnePictureActivity activity = (ViewPagerOnePictureActivity) this.first;
                    ArrayList excludedPaths = activity.excludedPaths;
                    FolderItem folder = (FolderItem) this.second;
                    excludedPaths.add(folder.path);
                    Iterable items = activity.items;
                    ArrayList newMedia = new ArrayList<>();
                    for (Object item : items) {
                        Medium medium = (Medium) item;
                        if (!activity.excludedPaths.contains(medium.path)) {
                            newMedia.add(item);
                        }
                    }
                    if (!newMedia.isEmpty()) {
                        activity.runOnUiThread(new ViewerMediaUpdateTask(activity, newMedia, 2));
                    }
                    if (newMedia.size() == 1) {
                        activity.setCurrentPage(0);
                    }
                    ViewUtils.deleteFileItem(activity, folder, false, true, new OnePictureCallback(activity, folder, newMedia, 2));
                }
                return;
            // Same sequence as kind 5, except that this viewer keeps its excluded paths in
            // pendingItems.
            case 7:
                if (success) {
                    ViewPagerRecentActivity activity = (ViewPagerRecentActivity) this.first;
                    ArrayList pendingItems = activity.pendingItems;
                    FolderItem folder = (FolderItem) this.second;
                    pendingItems.add(folder.path);
                    Iterable items = activity.items;
                    ArrayList newMedia = new ArrayList<>();
                    for (Object item : items) {
                        Medium medium = (Medium) item;
                        if (!activity.pendingItems.contains(medium.path)) {
                            newMedia.add(item);
                        }
                    }
                    if (!newMedia.isEmpty()) {
                        activity.runOnUiThread(new RecentMediaRunnable(activity, newMedia, 2));
                    }
                    if (newMedia.size() == 1) {
                        activity.setCurrentPage(0);
                    }
                    ViewUtils.deleteFileItem(activity, folder, false, true, new RecentItemCallback(activity, folder, newMedia, 2));
                }
                return;
            // Same sequence again; this viewer tracks excluded paths in historyItems and filters
            // thumbnailItems.
            case 8:
                if (success) {
                    ViewPagerShowAllActivity activity = (ViewPagerShowAllActivity) this.first;
                    ArrayList historyItems = activity.historyItems;
                    FolderItem folder = (FolderItem) this.second;
                    historyItems.add(folder.path);
                    Iterable items = activity.thumbnailItems;
                    ArrayList newMedia = new ArrayList<>();
                    for (Object item : items) {
                        Medium medium = (Medium) item;
                        if (!activity.historyItems.contains(medium.path)) {
                            newMedia.add(item);
                        }
                    }
                    if (!newMedia.isEmpty()) {
                        activity.runOnUiThread(new ShowAllMediaRunnable(activity, newMedia, 2));
                    }
                    if (newMedia.size() == 1) {
                        activity.setCurrentPage(0);
                    }
                    ViewUtils.deleteFileItem(activity, folder, false, true, new ShowAllCallback(activity, folder, newMedia, 2));
                }
                return;
            // Kind 9 shows the folders held in the Ref holder. The element is read when the
            // confirmation arrives, so the latest list assigned to the holder is used. The
            // adapter's callback must be a TopActivity, or the cast fails.
            case 9:
                if (success) {
                    DirectoryListener directoryListener = ((DirectoryAdapter) this.first).callback;
                    if (directoryListener != null) {
                        ArrayList folders = (ArrayList) ((Ref.ObjectRef) this.second).element;
                        ((TopActivity) directoryListener).showDirectories(folders);
                    }
                }
                return;
            // Kind 10 first deletes each selected directory that exists and has no entries. It
            // then sorts the DirectoryItems in second into plain folders, the recycle bin and
            // other special items.
            case 10:
                if (success) {
                    DirectoryAdapter adapter = (DirectoryAdapter) this.first;
                    ArrayList paths = adapter.getSelectedPaths();
                    if (DirectoryAdapter.isValidPaths(paths)) {
                        for (String path : (ArrayList<String>) paths) {
                            File file = new File(path);
                            // A directory whose listing is null is treated like an empty one and
                            // deleted; a directory that has entries is skipped.
                            if (file.exists() && file.isDirectory()) {
                                File[] listFiles = file.listFiles();
                                if (listFiles != null && listFiles.length != 0) {
                                    continue;
                                }
                                AppConfig config = adapter.config;
                                // When the deleted directory is the current path, the last path is
                                // set to an empty string and the callback updates its empty state
                                // before the delete happens.
                                if (Intrinsics.areEqual(config.getCurrentPath(), path)) {
                                    config.setLastPath("");
                                    DirectoryListener directoryListener = adapter.callback;
                                    if (directoryListener != null) {
                                        ((TopActivity) directoryListener).updateEmptyState();
                                    }
                                }
                                file.delete();
                            }
                        }
                    }
                    // The list sits in a Ref holder so that the kind-9 callback created below
                    // reads the same container; the adapter's data size is passed only as the
                    // initial capacity.
                    Ref.ObjectRef foldersToDelete = new Ref.ObjectRef();
                    foldersToDelete.element = new ArrayList<>(adapter.dataSource.size());
                    for (DirectoryItem selectedItem : (ArrayList<DirectoryItem>) this.second) {
                        // Ordinary folders become File objects for deletion; recycle-bin and
                        // special items are handled one by one instead.
                        if (!selectedItem.isSpecial() && !selectedItem.isRecycleBin()) {
                            ((ArrayList) foldersToDelete.element).add(new File(selectedItem.path));
                            continue;
                        }
                        // The recycle bin goes through its own prompt with a
                        // MultiDispatchCallback, while any other special item runs a PrefsAction
                        // on the background executor.
                        if (selectedItem.isRecycleBin()) {
                            ViewUtils.showAction(adapter.activity, "recycle_bin", new MultiDispatchCallback(1, adapter));
                        } else {
                            BackgroundExecutor.execute(new PrefsAction(adapter, 3));
                        }
                        // When the adapter holds a single item, it is refreshed after each special
                        // item is handled.
                        if (adapter.dataSource.size() == 1) {
                            adapter.refresh();
                        }
                    }
                    // Exactly one folder gets a further prompt that shows its absolute path,
                    // answered by a kind-9 callback over the same holder. With zero or several
                    // folders, hidden paths are dropped, duplicates are removed, the holder is
                    // updated and the result is shown directly. Example: /a, /a and a hidden /h
                    // yield just /a.
                    if (((ArrayList) foldersToDelete.element).size() == 1) {
                        BaseActivity baseActivity = adapter.activity;
                        String absolutePath = ((File) CollectionUtils.first((List) foldersToDelete.element)).getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "foldersToDelete.first().absolutePath");
                        ViewUtils.showAction(baseActivity, absolutePath, new CallbackFunction(adapter, 9, foldersToDelete));
                    } else {
                        Iterable folders = (Iterable) foldersToDelete.element;
                        ArrayList filtered = new ArrayList<>();
                        for (Object element : folders) {
                            File folder = (File) element;
                            AppConfig baseConfig = adapter.config;
                            String path = folder.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(path, "it.absolutePath");
                            if (!baseConfig.isHidden(path)) {
                                filtered.add(element);
                            }
                        }
                        ArrayList distinct = CollectionUtils.distinct(filtered);
                        foldersToDelete.element = distinct;
                        DirectoryListener directoryListener = adapter.callback;
                        if (directoryListener != null) {
                            ((TopActivity) directoryListener).showDirectories(distinct);
                        }
                    }
                }
                return;
            case 11:
                if (success) {
                    DirectoryAdapter adapter;
                    // Opens the media picker for the folder in second; the picked medium becomes
                    // the folder's cover (MultiActionCallback 14, as in ListHandler 5).
                    new MediaPickerDialog((adapter = (DirectoryAdapter) this.first).activity, (String) this.second, new app.callbacks.MultiActionCallback(adapter, (String) this.second, (String) this.second, 14));
                }
                return;
            // Kind 12 hands the list in second to the adapter's delete handler.
            case 12:
                if (success) {
                    ((MediaAdapter) this.first).handleDelete((ArrayList) this.second);
                }
                return;
            // Kind 13 removes the media in second from the selection, reports them to the listener
            // as file items, reports the remaining selection, and then reconciles the animation
            // state.
            case 13:
                if (success) {
                    MediaAdapter adapter;
                    ArrayList fileItems = new ArrayList<>((adapter = (MediaAdapter) this.first).allItems.size());
                    ArrayList removedMedia = new ArrayList<>(adapter.allItems.size());
                    // The snapshot is captured before the selection changes, and it reaches
                    // syncAnimationState only after both listener calls.
                    ArrayList snapshot = MediaAdapter.captureSnapshot(adapter);
                    for (Medium medium : (ArrayList<Medium>) this.second) {
                        fileItems.add(medium.toFileItem());
                        removedMedia.add(medium);
                    }
                    adapter.selectedPaths.removeAll(removedMedia);
                    FavoritesListener listener = adapter.actionListener;
                    if (listener != null) {
                        listener.onItemsAdded(fileItems);
                    }
                    FavoritesListener listener2 = adapter.actionListener;
                    if (listener2 != null) {
                        listener2.onItemsSelected(adapter.selectedPaths);
                    }
                    adapter.syncAnimationState(snapshot);
                    // stateHash is computed after the removal, so it reflects the reduced
                    // selection.
                    adapter.stateHash = adapter.selectedPaths.hashCode();
                }
                return;
            // Kind 14 moves the path selector into the confirmed folder and reloads its items.
            case 14:
                if (success) {
                    PathSelector selector = (PathSelector) this.first;
                    String path = ((FolderItem) this.second).path;
                    Intrinsics.checkNotNullParameter(path, "<set-?>");
                    selector.currentPath = path;
                    selector.refreshItems();
                }
                return;
            // Kind 15 passes the string in second to the folder creator's callback.
            case 15:
                if (success) {
                    ((FolderCreator) this.first).callback.invoke((String) this.second);
                }
                return;
            // Kind 19, and any other kind that reaches here, opens the system document-tree picker
            // with request code 1000, starting at the document URI built for the path in second.
            default:
                if (success) {
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                    BaseActivity activity = (BaseActivity) this.first;
                    String fullPath = (String) this.second;
                    intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                    List paths = FileOps.paths;
                    Intrinsics.checkNotNullParameter(activity, "<this>");
                    Intrinsics.checkNotNullParameter(fullPath, "fullPath");
                    intent.putExtra("android.provider.extra.INITIAL_URI",
                            FileOps.buildDocumentUri(activity, FileOps.getDocumentId(activity, fullPath)));
                    try {
                        activity.startActivityForResult(intent, 1000);
                        // pendingSafPath is set only after the launch call returns, so a launch
                        // that throws leaves the previous value in place.
                        activity.pendingSafPath = fullPath;
                    } catch (Exception e) {
                        // Retry with a wildcard type when the plain tree picker cannot be opened
                        intent.setType("*/*");
                        // If the second attempt also fails, a red toast reports a disabled system
                        // service when no activity handles the intent, and an unknown error for
                        // any other exception.
                        try {
                            activity.startActivityForResult(intent, 1000);
                            activity.pendingSafPath = fullPath;
                        } catch (ActivityNotFoundException notFound) {
                            String string = activity.getString(R.string.system_service_disabled);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.system_service_disabled)");
                            Application application = activity.getApplication();
                            AppUtils.showToast(activity, string, null, ContextCompat.getDrawable(application, R.drawable.bg_toast_red), true);
                        } catch (Exception other) {
                            String string = activity.getString(R.string.unknown_error_occurred);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unknown_error_occurred)");
                            Application application = activity.getApplication();
                            AppUtils.showToast(activity, string, null, ContextCompat.getDrawable(application, R.drawable.bg_toast_red), false);
                        }
                    }
                }
                return;
        }
    }
}
