// Shim: renamed androidx.core.os.CancellationSignal.OnCancelListener (r = onCancel); hands on to the real interface.
package c0;

import androidx.core.os.CancellationSignal;

public interface e_2 extends CancellationSignal.OnCancelListener {
    void r();

    @Override
    default void onCancel() {
        r();
    }
}
