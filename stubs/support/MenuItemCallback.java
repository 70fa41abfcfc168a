// Shim: R8-merged appcompat PopupMenu lambda; kind 1 = the popup's PopupWindow.OnDismissListener, which hands the
// dismissal on to the dismiss listener the owning ToolbarTintHelper holds in folderDao (none is set by the app).
package support;

import android.widget.PopupWindow;

import app.favorites.ToolbarTintHelper;

public final class MenuItemCallback implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object owner;

    public MenuItemCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        Object listener = ((ToolbarTintHelper) owner).folderDao;
        if (listener instanceof PopupWindow.OnDismissListener) {
            ((PopupWindow.OnDismissListener) listener).onDismiss();
        }
    }
}
