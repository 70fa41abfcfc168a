// Shim: obfuscated name of Glide's RequestListener (d = onResourceReady, which R8 made void; c = onLoadFailed without its unused model/isFirstResource); extends the real interface and bridges to d/c.
package b5;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface f_2 extends RequestListener {
    void d(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource);

    boolean c(GlideException exception, Target target);

    @Override
    default boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        d(resource, model, target, dataSource, isFirstResource);
        return false;
    }

    @Override
    default boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        return c(exception, target);
    }
}
