package app.databinding;

import android.view.View;

/**
 * Binding of an included block that is only passed on, never read.
 */
public final class IncludedBinding implements m3.a_2 {
    public final View root;

    public IncludedBinding(View root) {
        this.root = root;
    }

    @Override
    public final View a() {
        return root;
    }

    public final View getRoot() {
        return root;
    }
}
