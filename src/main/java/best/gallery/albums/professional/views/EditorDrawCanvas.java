/*
 * Lets the user draw freehand strokes over a bitmap that is shown scaled to fit and centred. paths
 * and paints are parallel lists, and each index is one stroke with the paint it began with.
 * onTouchEvent appends to them, undo drops the last pair, and onDraw replays them over the
 * background. getBitmap renders the same view into a bitmap of the background's size by reversing
 * the fit transform.
 */
package best.gallery.albums.professional.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Drawing layer of the image editor: finger strokes are drawn over the background bitmap with the
 * current colour and brush width; undo removes the last stroke.
 */
public class EditorDrawCanvas extends View {
    /**
     * Strokes in view coordinates. paints holds the matching Paint at the same index, so both
     * lists must always grow and shrink together.
     */
    private final ArrayList<Path> paths = new ArrayList<>();
    private final ArrayList<Paint> paints = new ArrayList<>();
    private Bitmap backgroundBitmap;
    private int color = Color.RED;
    private float brushSize = 20f;
    private Path currentPath;

    public EditorDrawCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateBackgroundBitmap(Bitmap bitmap) {
        backgroundBitmap = bitmap;
        invalidate();
    }

    public void updateColor(int newColor) {
        // Only strokes started after this use the new colour, because each Paint is built at
        // touch-down; updateBrushSize behaves the same way.
        color = newColor;
    }

    public void updateBrushSize(int newBrushSize) {
        brushSize = newBrushSize;
    }

    public void undo() {
        if (!paths.isEmpty()) {
            paths.remove(paths.size() - 1);
            paints.remove(paints.size() - 1);
            invalidate();
        }
    }

    /**
     * The background with all strokes, at the background's own size (the view shows it fitted).
     */
    public Bitmap getBitmap() {
        if (backgroundBitmap == null) {
            // Without a background, the result is a blank bitmap of the view's size with no
            // strokes. It is at least 1×1, because createBitmap rejects a zero width or height.
            return Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        }
        Bitmap bitmap = Bitmap.createBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float scale = fitScale();
        // Scaling and then translating maps view points onto the background. A 1080×1920 view with
        // a 2160×2880 bitmap gives fitScale 0.5 and an image 240 px down. View point (0,240) then
        // lands at (0,0), and (1080,1680) at (2160,2880).
        canvas.scale(1 / scale, 1 / scale);
        canvas.translate(-(getWidth() - backgroundBitmap.getWidth() * scale) / 2f, -(getHeight() - backgroundBitmap.getHeight() * scale) / 2f);
        // Draws the whole view, background and strokes, through that transform; stroke parts
        // outside the image area fall off the bitmap.
        draw(canvas);
        return bitmap;
    }

    /** How much the background is scaled to fit this view (1 before layout). */
    private float fitScale() {
        if (getWidth() == 0 || getHeight() == 0) {
            // Guards a view with no size yet; both callers have already checked that
            // backgroundBitmap is not null.
            return 1f;
        }
        // The smaller ratio keeps the whole image inside the view: min(1080/2160, 1920/2880) =
        // 0.5.
        return Math.min(getWidth() / (float) backgroundBitmap.getWidth(), getHeight() / (float) backgroundBitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (backgroundBitmap != null) {
            float scale = fitScale();
            float left = (getWidth() - backgroundBitmap.getWidth() * scale) / 2f;
            float top = (getHeight() - backgroundBitmap.getHeight() * scale) / 2f;
            canvas.drawBitmap(backgroundBitmap, null, new android.graphics.RectF(left, top, left + backgroundBitmap.getWidth() * scale, top + backgroundBitmap.getHeight() * scale), null);
        }
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each stroke gets its own Paint, fixing the colour and width current at
                // touch-down. Round joins and caps keep the line smooth.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(color);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeWidth(brushSize);
                currentPath = new Path();
                currentPath.moveTo(x, y);
                paths.add(currentPath);
                paints.add(paint);
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    // Moves arriving before a touch-down, or after the finger has lifted, are
                    // ignored because currentPath is null then.
                    currentPath.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                currentPath = null;
                break;
            default:
                break;
        }
        // Redraws on every event, so a stroke appears while it is still being drawn.
        invalidate();
        return true;
    }
}
