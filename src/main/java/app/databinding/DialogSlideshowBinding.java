/*
 * Binds the slideshow interval dialog: inflate creates the layout with no parent and finds its
 * single input field. If that field is absent, it throws NullPointerException naming
 * interval_value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;

import best.gallery.albums.professional.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of dialog_slideshow (slideshow interval).
 */
public final class DialogSlideshowBinding implements m3.a_2 {
    public final LinearLayout root;
    /**
     * The editable interval text; SlideshowDialog fills it with the stored interval before the
     * dialog is shown.
     */
    public final TextInputEditText intervalValue;

    public DialogSlideshowBinding(LinearLayout root, TextInputEditText intervalValue) {
        this.root = root;
        this.intervalValue = intervalValue;
    }

    @Override
    public final View a() {
        return root;
    }

    public final LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates dialog_slideshow without a parent; every listed view is required.
     */
    public static DialogSlideshowBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_slideshow, null, false);
        int id;
        missing: {
            id = R.id.interval_value;
            TextInputEditText intervalValue = (TextInputEditText) ViewBindings.findChildViewById(root, id);
            if (intervalValue == null) {
                break missing;
            }
            // Reached only once the field was found; the top view is then cast to LinearLayout
            // without a check.
            return new DialogSlideshowBinding((LinearLayout) root, intervalValue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
