/*
 * Holds the views of a radio-list dialog, given ready-made to the constructor; it does no lookup
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

/**
 * View binding of dialog_radio_group2 (radio list with a custom button).
 */
public final class RadioGroup2Binding implements m3.a_2 {
    public final LinearLayout root;
    /**
     * The custom button that the button-less radio dialog bound by CustomRadioBinding does not
     * have; unlike there, every field here is final.
     */
    public final Button button;
    public final ImageView cancel;
    public final RadioGroup group;
    public final ScrollView holder;

    public RadioGroup2Binding(LinearLayout root, Button button, ImageView cancel, RadioGroup group, ScrollView holder) {
        this.root = root;
        this.button = button;
        this.cancel = cancel;
        this.group = group;
        this.holder = holder;
    }

    @Override
    public final View a() {
        return root;
    }

    public final LinearLayout getRoot() {
        return root;
    }
}
