package app.callbacks;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import app.image.DataSource;
import app.image.RequestListener;
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;
import toast.ToastBuilder;

/**
 * Load listener of the print bitmap in the show-all viewer: the same steps as ImageLoadListener
 * for the given kind (3 = show-all): the loaded bitmap goes to the print helper, a failure shows
 * its message.
 */
public final class ViewerImageListener implements RequestListener {
    public final ViewPagerShowAllActivity activity;
    public final ToastBuilder printHelper;
    public final String path;
    public final int kind;

    public ViewerImageListener(ViewPagerShowAllActivity activity, ToastBuilder printHelper, String path, int kind) {
        this.activity = activity;
        this.printHelper = printHelper;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final void onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        new ImageLoadListener(activity, printHelper, path, kind).onResourceReady(resource, model, target, dataSource, isFirstResource);
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Target target) {
        return new ImageLoadListener(activity, printHelper, path, kind).onLoadFailed(exception, target);
    }
}
