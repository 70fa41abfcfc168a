// Shim: renamed androidx.appcompat.widget.Toolbar.OnMenuItemClickListener; extends the real interface.
package widget;

import androidx.appcompat.widget.Toolbar;

public interface MenuItemClickListener extends Toolbar.OnMenuItemClickListener {
}
