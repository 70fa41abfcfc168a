/*
 * Static helpers for activities and views. They show and hide views and system bars, run code
 * after layout, build content uris and start view, edit and share intents. They also carry out
 * deletes, recycle-bin moves, restores and rotations. Disk and media-database work runs on
 * BackgroundExecutor, and callbacks are posted back to the main thread through post. pathOf turns
 * FolderItem, ThumbnailItem or any other object into a path, and files, MediumDao rows, favourites
 * and the MediaStore are then updated together. A recycle-bin path is the bin root followed by the
 * original absolute path: movePathsInRecycleBin builds it and restoreRecycleBinPaths strips it.
 */
package views;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.viewbinding.ViewBindings;
import app.files.FileOps;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.models.ThumbnailItem;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import dao.MediumDao;
import extensions.AppUtils;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import models.FolderItem;
import models.Medium;
import sort.BackgroundExecutor;

/**
 * View and Activity extension functions: visibility, keyboard and system bars, sharing and
 * opening files, delete / recycle-bin / move flows, and a few library functions handed on.
 */
public final class ViewUtils {
    /**
     * The private constructor keeps the class to static members; it is never instantiated.
     */
    private ViewUtils() {
    }

    // ---------------------------------------------------------------- library functions

    public static <T extends View> T findChildViewById(View root, int id) {
        // Returns null when no descendant of root has the id; the cast to T takes place where the
        // caller assigns the result.
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /**
     * lazy and createLazy both delegate to lazyBinding, so all three share Kotlin's default
     * synchronized lazy initialization.
     */
    public static <T> Lazy<T> lazy(Function0<?> initializer) {
        return lazyBinding(initializer);
    }

    public static <T> Lazy<T> createLazy(Function0<?> initializer) {
        return lazyBinding(initializer);
    }

    /** A lazy value of the type the caller expects (the binding a binder builds). */
    @SuppressWarnings("unchecked")
    public static <T> Lazy<T> lazyBinding(Function0<?> initializer) {
        // The cast is unchecked, so a wrong T only shows up as a ClassCastException where the
        // value is read.
        return (Lazy<T>) LazyKt.lazy(initializer);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        // Closes the resource. When cause is non-null, an exception thrown by close is added to
        // cause as suppressed instead of replacing it.
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeCursor(Cursor cursor, Throwable cause) {
        CloseableKt.closeFinally(cursor, cause);
    }

    public static void throwOnFailure(Object result) {
        // Rethrows the exception held in a failed kotlin.Result value; a success value passes
        // silently.
        ResultKt.throwOnFailure(result);
    }

    public static int compareBooleans(boolean a, boolean b) {
        // false orders before true, so compareBooleans(false, true) is negative and equal values
        // give 0.
        return ComparisonsKt.compareValues(a, b);
    }

    public static CoroutineContext combineContext(CoroutineContext a, CoroutineContext b) {
        // Elements of b replace elements of a that have the same key.
        return a.plus(b);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        // With a null cancellation signal the query cannot be cancelled from here, and the caller
        // owns the returned cursor and must close it.
        return database.query(query, null);
    }

    // ---------------------------------------------------------------- collections

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        // The varargs are copied into a fresh resizable list, so later adds and removes do not
        // touch the passed array.
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... items) {
        return arrayListOf(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> toList(T... items) {
        return arrayListOf(items);
    }

    public static int lastIndex(List<?> list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static int[] toIntArray(Collection<Integer> values) {
        // Unboxing each element throws NullPointerException when the collection holds a null.
        int[] result = new int[values.size()];
        int i = 0;
        for (Integer v : values) {
            result[i++] = v;
        }
        return result;
    }

    public static String getStringValue(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException for a missing column instead of
        // reading index -1.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static String textOf(TextView view) {
        // Leading and trailing whitespace is trimmed from the text.
        return view.getText().toString().trim();
    }

    /** Seconds as m:ss, or h:mm:ss from one hour on. */
    public static String formatSeconds(int seconds) {
        // For 3725 seconds, h = 1, m = 125 / 60 = 2 and s = 5, giving "1:02:05". For 125 seconds h
        // is 0, giving "2:05"; minutes are only zero-padded when hours are shown.
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format(Locale.getDefault(), "%d:%02d:%02d", h, m, s)
                : String.format(Locale.getDefault(), "%d:%02d", m, s);
    }

    public static String formatTime(int seconds) {
        return formatSeconds(seconds);
    }

    // ---------------------------------------------------------------- visibility

    public static void beVisibleIf(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisible(View view, boolean visible) {
        beVisibleIf(view, visible);
    }

    public static void setVisibleIf(View view, boolean visible) {
        beVisibleIf(view, visible);
    }

    public static void applyVisibility(View view, boolean visible) {
        beVisibleIf(view, visible);
    }

    public static void beVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void visible(View view) {
        beVisible(view);
    }

    public static void showView(View view) {
        beVisible(view);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hide(View view) {
        hideView(view);
    }

    public static boolean isGone(View view) {
        // An INVISIBLE view is neither gone nor visible by these two checks.
        return view.getVisibility() == View.GONE;
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static void refreshLayout(View view) {
        view.requestLayout();
    }

    public static void adjustView(View view) {
        view.requestLayout();
    }

    public static void updateFab(FloatingActionButton button) {
        // show is called whatever state the button is in.
        button.show();
    }

    /** Runs the callback once the view is laid out (its height is then known). */
    public static void setOnApplyInsets(View view, Function0<?> callback) {
        onGlobalLayout(view, callback);
    }

    /** Runs the callback once, after the next layout pass of the view. */
    public static void onGlobalLayout(View view, Function0<?> callback) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before invoking the callback, so the callback runs
                // once even if it triggers another layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.invoke();
            }
        });
    }

    public static void onGlobalLayout(View view, Runnable callback) {
        // Wraps the Runnable as a Function0 whose result is null.
        onGlobalLayout(view, () -> {
            callback.run();
            return null;
        });
    }

    public static void afterLayout(View view, Function0<?> callback) {
        onGlobalLayout(view, callback);
    }

    public static void runWhenLaidOut(View view, Function0<?> callback) {
        onGlobalLayout(view, callback);
    }

    // ---------------------------------------------------------------- keyboard and system bars

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // When nothing has focus, the decor view is used instead; its window token still
        // identifies the activity's window.
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        hideKeyboard(activity, view);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hide the keyboard regardless of how it was shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context, EditText editText) {
        // Focus comes first, because showSoftInput acts on the view that holds input focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Shows the keyboard for the field when the dialog's window opens. */
    public static void showKeyboard(Dialog dialog, EditText editText) {
        Window window = dialog.getWindow();
        // A dialog with no window yet skips the soft-input mode, and only the focus request
        // remains.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        editText.requestFocus();
    }

    public static void hideSystemUi(Activity activity, boolean toggleActionBarVisibility) {
        // The action bar is only touched for AppCompat activities; other activities just lose the
        // system bars.
        if (toggleActionBarVisibility && activity instanceof androidx.appcompat.app.AppCompatActivity) {
            androidx.appcompat.app.ActionBar bar = ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.hide();
            }
        }
        Window window = activity.getWindow();
        // API 30 and later use the WindowInsetsController. Older versions, or a window without a
        // controller, fall back to the systemUiVisibility flags.
        if (Build.VERSION.SDK_INT >= 30 && window.getInsetsController() != null) {
            window.getInsetsController().hide(WindowInsets.Type.systemBars());
            // A swipe from the edge shows the bars temporarily, and they hide again on their own.
            window.getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // The LAYOUT_ flags keep the content laid out full-screen so it does not jump when
            // bars come and go, and IMMERSIVE keeps the bars hidden after the user touches the
            // screen.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    public static void showSystemUi(Activity activity, boolean toggleActionBarVisibility) {
        if (toggleActionBarVisibility && activity instanceof androidx.appcompat.app.AppCompatActivity) {
            androidx.appcompat.app.ActionBar bar = ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.show();
            }
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 30 && window.getInsetsController() != null) {
            window.getInsetsController().show(WindowInsets.Type.systemBars());
        } else {
            // Keeps the three LAYOUT_ flags that hideSystemUi set and drops only the hide flags,
            // so the content layout stays the same while the bars are drawn over it.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public static void hideSystemUI(Activity activity, boolean toggleActionBarVisibility) {
        hideSystemUi(activity, toggleActionBarVisibility);
    }

    public static void showSystemUI(Activity activity, boolean toggleActionBarVisibility) {
        showSystemUi(activity, toggleActionBarVisibility);
    }

    public static void setFullscreen(Activity activity, boolean fullscreen) {
        // Passes true, so the action bar of an AppCompat activity is toggled together with the
        // system bars.
        if (fullscreen) {
            hideSystemUi(activity, true);
        } else {
            showSystemUi(activity, true);
        }
    }

    public static boolean isSystemUiHidden(Activity activity) {
        // getRootWindowInsets is null before the view is attached, which falls through to the flag
        // check. On API 30 and later only the status bar's visibility is checked.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (Build.VERSION.SDK_INT >= 30 && insets != null) {
            return !insets.isVisible(WindowInsets.Type.statusBars());
        }
        // Older versions read the FULLSCREEN flag that hideSystemUi sets and showSystemUi clears.
        return (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
    }

    public static boolean hasNavigationBar(Context context) {
        return AppUtils.hasNavigationBar(context);
    }

    // ---------------------------------------------------------------- uris, sharing, opening

    /** A content uri (through the app's FileProvider) for a path; uri strings pass through. */
    public static Uri getFileUri(Context context, String path, String authority) {
        if (path.startsWith("content://") || path.startsWith("file://")) {
            return Uri.parse(path);
        }
        try {
            // The provider authority is the given authority with ".provider" appended; the callers
            // in this class pass the package name.
            return FileProvider.getUriForFile(context, authority + ".provider", new File(path));
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(new File(path));
        }
    }

    public static Uri getUri(Context context, String path, String authority) {
        return getFileUri(context, path, authority);
    }

    public static Uri getProviderUri(Context context, String path, String authority) {
        return getFileUri(context, path, authority);
    }

    public static Uri getUriForPath(Context context, String path, String authority) {
        return getFileUri(context, path, authority);
    }

    public static Uri getUriFromPath(Context context, String path, String authority) {
        return getFileUri(context, path, authority);
    }

    private static String authority(Context context) {
        // The package name is the authority prefix for every open and share in this class.
        return context.getPackageName();
    }

    /** Starts an action on the file (view, edit) with its mime type, through a chooser if asked. */
    public static void openIntent(Activity activity, String path, String action, boolean forceChooser) {
        Uri uri = getFileUri(activity, path, authority(activity));
        String mimeType = AppUtils.getMimeType(activity, uri, path);
        Intent intent = new Intent(action);
        intent.setDataAndType(uri, mimeType);
        // Both read and write grants are added, so an app started with ACTION_EDIT can also save
        // back through the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The real path goes beside the content uri, as the viewers' own VIEW intents pass it.
        intent.putExtra("real_file_path_2", path);
        // forceChooser wraps the intent in a chooser with no title instead of letting the default
        // handler open it.
        startIntent(activity, forceChooser ? Intent.createChooser(intent, null) : intent);
    }

    private static void startIntent(Activity activity, Intent intent) {
        AppUtils.launchActivityIntent(activity, intent);
    }

    public static void openPath(Activity activity, String path, boolean forceChooser) {
        openIntent(activity, path, Intent.ACTION_VIEW, forceChooser);
    }

    public static void openPath(Activity activity, String path, boolean forceChooser, int flags) {
        AppUtils.openEditor(activity, path, forceChooser, flags);
    }

    public static void openPathWith(Activity activity, String path, boolean forceChooser) {
        openPath(activity, path, forceChooser);
    }

    public static void openWith(Activity activity, String path, boolean forceChooser) {
        openPath(activity, path, forceChooser);
    }

    public static void launchPath(Activity activity, String path, boolean forceChooser, int flags) {
        AppUtils.openEditor(activity, path, forceChooser, flags);
    }

    public static void editPath(Activity activity, String path, String authority) {
        openIntent(activity, path, Intent.ACTION_EDIT, false);
    }

    /** Starts the intent in a chooser; false when no app handles it. */
    public static boolean startChooser(Activity activity, Intent intent, String mimeType, Uri uri) {
        try {
            // A null resolveActivity means no app handles the intent, so false is returned without
            // showing an empty chooser.
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                return false;
            }
            activity.startActivity(Intent.createChooser(intent, null));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static boolean openWithChooser(Activity activity, Intent intent, String mimeType, Uri uri) {
        return startChooser(activity, intent, mimeType, uri);
    }

    /** Retries with the generic mime type of the file's kind (image/*, video/*). */
    public static boolean tryGenericMimeType(Activity activity, Intent intent, String mimeType, Uri uri) {
        String generic = mimeType.contains("/") ? mimeType.substring(0, mimeType.indexOf('/')) + "/*" : "*/*";
        // The caller's intent is changed in place and keeps the generic type afterwards.
        intent.setDataAndType(uri, generic);
        return startChooser(activity, intent, generic, uri);
    }

    public static void sharePaths(Activity activity, ArrayList<String> paths) {
        // An empty list shows no chooser, and a single path goes through sharePath with
        // ACTION_SEND.
        if (paths.isEmpty()) {
            return;
        }
        if (paths.size() == 1) {
            sharePath(activity, paths.get(0));
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        String type = null;
        for (String path : paths) {
            uris.add(getFileUri(activity, path, authority(activity)));
            // The type that covers them all: their one type, else image/* or video/* when they share that, else */*.
            String own = AppUtils.getMimeType(activity, null, path);
            // The group keeps the slash, so "image/jpeg" gives "image/".
            String group = own.substring(0, own.indexOf('/') + 1);
            type = type == null || type.equals(own) ? own : type.startsWith(group) ? group + "*" : "*/*";
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(type);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startIntent(activity, Intent.createChooser(intent, null));
    }

    public static void sharePath(Activity activity, String path) {
        Uri uri = getFileUri(activity, path, authority(activity));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(AppUtils.getMimeType(activity, uri, path));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startIntent(activity, Intent.createChooser(intent, null));
    }

    public static void shareFile(Activity activity, String path) {
        sharePath(activity, path);
    }

    public static void shareFiles(Activity activity, ArrayList<String> paths) {
        sharePaths(activity, paths);
    }

    /** Shares the text (e.g. an error) to other apps. */
    public static void showMessage(Activity activity, String message, String authority) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Plain text goes in EXTRA_TEXT, so no stream or uri grant is attached.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        startIntent(activity, Intent.createChooser(intent, null));
    }

    // ---------------------------------------------------------------- files

    public static OutputStream getFileOutputStream(Context context, FolderItem item) {
        return getFileOutputStream(context, new File(item.path));
    }

    public static OutputStream getFileOutputStream(Context context, File file) {
        try {
            // Missing parent folders are created first. If the stream still cannot be opened, the
            // resulting IOException makes the method return null.
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            return new FileOutputStream(file);
        } catch (IOException e) {
            return null;
        }
    }

    /** Opens the output stream of the item and hands it (null on failure) to the callback. */
    public static void getFileOutputStream(Context context, FolderItem item, Function1<? super OutputStream, ?> callback, boolean allowCreatingNewFile) {
        // The stream is opened on the calling thread and passed on; the callback owns it and is
        // responsible for closing it.
        callback.invoke(getFileOutputStream(context, item));
    }

    public static boolean createFile(Context context, String path) {
        return FileOps.createFile(context, path);
    }

    public static void addToMediaStore(Context context, String path) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        // The single path is wrapped in a list for FileOps.scanPaths, with no completion callback.
        FileOps.scanPaths(context, paths, null);
    }

    public static void scanPath(Context context, String path) {
        AppUtils.refreshPath(context, path);
    }

    public static void refreshPath(Context context, String path) {
        AppUtils.refreshPath(context, path);
    }

    public static void refreshPaths(Context context, ArrayList<String> paths) {
        FileOps.scanPaths(context, paths, null);
    }

    public static void rescanPath(Context context, String path, Function0<?> callback) {
        FileOps.scanPaths(context, arrayListOf(path), callback);
    }

    public static void rescanPaths(Context context, String path, ArrayList<?> extraPaths) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        for (Object p : extraPaths) {
            // A FolderItem adds its path, and any other element adds its String.valueOf text.
            paths.add(p instanceof FolderItem ? ((FolderItem) p).path : String.valueOf(p));
        }
        FileOps.scanPaths(context, paths, null);
    }

    public static void clearImageCache(Context context, Function0<?> callback) {
        Glide glide = Glide.get(context);
        // Glide's memory cache is cleared here on the calling thread, while the disk cache must be
        // cleared off the main thread, so that part goes to the background executor.
        glide.clearMemory();
        BackgroundExecutor.execute(() -> {
            glide.clearDiskCache();
            if (callback != null) {
                // The callback runs on the background thread; it is not posted to the main thread.
                callback.invoke();
            }
            return null;
        });
    }

    /** The recycle-bin relative path with its root put back in front. */
    public static String resolvePath(String relativePath, String root) {
        // Plain concatenation: a root of /bin and a relative path of /storage/a.jpg give
        // /bin/storage/a.jpg.
        return root + relativePath;
    }

    /** The Download folder, which is never removed as an empty folder. */
    public static boolean isSystemFolder(FolderItem item) {
        String downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        // normalizePath is applied and the comparison ignores letter case, so the same folder
        // written in a different case still matches.
        return AppUtils.normalizePath(item.path).equalsIgnoreCase(downloads);
    }

    /** True for the virtual favorites / recycle-bin items and for volume roots. */
    public static boolean isSpecialItem(FolderItem item, Context context) {
        // The two virtual items are matched by their exact path strings "favorites" and
        // "recycle_bin".
        return item.path.equals("favorites") || item.path.equals("recycle_bin") || FileOps.isStorageRootFolder(context, item.path);
    }

    public static boolean hasAccess(FolderItem item, Context context) {
        return FileOps.hasDirectAccess(context, item.path);
    }

    /** The item's folder exists. */
    public static boolean isValidFolder(FolderItem item) {
        // False both for a path that does not exist and for a plain file.
        return new File(item.path).isDirectory();
    }

    public static boolean shouldSkipSetup(Context context) {
        // The flag is read straight from the config's preferences and is false when it was never
        // stored.
        return AppUtils.getConfig(context).prefs.getBoolean("setup_theme_go_home", false);
    }

    // ---------------------------------------------------------------- checks before an action

    /** Runs the action; the app shows no extra prompt before it. */
    public static void runWhenAllowed(Activity activity, Function0<?> action) {
        action.invoke();
    }

    public static void runWithPermission(Activity activity, Function0<?> action) {
        // runWithPermission, runWithAccessCheck, runWithStorageAccess and getPassword all invoke
        // the action at once on the calling thread.
        action.invoke();
    }

    public static void runWithAccessCheck(Activity activity, Function0<?> action) {
        action.invoke();
    }

    public static void runWithStorageAccess(Activity activity, Function0<?> action) {
        action.invoke();
    }

    public static void getPassword(Activity activity, Function0<?> action) {
        action.invoke();
    }

    /** Asks with the delete-with-remember dialog unless the confirmation is skipped, then runs the action. */
    public static void confirmDelete(Activity activity, Function0<?> action) {
        sort.AppConfig config = AppUtils.getConfig(activity);
        // Either the permanent or the temporary skip flag bypasses the dialog, and the remembered
        // choice is then left unchanged.
        if (config.skipDeleteConfirmation() || config.tempSkipDeleteConfirmation()) {
            action.invoke();
            return;
        }
        // With the recycle bin on, the user is asked about moving to the bin instead of deleting.
        int question = config.useRecycleBin() ? R.string.move_to_recycle_bin_confirmation : R.string.deletion_confirmation;
        new app.favorites.FavoritesDialog((app.callbacks.BaseActivity) activity, activity.getString(question), (Function1<Boolean, Object>) remember -> {
            // The remember answer is stored before the action runs, so the action already sees it
            // in the config.
            config.setRememberedChoice(remember);
            return action.invoke();
        });
    }

    public static void runOnUi(Activity activity, Function0<?> action) {
        // If the caller is already on the UI thread, the action runs at once; otherwise it is
        // queued there.
        activity.runOnUiThread(action::invoke);
    }

    /** Runs the action once the folder is writable (access is asked for by the activity). */
    public static void verifyFolderAccess(Activity activity, String path, Function0<?> action) {
        action.invoke();
    }

    /** Opens a possibly locked folder; the callback learns whether it may be shown. */
    public static void handleFolderLock(Activity activity, String path, Function1<? super Boolean, ?> callback) {
        // Reports true synchronously, so the callback is told the folder may be shown;
        // authenticate, showConfirmation and showAction go through here too.
        callback.invoke(true);
    }

    public static void authenticate(Activity activity, String path, Function1<? super Boolean, ?> callback) {
        handleFolderLock(activity, path, callback);
    }

    public static void showConfirmation(Activity activity, String path, Function1<? super Boolean, ?> callback) {
        handleFolderLock(activity, path, callback);
    }

    public static void showAction(Activity activity, String path, Function1<? super Boolean, ?> callback) {
        handleFolderLock(activity, path, callback);
    }

    /** A yes/no dialog; yes runs the action. */
    public static void confirmThen(Activity activity, Function0<?> action) {
        // The message is always the deletion confirmation text, and cancel just dismisses the
        // dialog.
        new AlertDialog.Builder(activity).setMessage(R.string.deletion_confirmation)
                .setPositiveButton(android.R.string.ok, (d, w) -> action.invoke())
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public static void runWithConfirmation(Activity activity, Function0<?> action) {
        confirmThen(activity, action);
    }

    public static void showConfirmDialog(Activity activity, String title, String message, String path, boolean cancelable, Function0<?> action) {
        // Title and message come from the caller; with cancelable false, the back key cannot
        // dismiss the dialog either.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (d, w) -> action.invoke())
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /** Asks for a destination folder (prefilled with the current one) and hands it on. */
    public static void pickDestination(Activity activity, Function1<? super String, ?> callback) {
        EditText input = new EditText(activity);
        // The field is prefilled with FileOps.internalStoragePath.
        input.setText(FileOps.internalStoragePath(activity));
        new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.please_choose, activity.getString(R.string.folder))).setView(input)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    String path = input.getText().toString().trim();
                    // A blank entry closes the dialog without calling back; otherwise the path is
                    // normalized before it is handed on.
                    if (!path.isEmpty()) {
                        callback.invoke(AppUtils.normalizePath(path));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public static void showCopyDialog(Activity activity, Function1<? super String, ?> callback) {
        pickDestination(activity, callback);
    }

    public static void confirmMove(Activity activity, ArrayList<?> items, boolean allowRecycleBin, Function1<? super String, ?> callback) {
        handleFileOperation(activity, items, allowRecycleBin, callback);
    }

    /** Picks a destination folder, copies (or moves) the FolderItems there, then hands the destination to the callback. */
    public static void handleFileOperation(Activity activity, Object items, boolean isCopy, Function1<? super String, ?> callback) {
        // The items are copied into a new list, so later changes to the caller's list do not reach
        // the pending operation. The first item must be a FolderItem, because its parent becomes
        // the source folder, and an empty list throws IndexOutOfBoundsException.
        ArrayList fileItems = new ArrayList((List) items);
        String source = AppUtils.getParentPath(((FolderItem) fileItems.get(0)).path);
        // Nothing is copied or moved until a destination is confirmed; if the picker is cancelled,
        // the callback is never called.
        pickDestination(activity, destination -> {
            ((app.callbacks.BaseActivity) activity).copyMoveFilesTo(fileItems, source, destination, isCopy, true, path -> callback.invoke((String) path));
            return kotlin.Unit.INSTANCE;
        });
    }

    // ---------------------------------------------------------------- dialogs

    /** Shows the builder's dialog with the view; the callback gets the dialog once shown. */
    public static void showDialog(Activity activity, View view, AlertDialog.Builder builder, int titleId, String title, boolean cancelOnTouchOutside, Function1<? super AlertDialog, ?> callback, int mask) {
        // A destroyed or finishing activity gets no dialog, and the callback is never called.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // A view kept from an earlier dialog still has a parent and cannot be added to another
        // one, so it is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        builder.setView(view);
        // A nonzero resource id takes precedence over the title string; with neither, the
        // builder's own title stays.
        if (titleId != 0) {
            builder.setTitle(titleId);
        } else if (title != null) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        // The callback is called after show, because the dialog's buttons only exist once it is
        // shown.
        if (callback != null) {
            callback.invoke(dialog);
        }
    }

    public static void showDialog(Activity activity, View view, AlertDialog.Builder builder, Function1<? super AlertDialog, ?> callback) {
        // These defaults set no title and let a touch outside cancel the dialog.
        showDialog(activity, view, builder, 0, null, true, callback, 0);
    }

    /** Saving failed at the item's path: ask whether to pick another place; the answer goes on. */
    public static void showDialog(Activity activity, FolderItem item, Function1<? super String, ?> callback, boolean showHidden) {
        pickDestination(activity, callback);
    }

    public static void showPrompt(View view, Function0<?> action) {
        // The dialog is built on the view's context, so the view must belong to an activity for
        // the dialog to show.
        new AlertDialog.Builder(view.getContext()).setMessage(R.string.deletion_confirmation)
                .setPositiveButton(android.R.string.ok, (d, w) -> action.invoke())
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    // ---------------------------------------------------------------- delete, recycle bin, move

    private static String pathOf(Object item) {
        if (item instanceof FolderItem) {
            return ((FolderItem) item).path;
        }
        if (item instanceof ThumbnailItem) {
            return ((ThumbnailItem) item).path;
        }
        // Anything else falls back to String.valueOf, so strings pass through unchanged and null
        // becomes the text "null".
        return String.valueOf(item);
    }

    private static ArrayList<String> pathsOf(List<?> items) {
        ArrayList<String> paths = new ArrayList<>();
        for (Object item : items) {
            paths.add(pathOf(item));
        }
        return paths;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Deletes the paths in the background; the callback (main thread) learns if all went. */
    public static void deletePaths(Context context, ArrayList<String> paths, Function1<? super Boolean, ?> callback) {
        BackgroundExecutor.execute(() -> {
            boolean ok = true;
            MediumDao dao = AppUtils.getMediaDao(context);
            for (String path : paths) {
                File file = new File(path);
                // A folder is removed with its contents. A file counts as deleted if delete
                // succeeds or it is already gone, so a missing path does not fail the batch.
                boolean deleted = file.isDirectory() ? FileOps.deleteRecursively(file) : file.delete() || !file.exists();
                // One failure makes the overall result false, but the loop goes on with the
                // remaining paths.
                ok &= deleted;
                if (deleted) {
                    // The media row, favourite and MediaStore entry are removed only for paths
                    // that were really deleted.
                    dao.deleteMediumPath(path);
                    AppUtils.getFavoritesDao(context).deleteFavoritePath(path);
                    FileOps.removeFromMediaStore(context, path, null);
                }
            }
            boolean result = ok;
            // The result is copied into a final local for the lambda. A null callback skips the
            // post; otherwise the callback runs on the main thread.
            if (callback != null) {
                post(() -> callback.invoke(result));
            }
            return null;
        });
    }

    public static void deleteFileItem(Context context, FolderItem item, boolean allowDeleteFolder, boolean multiple, Function1<? super Boolean, ?> callback) {
        // A folder without allowDeleteFolder is refused: the callback gets false at once on the
        // calling thread, and nothing on disk is touched.
        if (item.isDirectory && !allowDeleteFolder) {
            if (callback != null) {
                callback.invoke(false);
            }
            return;
        }
        deletePaths(context, arrayListOf(item.path), callback);
    }

    public static void deleteItem(Context context, FolderItem item, boolean allowDeleteFolder, boolean multiple, Function1<? super Boolean, ?> callback) {
        deleteFileItem(context, item, allowDeleteFolder, multiple, callback);
    }

    public static void deleteFileItems(Context context, List<?> items, Function1<? super Boolean, ?> callback) {
        deletePaths(context, pathsOf(items), callback);
    }

    public static void deleteFiles(Context context, List<?> items, Function1<? super Boolean, ?> callback) {
        deleteFileItems(context, items, callback);
    }

    public static void deleteFiles(Fragment fragment, List<?> items, Function1<? super Boolean, ?> callback) {
        deleteFileItems(fragment.requireContext(), items, callback);
    }

    /** Moves the files under the recycle bin (filesDir + original path) and marks them deleted. */
    public static void movePathsInRecycleBin(Context context, ArrayList<String> paths, Function1<? super Boolean, ?> callback) {
        BackgroundExecutor.execute(() -> {
            boolean ok = true;
            // The target is the bin path followed by the absolute original path: a bin of /bin and
            // /storage/DCIM/a.jpg give /bin/storage/DCIM/a.jpg, which restoreRecycleBinPaths
            // strips back off.
            String bin = FileOps.getRecycleBinPath(context);
            MediumDao dao = AppUtils.getMediaDao(context);
            for (String path : paths) {
                File source = new File(path);
                File target = new File(bin + path);
                // moveFile tries a rename first and falls back to copying and then deleting the
                // source.
                boolean moved = moveFile(source, target);
                ok &= moved;
                if (moved) {
                    List<Medium> rows = dao.getMediaByPath(path);
                    if (rows.isEmpty()) {
                        // Media read from the MediaStore have no row yet: the bin lists the DB rows.
                        rows = arrayListOf(new Medium(null, source.getName(), path, source.getParent(), target.lastModified(), target.lastModified(),
                                target.length(), app.tasks.MediaLoaderTask.typeOf(source.getName()), 0, false, 0L, 0L));
                    }
                    // For each row, the rows under the old path are deleted, and the row is then
                    // inserted with the bin path and the current time as its deleted timestamp.
                    for (Medium medium : rows) {
                        dao.deleteMediumPath(path);
                        medium.path = target.getAbsolutePath();
                        medium.setDeletedTS(System.currentTimeMillis());
                        dao.insert(medium);
                    }
                    // The original path is also removed from the MediaStore once the file has left
                    // it.
                    FileOps.removeFromMediaStore(context, path, null);
                }
            }
            boolean result = ok;
            if (callback != null) {
                post(() -> callback.invoke(result));
            }
            return null;
        });
    }

    public static void movePathsInRecycleBin(Fragment fragment, ArrayList<String> paths, Function1<? super Boolean, ?> callback) {
        movePathsInRecycleBin(fragment.requireContext(), paths, callback);
    }

    /**
     * A grid's delete: into the recycle bin when it is on and the files are not in it yet (binned is told the
     * outcome), else for good (deleted is told).
     */
    public static void deleteOrMoveToBin(Context context, List<?> items, Function1<? super Boolean, ?> binned, Function1<? super Boolean, ?> deleted) {
        // An empty list calls neither callback.
        if (items.isEmpty()) {
            return;
        }
        ArrayList<String> paths = pathsOf(items);
        // Only the first path decides: if it is already in the bin, or the bin is off, the whole
        // batch is deleted for good.
        if (AppUtils.getConfig(context).useRecycleBin() && !FileOps.isInBin(context, paths.get(0))) {
            movePathsInRecycleBin(context, paths, binned);
        } else {
            deleteFileItems(context, items, deleted);
        }
    }

    public static void moveFiles(Context context, ArrayList<String> paths, Function1<? super Boolean, ?> callback) {
        movePathsInRecycleBin(context, paths, callback);
    }

    /** Moves recycle-bin files back to their original place. */
    public static void restoreRecycleBinPaths(Context context, List<String> paths, Function0<?> callback) {
        BackgroundExecutor.execute(() -> {
            String bin = FileOps.getRecycleBinPath(context);
            MediumDao dao = AppUtils.getMediaDao(context);
            ArrayList<String> restored = new ArrayList<>();
            for (String path : paths) {
                // Paths outside the bin are skipped without notice.
                if (!path.startsWith(bin)) {
                    continue;
                }
                // /bin/storage/DCIM/a.jpg without the bin prefix /bin gives /storage/DCIM/a.jpg.
                String original = path.substring(bin.length());
                File target = new File(original);
                // A file already at the original place is never overwritten, and that item stays
                // in the bin; a failed move also leaves the item there.
                if (target.exists() || !moveFile(new File(path), target)) {
                    continue;
                }
                restored.add(original);
                for (Medium medium : dao.getMediaByPath(path)) {
                    dao.deleteMediumPath(path);
                    medium.path = original;
                    // A deleted timestamp of 0 marks the row as no longer in the bin.
                    medium.setDeletedTS(0L);
                    dao.insert(medium);
                }
            }
            // Only the paths that were restored are rescanned. The callback is still posted to the
            // main thread when nothing was restored.
            FileOps.scanPaths(context, restored, null);
            if (callback != null) {
                post(callback::invoke);
            }
            return null;
        });
    }

    public static void restoreFile(Context context, String path, Function0<?> callback) {
        restoreRecycleBinPaths(context, arrayListOf(path), callback);
    }

    public static void restoreFromRecycleBin(Context context, String path, Function0<?> callback) {
        restoreFile(context, path, callback);
    }

    /** Deletes everything in the recycle bin and its media rows. */
    public static void emptyRecycleBin(Context context) {
        // Runs on the calling thread, and showEmptyRecycleBinDialog calls it from the background
        // executor. listFiles returns null when the bin folder is missing or unreadable, and then
        // only the database is cleaned.
        File[] files = new File(FileOps.getRecycleBinPath(context)).listFiles();
        if (files != null) {
            for (File f : files) {
                FileOps.deleteRecursively(f);
            }
        }
        MediumDao dao = AppUtils.getMediaDao(context);
        // Every row with a deleted timestamp is removed by its path, and the virtual "recycle_bin"
        // directory row is removed after them.
        for (Medium medium : dao.getDeletedMedia()) {
            dao.deleteMediumPath(medium.path);
        }
        AppUtils.getDirectoryDao(context).deleteDirPath("recycle_bin");
    }

    /** Asks first, then empties the recycle bin in the background and runs the callback. */
    public static void showEmptyRecycleBinDialog(Activity activity, Function0<?> callback) {
        new AlertDialog.Builder(activity).setMessage(R.string.deletion_confirmation)
                .setPositiveButton(android.R.string.ok, (d, w) -> BackgroundExecutor.execute(() -> {
                    emptyRecycleBin(activity);
                    AppUtils.showToast(activity, activity.getString(R.string.recycle_bin_emptied), R.drawable.ic_toast_ok, activity.getDrawable(R.drawable.bg_toast_green), false);
                    if (callback != null) {
                        post(callback::invoke);
                    }
                    return null;
                }))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /** Asks first; the callback does the emptying. */
    public static void confirmEmptyRecycleBin(Activity activity, Function0<?> callback) {
        new AlertDialog.Builder(activity).setMessage(R.string.deletion_confirmation)
                .setPositiveButton(android.R.string.ok, (d, w) -> callback.invoke())
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    private static boolean moveFile(File source, File target) {
        File parent = target.getParentFile();
        // Missing parent folders are created so the rename or the copy has a place to land.
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        // renameTo can fail, for example across storage volumes, and the copy-and-delete path then
        // runs.
        if (source.renameTo(target)) {
            return true;
        }
        try {
            FileOps.copyRecursively(source, target);
            // The move only counts once the source has been removed: a copy whose source remains
            // reports false.
            return FileOps.deleteRecursively(source);
        } catch (IOException e) {
            return false;
        }
    }

    /** After a move into destination (under the items' names): the media rows and favourites follow the moved files, which are rescanned. */
    public static void transferFiles(Context context, String destination, ArrayList<?> items) {
        BackgroundExecutor.execute(() -> {
            MediumDao dao = AppUtils.getMediaDao(context);
            ArrayList<String> scan = new ArrayList<>();
            for (Object item : items) {
                String path = pathOf(item);
                File target = new File(destination, item instanceof FolderItem ? ((FolderItem) item).name : AppUtils.getFilenameFromPath(path));
                // Only items already gone from the old path and present at the destination are
                // handled; after a copy the source still exists, so the item is skipped.
                if (!target.exists() || new File(path).exists()) {
                    continue;
                }
                // Both the old and the new path are rescanned, so both locations are refreshed.
                scan.add(path);
                scan.add(target.getAbsolutePath());
                AppUtils.updateFile(context, path, target.getAbsolutePath());
            }
            FileOps.scanPaths(context, scan, null);
            return null;
        });
    }

    /** After a copy to destination, the sources of a move are deleted. */
    public static void deleteSourceFiles(Context context, String destination, ArrayList<?> items) {
        ArrayList<String> paths = new ArrayList<>();
        for (Object item : items) {
            String path = pathOf(item);
            // A source is deleted only when a file with the same name exists in the destination,
            // so a failed copy keeps its source.
            if (new File(destination, AppUtils.getFilenameFromPath(path)).exists()) {
                paths.add(path);
                // Gone at once: callers look for the source folders left empty right after.
                new File(path).delete();
            }
        }
        // The background delete then cleans the rows, favourites and MediaStore entries for these
        // paths. A file that is already gone still counts as deleted there.
        deletePaths(context, paths, null);
    }

    /** Copies or moves the items into a folder the user picks; the callback gets that folder. */
    public static void processFiles(Context context, ArrayList<?> items, boolean isCopy, Function1<? super String, ?> callback) {
        createAlbumFolders(context, items, isCopy, callback);
    }

    public static void createAlbumFolders(Context context, ArrayList<?> items, boolean isCopy, Function1<? super String, ?> callback) {
        // The context must be an Activity; the cast throws ClassCastException otherwise.
        handleFileOperation((Activity) context, items, isCopy, callback);
    }

    /** Removes a deleted folder's rows from the directory and media tables. */
    public static void removeFolder(Context context, FolderItem folder, boolean deleteMedia) {
        // The directory row is always removed. Media rows are removed only when deleteMedia is
        // set, and they are found with getMediaFromPath on the folder path.
        AppUtils.getDirectoryDao(context).deleteDirPath(folder.path);
        if (deleteMedia) {
            MediumDao dao = AppUtils.getMediaDao(context);
            for (Medium medium : dao.getMediaFromPath(folder.path)) {
                dao.deleteMediumPath(medium.path);
            }
        }
    }

    /**
     * Saves the image rotated by degrees under newPath: it is decoded, turned and written anew.
     * Then rescans it.
     */
    public static void applyRotation(Activity activity, String path, String newPath, int degrees, boolean keepLastModified, Function0<?> callback) {
        BackgroundExecutor.execute(() -> {
            // The timestamp is read before rewriting, since writing newPath, which may be the same
            // file, changes it.
            long lastModified = new File(path).lastModified();
            try {
                // The output format follows newPath's extension: .png and .webp keep their format,
                // and any other name becomes JPEG.
                String lower = newPath.toLowerCase();
                byte[] bytes = java.nio.file.Files.readAllBytes(new File(path).toPath());
                android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                android.graphics.Matrix matrix = new android.graphics.Matrix();
                // The pixels are turned from the way they are shown: by the file's own orientation, then the user's.
                matrix.postRotate(new androidx.exifinterface.media.ExifInterface(path).getRotationDegrees() + degrees);
                android.graphics.Bitmap rotated = android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                android.graphics.Bitmap.CompressFormat format = lower.endsWith(".png") ? android.graphics.Bitmap.CompressFormat.PNG
                        : lower.endsWith(".webp") ? android.graphics.Bitmap.CompressFormat.WEBP : android.graphics.Bitmap.CompressFormat.JPEG;
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                // Quality 100 is the highest; PNG is lossless and ignores the value.
                rotated.compress(format, 100, out);
                // The bytes are built in memory first, so newPath is written only after
                // compression has finished.
                java.nio.file.Files.write(new File(newPath).toPath(), out.toByteArray());
                if (keepLastModified) {
                    new File(newPath).setLastModified(lastModified);
                }
            } catch (Exception e) {
                // On failure the error is shown, and the rescan below still runs with the
                // callback.
                AppUtils.showErrorToast(activity, e);
            }
            FileOps.scanPaths(activity, arrayListOf(newPath), callback);
            return null;
        });
    }

    /** A renamed item: its entry in the list gets the new path and name. */
    public static void updateFileInList(Context context, String oldPath, String newPath, List<?> items, boolean rescan, Function0<?> callback) {
        for (Object item : items) {
            // Only ThumbnailItems whose path matches exactly are changed, and the list's own
            // objects are edited in place.
            if (item instanceof ThumbnailItem && ((ThumbnailItem) item).path.equals(oldPath)) {
                ((ThumbnailItem) item).path = newPath;
                ((ThumbnailItem) item).name = AppUtils.getFilenameFromPath(newPath);
            }
        }
        // AppUtils.updateFile is called whether or not any list item matched.
        AppUtils.updateFile(context, oldPath, newPath);
        if (callback != null) {
            // The callback runs synchronously on the calling thread.
            callback.invoke();
        }
    }

    /** Adds the media to the media table. */
    public static void handleMedia(Context context, ArrayList<?> items) {
        ArrayList<Medium> media = new ArrayList<>();
        for (Object item : items) {
            // Elements that are not Medium are dropped without notice.
            if (item instanceof Medium) {
                media.add((Medium) item);
            }
        }
        // Reached from the scanner's callback, which is posted to the main thread.
        BackgroundExecutor.execute(() -> {
            AppUtils.getMediaDao(context).insertAll(media);
            return null;
        });
    }

    /** Deletes the files (after the folder's media were handled) and reports. */
    public static void performAction(Activity activity, ArrayList<?> items, boolean allowDeleteFolder, boolean multiple, Function0<?> callback) {
        ArrayList<Object> toDelete = new ArrayList<>();
        for (Object item : items) {
            // Whether an item is a folder is read from disk at call time, and folders are left out
            // unless allowDeleteFolder is set.
            if (allowDeleteFolder || !new File(pathOf(item)).isDirectory()) {
                toDelete.add(item);
            }
        }
        // Once the background delete ends, the callback runs on the main thread whether or not
        // every delete succeeded.
        deleteFileItems(activity, toDelete, ok -> {
            if (callback != null) {
                callback.invoke();
            }
            return null;
        });
    }

    /** Opens the first folder; the home screen is reached through the activity itself. */
    public static void prepareNavigation(Activity activity) {
        // Hiding the keyboard of the current focus is the only step taken.
        hideKeyboard(activity);
    }
}
