// Shim: Glide's RequestOptions under the name the decompiler gave its base type; transform(strategy, transformation) is the real package-private step (downsample, then transform), done through public calls.
package requests;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public class BaseRequestOptions extends RequestOptions {
    public BaseRequestOptions transform(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        return (BaseRequestOptions) downsample(strategy).transform(transformation);
    }
}
