/*
 * Binds the folder style dialog. inflate creates the layout with no parent, looks up two radio
 * groups and five radio buttons by id, and hands them to the constructor. Lookups run in field
 * order, and the first one that comes back null ends the labeled block. The method then throws
 * NullPointerException naming that id, so a caller gets either every field non-null or no binding
 * at all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import best.gallery.albums.professional.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of dialog_folder_style (folder thumbnail style and count).
 */
public final class DialogFolderBinding implements m3.a_2 {
    public final ScrollView root;
    /**
     * Count choices: countGroup with the buttons countNone, countOne and countTwo. Each button is
     * held directly, so callers can check or read one without searching the group.
     */
    public final RadioGroup countGroup;
    public final RadioButton countNone;
    public final RadioButton countOne;
    public final RadioButton countTwo;
    /**
     * Style choices: styleGroup with styleSquare and styleRoundedCorners, found the same way as
     * the count views.
     */
    public final RadioGroup styleGroup;
    public final RadioButton styleSquare;
    public final RadioButton styleRoundedCorners;

    public DialogFolderBinding(ScrollView root, RadioGroup countGroup, RadioButton countNone, RadioButton countOne, RadioButton countTwo, RadioGroup styleGroup, RadioButton styleSquare, RadioButton styleRoundedCorners) {
        this.root = root;
        this.countGroup = countGroup;
        this.countNone = countNone;
        this.countOne = countOne;
        this.countTwo = countTwo;
        this.styleGroup = styleGroup;
        this.styleSquare = styleSquare;
        this.styleRoundedCorners = styleRoundedCorners;
    }

    @Override
    public final View a() {
        return root;
    }

    public final ScrollView getRoot() {
        return root;
    }

    /**
     * Inflates dialog_folder_style without a parent; every listed view is required.
     */
    public static DialogFolderBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_folder_style, null, false);
        // Holds the id being searched; after a break it still names the first view that was not
        // found.
        int id;
        missing: {
            id = R.id.dialog_radio_folder_count_holder;
            // The cast is unchecked: a view with this id but of another type throws
            // ClassCastException rather than the missing-view error.
            RadioGroup countGroup = (RadioGroup) ViewBindings.findChildViewById(root, id);
            if (countGroup == null) {
                break missing;
            }
            id = R.id.dialog_radio_folder_count_none;
            RadioButton countNone = (RadioButton) ViewBindings.findChildViewById(root, id);
            if (countNone == null) {
                break missing;
            }
            id = R.id.dialog_radio_folder_count_one;
            RadioButton countOne = (RadioButton) ViewBindings.findChildViewById(root, id);
            if (countOne == null) {
                break missing;
            }
            id = R.id.dialog_radio_folder_count_two;
            RadioButton countTwo = (RadioButton) ViewBindings.findChildViewById(root, id);
            if (countTwo == null) {
                break missing;
            }
            id = R.id.dialog_radio_folder_style;
            RadioGroup styleGroup = (RadioGroup) ViewBindings.findChildViewById(root, id);
            if (styleGroup == null) {
                break missing;
            }
            id = R.id.dialog_radio_folder_square;
            RadioButton styleSquare = (RadioButton) ViewBindings.findChildViewById(root, id);
            if (styleSquare == null) {
                break missing;
            }
            id = R.id.dialog_radio_folder_rounded_corners;
            RadioButton styleRoundedCorners = (RadioButton) ViewBindings.findChildViewById(root, id);
            if (styleRoundedCorners == null) {
                break missing;
            }
            // The top view itself must be a ScrollView; it is cast, not looked up.
            return new DialogFolderBinding((ScrollView) root, countGroup, countNone, countOne, countTwo, styleGroup, styleSquare, styleRoundedCorners);
        }
        // getResourceName gives the readable name of the failed id, so the message says which view
        // the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
