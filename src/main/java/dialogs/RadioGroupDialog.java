package dialogs;

import android.app.Activity;

import java.util.ArrayList;

import app.picker.RadioDialog;

/**
 * Single-choice dialog over ColumnOption items, shown as a RadioDialog in the given mode. flags
 * follow the Kotlin default-argument mask of RadioDialog: with bit 4 set no option is preselected.
 * The picked option's id goes to callback.
 */
public final class RadioGroupDialog {
    public final RadioDialog dialog;

    public RadioGroupDialog(Activity activity, ArrayList items, int selected, kotlin.jvm.functions.Function1 callback, int flags, int mode) {
        int selectedValue = (flags & 4) != 0 ? -1 : selected;
        this.dialog = new RadioDialog(activity, items, selectedValue, 0, false, null, value -> {
            callback.invoke(value);
            return kotlin.Unit.INSTANCE;
        }, mode);
    }
}
