/*
 * Performs one gallery action chosen by the integer kind fixed at construction. Kinds 0 to 28 each
 * have their own case, and any other value invokes target as a function. c() is the entry point
 * and sends every kind to execute(), which casts target and argument to the types that case
 * expects and then does the work. The work includes hiding folders with a .nomedia file, dropping
 * empty folders, filtering media by name, toggling favorites, importing or exporting favorite
 * paths, setting a wallpaper and wiping app data. Results that touch the screen go to the UI
 * thread through runOnUiThread or a main-looper Handler, and every throwable leaves execute()
 * unchanged through sneakyThrow.
 */
package app.callbacks;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.EditActivity2;
import best.gallery.albums.professional.activities.HiddenFoldersActivity;
import best.gallery.albums.professional.activities.MediaActivity;
import best.gallery.albums.professional.activities.MediaRecentActivity;
import best.gallery.albums.professional.activities.SearchActivity;
import best.gallery.albums.professional.activities.SetWallpaperActivity;
import best.gallery.albums.professional.activities.SettingsActivity;
import best.gallery.albums.professional.activities.TopActivity2;
import best.gallery.albums.professional.activities.ViewPagerActivity;
import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;
import best.gallery.albums.professional.activities.ViewPagerRecentActivity;
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import adapters.DirectoryAdapter;
import adapters.MediaAdapter;
import app.favorites.FavoritesStore;
import app.files.CallbackNotifier;
import app.files.FileOps;
import app.files.HiddenFolderDeleteTask;
import app.files.ToastRunnable;
import app.picker.PickerSession;
import media.MediaFilter;
import models.FavoriteEntry;
import models.FolderItem;
import models.FilterItem;
import best.gallery.albums.professional.models.ThumbnailItem;
import models.Medium;
import sort.BackgroundExecutor;
import ui.ListUpdateRunnable;
import extensions.AppUtils;
import views.ViewUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

/**
 * All three fields are public and final, so a task's kind and inputs cannot change once it is
 * built.
 */
public final class ActionTask extends d8.h_2 implements c8.a_2 {
    /**
     * Selects the case in execute(); values outside 0 to 28 fall to the default branch, which
     * treats target as a Function1.
     */
    public final int kind;
    /**
     * Object the action works on, such as an activity, adapter, folder, stream or button; each
     * case casts it, so a type that does not fit kind fails with ClassCastException, which
     * execute() rethrows.
     */
    public final Object target;
    /**
     * Second input for the case, such as a query string, a Medium, a stream or a callback; case 27
     * checks it for null before calling it.
     */
    public final Object argument;

    /**
     * Parameter order is target, kind, argument, unlike the field order; case 2 builds new
     * ActionTask(hiddenFolders, 25, noMedia) in this form.
     */
    public ActionTask(Object target, int kind, Object argument) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Every branch, the default included, makes the same execute() call and returns Unit.INSTANCE,
     * so the result never depends on kind; the per-kind choice happens only inside execute().
     */
    @Override
    public Object c() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            case 2:
                execute();
                return unit;
            case 3:
                execute();
                return unit;
            case 4:
                execute();
                return unit;
            case 5:
                execute();
                return unit;
            case 6:
                execute();
                return unit;
            case 7:
                execute();
                return unit;
            case 8:
                execute();
                return unit;
            case 9:
                execute();
                return unit;
            case 10:
                execute();
                return unit;
            case 11:
                execute();
                return unit;
            case 12:
                execute();
                return unit;
            case 13:
                execute();
                return unit;
            case 14:
                execute();
                return unit;
            case 15:
                execute();
                return unit;
            case 16:
                execute();
                return unit;
            case 17:
                execute();
                return unit;
            case 18:
                execute();
                return unit;
            case 19:
                execute();
                return unit;
            case 20:
                execute();
                return unit;
            case 21:
                execute();
                return unit;
            case 22:
                execute();
                return unit;
            case 23:
                execute();
                return unit;
            case 24:
                execute();
                return unit;
            case 25:
                execute();
                return unit;
            case 26:
                execute();
                return unit;
            case 27:
                execute();
                return unit;
            case 28:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }

    private void execute() {
        // Wraps the whole switch so any Throwable, including ClassCastException from a mismatched
        // target or argument and IOException from the stream cases, is rethrown as is through
        // sneakyThrow.
        try {
        switch (kind) {
            case 0: {
                // Refreshes the path given as the string argument for the activity in target.
                ViewUtils.refreshPath((BaseGalleryActivity) target, (String) argument);
                break;
            }

            case 1: {

                EditActivity2 editActivity2 = (EditActivity2) target;
                FilterItem imageFilter = (FilterItem) argument;
                Bitmap initialBitmap = editActivity2.filterInitialBitmap;
                // Throws NullPointerException when filterInitialBitmap is unset, before any
                // filtering starts.
                Intrinsics.checkNotNull(initialBitmap);

                // Per the Android API this yields an immutable bitmap from the stored one,
                // possibly the same object, so each filter starts from the initial image and not
                // from the previous preview.
                Bitmap bitmap = Bitmap.createBitmap(initialBitmap);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(filterInitialBitmap!!)");
                editActivity2.getBinding().previewImage.setImageBitmap(imageFilter.filter.apply(bitmap));
                break;
            }

            case 2: {
                HiddenFoldersActivity hiddenFolders = (HiddenFoldersActivity) target;
                String folder = (String) argument;
                // Continuation for when the .nomedia step ends: run at once if the marker exists,
                // run after the create attempt on ordinary paths, or handed to
                // HiddenFolderDeleteTask when access must first be requested.
                androidx.lifecycle.l0_2 task = new androidx.lifecycle.l0_2(4, hiddenFolders);
                Intrinsics.checkNotNullParameter(hiddenFolders, "<this>");
                Intrinsics.checkNotNullParameter(folder, "path");
                // Example: folder /storage/emulated/0/Pics gives
                // /storage/emulated/0/Pics/.nomedia; the marker's presence, not the folder's,
                // decides the first branch.
                File noMedia = new File(folder, ".nomedia");
                String noMediaPath = noMedia.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(noMediaPath, "file.absolutePath");

                if (FileOps.fileExists(hiddenFolders, noMediaPath, null)) {
                    task.invoke();
                } else if (FileOps.isRestrictedPath(hiddenFolders, folder)) {
                    String noMediaPath2 = noMedia.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(noMediaPath2, "file.absolutePath");
                    hiddenFolders.requestPathAccess(noMediaPath2, new HiddenFolderDeleteTask(hiddenFolders, folder, noMedia, task));
                } else {
                    try {
                        // createNewFile returns false when nothing was created; since an existing
                        // marker was ruled out above, false leads to the generic red error toast,
                        // while a thrown exception goes to showErrorToast.
                        if (noMedia.createNewFile()) {
                            // A new task of kind 25 scans the created file by its absolute path.
                            BackgroundExecutor.run(new ActionTask(hiddenFolders, 25, noMedia));
                        } else {
                            String string = hiddenFolders.getString(R.string.unknown_error_occurred);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unknown_error_occurred)");
                            AppUtils.showToast(hiddenFolders, string, R.drawable.ic_toast_fail, ContextCompat.getDrawable(hiddenFolders.getApplication(), R.drawable.bg_toast_red), false);
                        }
                    } catch (Exception e) {
                        AppUtils.showErrorToast(hiddenFolders, e);
                    }
                    // Runs after success, failure or exception alike, so the continuation fires on
                    // every outcome of this branch.
                    task.invoke();
                }
                break;
            }

            case 3: {
                FolderItem folderItem = (FolderItem) target;
                MediaActivity mediaActivity = (MediaActivity) argument;
                // Counts files with the flag true; only a count of exactly zero removes the folder
                // through ViewUtils.removeFolder, a pattern kinds 5, 12, 14, 16, 18 and 20 repeat.
                int isExist = folderItem.getFileCount(mediaActivity, true);

                if (isExist == 0)
                    ViewUtils.removeFolder(mediaActivity, folderItem, true);
                break;
            }

            case 27: {
                try {

                    File filesDir = ((BaseActivity) target).getFilesDir();
                    Intrinsics.checkNotNullExpressionValue(filesDir, "filesDir");
                    // Deletes the private files directory and everything under it first; its
                    // boolean result is ignored, so a partial deletion still goes on to clear the
                    // database and recycle bin.
                    kotlin.io.FilesKt.deleteRecursively(filesDir);
                    // Clear room database
                    FavoritesStore favManager = AppUtils.favoritesStore((BaseActivity) this.target);
                    app.invalidation.AppDatabase appDatabase = favManager.database;
                    appDatabase.assertNotMainThread();
                    support.FavoritesDao deleteStatement = favManager.deleteAllStatement;
                    // The delete runs inside the transaction opened by beginTransaction();
                    // setTransactionSuccessful() is reached only if executeUpdateDelete() returns,
                    // and the finally always calls endTransaction() and hands the statement back,
                    // even when executeUpdateDelete() throws.
                    sqlite.SupportStatement _stmt = deleteStatement.acquire();
                    appDatabase.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        appDatabase.setTransactionSuccessful();
                    } finally {
                        appDatabase.endTransaction();
                        deleteStatement.release(_stmt);
                    }
                    // Reached only after the favorites transaction ended without error; an
                    // exception anywhere above skips this, the green toast and the callback, and
                    // shows the red error toast instead.
                    AppUtils.recycleBin((BaseActivity) target).clear();
                    BaseActivity baseActivity = (BaseActivity) target;

                    String string = ((BaseActivity) target).getString(R.string.recycle_bin_emptied);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.recycle_bin_emptied)");

                    Integer iconResId = R.drawable.ic_toast_ok;
                    Drawable background = ContextCompat.getDrawable(((BaseActivity) target).getApplication(), R.drawable.bg_toast_green);
                    Intrinsics.checkNotNullParameter(baseActivity, "<this>");
                    // Posted through a Handler on the main looper so the toast runs on the UI
                    // thread whichever thread executes this task.
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(baseActivity, string, iconResId, background, false));

                    // Optional completion callback, called only after every clearing step
                    // succeeded.
                    c8.a_2 callback = (c8.a_2) argument;
                    if (callback != null)
                        callback.c();
                } catch (Exception e) {
                    BaseActivity baseActivity = (BaseActivity) target;
                    String string = baseActivity.getString(R.string.unknown_error_occurred);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unknown_error_occurred)");
                    AppUtils.showSimpleToast(baseActivity, string, ContextCompat.getDrawable(((BaseActivity) target).getApplication(), R.drawable.bg_toast_red));
                }
                break;
            }


            case 26: {
                Activity activity = (BaseActivity) target;
                c8.l_2 callback = (c8.l_2) argument;
                // Hands the callback to the UI thread wrapped in CallbackNotifier with 2; nothing
                // else is done here.
                activity.runOnUiThread(new CallbackNotifier(callback, 2));
                break;
            }

            case 8: {
                SearchActivity activity = (SearchActivity) target;
                String query = (String) argument;
                try {
                    List<ThumbnailItem> filtered = new ArrayList<>();
                    for (ThumbnailItem entry : activity.allMedia) {
                        // Only Medium entries can match the query; every other ThumbnailItem type is
                        // left out of the results.
                        if (entry instanceof Medium && k8.j_2.z2(((Medium) entry).name, query, true)) {
                            filtered.add(entry);
                        }
                    }
                    String query2 = (String) argument;
                    // r7.e_2.x2 is called with a NameMatchComparator built from the query only
                    // when there are two or more matches; zero or one match is passed on as is.
                    if (filtered.size() > 1) {
                        r7.e_2.x2(filtered, new NameMatchComparator(query2, 2));
                    }

                    Context context = (Context) activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                    // Grouping uses an empty path here, while the per-folder screens pass their
                    // currentPath; the double cast only changes the static type of the list.
                    ArrayList<Medium> groupedList = (ArrayList<Medium>) (ArrayList<?>) new MediaFilter(context)
                            .groupMedia(filtered, "", false);
                    // The result goes to the UI thread with code 22; if anything above throws, the
                    // empty catch drops it and nothing is posted.
                    activity.runOnUiThread(new ListUpdateRunnable(groupedList, 22, activity));
                } catch (Exception e) {

                }
                break;


            }
            case 9: {
                Bitmap bitmap = ((crop.CropOutcome) this.target).bitmap;

                WallpaperManager wallpaperManager = ((SetWallpaperActivity) argument).wallpaperManager;
                // The Kotlin helper always throws, so the throw null after it is never reached; it
                // only marks this path as ending for the compiler.
                if (wallpaperManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wallpaperManager");
                    throw null;
                }

                int desiredMinimumHeight = wallpaperManager.getDesiredMinimumHeight();
                // Scales to the wallpaper's desired minimum height while keeping the aspect ratio:
                // desired 1920 for a 1000x1500 bitmap gives ratio 1.28 and width 1280; the int
                // cast drops any fraction.
                float ratio = (float) desiredMinimumHeight / (float) bitmap.getHeight();
                int width = (int) ((float) bitmap.getWidth() * ratio);

                try {
                    // Filtering is on for the scale; an OutOfMemoryError here or in setBitmap is
                    // caught below.
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, desiredMinimumHeight, true);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(bitma…idth, wantedHeight, true)");
                    Object instance = BackgroundExecutor.instance;

                    WallpaperManager wallpaperManager2 = ((SetWallpaperActivity) argument).wallpaperManager;
                    if (wallpaperManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wallpaperManager");
                        throw null;
                    }

                    // Set the wallpaper
                    wallpaperManager2.setBitmap(bitmap, null, true, ((SetWallpaperActivity) argument).wallpaperFlag);

                    ((SetWallpaperActivity) argument).setResult(-1);

                } catch (OutOfMemoryError e2) {
                    // Only OutOfMemoryError is handled: the activity shows the out-of-memory
                    // toast, sets result 0 (RESULT_CANCELED) instead of -1 (RESULT_OK), and
                    // finishes either way; other throwables skip finish() and leave through
                    // execute()'s catch.
                    SetWallpaperActivity context = (SetWallpaperActivity) argument;
                    String string = context.getString(R.string.out_of_memory_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.out_of_memory_error)");
                    AppUtils.showToast(context, string, (Integer) null, ContextCompat.getDrawable(((SetWallpaperActivity) argument), R.drawable.bg_toast_red), false);
                    ((SetWallpaperActivity) argument).setResult(0);
                }
                ((SetWallpaperActivity) argument).finish();
                break;
            }

            case 10: {

                // Reads every stored favorite path; an empty list writes nothing, closes the
                // stream and shows the red no-items toast instead.
                List<String> filteredLines = AppUtils.favoritesDao((SettingsActivity) this.target).getPaths();
                if (!filteredLines.isEmpty()) {
                    // Lines are written as UTF-8 with an 8192-char buffer; newLine() writes the
                    // platform separator, which readLine() in case 11 accepts when importing.
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter((OutputStream) this.argument, kotlin.text.Charsets.UTF_8), 8192);
                    try {
                        Iterator lineIterator = filteredLines.iterator();
                        while (lineIterator.hasNext()) {
                            String path = (String) lineIterator.next();
                            Intrinsics.checkNotNullParameter(path, "line");
                            writer.write(path);
                            writer.newLine();
                        }
                    } catch (Throwable error) {
                        // On a write failure, closeFinally gets the writer together with the error
                        // and the same throwable is rethrown, so the success toast is not shown.
                        try {
                            throw error;
                        } finally {
                            ViewUtils.closeFinally(writer, error);
                        }
                    }
                    // Reached only when every path was written; closeFinally gets null as the
                    // error, then the green success toast follows.
                    ViewUtils.closeFinally(writer, null);

                    Context activity = (SettingsActivity) target;
                    String string = activity.getString(R.string.exporting_successful);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.exporting_successful)");

                    AppUtils.showToast(activity, string, null, ContextCompat.getDrawable(((SettingsActivity) this.target).getApplication(), R.drawable.bg_toast_green),false);
                } else {
                    ((OutputStream) this.argument).close();

                    Context activity = (SettingsActivity) target;
                    String string = activity.getString(R.string.no_items_found);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_items_found)");

                    AppUtils.showToast(activity, string, null, ContextCompat.getDrawable(((SettingsActivity) this.target).getApplication(), R.drawable.bg_toast_red),false);
                }
                break;
            }


            case 11: {
                // Here target is the InputStream and argument the activity, the reverse of case
                // 10; the stream is decoded as UTF-8 with an 8192-char buffer.
                BufferedReader reader = ((BufferedReader) (new BufferedReader(new InputStreamReader((InputStream) target, kotlin.text.Charsets.UTF_8), 8192)));
                SettingsActivity activity = (SettingsActivity) argument;
                // Counts only inserted entries; lines naming files that do not exist are skipped
                // silently and are not counted.
                int importedCount = 0;
                try {
                    // A failing line is reported and reading goes on; a failed read ends the import
                    while (true) {
                        try {
                            String path;
                            do {
                                path = (String) reader.readLine();

                                // End of stream leaves the inner loop, and the break after it
                                // leaves the outer loop too.
                                if (path == null)
                                    break;

                                // Example: three lines, two of which name existing files, insert
                                // two favorites and leave importedCount at 2.
                                if (FileOps.fileExists(activity, path, null)) {
                                    FavoriteEntry newItem = AppUtils.createFavorite(activity, path);
                                    AppUtils.favoritesDao(activity).insert(newItem);
                                    importedCount++;
                                }

                            } while (true);
                            break;
                        } catch (Exception readError) {
                            // Any other Exception from one line is shown, and the outer loop
                            // resumes with the next line; an IOException stops the import but
                            // keeps entries already inserted.
                            AppUtils.showErrorToast(activity, readError);
                            if (readError instanceof java.io.IOException)
                                break;
                        }
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        ViewUtils.closeFinally(reader, error);
                    }
                }
                ViewUtils.closeFinally(reader, null);

                // One or more imported entries shows importing_successful; zero, including an
                // empty file, shows no_entries_for_importing.
                int stringId = importedCount > 0 ? R.string.importing_successful : R.string.no_entries_for_importing;
                Intrinsics.checkNotNullParameter((Context) activity, "<this>");
                String string = activity.getString(stringId);
                Intrinsics.checkNotNullExpressionValue(string, "getString(id)");

                AppUtils.toast(0, activity, string);
                break;
            }

            case 12: {
                FolderItem folderItem = (FolderItem) target;
                TopActivity2 topActivity = (TopActivity2) argument;
                int isExist = folderItem.getFileCount(topActivity, true);
                if (isExist == 0)
                    ViewUtils.removeFolder(topActivity, folderItem, true);
                break;
            }

            case 4: {

                // Same name search as kind 8, but over MediaActivity's static allMedia, with
                // comparator 0, grouping by the activity's currentPath and UI code 18.
                Object selectedEntry = (String) argument;
                try {
                    MediaActivity activity = (MediaActivity) target;
                    Iterable source = MediaActivity.allMedia;
                    Collection matches = new ArrayList();
                    Iterator iterator = source.iterator();
                    // The outer while(true) runs once: after the inner loop drains the iterator,
                    // the block posts the result and breaks.
                    while (true) {
                        Object element;
                        while (iterator.hasNext()) {
                            element = iterator.next();
                            ThumbnailItem it = (ThumbnailItem) element;
                            if (it instanceof Medium && k8.j_2.z2(((Medium) it).name, (String) selectedEntry, true)) {
                                matches.add(element);
                            }
                        }

                        String query = (String) selectedEntry;
                        if (((List) matches).size() > 1) {
                            r7.e_2.x2((List) matches, new NameMatchComparator(query, 0));
                        }

                        Context context = activity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                        ArrayList<Medium> groupedList = (ArrayList<Medium>) (ArrayList<?>) new MediaFilter(context).groupMedia((List<Medium>) matches, activity.currentPath, false);
                        activity.runOnUiThread(new ListUpdateRunnable(groupedList, 18, activity));
                        break;
                    }

                } catch (Exception ignored) {

                }
                break;


            }

            case 13: {
                // Variant over TopActivity2's static thumbnailItems with comparator 4, grouping by
                // currentPath and UI code 27.
                Object selectedEntry = (String) argument;
                try {
                    TopActivity2 activity = (TopActivity2) target;
                    Iterable source = TopActivity2.thumbnailItems;
                    Collection matches = new ArrayList();
                    Iterator<?> iterator = source.iterator();

                    ThumbnailItem entry;
                    while (true) {

                        Object element;
                        // The inner loop stops at each match and the outer loop adds it; once the
                        // iterator is exhausted, the matches are passed to r7.e_2.x2 if there are
                        // two or more, grouped and posted, and the return exits execute()
                        // directly.
                        while (true) {
                            if (!iterator.hasNext()) {
                                String query = (String) selectedEntry;
                                if (((List) matches).size() > 1) {
                                    r7.e_2.x2((List) matches, new NameMatchComparator(query, 4));

                                }
                                Context context = activity.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                                ArrayList<Medium> groupedList = new MediaFilter(context).groupMedia((List<Medium>) matches, activity.currentPath, false);
                                activity.runOnUiThread(new ListUpdateRunnable(groupedList, 27, activity));
                                return;
                            }
                            element = iterator.next();
                            entry = (ThumbnailItem) element;
                            if (entry instanceof Medium && k8.j_2.z2(((Medium) entry).name, (String) selectedEntry, true)) {
                                break;
                            }

                        }
                        matches.add(element);
                    }

                } catch (Exception ignored) {
                }
                break;
            }

            case 5: {
                FolderItem folder = (FolderItem) target;
                MediaRecentActivity activity = (MediaRecentActivity) argument;
                int isExist = folder.getFileCount(activity, true);
                if (isExist == 0)
                    ViewUtils.removeFolder(activity, folder, true);
                break;
            }

            case 20: {
                FolderItem folder = (FolderItem) this.target;
                ViewPagerShowAllActivity activity = (ViewPagerShowAllActivity) argument;
                // Besides removing an empty folder, this also refreshes the viewer's currentFolder
                // path; kinds 14, 16 and 18 do the same with their own path fields.
                int isFileExist = folder.getFileCount(activity, true);
                if (isFileExist == 0) {

                    ViewUtils.removeFolder(activity, folder, true);
                    ViewUtils.refreshPath(activity, (String) activity.currentFolder);
                }
                break;
            }


            case 21: {
                ViewPagerShowAllActivity activity = (ViewPagerShowAllActivity) target;
                Medium photoItem = (Medium) argument;
                // Stores the Medium's current isFavorite for its path, then mirrors that value in
                // the activity's favoritePaths; kinds 15, 17 and 19 follow the same steps.
                AppUtils.updateFavorite(activity, photoItem.path, photoItem.isFavorite);
                if (photoItem.isFavorite) {
                    activity.favoritePaths.add(photoItem.path);
                } else {
                    activity.favoritePaths.remove(photoItem.path);
                }

                // The UI refresh is posted to the main thread only after both the stored flag and
                // favoritePaths are updated.
                activity.runOnUiThread(new ViewerShowAllRunnable(activity, 5));
                break;
            }

            case 14: {
                FolderItem folderItem = (FolderItem) target;
                ViewPagerActivity viewPagerActivity = (ViewPagerActivity) argument;
                int isExist = folderItem.getFileCount(viewPagerActivity, true);
                if (isExist == 0) {
                    ViewUtils.removeFolder(viewPagerActivity, folderItem, true);
                    ViewUtils.refreshPath(viewPagerActivity, (String) viewPagerActivity.currentPath);
                }
                break;
            }

            case 15: {
                ViewPagerActivity viewPagerActivity = (ViewPagerActivity) target;
                Medium photoItem = (Medium) argument;
                AppUtils.updateFavorite(viewPagerActivity, photoItem.path, photoItem.isFavorite);
                if (photoItem.isFavorite) {
                    viewPagerActivity.favoritePaths.add(photoItem.path);
                } else {
                    viewPagerActivity.favoritePaths.remove(photoItem.path);
                }

                viewPagerActivity.runOnUiThread(new ViewPagerUpdateRunnable(viewPagerActivity, 6));
                break;
            }

            case 16: {
                FolderItem folderItem = (FolderItem) target;
                ViewPagerOnePictureActivity pagerOnePictureActivity = (ViewPagerOnePictureActivity) argument;
                int isExist = folderItem.getFileCount(pagerOnePictureActivity, true);
                if (isExist == 0) {

                    ViewUtils.removeFolder(pagerOnePictureActivity, folderItem, true);
                    ViewUtils.refreshPath(pagerOnePictureActivity, (String) pagerOnePictureActivity.currentPath);
                }
                break;
            }

            case 17: {
                ViewPagerOnePictureActivity viewPagerOnePictureActivity = (ViewPagerOnePictureActivity) target;
                Medium photoItem = (Medium) argument;
                AppUtils.updateFavorite(viewPagerOnePictureActivity, photoItem.path, photoItem.isFavorite);
                if (photoItem.isFavorite) {
                    viewPagerOnePictureActivity.favoritePaths.add(photoItem.path);
                } else {
                    viewPagerOnePictureActivity.favoritePaths.remove(photoItem.path);
                }

                viewPagerOnePictureActivity.runOnUiThread(new ViewerUiUpdateTask(viewPagerOnePictureActivity, 5));
                break;
            }

            case 18: {
                FolderItem folderItem = (FolderItem) target;
                ViewPagerRecentActivity recentActivity = (ViewPagerRecentActivity) argument;
                int result = folderItem.getFileCount(recentActivity, true);

                if (result == 0) {
                    ViewUtils.removeFolder(recentActivity, folderItem, true);
                    ViewUtils.refreshPath(recentActivity, (String) recentActivity.albumPath);
                }
                break;
            }

            case 19: {
                ViewPagerRecentActivity viewPagerRecentActivity = (ViewPagerRecentActivity) target;
                Medium photoItem = (Medium) argument;
                AppUtils.updateFavorite(viewPagerRecentActivity, photoItem.path, photoItem.isFavorite);
                if (photoItem.isFavorite) {
                    viewPagerRecentActivity.favoritePaths.add(photoItem.path);
                } else {
                    viewPagerRecentActivity.favoritePaths.remove(photoItem.path);
                }

                viewPagerRecentActivity.runOnUiThread(new ViewPagerRecentUpdateRunnable(viewPagerRecentActivity, 5));
                break;
            }

            // Any kind outside 0 to 28 lands here: target is invoked as a Function1 with
            // AppUtils.computeResult of the argument Context; its place among the cases does not
            // matter because every case ends with break.
            default: {
                ((kotlin.jvm.functions.Function1) target).invoke(AppUtils.computeResult((Context) argument));
                break;
            }

            case 6: {
                // Variant over MediaRecentActivity's static allMedia with comparator 1, grouping
                // by currentPath and UI code 20; exceptions are swallowed and nothing is posted.
                Object selectedEntry = (String) argument;
                try {
                    MediaRecentActivity mediaActivity = (MediaRecentActivity) target;
                    Iterable items = MediaRecentActivity.allMedia;
                    List<ThumbnailItem> matchingItems = new ArrayList<>();
                    for (Object item : items) {
                        ThumbnailItem entry = (ThumbnailItem) item;
                        if (entry instanceof Medium && k8.j_2.z2(((Medium) entry).name, (String) selectedEntry, true)) {
                            matchingItems.add(entry);
                        }
                    }
                    String query = (String) selectedEntry;
                    if (matchingItems.size() > 1) {
                        r7.e_2.x2(matchingItems, new NameMatchComparator(query, 1));
                    }

                    Context context = mediaActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                    ArrayList<Medium> filteredItems = (ArrayList<Medium>) (ArrayList<?>) new MediaFilter(context)
                            .groupMedia(matchingItems, mediaActivity.currentPath, false);
                    mediaActivity.runOnUiThread(new ListUpdateRunnable(filteredItems, 20, mediaActivity));
                } catch (Exception ignored) {

                }
                break;
            }


            case 7: {
                SearchActivity activity = (SearchActivity) target;
                // Read once before the loop; when false every folder is added, and when true a
                // folder is skipped unless k8.j_2.Y2 returns true for its path against the
                // internal storage path.
                boolean rootOnly = AppUtils.config(activity).isRootOnly();
                Iterator<FolderItem> folders = ((ArrayList<FolderItem>) argument).iterator();
                while (folders.hasNext()) {
                    FolderItem folder = folders.next();
                    String appRootPath = FileOps.internalStoragePath(activity);
                    if (!k8.j_2.Y2(folder.path, appRootPath, false) && rootOnly) {
                        continue;
                    }
                    AppUtils.addFolder(activity, folder.path);
                }

                break;
            }

            case 28: {
                // Kinds 28, 22 and 23 all pass a media list to ViewUtils.handleMedia; 22 and 23
                // take the activity from the adapter given as target.
                ViewUtils.handleMedia((BaseActivity) target, (ArrayList<Medium>) argument);
                break;
            }

            case 22: {
                ViewUtils.handleMedia(((DirectoryAdapter) target).activity, (ArrayList<ThumbnailItem>) argument);
                break;
            }

            case 23: {
                ViewUtils.handleMedia(((MediaAdapter) target).activity, (ArrayList<ThumbnailItem>) argument);
                break;
            }

            case 24: {
                FloatingActionButton button = (FloatingActionButton) target;
                Intrinsics.checkNotNullExpressionValue(button, "invoke");
                ViewUtils.updateFab(button);
                PickerSession pickerSession = (PickerSession) argument;
                // confirmed is set before refresh() so that the refresh already sees the confirmed
                // state.
                pickerSession.confirmed = true;
                pickerSession.refresh();
                break;
            }

            case 25: {
                BaseActivity activity = (BaseActivity) target;
                // Scans the file that case 2 created, by its absolute path.
                String createdFilePath = ((File) argument).getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(createdFilePath, "file.absolutePath");
                ViewUtils.scanPath(activity, createdFilePath);
                break;
            }


        }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler's flow analysis; sneakyThrow itself
            // throws and never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable, checked or not, is thrown
        // unchanged; callers infer T as RuntimeException and need no throws clause.
        throw (T) thrown;
    }

}
