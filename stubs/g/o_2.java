// Shim: obfuscated name of androidx.appcompat.view.menu.MenuBuilder as seen by callers (findItem); a Menu view implemented by support.MenuBuilder.
package g;

public interface o_2 extends android.view.Menu {
}
