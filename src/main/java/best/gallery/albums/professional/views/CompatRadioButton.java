/*
 * Radio button that adds nothing to AppCompatRadioButton; its two constructors let it be created
 * in code or inflated from XML.
 */
package best.gallery.albums.professional.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Radio button of the app's dialogs.
 */
public class CompatRadioButton extends AppCompatRadioButton {
    public CompatRadioButton(Context context) {
        super(context);
    }

    public CompatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
