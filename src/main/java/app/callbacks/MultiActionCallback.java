/*
 * Dispatches one-argument callbacks from stream openers, pickers, dialogs and deletion or copy
 * helpers to many actions, chosen by kind and fed by three untyped slots: target, payload and
 * extra. b runs the stream write, the folder-copy step and the rename-dialog setup inline; it
 * sends boolean outcomes to handleResult and chosen paths to handlePath. Some kinds chain: kind 3
 * builds a kind-2 instance for the deletion it starts, and kind 14 builds another kind-14 instance
 * for a nested picker. Each slot's type depends on kind, so a caller must fill the slots with the
 * types that kind's branch casts them to, or a ClassCastException follows.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.PhotoVideoActivity;
import best.gallery.albums.professional.activities.TopActivity;
import best.gallery.albums.professional.activities.ViewPagerActivity;
import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;
import best.gallery.albums.professional.activities.ViewPagerRecentActivity;
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;

import com.google.android.material.textfield.TextInputEditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.ArrayList;

import adapters.DirectoryAdapter;
import adapters.MediaAdapter;
import app.databinding.BottomCropRotateBinding;
import app.files.CallbackNotifier;
import files.CallbackRunnable;
import app.files.FileOps;
import files.ScanCompletedListener;
import app.favorites.FavoritesListener;
import app.invalidation.CallbackFunction;
import models.CoverEntry;
import models.DirectoryItem;
import models.FolderItem;
import models.Medium;
import picker.FileDeleteDialog;
import dialogs.FilePickerDialog;
import app.picker.MediaPickerDialog;
import picker.RenameClickListener;
import prefs.PreferenceWriter;
import app.tasks.FolderCopyState;
import sort.BackgroundExecutor;
import toast.ToastBuilder;
import extensions.AppUtils;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

/**
 * One-argument callback whose behaviour is selected by {@code kind}.
 */
public final class MultiActionCallback extends d8.h_2 implements c8.l_2 {
    /**
     * Fixed at construction; the same value selects the branch in b, handleResult and handlePath.
     */
    public final int kind;
    /**
     * target, payload and extra take their meaning and type from kind, for example an activity, an
     * adapter, a dialog binding, a FolderCopyState, a path string or another callback.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * The three constructors take the slots in different orders; this one takes target, payload,
     * extra.
     */
    public MultiActionCallback(Object target, Comparable payload, Object extra, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * This one assigns the slots in the order payload, target, extra.
     */
    public MultiActionCallback(String payload, Object target, Object extra, int kind0) {
        super(1);
        this.kind = kind0;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }

    /**
     * This one assigns the slots in the order target, extra, payload; kind 3 uses it to build its
     * kind-2 follow-up.
     */
    public MultiActionCallback(Object target, Object extra, Object payload, int kind0) {
        super(1);
        kind = kind0;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final Object b(Object p0) {
        // Any throwable from a branch, checked or not, leaves b unchanged through rethrow, so b
        // need not declare the IOException from the stream or the FileNotFoundException from
        // handleResult.
        try {
            kotlin.Unit result = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    // p0 is an output stream opened for the destination file, or null when none
                    // could be opened; target holds the encoded bytes and payload the string
                    // handed to extra after a successful write.
                    OutputStream out = (OutputStream) p0;
                    if (out != null) {
                        try {
                            // If the write throws, the catch notifies extra with an empty string,
                            // as for a null stream.
                            out.write(((ByteArrayOutputStream) target).toByteArray());
                            ((c8.l_2) extra).b(((String) payload));
                        }
                        catch (Exception e) {
                            ((c8.l_2) extra).b("");
                        }
                        finally {
                            // The stream is closed whether or not the write worked; an exception
                            // from close itself escapes to the outer catch and is rethrown.
                            out.close();
                        }
                    }
                    else {
                        ((c8.l_2) extra).b("");
                    }
                    return result;
                }
                case 1: {
                    handlePath((String) p0);
                    return result;
                }
                case 2: {
                    handleResult(((Boolean) p0).booleanValue());
                    return result;
                }
                case 3: {
                    handleResult(((Boolean) p0).booleanValue());
                    return result;
                }
                case 4: {
                    handleResult(((Boolean) p0).booleanValue());
                    return result;
                }
                case 5: {
                    handlePath((String) p0);
                    return result;
                }
                case 6: {
                    handleResult(((Boolean) p0).booleanValue());
                    return result;
                }
                case 7: {
                    handleResult(((Boolean) p0).booleanValue());
                    return result;
                }
                case 8: {
                    handleResult(((Boolean) p0).booleanValue());
                    return result;
                }
                case 9: {
                    handleResult(((Boolean) p0).booleanValue());
                    return result;
                }
                case 10: {
                    handleResult(((Boolean) p0).booleanValue());
                    return result;
                }
                case 11: {
                    handleResult(((Boolean) p0).booleanValue());
                    return result;
                }
                case 12: {
                    handleResult(((Boolean) p0).booleanValue());
                    return result;
                }
                case 13: {
                    handleResult(((Boolean) p0).booleanValue());
                    return result;
                }
                case 14: {
                    // The media picker hands over the picked Medium; its path is the new cover.
                    handlePath(((Medium) p0).path);
                    return result;
                }
                case 15: {
                    handlePath((String) p0);
                    return result;
                }
                case 16: {
                    handlePath((String) p0);
                    return result;
                }
                case 17: {
                    handleResult(((Boolean) p0).booleanValue());
                    return result;
                }
                case 18: {
                    // p0 lists the entries of the source folder held in extra; payload is the
                    // destination folder and target the shared copy state.
                    ArrayList items1;
                    Intrinsics.checkNotNullParameter((items1 = (ArrayList) p0), "files");
                    for (FolderItem sourceItem : (ArrayList<FolderItem>) items1) {
                        // Builds the destination path from the destination folder and the entry
                        // name; for example /sdcard/B and a.jpg give /sdcard/B/a.jpg.
                        String newPath = PreferenceWriter.concat((String) payload, "/", sourceItem.name);
                        // Entries whose destination already exists are skipped, so running this
                        // again for the same folder queues no duplicates.
                        if (!FileOps.pathExists(((FolderCopyState) target).context, newPath, null)) {

                            // Each queued pair keeps the entry's name and directory flag; the
                            // source item carries the entry's size, while the destination item
                            // starts at size 0.
                            FolderItem srcExt = (FolderItem) extra;
                            String srcPath = srcExt.path + "/" + sourceItem.name;

                            ((FolderCopyState) target).enqueue(
                                    new FolderItem(srcPath, sourceItem.name, sourceItem.isDirectory, 0, sourceItem.size, 0L, 96),
                                    new FolderItem(newPath, sourceItem.name, sourceItem.isDirectory, 0, 0L, 0L, 120)
                            );
                        }
                    }
                    ((FolderCopyState) target).processedFolders.add((FolderItem) extra);
                    // The source folder is added to processedFolders after its entries are queued,
                    // even when every entry was skipped or the list was empty.
                    return result;
                }
                case 19: {
                    handlePath((String) p0);
                    return result;
                }
                case 20: {
                    handlePath((String) p0);
                    return result;
                }
                case 21: {
                    handleResult(((Boolean) p0).booleanValue());
                    return result;
                }
                case 22: {
                    // p0 is the rename dialog once it is shown; the keyboard opens on its value
                    // field and the positive button gets a RenameClickListener in place of the
                    // dialog's own handler, so a press no longer dismisses the dialog by itself.
                    androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) p0;
                    Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                    BottomCropRotateBinding binding = (BottomCropRotateBinding) target;
                    TextInputEditText valueInput = (TextInputEditText) binding.renameItemsValue;
                    Intrinsics.checkNotNullExpressionValue(valueInput, "view.renameItemsValue");
                    ViewUtils.showKeyboard(alertDialog, valueInput);
                    alertDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener(new RenameClickListener(((kotlin.jvm.internal.Ref.BooleanRef) extra), binding, (app.picker.RenameDialog) payload, alertDialog, 1));
                    return result;
                }
                case 23: {
                    handlePath((String) p0);
                    return result;
                }
                case 24: {
                    handleResult(((Boolean) p0).booleanValue());
                    return result;
                }
                // Kinds not listed, such as 25 or above, land here and reach the default branch of
                // handleResult, which opens an output stream.
                default:
                    handleResult(((Boolean) p0).booleanValue());
                    return result;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Most kinds act only on success and do nothing on false; kinds 2 and 21 ignore the value, and
     * kinds 3 and 24 report a failure. The FileNotFoundException comes from openOutputStream in
     * the default branch.
     */
    public final void handleResult(boolean success) throws FileNotFoundException {
        switch (kind) {
            case 2: {
                // Runs after the deletion started by kind 3, ignoring the outcome: TopActivityTask
                // kind 7 is posted to the UI thread, then LayoutListener with extra's list and
                // payload's folder path is queued in the background.
                TopActivity activity = (TopActivity) target;

                activity.runOnUiThread(new TopActivityTask(activity, 7));
                BackgroundExecutor.execute(new LayoutListener((ArrayList) extra, activity, (String) payload, 3));
                return;
            }
            case 3: {
                // On success deletes extra's items and passes a kind-2 follow-up that holds
                // payload's list and the last folder path read from config at this moment.
                if (success) {
                    ViewUtils.deleteFileItems(((TopActivity) target), (ArrayList) extra, new MultiActionCallback((TopActivity) target, (ArrayList) payload, AppUtils.getConfig(((TopActivity) target)).getLastFolderPath(), 2));
                } else {
                    AppUtils.showToast(((TopActivity) target), ((TopActivity) target).getString(R.string.unknown_error_occurred), Integer.valueOf(R.drawable.ic_toast_fail), ContextCompat.getDrawable(((TopActivity) target), R.drawable.bg_toast_red), false);
                }
                return;
            }
            case 4: {
                if (success) {
                    // On success records the deleted item's path, rebuilds the media list without
                    // recorded paths, refreshes the pager when any remain, calls p(0) when one is
                    // left, and then moves payload's path into the recycle bin with a
                    // ViewPagerCallback.
                    ViewPagerActivity activity = (ViewPagerActivity) target;
                    FolderItem item = (FolderItem) extra;
                    activity.deletedPaths.add(item.path);
                    ArrayList remaining = new ArrayList<>();
                    // deletedPaths keeps every path recorded so far, so earlier deletions stay
                    // filtered too: media a, b, c with a and then b deleted leave only c.
                    for (Object medium : activity.mediaItems) {
                        if (!activity.deletedPaths.contains(((Medium) medium).path)) {
                            remaining.add(medium);
                        }
                    }
                    if (!remaining.isEmpty()) {
                        activity.runOnUiThread(new ViewerMediaUpdateTask(activity, remaining, 1));
                    }
                    // With one medium left p(0) runs; with none left neither the refresh nor p(0)
                    // happens, but the recycle-bin move below still does.
                    if (remaining.size() == 1) {
                        activity.p(0);
                    }

                    ViewUtils.movePathsInRecycleBin(activity, ViewUtils.arrayListOf(new String[]{(String) payload}), new ViewPagerCallback(activity, item, remaining, 1));
                }
                return;
            }
            case 6: {
                if (success) {
                    // On success shows a blue saving toast through the application context, then
                    // runs FileOperationAction with payload and extra off the main thread.
                    Application application = ((ViewPagerActivity) target).getApplication();
                    new ToastBuilder(application, 4).show(((ViewPagerActivity) target).getString(R.string.saving), null, ContextCompat.getDrawable(((ViewPagerActivity) target).getApplication(), R.drawable.bg_toast_blue), false);
                    BackgroundExecutor.execute(new FileOperationAction(((ViewPagerActivity) target), (String) payload, (String) extra, 1));
                }
                return;
            }
            case 7: {
                if (success) {
                    // The same steps as kind 4 for ViewPagerOnePictureActivity, its deletedPaths
                    // and mediaItems, and OnePictureCallback.
                    ViewPagerOnePictureActivity activity = (ViewPagerOnePictureActivity) target;
                    FolderItem item = (FolderItem) extra;
                    activity.deletedPaths.add(item.path);
                    ArrayList remaining = new ArrayList<>();
                    for (Object medium : activity.mediaItems) {
                        if (!activity.deletedPaths.contains(((Medium) medium).path)) {
                            remaining.add(medium);
                        }
                    }
                    if (!remaining.isEmpty()) {
                        activity.runOnUiThread(new ViewerMediaUpdateTask(activity, remaining, 1));
                    }
                    if (remaining.size() == 1) {
                        activity.p(0);
                    }

                    ViewUtils.movePathsInRecycleBin(activity, ViewUtils.arrayListOf(new String[]{(String) payload}), new OnePictureCallback(activity, item, remaining, 1));
                }
                return;
            }
            case 8: {
                if (success) {
                    // The same steps as kind 6 for ViewPagerOnePictureActivity, using
                    // OnePictureFileAction.
                    Application application = ((ViewPagerOnePictureActivity) target).getApplication();
                    new ToastBuilder(application, 4).show(((ViewPagerOnePictureActivity) target).getString(R.string.saving), null, ContextCompat.getDrawable(((ViewPagerOnePictureActivity) target).getApplication(), R.drawable.bg_toast_blue), false);
                    BackgroundExecutor.execute(new OnePictureFileAction(((ViewPagerOnePictureActivity) target), (String) payload, (String) extra, 1));
                }
                return;
            }
            case 9: {
                if (success) {
                    // The same steps as kind 4 for ViewPagerRecentActivity, with pendingItems as
                    // the record of deleted paths and items as the list.
                    ViewPagerRecentActivity activity = (ViewPagerRecentActivity) target;
                    FolderItem item = (FolderItem) extra;
                    activity.pendingItems.add(item.path);
                    ArrayList remaining = new ArrayList<>();
                    for (Object medium : activity.items) {
                        if (!activity.pendingItems.contains(((Medium) medium).path)) {
                            remaining.add(medium);
                        }
                    }
                    if (!remaining.isEmpty()) {
                        activity.runOnUiThread(new RecentMediaRunnable(activity, remaining, 1));
                    }
                    if (remaining.size() == 1) {
                        activity.p(0);
                    }

                    ViewUtils.movePathsInRecycleBin(activity, ViewUtils.arrayListOf(new String[]{(String) payload}), new RecentItemCallback(activity, item, remaining, 1));
                }
                return;
            }
            case 10: {
                if (success) {
                    // The same steps as kind 6 for ViewPagerRecentActivity, using
                    // RecentFileRunnable.
                    Application application = ((ViewPagerRecentActivity) target).getApplication();
                    new ToastBuilder(application, 4).show(((ViewPagerRecentActivity) target).getString(R.string.saving), null, ContextCompat.getDrawable(((ViewPagerRecentActivity) target).getApplication(), R.drawable.bg_toast_blue), false);
                    BackgroundExecutor.execute(new RecentFileRunnable(((ViewPagerRecentActivity) target), (String) payload, (String) extra, 1));
                }
                return;
            }
            case 11: {
                if (success) {
                    // The same steps as kind 4 for ViewPagerShowAllActivity, with historyItems as
                    // the record of deleted paths and thumbnailItems as the list.
                    ViewPagerShowAllActivity activity = (ViewPagerShowAllActivity) target;
                    FolderItem item = (FolderItem) extra;
                    activity.historyItems.add(item.path);
                    ArrayList remaining = new ArrayList<>();
                    for (Object medium : activity.thumbnailItems) {
                        if (!activity.historyItems.contains(((Medium) medium).path)) {
                            remaining.add(medium);
                        }
                    }
                    if (!remaining.isEmpty()) {
                        activity.runOnUiThread(new ShowAllMediaRunnable(activity, remaining, 1));
                    }
                    if (remaining.size() == 1) {
                        activity.p(0);
                    }

                    ViewUtils.movePathsInRecycleBin(activity, ViewUtils.arrayListOf(new String[]{(String) payload}), new ShowAllItemCallback(activity, item, remaining, 1));
                }
                return;
            }
            case 12: {
                if (success) {
                    // The same steps as kind 6 for ViewPagerShowAllActivity, using
                    // ShowAllFileRunnable.
                    Application application = ((ViewPagerShowAllActivity) target).getApplication();
                    new ToastBuilder(application, 4).show(((ViewPagerShowAllActivity) target).getString(R.string.saving), null, ContextCompat.getDrawable(((ViewPagerShowAllActivity) target).getApplication(), R.drawable.bg_toast_blue), false);
                    BackgroundExecutor.execute(new ShowAllFileRunnable(((ViewPagerShowAllActivity) target), (String) payload, (String) extra, 1));
                }
                return;
            }
            case 13: {
                // On success the adapter's activity checks payload's path and is given a
                // CallbackFunction of kind 10 holding extra's list.
                if (success) {
                    ((DirectoryAdapter) target).activity.checkPathPermission((String) payload, new CallbackFunction((DirectoryAdapter) target, 10, (ArrayList) extra));
                }
                return;
            }
            case 17: {
                if (success) {
                    // Takes the first path in target's list that FileOps.isRestrictedPath accepts,
                    // else the adapter's first selected path; with neither, nothing happens.
                    // Example: paths a and b with only b restricted give b.
                    MediaAdapter mediaAdapter = (MediaAdapter) extra;
                    String firstPath = null;
                    for (Object path : (ArrayList) target) {
                        if (FileOps.isRestrictedPath(mediaAdapter.activity, (String) path)) {
                            firstPath = (String) path;
                            break;
                        }
                    }
                    if (firstPath == null) {
                        firstPath = mediaAdapter.getFirstSelectedPath();
                        if (firstPath == null) {
                            return;
                        }
                    }
                    // The chosen path goes to checkSafPermission with a CallbackFunction of kind
                    // 13 that holds payload's list.
                    mediaAdapter.activity.checkSafPermission(firstPath, new CallbackFunction(mediaAdapter, 13, (ArrayList) payload));
                }
                return;
            }
            case 21: {
                // Deletes payload's path whatever the outcome, passing the dialog's
                // allowDeleteFolder flag and wrapping extra in a MultiDispatchCallback of kind 10.
                FileDeleteDialog dialog = (FileDeleteDialog) target;
                FileOps.deleteFile(dialog.activity, (String) payload, dialog.allowDeleteFolder, new MultiDispatchCallback(10, (c8.l_2) extra));
                return;
            }
            case 24: {
                if (success) {
                    // On success scans payload's file with MediaScannerConnection; the same task
                    // is also posted on a main-looper handler to run after one second, and
                    // ScanCompletedListener gets both the handler and the task.
                    BaseActivity activity = (BaseActivity) target;
                    String[] paths = new String[1];
                    String path = paths[0] = (String) payload;
                    ActionTask task = new ActionTask(activity, 26, (c8.l_2) extra);
                    Intrinsics.checkNotNullParameter(activity, "<this>");
                    Intrinsics.checkNotNullParameter(path, "path");
                    // The handler is bound to the main looper, so the delayed runnable runs on the
                    // UI thread whatever thread this runs on.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new CallbackRunnable(2, task), 1000L);
                    MediaScannerConnection.scanFile(activity.getApplicationContext(), paths, null, new ScanCompletedListener(handler, activity, task));
                } else {
                    // On failure extra is notified on the UI thread through CallbackNotifier of
                    // kind 1.
                    Activity activity = (BaseActivity) target;
                    activity.runOnUiThread(new CallbackNotifier((c8.l_2) extra, 1));
                }
                return;
            }
            default: {
                if (success) {
                    // On success resolves a URI for payload's item, creates the file first when it
                    // is missing, and hands the stream from openOutputStream to extra; that stream
                    // may be null, which a kind-0 receiver treats as failure.
                    Context context = (BaseActivity) target;
                    FolderItem item = (FolderItem) payload;
                    Uri uri = FileOps.getFileUri(context, item.path);
                    if (!FileOps.pathExists(context, item.path, null)) {
                        FileOps.createFile(context, item.path);
                    }
                    ((c8.l_2) extra).b(context.getApplicationContext().getContentResolver().openOutputStream(uri));
                }
                return;
            }
        }
    }

    /**
     * In every branch the chosen path is checked for null first, so a null path throws before any
     * work is done.
     */
    public final void handlePath(String it) {
        switch (kind) {
            case 1: {
                // Builds the new path from the chosen folder and the file name taken from payload;
                // for example folder /sdcard/Pics and name a.jpg give /sdcard/Pics/a.jpg. It is
                // rescanned with MediaPathLookup and extra's files are transferred to the folder.
                Intrinsics.checkNotNullParameter(it, "it");
                String[] paths = new String[1];
                String newPath = paths[0] = PreferenceWriter.concat(it, "/", AppUtils.getFilenameFromPath(((String) payload)));
                PhotoVideoActivity activity = (PhotoVideoActivity) target;
                FileOps.rescanPaths(activity, ViewUtils.arrayListOf(paths), new MediaPathLookup(activity, newPath, 0));
                AppUtils.getConfig(activity).setTempFolderPath("");
                ViewUtils.transferFiles(activity, it, (ArrayList) extra);
                // Kind 1 finishes its activity once the transfer has been started; kind 5 keeps
                // its pager open.
                activity.finish();
                return;
            }
            case 5: {
                // The same steps as kind 1 for ViewPagerActivity, rescanning with OpenFileRunnable
                // of kind 2 and without finishing the activity.
                Intrinsics.checkNotNullParameter(it, "it");
                String[] paths = new String[1];
                String newPath = paths[0] = PreferenceWriter.concat(it, "/", AppUtils.getFilenameFromPath(((String) payload)));
                ViewPagerActivity activity = (ViewPagerActivity) target;
                FileOps.rescanPaths(activity, ViewUtils.arrayListOf(paths), new OpenFileRunnable(activity, newPath, 2));
                AppUtils.getConfig(activity).setTempFolderPath("");
                ViewUtils.transferFiles(activity, it, (ArrayList) extra);
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Choosing a directory opens another picker inside it with a kind-14 callback
                // that keeps the same extra. Nothing keeps a reference to the dialog.
                if (new File(it).isDirectory()) {
                    MultiActionCallback callback = new MultiActionCallback((DirectoryAdapter) target, (String) payload, extra, 14);
                    BaseActivity activity = ((DirectoryAdapter) target).activity;
                    MediaPickerDialog mediaPickerDialog = new MediaPickerDialog(activity, it, callback);
                }
                else {
                    // A new cover entry is appended; getCovers leaves out the one already saved
                    // for the folder.
                    ArrayList<CoverEntry> pathList = ((DirectoryAdapter) target).getCovers((String) extra);
                    pathList.add(new CoverEntry((String) payload, it));
                    ((DirectoryAdapter) target).saveCovers(pathList);
                }
                return;
            }
            case 15: {
                // Hands the chosen path, the DirectoryItem in extra and payload's string to
                // MediaActionTask, which runs on the UI thread.
                Intrinsics.checkNotNullParameter(it, "it");
                ((DirectoryAdapter) target).activity.runOnUiThread(new MediaActionTask(((DirectoryItem) extra), (DirectoryAdapter) target, it, (String) payload));
                return;
            }
            case 16: {
                // If the adapter has a listener, onCancel is called on it before extra's files are
                // transferred to payload's path.
                Intrinsics.checkNotNullParameter(it, "it");
                FavoritesListener listener = ((MediaAdapter) target).listener;
                if (listener != null) {
                    listener.onCancel();
                }
                ViewUtils.transferFiles(((MediaAdapter) target).activity, (String) payload, (ArrayList) extra);
                return;
            }
            case 19: {
                // Shows the humanized form of the chosen path in the binding's path field and
                // keeps the raw path in payload's ObjectRef, apart from the shown text.
                Intrinsics.checkNotNullParameter(it, "it");
                ((TextView) ((BottomCropRotateBinding) target).pathValue).setText(FileOps.humanizePath(((FilePickerDialog) extra).activity, it));
                ((kotlin.jvm.internal.Ref.ObjectRef) payload).element = it;
                return;
            }
            case 20: {
                // The same as kind 19, with the path field used as a TextInputEditText.
                Intrinsics.checkNotNullParameter(it, "it");
                ((TextInputEditText) ((BottomCropRotateBinding) target).pathValue).setText(FileOps.humanizePath(((FilePickerDialog) extra).activity, it));
                ((kotlin.jvm.internal.Ref.ObjectRef) payload).element = it;
                return;
            }
            default: {
                // Reached from b by kind 23: extra's files go to payload's path, and the chosen
                // path is only checked for null.
                Intrinsics.checkNotNullParameter(it, "it");
                ViewUtils.transferFiles(((BaseActivity) target), (String) payload, (ArrayList) extra);
                return;
            }
        }
    }

    // Rethrows checked exceptions from the stream and file calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
