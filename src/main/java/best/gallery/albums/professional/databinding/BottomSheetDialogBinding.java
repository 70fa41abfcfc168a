/*
 * Holds the views of the recent-period bottom sheet. inflate builds the layout, looks up the
 * cancel icon, the radio group and three radio buttons by ID, and returns a binding that keeps
 * them in final fields. a() and getRoot() both hand back the same root LinearLayout.
 */
package best.gallery.albums.professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import best.gallery.albums.professional.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of dialog_recent_days (bottom sheet choosing the recent period).
 */
public final class BottomSheetDialogBinding implements m3.a_2 {
    public final LinearLayout root;
    public final ImageView dialogRadioCustomCancel;
    public final RadioGroup radioGroup;
    public final RadioButton radioMoonButton;
    public final RadioButton radioWeekButton;
    public final RadioButton radioYearButton;

    public BottomSheetDialogBinding(LinearLayout root, ImageView dialogRadioCustomCancel, RadioGroup radioGroup, RadioButton radioMoonButton, RadioButton radioWeekButton, RadioButton radioYearButton) {
        this.root = root;
        this.dialogRadioCustomCancel = dialogRadioCustomCancel;
        this.radioGroup = radioGroup;
        this.radioMoonButton = radioMoonButton;
        this.radioWeekButton = radioWeekButton;
        this.radioYearButton = radioYearButton;
    }

    /**
     * Required by the implemented interface; returns the same root as getRoot().
     */
    @Override
    public final View a() {
        return root;
    }

    public final LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates dialog_recent_days without a parent; every listed view is required.
     */
    public static BottomSheetDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached, and any
        // layout_ attributes on it that need a parent are not applied.
        View root = inflater.inflate(R.layout.dialog_recent_days, null, false);
        int id;
        // Each lookup stores its ID in id before searching, and the checks stop at the first miss.
        // Breaking out of the labelled block therefore leaves id naming the first view that was
        // not found.
        missing: {
            id = R.id.dialog_radio_custom_cancel;
            ImageView dialogRadioCustomCancel = (ImageView) ViewBindings.findChildViewById(root, id);
            if (dialogRadioCustomCancel == null) {
                break missing;
            }
            id = R.id.radio_group;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(root, id);
            if (radioGroup == null) {
                break missing;
            }
            id = R.id.radioMoonButton;
            RadioButton radioMoonButton = (RadioButton) ViewBindings.findChildViewById(root, id);
            if (radioMoonButton == null) {
                break missing;
            }
            id = R.id.radioWeekButton;
            RadioButton radioWeekButton = (RadioButton) ViewBindings.findChildViewById(root, id);
            if (radioWeekButton == null) {
                break missing;
            }
            id = R.id.radioYearButton;
            RadioButton radioYearButton = (RadioButton) ViewBindings.findChildViewById(root, id);
            if (radioYearButton == null) {
                break missing;
            }
            // Reached only when all five lookups succeeded; the cast assumes the layout's root
            // element is a LinearLayout.
            return new BottomSheetDialogBinding((LinearLayout) root, dialogRadioCustomCancel, radioGroup, radioMoonButton, radioWeekButton, radioYearButton);
        }
        // The message ends with the full resource name of id, so it points at the exact view that
        // is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
