// Stand-in for the android-image-cropper library: the movable crop frame drawn over the image.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Holds the crop rectangle in view coordinates, inside the bounds of the shown image. Dragging
 * inside the rectangle moves it; dragging near a corner resizes it, keeping the aspect ratio when
 * it is fixed. Outside the rectangle the image is dimmed.
 */
public class CropOverlayView extends View {
    private final RectF imageBounds = new RectF();
    private final RectF cropRect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixAspectRatio;
    private int dragMode; // 0 none, 1 move, 2..5 corners (left-top, right-top, left-bottom, right-bottom)
    private float lastX;
    private float lastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        dimPaint.setColor(0x99000000);
    }

    public void setAspectRatioX(int aspectRatioX) {
        // A ratio of zero or less is silently ignored here, while the library's setter throws
        // IllegalArgumentException for it.
        if (aspectRatioX > 0 && this.aspectRatioX != aspectRatioX) {
            this.aspectRatioX = aspectRatioX;
            resetCropRect();
        }
    }

    public void setAspectRatioY(int aspectRatioY) {
        if (aspectRatioY > 0 && this.aspectRatioY != aspectRatioY) {
            this.aspectRatioY = aspectRatioY;
            resetCropRect();
        }
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        if (this.fixAspectRatio != fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            resetCropRect();
        }
    }

    void setImageBounds(RectF bounds) {
        imageBounds.set(bounds);
        resetCropRect();
    }

    RectF getImageBounds() {
        return imageBounds;
    }

    RectF getCropWindowRect() {
        return cropRect;
    }

    /**
     * Whole image, or with a fixed ratio the largest centred rectangle of that ratio.
     */
    void resetCropRect() {
        cropRect.set(imageBounds);
        if (fixAspectRatio && !imageBounds.isEmpty()) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            float width = imageBounds.width();
            float height = imageBounds.height();
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
            float cx = imageBounds.centerX();
            float cy = imageBounds.centerY();
            cropRect.set(cx - width / 2, cy - height / 2, cx + width / 2, cy + height / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imageBounds.isEmpty()) {
            return;
        }
        // Only the dimmed outside and a plain border are drawn here; the library also draws corner
        // handles and guidelines.
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(imageBounds, Path.Direction.CW);
        outside.addRect(cropRect, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(cropRect, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = hitTest(x, y);
                lastX = x;
                lastY = y;
                return dragMode != 0;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == 1) {
                    move(x - lastX, y - lastY);
                } else if (dragMode > 1) {
                    resize(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                dragMode = 0;
                return true;
        }
    }

    /**
     * Only the four corners and the interior are hit targets. Touching an edge away from a corner
     * does nothing here, though the library lets the user drag a single side.
     */
    private int hitTest(float x, float y) {
        float touch = 24 * getResources().getDisplayMetrics().density;
        boolean nearLeft = Math.abs(x - cropRect.left) < touch;
        boolean nearRight = Math.abs(x - cropRect.right) < touch;
        boolean nearTop = Math.abs(y - cropRect.top) < touch;
        boolean nearBottom = Math.abs(y - cropRect.bottom) < touch;
        if (nearLeft && nearTop) return 2;
        if (nearRight && nearTop) return 3;
        if (nearLeft && nearBottom) return 4;
        if (nearRight && nearBottom) return 5;
        return cropRect.contains(x, y) ? 1 : 0;
    }

    private void move(float dx, float dy) {
        dx = Math.max(imageBounds.left - cropRect.left, Math.min(imageBounds.right - cropRect.right, dx));
        dy = Math.max(imageBounds.top - cropRect.top, Math.min(imageBounds.bottom - cropRect.bottom, dy));
        cropRect.offset(dx, dy);
    }

    private void resize(float x, float y) {
        float min = 48 * getResources().getDisplayMetrics().density;
        // the corner opposite to the dragged one stays in place
        float fixedX = (dragMode == 2 || dragMode == 4) ? cropRect.right : cropRect.left;
        float fixedY = (dragMode == 2 || dragMode == 3) ? cropRect.bottom : cropRect.top;
        x = Math.max(imageBounds.left, Math.min(imageBounds.right, x));
        y = Math.max(imageBounds.top, Math.min(imageBounds.bottom, y));
        float width = Math.max(min, Math.abs(x - fixedX));
        float height = Math.max(min, Math.abs(y - fixedY));
        if (fixAspectRatio) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            float maxWidth = (dragMode == 2 || dragMode == 4) ? fixedX - imageBounds.left : imageBounds.right - fixedX;
            float maxHeight = (dragMode == 2 || dragMode == 3) ? fixedY - imageBounds.top : imageBounds.bottom - fixedY;
            width = Math.min(Math.max(width, height * ratio), Math.min(maxWidth, maxHeight * ratio));
            height = width / ratio;
        }
        float left = (dragMode == 2 || dragMode == 4) ? fixedX - width : fixedX;
        float top = (dragMode == 2 || dragMode == 3) ? fixedY - height : fixedY;
        cropRect.set(left, top, left + width, top + height);
        cropRect.intersect(imageBounds);
    }
}
