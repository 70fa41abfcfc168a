// Shim: renamed androidx.appcompat.view.menu.MenuPopupHelper. Subclass of the real class; the renamed fields the
// callers set (gravity, listener, forceShow) are handed to the real setters when showPopup runs.
package support;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class MenuPopupHelper extends androidx.appcompat.view.menu.MenuPopupHelper {
    public int gravity = 8388611;
    public PopupWindow.OnDismissListener listener;
    public boolean forceShow;
    public MenuPopup popup;
    public View anchor;

    public MenuPopupHelper(int popupStyleAttr, int popupStyleRes, Context context, View anchor, androidx.appcompat.view.menu.MenuBuilder menu, boolean overflowOnly) {
        super(context, menu, anchor, overflowOnly, popupStyleAttr, popupStyleRes);
        this.anchor = anchor;
    }

    public final void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        setAnchorView(anchor);
        setGravity(gravity);
        setForceShowIcon(forceShow);
        setOnDismissListener(listener);
        if (useOffsets) {
            show(xOffset, yOffset);
        } else {
            show();
        }
    }
}
