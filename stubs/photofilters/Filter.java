// Stand-in: photo filter of the photo-filters library (not served): a named colour transform applied to a bitmap (a = apply).
package photofilters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class Filter {
    public String name;
    public final ColorMatrix matrix;

    public Filter(String name, ColorMatrix matrix) {
        this.name = name;
        this.matrix = matrix;
    }

    public Bitmap apply(Bitmap bitmap) {
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(bitmap.isMutable() ? bitmap.copy(Bitmap.Config.ARGB_8888, false) : bitmap, 0f, 0f, paint);
        return out;
    }

    public Bitmap a(Bitmap bitmap) {
        return apply(bitmap);
    }
}
