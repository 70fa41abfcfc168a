// Shim: Glide's DrawableTransitionOptions.withCrossFade (renamed); hands on to the real class.
package transitions;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class CrossFadeOptions {
    private CrossFadeOptions() {
    }

    public static DrawableTransitionOptions crossFade() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
