/*
 * Handles menu clicks in the ViewPagerActivity media viewer. The kind number passed to the
 * constructor decides the menu: 0 serves the top menu, and any other value serves the bottom menu.
 * Each recognised menu id maps to an action on the activity's current item or path. The actions
 * are toggling the favorite flag, showing properties, stripping a hidden file's name and renaming
 * it, rotating, copying, moving, opening with another app, printing, renaming, restoring, offering
 * set-as choices, or starting a slideshow. Most work is handed on to action objects, dialogs,
 * BackgroundExecutor or a Glide load, each given the activity. The return value is true when the
 * id was recognised and false otherwise.
 */
package app.callbacks;

import android.app.Application;
import android.graphics.Point;
import android.view.MenuItem;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.ViewPagerActivity;

import java.io.File;
import java.util.ArrayList;

import sort.BackgroundExecutor;
import dialogs.PropertiesDialog;
import app.picker.RadioDialog;
import extensions.AppUtils;
import app.files.FileOps;
import views.ViewUtils;
import toast.ToastBuilder;
import models.Medium;
import app.model.ColumnOption;
import search.ui.MediaViewerState;
import app.dialogs.SlideshowDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.core.content.ContextCompat;

public final class ViewPagerMenuClickListener implements h.u3_2, h.q2_2 {
    /**
     * A value of 0 selects the top-menu ids, and every other value selects the bottom-menu ids.
     */
    public final int kind;
    public final ViewPagerActivity activity;

    public ViewPagerMenuClickListener(ViewPagerActivity viewPagerActivity, int i) {
        this.kind = i;
        this.activity = viewPagerActivity;
    }

    /**
     * Returns whether the click was consumed. The outer switch on kind picks the menu, and the
     * inner switch on the item id picks the action.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.kind;
        ViewPagerActivity this$0 = this.activity;
        boolean z = true;
        switch (i) {
            case 0:
                int i2 = ViewPagerActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // With no current item, every top-menu click is still reported as handled (z stays
                // true) but nothing runs, so none of the top actions below has to cope with an
                // empty pager.
                if (this$0.getCurrentItem() != null) {
                    switch (menuItem.getItemId()) {
                        case R.id.top_viewpager_menu_add_to_favorites:
                            Medium selectedItemOornull = this$0.getCurrentItem();
                            if (selectedItemOornull == null) {
                                return true;
                            }
                            // The flag is flipped in memory first, and then the same Medium is
                            // handed to ActionTask kind 15 on the background executor. Add and
                            // remove share this code, so each one toggles the flag rather than
                            // setting it: pressing add on an item that is already a favorite
                            // clears the flag.
                            selectedItemOornull.isFavorite = !selectedItemOornull.isFavorite;
                            BackgroundExecutor.execute(new ActionTask(this$0, 15, selectedItemOornull));
                            return true;
                        case R.id.top_viewpager_menu_properties:
                            if (this$0.getCurrentItem() != null) {
                                // Constructing the dialog from the current path is all this case
                                // does; the dialog object is not kept.
                                new PropertiesDialog(this$0, this$0.getCurrentPath(), false);
                                return true;
                            }
                            return true;
                        case R.id.top_viewpager_menu_remove_from_favorites:
                            Medium selectedItemOornull2 = this$0.getCurrentItem();
                            if (selectedItemOornull2 == null) {
                                return true;
                            }
                            selectedItemOornull2.isFavorite = !selectedItemOornull2.isFavorite;
                            BackgroundExecutor.execute(new ActionTask(this$0, 15, selectedItemOornull2));
                            return true;
                        case R.id.top_viewpager_menu_remove_hidden:
                            Medium selectedItemOornull3 = this$0.getCurrentItem();
                            // The rename works on the item's path as a File, so only the last path
                            // segment changes and the file stays in the same parent directory.
                            File file = new File(selectedItemOornull3 != null ? selectedItemOornull3.path : null);
                            String name = file.getName();
                            // The working name is held in a Ref.ObjectRef so that HideAlbumAction,
                            // built at the end, receives the final rewritten name instead of the
                            // original one.
                            Ref.ObjectRef objectRef = new Ref.ObjectRef();
                            String fileName = file.getName();
                            objectRef.element = fileName;
                            Intrinsics.checkNotNullExpressionValue(fileName, "modifiedFileName");
                            // a leading dot hides the file, drop it
                            if (k8.j_2.Y2(fileName, ".", false)) {
                                Intrinsics.checkNotNullExpressionValue(objectRef.element, "modifiedFileName");
                                String substring = ((String) objectRef.element).substring(1);
                                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                                objectRef.element = substring;
                            }
                            Intrinsics.checkNotNullExpressionValue(objectRef.element, "modifiedFileName");
                            // When the B2 check passes for "_image", or failing that for "_video",
                            // the name is rewritten by h3 with "_". If neither check passes, the
                            // name keeps only the leading-dot change.
                            if (!k8.j_2.B2((String) objectRef.element, "_image", false)) {
                                Intrinsics.checkNotNullExpressionValue(objectRef.element, "modifiedFileName");
                                if (k8.j_2.B2((String) objectRef.element, "_video", false)) {
                                    Intrinsics.checkNotNullExpressionValue(objectRef.element, "modifiedFileName");
                                    objectRef.element = k8.j_2.h3((String) objectRef.element, "_");
                                }
                            } else {
                                Intrinsics.checkNotNullExpressionValue(objectRef.element, "modifiedFileName");
                                objectRef.element = k8.j_2.h3((String) objectRef.element, "_");
                            }
                            // The file is renamed on disk only when a rewrite actually changed the
                            // name. The boolean from renameTo is not checked, and HideAlbumAction
                            // runs either way.
                            if (!Intrinsics.areEqual(name, objectRef.element)) {
                                file.renameTo(new File(file.getParentFile(), (String) objectRef.element));
                            }
                            new HideAlbumAction(this$0, objectRef).invoke();
                            return true;
                        case R.id.top_viewpager_menu_rotate_right:
                            String currentPath = this$0.getCurrentPath();
                            // When FileOps.isRecycled is true for the path, rotation goes through
                            // startRotation with RotateAction (90 degrees, kind 4). Otherwise the
                            // current video fragment, if there is one, is rotated by 90 and the
                            // displayed info is refreshed.
                            if (FileOps.isRecycled(this$0, currentPath)) {
                                this$0.startRotation(currentPath, new RotateAction(90, 4, this$0));
                                return true;
                            }
                            MediaViewerState currentVideoFragment = this$0.getCurrentVideoFragment();
                            if (currentVideoFragment != null) {
                                currentVideoFragment.rotate(90);
                            }
                            this$0.refreshCurrentInfo();
                            return true;
                        default:
                            // Unknown top-menu ids return false so the click can be handled
                            // elsewhere.
                            return false;
                    }
                }
                return z;
            default:
                int i4 = ViewPagerActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Every recognised bottom-menu action breaks out to the final return, which yields
                // true unless the default case cleared z.
                switch (menuItem.getItemId()) {
                    case R.id.bottom_viewpager_menu_copy_to:
                        // The copy dialog is given CopyDestinationCallback, built with true and
                        // kind 0, as its callback.
                        ViewUtils.showCopyDialog(this$0, new CopyDestinationCallback(this$0, true, 0));
                        break;
                    case R.id.bottom_viewpager_menu_move_to:
                        // Move (kind 8), rename (kind 2), restore (kind 9) and slideshow (kind 7)
                        // are all ViewPagerAction variants selected by their kind numbers. Move
                        // and rename are invoked at once.
                        new ViewPagerAction(this$0, 8).invoke();
                        break;
                    case R.id.bottom_viewpager_menu_open_with:
                        ViewUtils.openWith(this$0, this$0.getCurrentPath(), true);
                        break;
                    case R.id.bottom_viewpager_menu_print:
                        String currentPath2 = this$0.getCurrentPath();
                        ToastBuilder toastBuilder = new ToastBuilder(this$0);
                        // This builder, with b set to 1, is handed to ImageLoadListener together
                        // with the path once the load is started.
                        toastBuilder.b = 1;
                        try {
                            Point imageSize = AppUtils.getImageSize(currentPath2, this$0);
                            // When getImageSize returns null, a red failure toast with the
                            // unknown-error text is shown and no load is started.
                            if (imageSize == null) {
                                Application application = this$0.getApplication();
                                Intrinsics.checkNotNullExpressionValue(application, "application");
                                ToastBuilder toastBuilder2 = new ToastBuilder(application, 4);
                                String string = this$0.getString(R.string.unknown_error_occurred);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unknown_error_occurred)");
                                Integer valueOf = Integer.valueOf((int) R.drawable.ic_toast_fail);
                                Application application2 = this$0.getApplication();
                                toastBuilder2.f(string, valueOf, ContextCompat.getDrawable(application2, R.drawable.bg_toast_red), false);
                            } else {
                                // scale the longer side down to at most 4096 px
                                int x = imageSize.x;
                                int i3 = imageSize.y;
                                // Width is capped when it is the longer side, otherwise height is
                                // capped. The other side is divided by the same factor to keep
                                // the aspect ratio. Example: 8000 x 6000 gives 4096 x 3072, and
                                // 3000 x 6000 gives 2048 x 4096.
                                if (x >= 4096 && x >= i3) {
                                    x = 4096;
                                    i3 = (int) (i3 / (imageSize.x / 4096.0f));
                                } else if (i3 >= 4096) {
                                    i3 = 4096;
                                    x = (int) (x / (imageSize.y / 4096.0f));
                                }
                                b5.g_2 glideRequestOptions = (b5.g_2) new b5.g_2().s(true);
                                b5.a_2 d = glideRequestOptions.d(p4.p_2.a);
                                Intrinsics.checkNotNullExpressionValue(d, "RequestOptions()\n       \u2026y(DiskCacheStrategy.NONE)");
                                // Glide loads the path as a bitmap with these options. submit(x,
                                // i3) requests the capped size and returns without waiting, and
                                // the outcome goes to ImageLoadListener kind 0 rather than back to
                                // this method.
                                com.bumptech.glide.Glide.with(this$0).asBitmap().load(currentPath2).apply((b5.g_2) d).listener(new ImageLoadListener(this$0, toastBuilder, currentPath2, 0)).submit(x, i3);
                                break;
                            }
                        } catch (Exception unused) {
                            // Any exception while reading the size or starting the load ends in
                            // the same red failure toast, built from the application context.
                            Application application3 = this$0.getApplication();
                            new ToastBuilder(application3, 4).f(this$0.getString(R.string.unknown_error_occurred), Integer.valueOf((int) R.drawable.ic_toast_fail), ContextCompat.getDrawable(application3, R.drawable.bg_toast_red), false);
                            break;
                        }
                        break;
                    case R.id.bottom_viewpager_menu_rename:
                        new ViewPagerAction(this$0, 2).invoke();
                        break;
                    case R.id.bottom_viewpager_menu_restore_file:
                        // restoreFile gets the current path and ViewPagerAction kind 9 as its
                        // callback.
                        ViewUtils.restoreFile(this$0, this$0.getCurrentPath(), new ViewPagerAction(this$0, 9));
                        break;
                    case R.id.bottom_viewpager_menu_set_as:
                        Object executor = BackgroundExecutor.executor;
                        // Three choices are offered, with ids 1, 2 and 3 for home screen, lock
                        // screen and both. ViewPagerAction2 kind 3 is passed to RadioDialog as the
                        // continuation.
                        ColumnOption[] columnOptionArr = new ColumnOption[3];
                        String string2 = this$0.getString(R.string.home_screen);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.home_screen)");
                        columnOptionArr[0] = new ColumnOption(1, string2);
                        String string3 = this$0.getString(R.string.lock_screen);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.lock_screen)");
                        columnOptionArr[1] = new ColumnOption(2, string3);
                        String string4 = this$0.getString(R.string.home_and_lock_screen);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.home_and_lock_screen)");
                        columnOptionArr[2] = new ColumnOption(3, string4);
                        ArrayList item_names = ViewUtils.toList(columnOptionArr);
                        ViewPagerAction2 continuation = new ViewPagerAction2(this$0, 3);
                        new RadioDialog(this$0, item_names, 0, continuation, 60, 1);
                        break;
                    case R.id.bottom_viewpager_menu_slideshow:
                        ViewPagerAction action = new ViewPagerAction(this$0, 7);
                        new SlideshowDialog(this$0, action);
                        break;
                    default:
                        // An unrecognised bottom-menu id clears z, so the method returns false.
                        z = false;
                        break;
                }
                return z;
        }
    }
}
