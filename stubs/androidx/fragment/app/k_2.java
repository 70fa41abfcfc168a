// Shim: obfuscated name of androidx.appcompat.app.AlertDialog.Builder (s = setOnCancelListener, t = setPositiveButton,
// v = setView, d = create); subclass of the real class.
package androidx.fragment.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class k_2 extends AlertDialog.Builder {
    public k_2(Context context) {
        super(context);
    }

    public k_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Unidentified no-argument builder call (its constant argument was folded away); the builder keeps its defaults. */
    public k_2 p() {
        return this;
    }

    public k_2 s(DialogInterface.OnCancelListener listener) {
        setOnCancelListener(listener);
        return this;
    }

    public k_2 t(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public k_2 v(View view) {
        setView(view);
        return this;
    }

    public AlertDialog d() {
        return create();
    }
}
