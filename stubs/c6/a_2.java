// Shim: obfuscated R8-merged static helper class: V = androidx.viewbinding.ViewBindings.findChildViewById.
package c6;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class a_2 {
    private a_2() {
    }

    public static <T extends View> T V(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
