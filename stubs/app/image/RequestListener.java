// Shim: R8 form of Glide's RequestListener (onResourceReady made void with app.image.DataSource; onLoadFailed without its unused model/isFirstResource); extends the real interface and bridges to these.
package app.image;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface RequestListener extends com.bumptech.glide.request.RequestListener {
    void onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource);

    boolean onLoadFailed(GlideException exception, Target target);

    @Override
    default boolean onResourceReady(Object resource, Object model, Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        onResourceReady(resource, model, target, DataSource.from(dataSource), isFirstResource);
        return false;
    }

    @Override
    default boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        return onLoadFailed(exception, target);
    }
}
