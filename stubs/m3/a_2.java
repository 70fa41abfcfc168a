// Shim: obfuscated name of androidx.viewbinding.ViewBinding (a() = getRoot()); extends the real interface with a default bridge.
package m3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
    View a();

    @Override
    default View getRoot() {
        return a();
    }
}
