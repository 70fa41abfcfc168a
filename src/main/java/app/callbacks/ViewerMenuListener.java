/*
 * Handles menu item clicks in the single-picture viewer by switching first on kind and then on the
 * item id. Ids that are handled return true, and any other id returns false. Most actions are
 * handed off to ViewUtils helpers, dialogs, or ViewerActionTask instances of various kinds, which
 * run outside this class. The top menu is skipped entirely, and the click still consumed, when the
 * viewer has no current medium.
 */
package app.callbacks;

import toast.ToastBuilder;

import android.app.Application;
import android.graphics.Point;
import android.view.MenuItem;

import app.dialogs.SlideshowDialog;
import views.ViewUtils;
import app.files.FileOps;
import app.model.ColumnOption;
import models.Medium;
import dialogs.PropertiesDialog;
import app.picker.RadioDialog;
import extensions.AppUtils;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;

import search.ui.MediaViewerState;
import sort.BackgroundExecutor;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

/** Menu item clicks of the single-picture viewer: kind 0 handles the bottom menu,
 *  any other kind the top menu. */
public final class ViewerMenuListener implements h.q2_2, h.u3_2 {

    public final int kind;
    public final ViewPagerOnePictureActivity activity;

    /**
     * The arguments come as activity, then kind.
     */
    public ViewerMenuListener(ViewPagerOnePictureActivity viewpagerOnePicActivity, int kind) {
        this.kind = kind;
        this.activity = viewpagerOnePicActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (kind) {

            case 0: {
                ViewPagerOnePictureActivity host = activity;
                int flag = ViewPagerOnePictureActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(host, "this$0");
                switch (item.getItemId()) {
                    case R.id.bottom_viewpager_menu_copy_to:
                        ViewUtils.pickDestination(host, new CopyDestinationCallback(host, true, 1));
                        return true;
                    // Reads the image size, caps it, and asks Glide for a bitmap of that size;
                    // ImageLoadListener receives the result together with toastBuilder and the
                    // path. A null size shows a red failure toast.
                    case R.id.bottom_viewpager_menu_print: {
                        String path = host.getCurrentPath();
                        ToastBuilder toastBuilder = new ToastBuilder(host);
                        toastBuilder.b = 1;
                        // Any exception while reading the size or starting the load shows a red
                        // failure toast, and the click still counts as handled.
                        try {
                            Point sizes = AppUtils.getImageResolution(path, host);
                            if (sizes == null) {
                                Application application = host.getApplication();
                                Intrinsics.checkNotNullExpressionValue(application, "application");
                                ToastBuilder toastBuilder2 = new ToastBuilder(application, 4);
                                String string = host.getString(R.string.unknown_error_occurred);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unknown_error_occurred)");
                                toastBuilder2.f(string, Integer.valueOf(R.drawable.ic_toast_fail), ContextCompat.getDrawable(host.getApplication(), R.drawable.bg_toast_red), false);
                            } else {
                                int width = sizes.x;
                                int height = sizes.y;
                                // cap the longer side at 4096 pixels keeping the aspect ratio
                                if (width >= 4096 && width >= height) {
                                    float scale = width / 4096.0f;
                                    height = (int) (height / scale);
                                    width = 4096;
                                } else if (height >= 4096) {
                                    float scale2 = height / 4096.0f;
                                    width = (int) (width / scale2);
                                    height = 4096;
                                }
                                b5.a_2 options = new b5.g_2().s(true).d(p4.p_2.a);
                                Intrinsics.checkNotNullExpressionValue(options, "RequestOptions()\n       …y(DiskCacheStrategy.NONE)");
                                b5.g_2 glideRequestOptions = (b5.g_2) options;
                                // submit starts the load and returns at once, so true is returned
                                // before the bitmap arrives.
                                com.bumptech.glide.Glide.with(host).asBitmap().load(path).apply(glideRequestOptions).listener(new ImageLoadListener(host, toastBuilder, path, 1)).submit(width, height);
                            }
                            return true;
                        } catch (Exception ignored) {
                            ToastBuilder toastBuilder2 = new ToastBuilder(host.getApplication(), 4);
                            toastBuilder2.f(host.getString(R.string.unknown_error_occurred), Integer.valueOf(R.drawable.ic_toast_fail), ContextCompat.getDrawable(host.getApplication(), R.drawable.bg_toast_red), false);
                            return true;
                        }
                    }
                    case R.id.bottom_viewpager_menu_move_to:
                        // Move to and Rename run their ViewerActionTask at once through c(), using
                        // kinds 8 and 2.
                        new ViewerActionTask(host, 8).c();
                        return true;
                    case R.id.bottom_viewpager_menu_open_with:
                        ViewUtils.openPathWith(host, host.getCurrentPath(), true);
                        return true;
                    case R.id.bottom_viewpager_menu_rename:
                        new ViewerActionTask(host, 2).c();
                        return true;
                    case R.id.bottom_viewpager_menu_restore_file:
                        // The restore call receives a kind 9 ViewerActionTask as its callback.
                        ViewUtils.restoreFromRecycleBin(host, host.getCurrentPath(), new ViewerActionTask(host, 9));
                        return true;
                    case R.id.bottom_viewpager_menu_set_as:
                        Object executorState = BackgroundExecutor.executorState;
                        // The three wallpaper targets carry ids 1, 2 and 3 with their labels, and
                        // the choice made in the RadioDialog goes to ViewerOptionCallback kind 3.
                        ArrayList list = ViewUtils.arrayListOf(new ColumnOption[]{
                                new ColumnOption(1, host.getString(R.string.home_screen)),
                                new ColumnOption(2, host.getString(R.string.lock_screen)),
                                new ColumnOption(3, host.getString(R.string.home_and_lock_screen))
                        });
                        ViewerOptionCallback action = new ViewerOptionCallback(host, 3);
                        new RadioDialog(host, list, 0, action, 60, 1);
                        return true;
                    case R.id.bottom_viewpager_menu_slideshow:
                        ViewerActionTask action2 = new ViewerActionTask(host, 7);
                        // The slideshow dialog receives a kind 7 ViewerActionTask as its callback.
                        new SlideshowDialog(host, action2);
                        return true;
                    default:
                        return false;
                }
            }

            default: {
                int flag = ViewPagerOnePictureActivity.defaultFlag;
                ViewPagerOnePictureActivity host = activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Medium medium = host.getCurrentMedium();
                // With no current medium every id counts as handled, including ids this menu does
                // not know.
                if (medium == null) {
                    return true;
                }
                ActionTask viewerActionTask = null;
                switch (item.getItemId()) {
                    // Add and Remove both flip isFavorite rather than setting it. The change is
                    // made in memory at once, and ActionTask kind 17 then runs it on the
                    // BackgroundExecutor.
                    case R.id.top_viewpager_menu_add_to_favorites:
                        Medium addedMedium = host.getCurrentMedium();
                        if (addedMedium != null) {
                            addedMedium.isFavorite = !addedMedium.isFavorite;
                            viewerActionTask = new ActionTask(host, 17, addedMedium);
                            BackgroundExecutor.execute(viewerActionTask);
                        }
                        return true;
                    case R.id.top_viewpager_menu_properties:
                        if (host.getCurrentMedium() != null) {
                            new PropertiesDialog(host, host.getCurrentPath(), false);
                        }
                        return true;
                    case R.id.top_viewpager_menu_remove_from_favorites:
                        Medium removedMedium = host.getCurrentMedium();
                        if (removedMedium != null) {
                            removedMedium.isFavorite = !removedMedium.isFavorite;
                            viewerActionTask = new ActionTask(host, 17, removedMedium);
                            BackgroundExecutor.execute(viewerActionTask);
                        }
                        return true;
                    case R.id.top_viewpager_menu_rotate_right:
                        String originalPath = host.getCurrentPath();
                        // When write access is needed, the rotation is deferred to RotateCallback.
                        // It receives 90 and method references that fetch the current fragment and
                        // refresh later, when access is granted.
                        if (FileOps.needsWriteAccess(host, originalPath)) {
                            host.checkWriteAccess(originalPath, new RotateCallback(90, host::getCurrentFragment, host::refreshAfterRotation));
                            return true;
                        }
                        MediaViewerState viewer = host.getCurrentFragment();
                        if (viewer != null) {
                            viewer.rotateBy(90);
                        }
                        // The refresh runs even when no fragment is current and nothing was
                        // rotated.
                        host.refreshAfterRotation();
                        return true;
                    default:
                        return false;
                }
            }
        }
    }
}
