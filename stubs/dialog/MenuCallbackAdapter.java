// Shim: R8-merged appcompat lambda; kind 7 = PopupMenu's MenuBuilder.Callback, handing the selected item to the menu item
// click listener the owning ToolbarTintHelper holds in mediaDao (as the real PopupMenu does with its listener).
package dialog;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import app.favorites.ToolbarTintHelper;

public final class MenuCallbackAdapter implements MenuBuilder.Callback {
    public final int kind;
    public final Object owner;

    public MenuCallbackAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        Object listener = ((ToolbarTintHelper) owner).mediaDao;
        if (listener != null) {
            return ((Toolbar.OnMenuItemClickListener) listener).onMenuItemClick(item);
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
