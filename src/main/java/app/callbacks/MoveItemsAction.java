/*
 * Starts moving the item currently shown in one of four full-screen viewer activities, with the
 * kind value choosing which one the host is cast to. moveCurrent reads the host's current path. It
 * refuses, with a red toast, when that path lies inside the recycle bin and recycle-bin moves are
 * not allowed. Otherwise it wraps the path in a one-element FolderItem list and hands it to
 * ViewUtils.confirmMove together with a FileOperationContinuation. The continuation receives the
 * same path, host, flag and list, and its own kind equals this kind plus one. invoke is the
 * Function0 entry point and only forwards to moveCurrent.
 */
package app.callbacks;

import android.app.Application;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.ViewPagerActivity;
import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;
import best.gallery.albums.professional.activities.ViewPagerRecentActivity;
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;
import kotlin.Unit;
import app.files.FileOps;
import kotlin.jvm.functions.Function0;
import lambdas.KotlinLambda;
import models.FolderItem;
import strings.PathUtils;
import toast.ToastBuilder;
import extensions.AppUtils;
import views.ViewUtils;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class MoveItemsAction extends KotlinLambda implements Function0 {
    /**
     * 0 means ViewPagerActivity, 1 ViewPagerOnePictureActivity and 2 ViewPagerRecentActivity. Any
     * other value means ViewPagerShowAllActivity. The host must really be that class, or the cast
     * in moveCurrent throws ClassCastException.
     */
    public final int kind;
    public final BaseGalleryActivity host;
    /**
     * When true, the recycle-bin check is skipped and the move goes ahead whatever the current
     * path is.
     */
    public final boolean allowRecycleBin;

    public MoveItemsAction(BaseGalleryActivity host, boolean allowRecycleBin, int kind) {
        // Arity 0 matches the no-argument Function0 that this object implements.
        super(0);
        this.kind = kind;
        this.host = host;
        this.allowRecycleBin = allowRecycleBin;
    }

    /**
     * Each branch repeats the same steps for a different host class. A change to one branch
     * generally needs the same change in the other three.
     */
    public final void moveCurrent() {
        switch (kind) {
            case 0:
                // The cast is unchecked until run time. A mismatch between kind and the host
                // passed to the constructor fails here.
                ViewPagerActivity viewPagerActivity = (ViewPagerActivity) host;
                boolean allowRecycleBin = this.allowRecycleBin;
                int mode = ViewPagerActivity.MODE;
                final String path = viewPagerActivity.getCurrentPath();
                // Proceeds when moves from the bin are allowed, or when PathUtils.isChildOf
                // reports that the current path is not under FileOps.getRecycleBinPath. Only a bin
                // path with the flag false goes to the else branch.
                if (allowRecycleBin || !PathUtils.isChildOf(path, FileOps.getRecycleBinPath(viewPagerActivity), false)) {
                    FolderItem[] folderItems = new FolderItem[1];
                    String name = AppUtils.getFolderName(path);
                    // The name comes from AppUtils.getFolderName(path). The remaining constructor
                    // arguments are fixed for every move started here.
                    folderItems[0] = new FolderItem(path, name, false, 0, 0L, 0L, 124);
                    ArrayList list = ViewUtils.toList(folderItems);
                    // Continuation kind 1 pairs with this kind 0. The list object is the same one
                    // shown for confirmation, so the continuation acts on exactly what the user
                    // confirmed.
                    ViewUtils.confirmMove(viewPagerActivity, list, allowRecycleBin, new FileOperationContinuation(path, viewPagerActivity, allowRecycleBin, list, 1));
                    return;
                } else {
                    // Refusal path: nothing is moved and no confirmation appears, only a red toast
                    // built on the application context.
                    Application application = viewPagerActivity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "application");
                    ToastBuilder toastBuilder = new ToastBuilder(application, 4);
                    String string = viewPagerActivity.getString(R.string.moving_recycle_bin_items_disabled);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.movin…cycle_bin_items_disabled)");
                    toastBuilder.show(string, null, ContextCompat.getDrawable(viewPagerActivity.getApplication(), R.drawable.bg_toast_red), true);
                    return;
                }
            case 1:
                // Same flow as case 0 for the single-picture viewer.
                ViewPagerOnePictureActivity onePictureActivity = (ViewPagerOnePictureActivity) host;
                boolean allowRecycleBin2 = this.allowRecycleBin;
                int mode2 = ViewPagerOnePictureActivity.MODE;
                final String path2 = onePictureActivity.getCurrentPath();
                if (allowRecycleBin2 || !PathUtils.isChildOf(path2, FileOps.getRecycleBinPath(onePictureActivity), false)) {
                    FolderItem[] folderItems = new FolderItem[1];
                    String name = AppUtils.getFolderName(path2);
                    folderItems[0] = new FolderItem(path2, name, false, 0, 0L, 0L, 124);
                    ArrayList list = ViewUtils.toList(folderItems);
                    // Continuation kind 2 for host kind 1.
                    ViewUtils.confirmMove(onePictureActivity, list, allowRecycleBin2, new FileOperationContinuation(path2, onePictureActivity, allowRecycleBin2, list, 2));
                    return;
                } else {
                    Application application = onePictureActivity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "application");
                    ToastBuilder toastBuilder2 = new ToastBuilder(application, 4);
                    String string2 = onePictureActivity.getString(R.string.moving_recycle_bin_items_disabled);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.movin…cycle_bin_items_disabled)");
                    toastBuilder2.show(string2, null, ContextCompat.getDrawable(onePictureActivity.getApplication(), R.drawable.bg_toast_red), true);
                    return;
                }
            case 2:
                // Same flow for the recent-items viewer.
                ViewPagerRecentActivity recentActivity = (ViewPagerRecentActivity) host;
                boolean allowRecycleBin3 = this.allowRecycleBin;
                int mode3 = ViewPagerRecentActivity.MODE;
                final String path3 = recentActivity.getCurrentPath();
                if (allowRecycleBin3 || !PathUtils.isChildOf(path3, FileOps.getRecycleBinPath(recentActivity), false)) {
                    FolderItem[] folderItems = new FolderItem[1];
                    String name = AppUtils.getFolderName(path3);
                    folderItems[0] = new FolderItem(path3, name, false, 0, 0L, 0L, 124);
                    ArrayList list = ViewUtils.toList(folderItems);
                    // Continuation kind 3 for host kind 2.
                    ViewUtils.confirmMove(recentActivity, list, allowRecycleBin3, new FileOperationContinuation(path3, recentActivity, allowRecycleBin3, list, 3));
                    return;
                } else {
                    Application application = recentActivity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "application");
                    ToastBuilder toastBuilder3 = new ToastBuilder(application, 4);
                    String string3 = recentActivity.getString(R.string.moving_recycle_bin_items_disabled);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.movin…cycle_bin_items_disabled)");
                    toastBuilder3.show(string3, null, ContextCompat.getDrawable(recentActivity.getApplication(), R.drawable.bg_toast_red), true);
                    return;
                }
            default:
                // Reached for every kind other than 0, 1 or 2.
                ViewPagerShowAllActivity showAllActivity = (ViewPagerShowAllActivity) host;
                boolean allowRecycleBin4 = this.allowRecycleBin;
                int mode4 = ViewPagerShowAllActivity.MODE;
                final String path4 = showAllActivity.getCurrentPath();
                if (allowRecycleBin4 || !PathUtils.isChildOf(path4, FileOps.getRecycleBinPath(showAllActivity), false)) {
                    FolderItem[] folderItems = new FolderItem[1];
                    String name = AppUtils.getFolderName(path4);
                    folderItems[0] = new FolderItem(path4, name, false, 0, 0L, 0L, 124);
                    ArrayList list = ViewUtils.toList(folderItems);
                    // Continuation kind 4 for all remaining host kinds.
                    ViewUtils.confirmMove(showAllActivity, list, allowRecycleBin4, new FileOperationContinuation(path4, showAllActivity, allowRecycleBin4, list, 4));
                    return;
                } else {
                    Application application = showAllActivity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "application");
                    ToastBuilder toastBuilder4 = new ToastBuilder(application, 4);
                    String string4 = showAllActivity.getString(R.string.moving_recycle_bin_items_disabled);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.movin…cycle_bin_items_disabled)");
                    toastBuilder4.show(string4, null, ContextCompat.getDrawable(showAllActivity.getApplication(), R.drawable.bg_toast_red), true);
                    return;
                }
        }
    }

    /**
     * Every branch makes the same call and returns Unit.INSTANCE, since moveCurrent already
     * switches on kind.
     */
    @Override // functions.Action
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                moveCurrent();
                return unit;
            case 1:
                moveCurrent();
                return unit;
            case 2:
                moveCurrent();
                return unit;
            default:
                moveCurrent();
                return unit;
        }
    }
}
