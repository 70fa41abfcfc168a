/*
 * Image-request listener that, when the first load of a thumbnail fails, builds a second request
 * through ImageLoader for the same file and sends it into the given view. The fallback turns the
 * path into an escaped file URI and keys the request by the media signature. It then applies
 * center-crop or center-inside, adds rounded corners unless the corner type is 1, and starts the
 * load. An exception at any step ends the attempt, and onLoadFailed returns true on every path.
 * onResourceReady only checks its arguments.
 */
package app.files;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.callbacks.BaseActivity;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.views.SquareImageView;
import com.bumptech.glide.load.engine.GlideException;
import imageloader.ImageLoader;
import imaging.LoadRequest;
import imaging.RequestData;
import app.image.RequestListener;
import signatures.MediaSignature;
import sort.RoundedCorners;
import app.image.DataSource;
import strings.PathUtils;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailLoadListener implements RequestListener {
    public final Context context;



    public final String path;

    public final SquareImageView view;

    public final boolean centerCrop;

    public final int cornerType;

    public final MediaSignature signature;

    @Override
    public final void onResourceReady(Object object, Object object2, Target var3, DataSource dataSource, boolean var5) {
        Drawable drawable = (Drawable) object;
        Intrinsics.checkNotNullParameter(object2, "model");
        Intrinsics.checkNotNullParameter(var3, "targetBitmap");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    }

    // falls back to a second loader when the first load fails
    @Override
    public final boolean onLoadFailed(GlideException var1, Target target) {
        Intrinsics.checkNotNullParameter(target, "targetBitmap");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        String path = this.path;
        Intrinsics.checkNotNullParameter(path, "path");
        SquareImageView view = this.view;
        Intrinsics.checkNotNullParameter(view, "view");
        MediaSignature signature = this.signature;
        Intrinsics.checkNotNullParameter(signature, "signature");
        String uri = PathUtils.replace(PathUtils.replace("file://".concat(path), "%", "%25"), "#", "%23");
        LoadRequest request;
        try {
            request = ImageLoader.get().load(uri);
        } catch (Exception exception) {
            return true;
        }
        RequestData data = request.data;
        try {
            // The signature's string form becomes the request's stable key, so two signatures with
            // the same string share a key.
            data.stableKey = signature.toString();
        } catch (Exception exception) {
            return true;
        }
        try {
            if (this.centerCrop) {
                // Center-crop and center-inside exclude each other. Either throw is caught just
                // below, and the method gives up without loading.
                if (data.centerInside) {
                    throw new IllegalStateException("Center crop can not be used after calling centerInside");
                }
                data.centerCrop = true;
                data.centerCropGravity = 17;
                request.deferred = true;
            } else {
                if (data.centerCrop) {
                    throw new IllegalStateException("Center inside can not be used after calling centerCrop");
                }
                data.centerInside = true;
            }
        } catch (Exception exception) {
            return true;
        }
        int cornerType = this.cornerType;
        try {
            // Corner type 1 means no rounding. Type 2 uses the small radius dimension, and any
            // other value uses the big one.
            if (cornerType != 1) {
                int dimen = cornerType == 2 ? R.dimen.rounded_corner_radius_small : R.dimen.rounded_corner_radius_big;
                // getDimension returns pixels as a float, and the cast truncates it to a whole
                // pixel count for RoundedCorners.
                int radius = (int) context.getResources().getDimension(dimen);
                RoundedCorners roundedCorners = new RoundedCorners(radius);
                // The transformation list is created only when first needed, with an initial
                // capacity of two.
                if (data.transformations == null) {
                    data.transformations = new ArrayList<>(2);
                }
                data.transformations.add(roundedCorners);
            }
            // A failure while resolving the radius or starting the load is swallowed, and the view
            // keeps whatever it already shows.
            request.into(view, null);
        } catch (Exception ignored) {
        }
        return true;
    }

    /**
     * The activity is kept only as a Context, which is used to read the corner radius resources.
     */
    public ThumbnailLoadListener(BaseActivity baseActivity, String string, SquareImageView squareImageView, boolean bl, int n, MediaSignature mediaSignature) {
        this.context = baseActivity;
        this.path = string;
        this.view = squareImageView;
        this.centerCrop = bl;
        this.cornerType = n;
        this.signature = mediaSignature;
    }
}
