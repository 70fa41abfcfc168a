// Shim: renamed androidx.appcompat.view.menu.MenuPopup (package-private there) as seen by callers (setForceShow = setForceShowIcon).
package support;

public interface MenuPopup {
    void setForceShow(boolean forceShow);
}
