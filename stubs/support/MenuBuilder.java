// Shim: renamed androidx.appcompat.view.menu.MenuBuilder (ctor(Context)); subclass of the real class that also answers to the other obfuscated names of it (g.o_2, menus.MenuModel).
package support;

import android.content.Context;

public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder implements g.o_2, menus.MenuModel {
    public MenuBuilder(Context context) {
        super(context);
    }
}
