package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Serves dialog_radio_group3 (radio list without a custom button) and one property row of the
 * properties dialog. Fields a variant does not have stay null.
 */
public final class CustomRadioBinding implements m3.a_2 {
    public final LinearLayout root;
    public ImageView cancel;
    public RadioGroup group;
    public ScrollView holder;
    public View propertyValue;

    public CustomRadioBinding(LinearLayout root, ImageView cancel, RadioGroup group, ScrollView holder) {
        this.root = root;
        this.cancel = cancel;
        this.group = group;
        this.holder = holder;
    }

    /**
     * A property row: label text is static, the value is what a long click copies.
     */
    public CustomRadioBinding(LinearLayout root, TextView propertyValue) {
        this.root = root;
        this.propertyValue = propertyValue;
    }

    @Override
    public final View a() {
        return root;
    }

    public final LinearLayout getRoot() {
        return root;
    }
}
