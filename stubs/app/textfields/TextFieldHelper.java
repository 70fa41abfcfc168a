// Stand-in: renamed material textfield ClearTextEndIconDelegate (package-private in the real library); only the
// members the renamed clear click handler uses: input (= editText), refreshState (= refreshIconState).
package app.textfields;

import android.widget.EditText;

public abstract class TextFieldHelper {
    public EditText input;

    public abstract void refreshState();
}
