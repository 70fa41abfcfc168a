// Stand-in: renamed material textfield PasswordToggleEndIconDelegate (package-private in the real library); only the
// members the renamed toggle click handler uses: textView (= editText), refreshState (= refreshIconState).
package app.textfields;

import android.widget.EditText;

public abstract class PasswordField {
    public EditText textView;

    public abstract void refreshState();
}
