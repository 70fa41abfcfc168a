// Shim: obfuscated name of androidx.appcompat.view.SupportMenuInflater as seen by callers (inflate(menuRes, menu)); implemented by popup.PopupBuilder.
package f;

public interface l_2 {
    void inflate(int menuRes, android.view.Menu menu);
}
