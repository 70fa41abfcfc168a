/*
 * Deferred action on one file path for the pager viewer. invoke runs openFile for every kind, and
 * openFile does the branching. Kind 0 shares the file, kind 1 opens it in another app with a VIEW
 * intent, and any other kind shares it and then finishes the viewer.
 */
package app.callbacks;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.lambda.KotlinLambda;
import toast.ToastBuilder;
import extensions.AppUtils;
import views.ViewUtils;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.ViewPagerActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class OpenFileRunnable extends KotlinLambda implements Function0 {
    public final int kind;
    public final ViewPagerActivity activity;
    public final String path;

    public OpenFileRunnable(ViewPagerActivity viewer, String path, int kind) {
        super(0);
        this.kind = kind;
        this.activity = viewer;
        this.path = path;
    }

    public final void openFile() {
        final ViewPagerActivity viewer = this.activity;

        int kind = this.kind;
        ArrayList list1;

        switch (kind) {
            case 0:
                list1 = ViewUtils.toArrayList(new String[]{path});
                ViewUtils.shareFiles(viewer, list1);
                break;
            case 1:
                // Nothing happens when no content URI can be built for the path.
                Uri uri = ViewUtils.getFileUri(viewer, path, "best.gallery.albums.professional");
                if (uri != null) {
                    String mimeType = AppUtils.getMimeType(viewer, uri, path);
                    Intent intent = new Intent();
                    String pathCopy = path;
                    intent.setAction("android.intent.action.VIEW");
                    intent.setDataAndType(uri, mimeType);
                    // The receiving app may read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The extras carry the real path and whether neighbours exist: show_prev_item
                    // is false on the first page, and show_next_item is false on the last. With
                    // three files and the pager on index 2, prev is true and next is false.
                    intent.putExtra("is_from_gallery", true);
                    intent.putExtra("real_file_path_2", pathCopy);

                    int defaultCode = ViewPagerActivity.DEFAULT_CODE;
                    boolean z = true;
                    if (viewer.getBinding().viewPager.getCurrentItem() == 0) {
                        z = false;
                    }

                    intent.putExtra("show_prev_item", z);
                    intent.putExtra("show_next_item", viewer.getBinding().viewPager.getCurrentItem() != ViewUtils.lastIndex(viewer.files));

                    // ActivityNotFoundException must be caught before the general Exception
                    // because it is a subclass. When no activity handles the intent, a chooser is
                    // tried, and the red no-app toast appears only if that also fails. Any other
                    // error goes to showError.
                    try {
                        viewer.startActivityForResult(intent, viewer.requestCode);
                    } catch (ActivityNotFoundException e) {
                        if (!ViewUtils.startChooser(viewer, intent, mimeType, uri)) {
                            Application application = viewer.getApplication();
                            Intrinsics.checkNotNullExpressionValue(application, "application");
                            ToastBuilder toastBuilder = new ToastBuilder(application, 4);
                            String message = viewer.getString(R.string.no_app_found);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_app_found)");
                            Integer icon = R.drawable.ic_toast_fail;
                            Application application1 = viewer.getApplication();
                            toastBuilder.show(message, icon, ContextCompat.getDrawable(application1, R.drawable.bg_toast_red), false);
                        }
                    } catch (Exception e) {
                        AppUtils.showError(viewer, e);
                    }
                }
                break;
            default:
                list1 = ViewUtils.toArrayList(new String[]{path});

                ViewUtils.shareFiles(viewer, list1);
                viewer.finish();
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every kind takes the same call here; the kind only matters inside openFile.
        int kind = this.kind;

        switch (kind) {
            case 0:
                openFile();
                return unit;
            case 1:
                openFile();
                return unit;
            default:
                openFile();
                return unit;
        }
    }
}
