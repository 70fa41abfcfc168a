// Stand-in for Picasso's Dispatcher/BitmapHunter (Picasso is not on the class path): decodes a request on the loader's executor, shapes and caches the bitmap, and hands the result to the main thread.
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;

import androidx.exifinterface.media.ExifInterface;

import cache.MemoryCache;
import download.Downloader;
import imaging.RequestData;
import imaging.Transformation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Runs every dispatchSubmit as its own job on the executor. Unlike Picasso's Dispatcher, it does
 * not attach a request to one already loading under the same key. The job fetches http(s) bytes
 * through the downloader, decodes, rotates, scales and transforms the bitmap, caches it, and posts
 * the bitmap or error to the main thread.
 */
public final class LoaderDispatcher {
    public final Context context;
    public final LoaderExecutor service;
    public final Handler mainThreadHandler;
    public final Downloader downloader;
    public final MemoryCache cache;
    public final LoaderStats stats;

    public LoaderDispatcher(Context context, LoaderExecutor service, Handler mainThreadHandler, Downloader downloader, MemoryCache cache, LoaderStats stats) {
        this.context = context;
        this.service = service;
        this.mainThreadHandler = mainThreadHandler;
        this.downloader = downloader;
        this.cache = cache;
        this.stats = stats;
    }

    public void dispatchSubmit(RequestData data, String key, ImageLoader.Result result) {
        service.submit(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try {
                bitmap = hunt(data);
                cache.set(key, bitmap);
            } catch (Exception e) {
                error = e;
            }
            Bitmap loaded = bitmap;
            Exception failure = error;
            mainThreadHandler.post(() -> result.deliver(loaded, failure));
        });
    }

    Bitmap hunt(RequestData data) throws IOException {
        byte[] bytes = null;
        String scheme = data.uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            try (InputStream in = downloader.load(data.uri)) {
                bytes = readAll(in);
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (data.targetWidth != 0 || data.targetHeight != 0) {
            options.inJustDecodeBounds = true;
            try (InputStream in = open(data.uri, bytes)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight, data.targetWidth, data.targetHeight);
            options.inJustDecodeBounds = false;
        }
        Bitmap bitmap;
        try (InputStream in = open(data.uri, bytes)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Failed to decode stream.");
        }
        stats.bitmapDecoded();
        int rotation;
        try (InputStream in = open(data.uri, bytes)) {
            rotation = new ExifInterface(in).getRotationDegrees();
        } catch (IOException e) {
            rotation = 0;
        }
        bitmap = shape(data, bitmap, rotation);
        List<Transformation> transformations = data.transformations;
        if (transformations != null) {
            for (Transformation transformation : transformations) {
                // The result is taken as it is, while Picasso fails the request when a
                // transformation returns null or breaks the recycle rule.
                bitmap = transformation.transform(bitmap);
            }
        }
        return bitmap;
    }

    private InputStream open(Uri uri, byte[] bytes) throws IOException {
        if (bytes != null) {
            return new ByteArrayInputStream(bytes);
        }
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The largest power of two that keeps the decoded image at least as big as the target. */
    static int sampleSize(int width, int height, int targetWidth, int targetHeight) {
        int sample = 1;
        if (width <= 0 || height <= 0) {
            return sample;
        }
        int reqWidth = targetWidth != 0 ? targetWidth : width;
        int reqHeight = targetHeight != 0 ? targetHeight : height;
        // Only powers of two are tried here, while Picasso's calculateInSampleSize uses the
        // floored size ratio and takes the larger one with centerInside.
        while (width / (sample * 2) >= reqWidth && height / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        return sample;
    }

    /** Applies the EXIF rotation and the resize with centerCrop/centerInside, as Picasso's transformResult does. */
    static Bitmap shape(RequestData data, Bitmap source, int rotation) {
        int inWidth = source.getWidth();
        int inHeight = source.getHeight();
        int drawX = 0;
        int drawY = 0;
        int drawWidth = inWidth;
        int drawHeight = inHeight;
        Matrix matrix = new Matrix();
        int targetWidth = data.targetWidth;
        int targetHeight = data.targetHeight;
        if (rotation != 0) {
            // The target size is meant for the upright image.
            matrix.preRotate(rotation);
            if (rotation == 90 || rotation == 270) {
                int swap = targetWidth;
                targetWidth = targetHeight;
                targetHeight = swap;
            }
        }
        if (data.centerCrop) {
            float widthRatio = targetWidth != 0 ? targetWidth / (float) inWidth : targetHeight / (float) inHeight;
            float heightRatio = targetHeight != 0 ? targetHeight / (float) inHeight : targetWidth / (float) inWidth;
            float scale;
            if (widthRatio > heightRatio) {
                int newSize = (int) Math.ceil(inHeight * (heightRatio / widthRatio));
                // The crop is always centred here and centerCropGravity is ignored, while Picasso
                // can align the crop to the top, bottom, left or right.
                drawY = (inHeight - newSize) / 2;
                drawHeight = newSize;
                scale = widthRatio;
            } else {
                int newSize = (int) Math.ceil(inWidth * (widthRatio / heightRatio));
                drawX = (inWidth - newSize) / 2;
                drawWidth = newSize;
                scale = heightRatio;
            }
            matrix.preScale(scale, scale);
        } else if (data.centerInside) {
            float widthRatio = targetWidth != 0 ? targetWidth / (float) inWidth : targetHeight / (float) inHeight;
            float heightRatio = targetHeight != 0 ? targetHeight / (float) inHeight : targetWidth / (float) inWidth;
            float scale = Math.min(widthRatio, heightRatio);
            matrix.preScale(scale, scale);
        } else if ((targetWidth != 0 || targetHeight != 0) && (targetWidth != inWidth || targetHeight != inHeight)) {
            float sx = targetWidth != 0 ? targetWidth / (float) inWidth : targetHeight / (float) inHeight;
            float sy = targetHeight != 0 ? targetHeight / (float) inHeight : targetWidth / (float) inWidth;
            matrix.preScale(sx, sy);
        }
        if (matrix.isIdentity() && drawX == 0 && drawY == 0 && drawWidth == inWidth && drawHeight == inHeight) {
            return source;
        }
        Bitmap shaped = Bitmap.createBitmap(source, drawX, drawY, drawWidth, drawHeight, matrix, true);
        if (shaped != source) {
            source.recycle();
        }
        return shaped;
    }
}
