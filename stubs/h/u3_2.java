// Shim: obfuscated name of androidx.appcompat.widget.Toolbar.OnMenuItemClickListener; extends the real interface.
package h;

import androidx.appcompat.widget.Toolbar;

public interface u3_2 extends Toolbar.OnMenuItemClickListener {
}
