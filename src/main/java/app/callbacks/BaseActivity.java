/*
 * Runs copy and move flows for every screen and tints the toolbar on scroll. A transfer first
 * passes checkWriteAccess, which either answers at once or opens the system folder picker and
 * waits for onActivityResult. It then goes through checkConflicts, which checks one item at a time
 * on a background thread and asks on the UI thread before handing the filled answer map to the
 * next callback. The outcome reaches copyMoveListener, which shows a toast and fires
 * copyMoveCallback once. Only one access request can wait at a time, held in pendingAccessCallback
 * and pendingSafPath.
 */
package app.callbacks;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.color.MaterialColors;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.files.FileOps;
import best.gallery.albums.professional.R;
import kotlin.jvm.functions.Function1;
import models.FolderItem;
import sort.BackgroundExecutor;
import toast.ToastBuilder;

/**
 * Base of every screen of the app: the copy/move engine (access checks, conflict questions,
 * start of the transfer task), settings export and the toolbar tint on scroll.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** Request code of the document-tree picker used by the access checks. */
    private static final int OPEN_DOCUMENT_TREE = 1000;
    /** Class-init markers the listeners read on every screen class. */
    public static final int defaultFlag = 0;
    public static final int CLASS_INIT = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int REQUEST_CODE = 0;

    public static Function1 resultCallback;

    /**
     * One-shot continuation: it is invoked with the destination path only on success and cleared
     * on both success and failure, so a later transfer cannot reach an earlier caller.
     */
    public c8.l_2 copyMoveCallback;
    public final CopyMoveListener copyMoveListener = new CopyMoveListener() {
        @Override
        public void copySucceeded(boolean copyOnly, boolean copiedAll, String destinationPath, boolean wasCopyingOneFileOnly) {
            // Only copiedAll picks the message, so a partial copy shows the error text even though
            // the callback still runs.
            showInfo(getString(copiedAll ? R.string.file_saved : R.string.unknown_error_occurred));
            if (copyMoveCallback != null) {
                copyMoveCallback.invoke(destinationPath);
            }
            copyMoveCallback = null;
        }

        @Override
        public void copyFailed() {
            showInfo(getString(R.string.unknown_error_occurred));
            copyMoveCallback = null;
        }
    };
    /**
     * Same instance as copyMoveListener, so code holding either name reaches the same callbacks
     * and the same copyMoveCallback.
     */
    public final CopyMoveListener operationListener = copyMoveListener;
    public int lastScrollOffset;
    /**
     * Stays "" until a folder picker has actually been launched for a path.
     */
    public String pendingSafPath = "";
    public Toolbar toolbar;
    public boolean isSearchFragmentActive;
    public boolean isFullscreen;
    /** Set once a screen has finished its first setup. */
    public boolean isReady;
    /** False hides the support action bar in onCreate. */
    public boolean showActionBar = true;
    /** Set by the launcher screen once the media permissions led on to the album list. */
    public boolean permissionHandled;
    /**
     * Held until onActivityResult; a second access request made before the result arrives
     * overwrites it, and the first callback is then never called.
     */
    private Function1 pendingAccessCallback;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only here, so a subclass must set showActionBar to false before calling
        // super.onCreate for it to matter.
        if (!showActionBar && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    /** Lets the content draw into the display cutout (short edges) from API 28. */
    public final void applyDisplayCutout() {
        if (Build.VERSION.SDK_INT >= 28) {
            android.view.WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        }
    }

    /** The toolbar is tinted while scrollingView is scrolled away from the top. */
    public final void setupRecycler(android.view.View scrollingView, Toolbar toolbar) {
        this.toolbar = toolbar;
        // Reset so that the first scroll event compares against the top (offset 0) and can start
        // the tint.
        lastScrollOffset = 0;
        if (scrollingView instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) scrollingView;
            recyclerView.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(androidx.recyclerview.widget.RecyclerView view, int dx, int dy) {
                    // The absolute offset is used instead of dy, so onScrolled sees the same
                    // values as a plain view's scrollY; scrolling from 0 down to 40 passes (40, 0)
                    // and starts the tint.
                    int offset = view.computeVerticalScrollOffset();
                    BaseActivity.this.onScrolled(offset, lastScrollOffset);
                    lastScrollOffset = offset;
                }
            });
        } else {
            scrollingView.setOnScrollChangeListener(new ScrollChangeListener(this));
        }
    }

    public static void setupToolbar(Activity activity, MaterialToolbar toolbar) {
        // The navigation icon just finishes the given activity; no result is set.
        toolbar.setNavigationOnClickListener(v -> activity.finish());
    }

    /** Copies (or moves) the items into destination; sizes and conflicts are checked first. */
    public static void startCopyMove(ArrayList items, BaseActivity activity, String destination, boolean copy, boolean overwrite, boolean skipExisting) {
        // The conflict pass always starts at item 0 with an empty answer map; the copy flags ride
        // along in FileOperationCallback until the map is complete.
        activity.checkConflicts(items, destination, 0, new LinkedHashMap(), new FileOperationCallback(copy, activity, items, destination, overwrite, skipExisting));
    }

    public final void copyMoveFilesTo(ArrayList items, String source, String destination, boolean isCopy, boolean keepSource, c8.l_2 callback) {
        // Identical source and destination stop here with an error toast, before any access check,
        // and callback is never invoked.
        if (source.equals(destination)) {
            showInfo(getString(R.string.unknown_error_occurred));
            return;
        }
        // The transfer goes on only inside TransferContinuation, after the access answer arrives,
        // which may be after the folder picker returns.
        checkWriteAccess(source, new TransferContinuation(this, destination, callback, items, isCopy, keepSource, source));
    }

    /**
     * Asks, item by item, what to do with names that already exist in destination. The answers
     * (1 skip, 2 overwrite, 4 keep both; key "" = for all) go to callback once every item is seen.
     */
    public final void checkConflicts(ArrayList items, String destination, int index, LinkedHashMap resolutions, Function1 callback) {
        // Ends the recursion; an empty list invokes callback at once with an empty map.
        if (index >= items.size()) {
            callback.invoke(resolutions);
            return;
        }
        FolderItem item = (FolderItem) items.get(index);
        String newPath = destination + "/" + item.name;
        // The existence check runs off the UI thread, while the decision, the dialog and the next
        // recursive step run back on the UI thread, so items are handled strictly in order.
        BackgroundExecutor.execute(() -> {
            boolean exists = new File(newPath).exists();
            runOnUiThread(() -> {
                // Once the map holds the key "" (an answer for all), later existing names are
                // passed without asking.
                if (exists && !resolutions.containsKey("")) {
                    showConflictDialog(items, destination, index, resolutions, callback, item);
                } else {
                    checkConflicts(items, destination, index + 1, resolutions, callback);
                }
            });
        });
    }

    public final void countItems(ArrayList items, String destination, int index, LinkedHashMap resolutions, c8.l_2 callback) {
        checkConflicts(items, destination, index, resolutions, callback);
    }

    private void showConflictDialog(ArrayList items, String destination, int index, LinkedHashMap resolutions, Function1 callback, FolderItem item) {
        String message = getString(item.isDirectory ? R.string.name_taken_directory : R.string.name_taken_file) + "\n" + item.name;
        // The dialog cannot be dismissed, so every conflict gets an answer: OK passes 2
        // (overwrite) and Cancel passes 1 (skip); keep both (4) is not offered here.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> new CountFillCallback(resolutions, this, items, destination, (c8.l_2) callback::invoke, item, index).j(2, false))
                .setNegativeButton(android.R.string.cancel, (d, w) -> new CountFillCallback(resolutions, this, items, destination, (c8.l_2) callback::invoke, item, index).j(1, false))
                .setCancelable(false)
                .show();
    }

    /** A free name next to file: "name(1).ext", "name(2).ext"... */
    public final File getAlternativeFile(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Requiring dot > 0 keeps a leading-dot name whole: ".nomedia" becomes ".nomedia(1)",
        // "photo.jpg" becomes "photo(1).jpg", and "a.tar.gz" becomes "a.tar(1).gz".
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        int n = 1;
        File candidate;
        // Counts up from 1 until a name is free; if photo(1).jpg exists, photo(2).jpg is returned.
        // Nothing reserves the name after the check.
        do {
            candidate = new File(file.getParentFile(), base + "(" + n + ")" + ext);
            n++;
        } while (candidate.exists());
        return candidate;
    }

    /** Calls callback with true once the app may write at path; opens the folder picker when a SAF grant is needed. */
    public final void checkWriteAccess(String path, Function1 callback) {
        // When no SAF grant is needed, callback runs synchronously with TRUE and nothing is
        // stored.
        if (!FileOps.requiresSafAccess(this, path)) {
            callback.invoke(Boolean.TRUE);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        try {
            // The path and callback are stored only after the picker starts; if no activity
            // handles the intent, callback gets FALSE at once and no state is kept.
            startActivityForResult(intent, OPEN_DOCUMENT_TREE);
            pendingSafPath = path;
            pendingAccessCallback = callback;
        } catch (Exception e) {
            callback.invoke(Boolean.FALSE);
        }
    }

    /**
     * This and every wrapper down to handleOtgPermission forward unchanged to checkWriteAccess.
     */
    public final void checkDestinationAccess(String path, Function1 callback) {
        checkWriteAccess(path, callback);
    }

    public void requestPathAccess(String path, Function1 callback) {
        checkWriteAccess(path, callback);
    }

    public final void requestDocumentAccess(String path, Function1 callback) {
        checkWriteAccess(path, callback);
    }

    public final void requestStorageAccess(String path, Function1 callback) {
        checkWriteAccess(path, callback);
    }

    public final void checkAccess(String path, Function1 callback) {
        checkWriteAccess(path, callback);
    }

    public final void runWithPermission(String path, Function1 callback) {
        checkWriteAccess(path, callback);
    }

    /** Rotating a file first needs write access to it. */
    public final void startRotation(String path, Function1 callback) {
        checkWriteAccess(path, callback);
    }

    public final void requestAccessGrant(String path, Function1 callback) {
        checkWriteAccess(path, callback);
    }

    public final void checkPathPermission(String path, Function1 callback) {
        checkWriteAccess(path, callback);
    }

    public final void checkSafPermission(String path, Function1 callback) {
        checkWriteAccess(path, callback);
    }

    public final void requestPermission(String path, Function1 callback) {
        checkWriteAccess(path, callback);
    }

    /** Access to a USB (OTG) path goes through the same folder grant. */
    public final void handleOtgPermission(String path, Function1 callback) {
        checkWriteAccess(path, callback);
    }

    /** Paths handled through MediaStore need all-files access on API 30+; below that nothing is asked. */
    public final void handleAccessForPaths(ArrayList paths, Function1 callback) {
        // The paths are not inspected and nothing is requested: API 29 always gives true, while
        // API 30 and up give true only when all-files access is already held.
        callback.invoke(Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager());
    }

    public final void requestAccess(ArrayList paths, Function1 callback) {
        handleAccessForPaths(paths, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a result with no waiting callback, pass through untouched.
        if (requestCode == OPEN_DOCUMENT_TREE && pendingAccessCallback != null) {
            Function1 callback = pendingAccessCallback;
            // Cleared before invoking, so the callback can start a new access request without it
            // being dropped.
            pendingAccessCallback = null;
            // Access counts as granted only with RESULT_OK and a returned tree Uri; backing out of
            // the picker gives false.
            boolean granted = resultCode == Activity.RESULT_OK && data != null && data.getData() != null;
            if (granted) {
                Uri uri = data.getData();
                // A persistable read and write grant keeps access to the chosen tree after the app
                // restarts.
                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            callback.invoke(granted);
        }
    }

    /** Writes every setting as a "key=value" line. The stream is not closed here. */
    public final void exportSettings(OutputStream stream, LinkedHashMap settings) {
        try {
            StringBuilder text = new StringBuilder();
            for (Object o : settings.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                // Lines follow the map's insertion order; an entry "theme" → 2 becomes
                // "theme=2\n".
                text.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
            }
            // The whole text is written as UTF-8 in one call; any exception while writing or
            // flushing shows the error toast instead of the success toast.
            stream.write(text.toString().getBytes(StandardCharsets.UTF_8));
            stream.flush();
            showInfo(getString(R.string.exporting_successful));
        } catch (Exception e) {
            showInfo(getString(R.string.unknown_error_occurred));
        }
    }

    public final void handleScroll(int scrollY, int oldScrollY) {
        onScrolled(scrollY, oldScrollY);
    }

    /** Tints the toolbar when the content leaves or reaches the top. */
    public void onScrolled(int scrollY, int oldScrollY) {
        if (toolbar == null) {
            return;
        }
        int top = MaterialColors.getColor(toolbar, android.R.attr.colorBackground);
        // The scrolled colour is the background with colorPrimary layered over it at 8% opacity.
        int scrolled = MaterialColors.layer(top, MaterialColors.getColor(toolbar, androidx.appcompat.R.attr.colorPrimary), 0.08f);
        ValueAnimator animator;
        // Only crossing the top animates: going from 0 to 40 tints and going from 40 to 0 untints,
        // while going from 40 to 80 returns early, so scrolling does not restart the animation on
        // every event.
        if (scrollY > 0 && oldScrollY == 0) {
            animator = ValueAnimator.ofArgb(top, scrolled);
        } else if (scrollY == 0 && oldScrollY > 0) {
            animator = ValueAnimator.ofArgb(scrolled, top);
        } else {
            return;
        }
        animator.addUpdateListener(new AnimationHandler(0, this));
        animator.start();
    }

    public final void updateToolbarColor(Toolbar toolbar, int color) {
        toolbar.setBackgroundColor(color);
        // The status bar takes the same colour, so it matches the toolbar during the animation.
        getWindow().setStatusBarColor(color);
    }

    private void showInfo(String message) {
        Drawable background = ContextCompat.getDrawable(this, R.drawable.bg_toast_blue);
        // Every message from this class, whether success or error, uses the same blue background.
        new ToastBuilder(getApplication(), 4).show(message, null, background, false);
    }
}
