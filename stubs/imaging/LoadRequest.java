// Stand-in for Picasso's RequestCreator (Picasso is not on the class path): one image-loader request, started by into().
package imaging;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import imageloader.ImageLoader;

public final class LoadRequest {
    public final ImageLoader loader;
    public final RequestData data;
    /** Set for "fit": the target size is taken from the view once it has been measured. */
    public boolean deferred;

    public LoadRequest(ImageLoader loader, RequestData data) {
        this.loader = loader;
        this.data = data;
    }

    /**
     * Shows the image in the view: at once from the memory cache, otherwise after a background
     * load. A later into() on the same view wins over an earlier one still loading.
     */
    public void into(ImageView target, Callback callback) {
        if (data.uri == null) {
            loader.cancel(target);
            return;
        }
        if (deferred) {
            if (data.targetWidth != 0 || data.targetHeight != 0) {
                throw new IllegalStateException("Fit cannot be used with resize.");
            }
            int width = target.getWidth();
            int height = target.getHeight();
            if (width == 0 || height == 0) {
                loader.cancel(target);
                target.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        ViewTreeObserver observer = target.getViewTreeObserver();
                        if (!observer.isAlive() || target.getWidth() <= 0 || target.getHeight() <= 0) {
                            return true;
                        }
                        observer.removeOnPreDrawListener(this);
                        into(target, callback);
                        return true;
                    }
                });
                return;
            }
            deferred = false;
            data.targetWidth = width;
            data.targetHeight = height;
        }
        if (data.centerCrop && data.targetWidth == 0 && data.targetHeight == 0) {
            throw new IllegalStateException("Center crop requires calling resize with positive width and height.");
        }
        if (data.centerInside && data.targetWidth == 0 && data.targetHeight == 0) {
            throw new IllegalStateException("Center inside requires calling resize with positive width and height.");
        }
        String key = data.createKey();
        Bitmap cached = loader.cache.get(key);
        if (cached != null) {
            loader.stats.cacheHit();
            loader.cancel(target);
            target.setImageBitmap(cached);
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        loader.stats.cacheMiss();
        loader.enqueue(target, key, data, callback);
    }

    /** Told on the main thread how into() ended. */
    public interface Callback {
        void onSuccess();

        void onError(Exception e);
    }
}
