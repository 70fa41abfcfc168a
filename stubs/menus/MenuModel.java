// Shim: renamed androidx.appcompat.view.menu.MenuBuilder as seen by callers (findItem); a Menu view implemented by support.MenuBuilder.
package menus;

public interface MenuModel extends android.view.Menu {
}
