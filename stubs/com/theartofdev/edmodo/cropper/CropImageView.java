// Stand-in for the android-image-cropper library: image view with a crop frame (CropImageView).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.InputStream;

import crop.CropCompleteListener;
import crop.CropOutcome;

/**
 * Shows an image (loaded from a Uri on a background thread) fitted into the view, with a crop
 * frame on top. By default the frame covers the whole image; with a fixed aspect ratio it starts
 * as the largest centred rectangle of that ratio. getCroppedImageAsync() cuts the framed part out
 * of the loaded bitmap and reports it to the listener on the main thread.
 */
public class CropImageView extends FrameLayout {
    private static final int MAX_SIDE = 2048;

    private final ImageView imageView;
    private final CropOverlayView cropOverlayView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Bitmap bitmap;
    private Uri imageUri;
    private CropCompleteListener listener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cropOverlayView = new CropOverlayView(context);
        addView(cropOverlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnCropImageCompleteListener(CropCompleteListener listener) {
        this.listener = listener;
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        cropOverlayView.setFixedAspectRatio(fixAspectRatio);
    }

    /**
     * Fixes the frame to aspectRatioX : aspectRatioY.
     */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        cropOverlayView.setAspectRatioX(aspectRatioX);
        cropOverlayView.setAspectRatioY(aspectRatioY);
        cropOverlayView.setFixedAspectRatio(true);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        updateImageBounds();
    }

    /**
     * Decodes the image off the main thread (scaled down so no side exceeds 2048 px) and shows
     * it. A failed load is reported to the listener as a result with the error set.
     */
    public void setImageUriAsync(Uri uri) {
        imageUri = uri;
        new Thread(() -> {
            try {
                Bitmap decoded = decode(uri);
                mainHandler.post(() -> setImageBitmap(decoded));
            } catch (Exception e) {
                mainHandler.post(() -> report(new CropOutcome(null, e, uri, null)));
            }
        }).start();
    }

    private Bitmap decode(Uri uri) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / options.inSampleSize > MAX_SIDE || bounds.outHeight / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IllegalArgumentException("Failed to decode image: " + uri);
        }
        return decoded;
    }

    /**
     * The framed part of the image in bitmap pixels.
     */
    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        RectF bounds = cropOverlayView.getImageBounds();
        RectF window = cropOverlayView.getCropWindowRect();
        if (bounds.isEmpty()) {
            return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        float scale = bitmap.getWidth() / bounds.width();
        int left = Math.max(0, Math.round((window.left - bounds.left) * scale));
        int top = Math.max(0, Math.round((window.top - bounds.top) * scale));
        int right = Math.min(bitmap.getWidth(), Math.round((window.right - bounds.left) * scale));
        int bottom = Math.min(bitmap.getHeight(), Math.round((window.bottom - bounds.top) * scale));
        return new Rect(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Rect rect = getCropRect();
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    /**
     * Crops on a background thread and hands the result (or the error) to the listener on the
     * main thread.
     */
    public void getCroppedImageAsync() {
        Bitmap source = bitmap;
        Rect rect = getCropRect();
        Uri uri = imageUri;
        new Thread(() -> {
            CropOutcome outcome;
            try {
                if (source == null) {
                    throw new IllegalStateException("No image loaded");
                }
                outcome = new CropOutcome(Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height()), null, uri, rect);
            } catch (Exception e) {
                outcome = new CropOutcome(null, e, uri, rect);
            }
            CropOutcome result = outcome;
            mainHandler.post(() -> report(result));
        }).start();
    }

    private void report(CropOutcome outcome) {
        if (listener != null) {
            listener.onCropImageComplete(this, outcome);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageBounds();
    }

    /**
     * Where the fitted, centred image lies inside this view.
     */
    private void updateImageBounds() {
        if (bitmap == null) {
            return;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            // not laid out yet: the frame is kept in the bitmap's own pixels
            cropOverlayView.setImageBounds(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()));
            return;
        }
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - height) / 2f;
        cropOverlayView.setImageBounds(new RectF(left, top, left + width, top + height));
    }
}
