// Stand-in: renamed material textfield DropdownMenuEndIconDelegate (package-private in the real library); only the
// members the renamed library runnable uses: autoCompleteView, setIconChecked (= setEndIconChecked), popupDirty.
package s6;

import android.widget.AutoCompleteTextView;

public abstract class TextClearable {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupDirty;

    public abstract void setIconChecked(boolean checked);
}
