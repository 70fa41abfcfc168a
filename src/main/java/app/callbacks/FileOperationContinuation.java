/*
 * Finishes a file operation once its asynchronous step reports back: b receives the result, and
 * classId decides what that result means. For classId 0 the result is an OutputStream that
 * EditActivity2 writes an edited bitmap into, or null, which shows a failure toast. Every other
 * classId treats the result as a destination folder path and runs handleSelection. That method
 * builds the new paths, has them scanned with a follow-up callback and clears the pending path in
 * the config. When keepSource is false, it also passes the originals to
 * ViewUtils.deleteSourceFiles. Ids 1 to 4 serve the four pager activities, and any higher id
 * serves a MediaAdapter and a list of FolderItems.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.EditActivity2;
import best.gallery.albums.professional.activities.ViewPagerActivity;
import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;
import best.gallery.albums.professional.activities.ViewPagerRecentActivity;
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import adapters.MediaAdapter;
import app.files.FileOps;
import views.ViewUtils;
import app.favorites.FavoritesListener;
import models.FolderItem;
import extensions.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

public final class FileOperationContinuation extends d8.h_2 implements c8.l_2 {
    /**
     * Fixed at construction, this id picks the branch in both b and handleSelection. The first
     * constructor always sets 0 and the second takes it from the caller. The other fields must
     * hold the types that branch casts them to, or a ClassCastException follows.
     */
    public final int classId;
    /**
     * For id 0 this is the EditActivity2. For ids 1 to 4 it is the source path as a String, whose
     * file name is reused at the destination. For any other id it is the MediaAdapter.
     */
    public final Object context;
    /**
     * For id 0 this is the Bitmap to save. For ids 1 to 4 it is the ArrayList handed to
     * deleteSourceFiles. For other ids it is a list of folder paths that are checked for emptiness
     * after deleteSourceFiles runs.
     */
    public final Object payload;
    /**
     * When false, the path branches go on to reload or notify, then call deleteSourceFiles after
     * starting the scan. When true they stop after the scan and the config reset. For id 0 the
     * flag is passed straight to saveEditedBitmap.
     */
    public final boolean keepSource;
    /**
     * For id 0 this is the File being saved. For ids 1 to 4 it is the pager activity. For other
     * ids it is the ArrayList of FolderItems being processed.
     */
    public final Object target;

    /**
     * Editor constructor: classId is always 0, so b treats its argument as an OutputStream.
     */
    public FileOperationContinuation(EditActivity2 editActivity2, File file, Bitmap bitmap, boolean z) {
        super(1);
        this.classId = 0;
        this.context = editActivity2;
        this.target = file;
        this.payload = bitmap;
        this.keepSource = z;
    }

    /**
     * Constructor for the path branches. payload is stored whatever i is, so its runtime type must
     * match what the chosen branch casts it to.
     */
    public FileOperationContinuation(Object obj, Object obj2, boolean z, List payload, int i) {
        super(1);
        this.classId = i;
        this.context = obj;
        this.target = obj2;
        this.keepSource = z;
        this.payload = payload;
    }

    /**
     * str is the destination folder chosen by the caller. The four pager branches differ only in
     * activity type and scan callback class, and id 4 calls loadMediaAsync where the others call
     * reloadMedia.
     */
    public final void handleSelection(String str) {
        int i = this.classId;
        Object payload = this.payload;
        boolean keepSource = this.keepSource;
        Object target = this.target;
        Object context = this.context;
        switch (i) {
            case 1:
                // A null folder throws here, before any path is built or file touched.
                Intrinsics.checkNotNullParameter(str, "it");
                // Joins the folder and the source's file name with a slash. For example, if
                // getFileName yields "a.jpg" and str is "/sdcard/Trip", the new path is
                // "/sdcard/Trip/a.jpg".
                String str2 = str + "/" + AppUtils.getFileName((String) context);
                ViewPagerActivity viewPagerActivity = (ViewPagerActivity) target;
                // Only the new path is scanned. OpenFileRunnable is built with that same path and
                // passed as the scan's callback.
                FileOps.scanPaths(viewPagerActivity, ViewUtils.arrayListOf(new String[]{str2}), new OpenFileRunnable(viewPagerActivity, str2, 0));
                // The pending path is reset to an empty string whether or not keepSource is set.
                AppUtils.getConfig(viewPagerActivity).setPendingPath("");
                // The reload comes before deleteSourceFiles. Both calls receive str, the
                // destination folder, not the source path.
                if (!keepSource) {
                    viewPagerActivity.reloadMedia(false);
                    ViewUtils.deleteSourceFiles(viewPagerActivity, str, (ArrayList) payload);
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(str, "it");
                String str3 = str + "/" + AppUtils.getFileName((String) context);
                ViewPagerOnePictureActivity viewPagerOnePictureActivity = (ViewPagerOnePictureActivity) target;
                FileOps.scanPaths(viewPagerOnePictureActivity, ViewUtils.arrayListOf(new String[]{str3}), new OpenFileCallback(viewPagerOnePictureActivity, str3, 0));
                AppUtils.getConfig(viewPagerOnePictureActivity).setPendingPath("");
                if (!keepSource) {
                    viewPagerOnePictureActivity.reloadMedia(false);
                    ViewUtils.deleteSourceFiles(viewPagerOnePictureActivity, str, (ArrayList) payload);
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(str, "it");
                String str4 = str + "/" + AppUtils.getFileName((String) context);
                ViewPagerRecentActivity viewPagerRecentActivity = (ViewPagerRecentActivity) target;
                FileOps.scanPaths(viewPagerRecentActivity, ViewUtils.arrayListOf(new String[]{str4}), new OpenFileTask(viewPagerRecentActivity, str4, 0));
                AppUtils.getConfig(viewPagerRecentActivity).setPendingPath("");
                if (!keepSource) {
                    viewPagerRecentActivity.reloadMedia(false);
                    ViewUtils.deleteSourceFiles(viewPagerRecentActivity, str, (ArrayList) payload);
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(str, "it");
                String str5 = str + "/" + AppUtils.getFileName((String) context);
                ViewPagerShowAllActivity viewPagerShowAllActivity = (ViewPagerShowAllActivity) target;
                FileOps.scanPaths(viewPagerShowAllActivity, ViewUtils.arrayListOf(new String[]{str5}), new FileOpenAction(viewPagerShowAllActivity, str5, 0));
                AppUtils.getConfig(viewPagerShowAllActivity).setPendingPath("");
                if (!keepSource) {
                    viewPagerShowAllActivity.loadMediaAsync(false);
                    ViewUtils.deleteSourceFiles(viewPagerShowAllActivity, str, (ArrayList) payload);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                // In the folder-list branch, context is the adapter, target is the FolderItems and
                // payload is the source folder paths.
                MediaAdapter mediaAdapter = (MediaAdapter) context;
                mediaAdapter.config.setPendingPath("");
                BaseActivity baseActivity = mediaAdapter.activity;
                Context applicationContext = baseActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
                // The destination folder is refreshed first. The next refresh covers the parent
                // folder of the FolderItem obtained from items5.
                AppUtils.refreshPath(applicationContext, str);
                Context applicationContext2 = baseActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "activity.applicationContext");
                ArrayList items5 = (ArrayList) target;
                AppUtils.refreshPath(applicationContext2, AppUtils.getParentPath(((FolderItem) r7.h_2.D2(items5)).path));
                ArrayList paths = new ArrayList(k8.e_2.w2(items5, 10));
                Iterator iterator = items5.iterator();
                // Each new path is the folder plus the item's name. With str "/sdcard/B" and items
                // "x.jpg" and "y.mp4", the paths are "/sdcard/B/x.jpg" and "/sdcard/B/y.mp4".
                while (iterator.hasNext()) {
                    paths.add(str + "/" + ((FolderItem) iterator.next()).name);
                }
                ArrayList paths2 = r7.h_2.R2(paths);
                // The same paths2 list is both scanned and handed to ActionTask as the scan's
                // callback.
                FileOps.scanPaths(baseActivity, paths2, new ActionTask(mediaAdapter, 23, paths2));
                if (!keepSource) {
                    // If the adapter's listener is set, it gets onCancel before deleteSourceFiles
                    // is called.
                    FavoritesListener callback = mediaAdapter.listener;
                    if (callback != null) {
                        callback.onCancel();
                    }
                    ViewUtils.deleteSourceFiles(baseActivity, str, items5);
                    // Remove source folders that were left empty
                    for (String removePath : (List<String>) payload) {
                        File file = new File(removePath);
                        // isDirectory is false for a path that no longer exists, so a folder
                        // already gone is skipped.
                        if (file.isDirectory()) {
                            File[] listFiles = file.listFiles();
                            // listFiles returns null on an I/O error. Only a listing that succeeds
                            // with zero entries allows the delete, so a folder holding anything,
                            // hidden files included, stays.
                            if (listFiles != null && listFiles.length == 0) {
                                file.delete();
                                Context applicationContext3 = baseActivity.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext3, "activity.applicationContext");
                                // The refresh runs with the folder's path right after the delete
                                // call.
                                AppUtils.refreshPath(applicationContext3, removePath);
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * Single-argument entry point that always returns Unit.INSTANCE. Id 0 writes the edit, and
     * every other id casts the argument to String and runs handleSelection.
     */
    @Override
    public final Object b(Object obj) {
        switch (this.classId) {
            case 0:
                OutputStream outputStream = (OutputStream) obj;
                // A null stream skips saving and instead shows the image_editing_failed string as
                // a toast with the red toast background.
                if (outputStream != null) {
                    EditActivity2.saveEditedBitmap((EditActivity2) this.context, (File) this.target, (Bitmap) this.payload, outputStream, this.keepSource);
                } else {
                    EditActivity2 editActivity2 = (EditActivity2) this.context;
                    String string = ((EditActivity2) this.context).getString(R.string.image_editing_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.image_editing_failed)");
                    AppUtils.showToast(editActivity2, string, ContextCompat.getDrawable((EditActivity2) this.context, R.drawable.bg_toast_red));
                }
                return Unit.INSTANCE;
            // Ids 1 to 4 and the default behave identically. A non-String argument throws
            // ClassCastException at the cast.
            case 1:
                handleSelection((String) obj);
                return Unit.INSTANCE;
            case 2:
                handleSelection((String) obj);
                return Unit.INSTANCE;
            case 3:
                handleSelection((String) obj);
                return Unit.INSTANCE;
            case 4:
                handleSelection((String) obj);
                return Unit.INSTANCE;
            default:
                handleSelection((String) obj);
                return Unit.INSTANCE;
        }
    }
}
