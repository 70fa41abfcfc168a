// Stand-in for the android-image-cropper library: result of a crop (CropImageView.CropResult).
package crop;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

/**
 * bitmap is the cropped image, or null when error is set.
 */
public class CropOutcome {
    public final Bitmap bitmap;
    public final Exception error;
    public final Uri originalUri;
    public final Rect cropRect;

    public CropOutcome(Bitmap bitmap, Exception error, Uri originalUri, Rect cropRect) {
        this.bitmap = bitmap;
        this.error = error;
        this.originalUri = originalUri;
        this.cropRect = cropRect;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Exception getError() {
        return error;
    }
}
