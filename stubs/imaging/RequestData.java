// Stand-in for Picasso's Request.Builder (Picasso is not on the class path): what one image-loader request asks for.
package imaging;

import android.net.Uri;

import java.util.List;

public final class RequestData {
    public final Uri uri;
    public String stableKey;
    public int targetWidth;
    public int targetHeight;
    public boolean centerCrop;
    public int centerCropGravity;
    public boolean centerInside;
    public List<Transformation> transformations;

    public RequestData(Uri uri) {
        this.uri = uri;
    }

    /** Memory-cache key: the stable key (or the URI) followed by every option that changes the pixels. */
    public String createKey() {
        StringBuilder key = new StringBuilder(stableKey != null ? stableKey : uri.toString()).append('\n');
        if (targetWidth != 0 || targetHeight != 0) {
            key.append("resize:").append(targetWidth).append('x').append(targetHeight).append('\n');
        }
        if (centerCrop) {
            key.append("centerCrop:").append(centerCropGravity).append('\n');
        }
        if (centerInside) {
            key.append("centerInside\n");
        }
        if (transformations != null) {
            for (Transformation transformation : transformations) {
                key.append(transformation.key()).append('\n');
            }
        }
        return key.toString();
    }
}
