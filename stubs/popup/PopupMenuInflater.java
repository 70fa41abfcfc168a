// Shim: renamed androidx.appcompat.view.SupportMenuInflater as seen by callers (inflate(menuRes, menu)); implemented by popup.PopupBuilder.
package popup;

public interface PopupMenuInflater {
    void inflate(int menuRes, android.view.Menu menu);
}
