/*
 * Image-load listener, built on Glide's exception and target types, shared by four image pager
 * screens. On success it caches the loaded bitmap, and on failure it shows a toast. The action
 * value says which activity type the stored BaseGalleryActivity is, and onLoadFailed casts to that
 * type before calling AppUtils.showToast. onResourceReady passes the result to cacheBitmap, which
 * stores it in the given ToastBuilder under a key derived from cacheKey.
 */
package app.callbacks;

import android.graphics.Bitmap;

import app.image.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import app.image.RequestListener;
import com.bumptech.glide.request.target.Target;
import toast.ToastBuilder;
import extensions.AppUtils;
import best.gallery.albums.professional.activities.ViewPagerActivity;
import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;
import best.gallery.albums.professional.activities.ViewPagerRecentActivity;
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadListener implements RequestListener {
    /**
     * 0 means ViewPagerActivity, 1 ViewPagerOnePictureActivity, 2 ViewPagerRecentActivity, and any
     * other value ViewPagerShowAllActivity. If this does not match the real activity, onLoadFailed
     * throws ClassCastException.
     */
    public final int action;
    public final BaseGalleryActivity activity;
    public final ToastBuilder cache;
    public final String cacheKey;

    public ImageLoadListener(BaseGalleryActivity activity, ToastBuilder cache, String cacheKey, int action) {
        int action2 = action;
        this.action = action2;
        this.activity = activity;
        this.cache = cache;
        this.cacheKey = cacheKey;
    }

    /**
     * Every branch behaves the same. Model, target and dataSource must be non-null, or
     * checkNotNullParameter throws before anything is stored. The bitmap then goes under
     * AppUtils.toCacheKey(cacheKey), so loads with the same cacheKey map to the same key.
     */
    public final void cacheBitmap(Bitmap resource, Object model, Target target, DataSource dataSource) {
        int i = this.action;
        ToastBuilder toastBuilder = this.cache;
        String key = this.cacheKey;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                toastBuilder.putBitmap(AppUtils.toCacheKey(key), resource);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                toastBuilder.putBitmap(AppUtils.toCacheKey(key), resource);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                toastBuilder.putBitmap(AppUtils.toCacheKey(key), resource);
                return;
            default:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                toastBuilder.putBitmap(AppUtils.toCacheKey(key), resource);
                return;
        }
    }

    @Override // app.image.RequestListener
    public boolean onLoadFailed(GlideException exception, Target target) {
        Intrinsics.checkNotNullParameter(target, "target");
        // A null exception and a null localized message both end up as empty toast text.
        String message = exception != null ? exception.getLocalizedMessage() : null;
        switch (this.action) {
            case 0:
                AppUtils.showToast(1, (ViewPagerActivity) this.activity, message != null ? message : "");
                // Every branch returns false after showing the toast, whatever the activity type.
                return false;
            case 1:
                AppUtils.showToast(1, (ViewPagerOnePictureActivity) this.activity, message != null ? message : "");
                return false;
            case 2:
                AppUtils.showToast(1, (ViewPagerRecentActivity) this.activity, message != null ? message : "");
                return false;
            default:
                AppUtils.showToast(1, (ViewPagerShowAllActivity) this.activity, message != null ? message : "");
                return false;
        }
    }

    /**
     * The loaded resource is cast to Bitmap, so this listener must only be attached to bitmap
     * requests. The final boolean is not read.
     */
    @Override // app.image.RequestListener
    public void onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean z) {
        switch (this.action) {
            case 0:
                 cacheBitmap((Bitmap) obj, model, target, dataSource);
                 break;
            case 1:
                 cacheBitmap((Bitmap) obj, model, target, dataSource);
                 break;
            case 2:
                 cacheBitmap((Bitmap) obj, model, target, dataSource);
                 break;
            default:
                 cacheBitmap((Bitmap) obj, model, target, dataSource);
                 break;
        }
    }
}
