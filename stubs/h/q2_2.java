// Shim: obfuscated name of androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener; extends the real interface.
package h;

import androidx.appcompat.widget.PopupMenu;

public interface q2_2 extends PopupMenu.OnMenuItemClickListener {
}
