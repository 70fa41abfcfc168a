// Shim: obfuscated name of Glide's SimpleTarget (a = onResourceReady with the transition as d5.e_2); hands on to the real class.
package c5;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class h_2 extends SimpleTarget<Object> {
    public abstract void a(Object resource, d5.e_2 transition);

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        a(resource, transition::transition);
    }
}
