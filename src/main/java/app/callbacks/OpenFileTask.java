/*
 * Acts on one media file path from the recent-items pager. Kind 0 shares the file, and any other
 * kind opens it in an external viewer through a VIEW intent that carries the file's real path and
 * whether previous and next items exist. invoke calls openFile in every case.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.ViewPagerRecentActivity;

import extensions.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastBuilder;
import views.ViewUtils;
import androidx.core.content.ContextCompat;

public final class OpenFileTask extends Lambda implements Function0 {

    public final ViewPagerRecentActivity activity;
    public final String filePath;
    public final int kind;

    public OpenFileTask(ViewPagerRecentActivity viewPagerActivity, String path, int i) {
        super(0);
        this.kind = i;
        this.filePath = path;
        this.activity = viewPagerActivity;
    }

    public final void openFile() {
        switch (this.kind) {
            case 0:
                ViewUtils.shareFiles(this.activity, ViewUtils.arrayListOf(new String[]{this.filePath}));
                break;
            default:
                // If no URI can be built, the call ends without any feedback to the user.
                Uri uri = ViewUtils.getFileUri(this.activity, this.filePath, "best.gallery.albums.professional");
                if (uri != null) {
                    // The MIME type is worked out from both the content URI and the file path, and
                    // sent with the intent so a matching viewer can be chosen.
                    String mimeType = AppUtils.getMimeType(this.activity, uri, this.filePath);
                    Intent intent = new Intent();
                    String realPath = this.filePath;
                    ViewPagerRecentActivity context = this.activity;
                    intent.setAction("android.intent.action.VIEW");
                    intent.setDataAndType(uri, mimeType);
                    // The receiving app may read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("is_from_gallery", true);
                    intent.putExtra("real_file_path_2", realPath);
                    int defaultZero = ViewPagerRecentActivity.DEFAULT_ZERO;
                    // The previous and next hints follow the pager position; for example, with 5
                    // items at position 4, show_prev_item is true and show_next_item is false,
                    // because lastIndex is 4.
                    intent.putExtra("show_prev_item", context.getBinding().viewPager.getCurrentItem() != 0);
                    intent.putExtra("show_next_item", context.getBinding().viewPager.getCurrentItem() != ViewUtils.lastIndex(context.items));
                    try {
                        // The viewer is started for a result with the activity's request code, so
                        // its reply returns to this activity.
                        context.startActivityForResult(intent, context.requestCode);
                    } catch (ActivityNotFoundException e) {
                        // When no activity handles the intent a chooser is tried, and the red
                        // failure toast appears only if that also returns false.
                        if (!ViewUtils.openWithChooser(context, intent, mimeType, uri)) {
                            ToastBuilder toastBuilder = new ToastBuilder(context.getApplication(), 4);
                            String message = context.getString(R.string.no_app_found);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_app_found)");
                            toastBuilder.show(message, Integer.valueOf(R.drawable.ic_toast_fail), ContextCompat.getDrawable(context.getApplication(), R.drawable.bg_toast_red), false);
                        }
                    } catch (Exception e) {
                        // Any other failure is only logged, and the user sees nothing.
                        AppUtils.logError(context, e);
                    }
                }
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {

            case 0:
                openFile();
                return unit;
            default:
                openFile();
                return unit;
        }
    }
}
