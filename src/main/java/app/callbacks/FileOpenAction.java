/*
 * Function object whose c() runs a viewer action for one stored path and always returns Unit. Kind
 * 0 shares the path; any other kind resolves a content URI and MIME type and starts a VIEW intent
 * for a result under the viewer's editRequestCode. The intent's extras tell the receiving app
 * whether the viewer has pages before and after the current one. When no app accepts the intent, a
 * generic MIME type is tried before a failure toast is shown.
 */
package app.callbacks;

import toast.ToastBuilder;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import views.ViewUtils;
import extensions.AppUtils;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

/** Callback of the all-media viewer: kind 0 hands [path] over as a one-item list,
 *  any other kind opens it in an external app. */
public final class FileOpenAction extends d8.h_2 implements c8.a_2 {

    public final int kind;
    public final ViewPagerShowAllActivity activity;
    public final String path;

    /**
     * The arguments come as activity, path, kind, with kind last.
     */
    public FileOpenAction(ViewPagerShowAllActivity viewPagerShowAllActivity, String path, int kind) {
        super(0);
        this.kind = kind;
        this.activity = viewPagerShowAllActivity;
        this.path = path;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0: {
                ViewUtils.sharePaths(activity, ViewUtils.arrayListOf(new String[]{path}));
                return Unit.INSTANCE;
            }
            default: {
                ViewPagerShowAllActivity viewer = activity;
                String path = this.path;
                Uri mediaStoreUri = ViewUtils.getUriForPath(viewer, path, "best.gallery.albums.professional");
                // A null URI from getUriForPath ends the call silently, with no intent and no
                // toast.
                if (mediaStoreUri != null) {
                    String fileMimeType = AppUtils.getMimeType(viewer, mediaStoreUri, path);
                    Intent intent = new Intent();
                    String path2 = path;
                    ViewPagerShowAllActivity viewer2 = viewer;
                    intent.setAction("android.intent.action.VIEW");
                    intent.setDataAndType(mediaStoreUri, fileMimeType);
                    // The read grant lets the receiving app open the content URI without holding
                    // storage permission of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("is_from_gallery", true);
                    intent.putExtra("real_file_path_2", path2);
                    int flag = ViewPagerShowAllActivity.defaultFlag;
                    // show_prev_item is false only on page 0, and show_next_item is false only
                    // when the current page equals ViewUtils.lastIndex(thumbnailItems).
                    intent.putExtra("show_prev_item", viewer2.getBinding().viewPager.getCurrentItem() != 0);
                    intent.putExtra("show_next_item", viewer2.getBinding().viewPager.getCurrentItem() != ViewUtils.lastIndex(viewer2.thumbnailItems));
                    try {
                        viewer2.startActivityForResult(intent, viewer2.editRequestCode);
                    } catch (ActivityNotFoundException notFound) {
                        // A missing handler first gets a retry through tryGenericMimeType, and the
                        // red "no app found" toast appears only when that returns false.
                        if (!ViewUtils.tryGenericMimeType(viewer2, intent, fileMimeType, mediaStoreUri)) {
                            Application application = viewer2.getApplication();
                            Intrinsics.checkNotNullExpressionValue(application, "application");
                            ToastBuilder toastBuilder = new ToastBuilder(application, 4);
                            String string = viewer2.getString(R.string.no_app_found);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_app_found)");
                            toastBuilder.f(string, Integer.valueOf(R.drawable.ic_toast_fail), ContextCompat.getDrawable(viewer2.getApplication(), R.drawable.bg_toast_red), false);
                        }
                    } catch (Exception e) {
                        AppUtils.showErrorToast(viewer2, e);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
