/*
 * Handles top and bottom menu clicks in ViewPagerRecentActivity. The constructor's kind number
 * chooses the menu: 0 for the top menu and anything else for the bottom menu. Each recognised id
 * triggers an action on the activity's current item or path. The action is carried out by building
 * an ActionTask, a RecentCallbackAction, a dialog, or a Glide bitmap load that takes the activity
 * along. This top menu has no remove-hidden entry, and rotation of items that are not recycled
 * goes through getCurrentFragment(). The return is true for a handled click and false for an
 * unknown id.
 */
package app.callbacks;

import android.app.Application;
import android.graphics.Point;
import android.view.MenuItem;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.ViewPagerRecentActivity;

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
import androidx.core.content.ContextCompat;

public final class ViewPagerRecentMenuClickListener implements h.u3_2, h.q2_2 {
    /**
     * A value of 0 selects the top-menu ids, and any other value selects the bottom-menu ids.
     */
    public final int kind;
    public final ViewPagerRecentActivity activity;

    public ViewPagerRecentMenuClickListener(ViewPagerRecentActivity viewPagerRecentActivity, int i) {
        this.kind = i;
        this.activity = viewPagerRecentActivity;
    }

    /**
     * Returns whether the click was consumed. The kind picks the menu, and then the item id picks
     * the action.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.kind;
        ViewPagerRecentActivity this$0 = this.activity;
        boolean z = true;
        switch (i) {
            case 0:
                int i2 = ViewPagerRecentActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Without a current item, a top-menu click does nothing but is still reported as
                // handled, because z starts as true.
                if (this$0.getCurrentItem() != null) {
                    switch (menuItem.getItemId()) {
                        case R.id.top_viewpager_menu_add_to_favorites:
                            Medium selectedItemOornull = this$0.getCurrentItem();
                            if (selectedItemOornull == null) {
                                return true;
                            }
                            // Add and remove share this toggle, so each one flips the flag instead
                            // of setting it. The changed Medium then goes to ActionTask kind 19 on
                            // the background executor.
                            selectedItemOornull.isFavorite = !selectedItemOornull.isFavorite;
                            BackgroundExecutor.execute(new ActionTask(this$0, 19, selectedItemOornull));
                            return true;
                        case R.id.top_viewpager_menu_properties:
                            if (this$0.getCurrentItem() != null) {
                                // Only the current path is given to the dialog; building the
                                // dialog is all this case does.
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
                            BackgroundExecutor.execute(new ActionTask(this$0, 19, selectedItemOornull2));
                            return true;
                        // The default label sits before the rotate case, but a Java switch jumps
                        // straight to the matching label, so rotate_right still reaches its own
                        // case.
                        default:
                            return false;
                        case R.id.top_viewpager_menu_rotate_right:
                            String currentPath = this$0.getCurrentPath();
                            // Items for which FileOps.isRecycled is true rotate through
                            // startRotation with RotateAction (90 degrees, kind 6). Other items
                            // rotate the current fragment by 90, if there is one, and then refresh
                            // the displayed info.
                            if (FileOps.isRecycled(this$0, currentPath)) {
                                this$0.startRotation(currentPath, new RotateAction(90, 6, this$0));
                                return true;
                            }
                            MediaViewerState currentVideoFragment = this$0.getCurrentFragment();
                            if (currentVideoFragment != null) {
                                currentVideoFragment.rotate(90);
                            }
                            this$0.refreshCurrentInfo();
                            return true;
                    }
                }
                return z;
            default:
                int i4 = ViewPagerRecentActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                switch (menuItem.getItemId()) {
                    case R.id.bottom_viewpager_menu_copy_to:
                        // The copy dialog gets CopyDestinationCallback, built with true and kind
                        // 2, as its callback.
                        ViewUtils.showCopyDialog(this$0, new CopyDestinationCallback(this$0, true, 2));
                        break;
                    case R.id.bottom_viewpager_menu_move_to:
                        // Move (kind 8), rename (kind 2), restore (kind 9) and slideshow (kind 7)
                        // each use RecentCallbackAction, told apart by their kind numbers.
                        new RecentCallbackAction(this$0, 8).invoke();
                        break;
                    case R.id.bottom_viewpager_menu_open_with:
                        ViewUtils.openWith(this$0, this$0.getCurrentPath(), true);
                        break;
                    case R.id.bottom_viewpager_menu_print:
                        String currentPath2 = this$0.getCurrentPath();
                        ToastBuilder toastBuilder = new ToastBuilder(this$0);
                        // The builder with b set to 1 is handed on to ImageLoadListener with the
                        // path, rather than shown here.
                        toastBuilder.b = 1;
                        try {
                            Point imageSize = AppUtils.getImageSize(currentPath2, this$0);
                            // A null size from getImageSize shows the red unknown-error toast and
                            // skips the load.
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
                                // Whichever side is longer is capped at 4096. The other side
                                // shrinks by the same factor. Example:
                                // 8000 x 6000 gives 4096 x 3072, and 3000 x 6000 gives 2048 x
                                // 4096.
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
                                // The bitmap is requested at the capped size without waiting for
                                // it. The result is delivered to ImageLoadListener kind 2.
                                com.bumptech.glide.Glide.with(this$0).asBitmap().load(currentPath2).apply((b5.g_2) d).listener(new ImageLoadListener(this$0, toastBuilder, currentPath2, 2)).submit(x, i3);
                                break;
                            }
                        } catch (Exception unused) {
                            // Any exception from the size lookup or from starting the load shows
                            // the same failure toast, using the application context.
                            Application application3 = this$0.getApplication();
                            ToastBuilder toastBuilder3 = new ToastBuilder(application3, 4);
                            toastBuilder3.f(this$0.getString(R.string.unknown_error_occurred), Integer.valueOf((int) R.drawable.ic_toast_fail), ContextCompat.getDrawable(application3, R.drawable.bg_toast_red), false);
                            break;
                        }
                        break;
                    case R.id.bottom_viewpager_menu_rename:
                        new RecentCallbackAction(this$0, 2).invoke();
                        break;
                    case R.id.bottom_viewpager_menu_restore_file:
                        ViewUtils.restoreFile(this$0, this$0.getCurrentPath(), new RecentCallbackAction(this$0, 9));
                        break;
                    case R.id.bottom_viewpager_menu_set_as:
                        Object executor = BackgroundExecutor.executor;
                        // The options use ids 1, 2 and 3 for home screen, lock screen and both.
                        // RecentPagerContinuation kind 3 is passed to RadioDialog as its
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
                        RecentPagerContinuation continuation = new RecentPagerContinuation(this$0, 3);
                        new RadioDialog(this$0, item_names, 0, continuation, 60, 1);
                        break;
                    case R.id.bottom_viewpager_menu_slideshow:
                        RecentCallbackAction action = new RecentCallbackAction(this$0, 7);
                        // SlideshowDialog is handed RecentCallbackAction kind 7 as its action.
                        new SlideshowDialog(this$0, action);
                        break;
                    default:
                        // Unknown bottom-menu ids clear z, so the method returns false.
                        z = false;
                        break;
                }
                return z;
        }
    }
}
