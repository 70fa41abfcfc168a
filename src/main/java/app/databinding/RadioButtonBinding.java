/*
 * Inflates a layout whose root is itself a RadioButton and wraps it, with viewType telling a which
 * type to cast the stored view to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import best.gallery.albums.professional.R;

public final class RadioButtonBinding implements m3.a_2 {
    public final View radioButton;
    public final View rootView;
    public final int viewType;

    public RadioButtonBinding(View radioButton, View rootView, int viewType) {
        this.viewType = viewType;
        this.radioButton = radioButton;
        this.rootView = rootView;
    }

    @Override
    public final View a() {
        View view = this.radioButton;
        switch (this.viewType) {
            case 0:
                return (ConstraintLayout) view;
            case 1:
                return (FrameLayout) view;
            default:
                return (RadioButton) view;
        }
    }

    public static RadioButtonBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.radio_button, null, false);
        // Guards the inflate result before the cast below; the message names the rootView
        // parameter.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        RadioButton button = (RadioButton) root;
        // The button fills both fields, and viewType 2 sends a to its RadioButton cast.
        return new RadioButtonBinding(button, button, 2);
    }
}
