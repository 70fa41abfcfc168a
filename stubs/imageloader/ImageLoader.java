// Stand-in for Picasso (Picasso is not on the class path): the app's image loader singleton, built and installed by App.onCreate.
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.m0_2;

import cache.MemoryCache;
import imaging.LoadRequest;
import imaging.RequestData;

import java.util.Map;
import java.util.WeakHashMap;

public final class ImageLoader {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
    public static volatile ImageLoader singleton;

    public final Context context;
    public final LoaderDispatcher dispatcher;
    public final MemoryCache cache;
    public final m0_2 requestTransformer;
    public final LoaderStats stats;
    /** The cache key each view is waiting for; touched on the main thread only. */
    private final Map<ImageView, String> targets = new WeakHashMap<>();

    public ImageLoader(Context context, LoaderDispatcher dispatcher, MemoryCache cache, m0_2 requestTransformer, LoaderStats stats) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.requestTransformer = requestTransformer;
        this.stats = stats;
    }

    /** The instance App.onCreate installed. */
    public static ImageLoader get() {
        return singleton;
    }

    public LoadRequest load(String path) {
        return new LoadRequest(this, new RequestData(path == null ? null : Uri.parse(path)));
    }

    /** Forgets what the view was waiting for, so a late result is not shown in it. */
    public void cancel(ImageView target) {
        targets.remove(target);
    }

    public void enqueue(ImageView target, String key, RequestData data, LoadRequest.Callback callback) {
        targets.put(target, key);
        dispatcher.dispatchSubmit(data, key, (bitmap, error) -> {
            if (!key.equals(targets.get(target))) {
                return;
            }
            targets.remove(target);
            if (bitmap != null) {
                target.setImageBitmap(bitmap);
                if (callback != null) {
                    callback.onSuccess();
                }
            } else if (callback != null) {
                callback.onError(error);
            }
        });
    }

    /** Receives a load's outcome on the main thread: the bitmap, or null and the error. */
    public interface Result {
        void deliver(Bitmap bitmap, Exception error);
    }
}
