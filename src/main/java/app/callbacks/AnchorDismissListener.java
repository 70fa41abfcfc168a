/*
 * Re-enables the anchor view when a popup window closes. Every kind value takes the same path: the
 * anchor is checked for null, then setEnabled(true) is called on it.
 */
package app.callbacks;

import android.view.View;
import android.widget.PopupWindow;
import kotlin.jvm.internal.Intrinsics;

public final class AnchorDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final View anchor;

    public AnchorDismissListener(View anchor, int i) {
        this.kind = i;
        this.anchor = anchor;
    }

    @Override
    public final void onDismiss() {
        int kind = this.kind;
        View view = this.anchor;
        switch (kind) {
            case 0:
                // checkNotNullParameter throws if the anchor is null, so no view call is made
                // then.
                Intrinsics.checkNotNullParameter(view, "$anchor");
                view.setEnabled(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "$anchor");
                view.setEnabled(true);
                return;
        }
    }
}
