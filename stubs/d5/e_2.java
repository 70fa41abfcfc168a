// Shim: obfuscated name of Glide's Transition; extends the real interface.
package d5;

import com.bumptech.glide.request.transition.Transition;

public interface e_2 extends Transition<Object> {
}
