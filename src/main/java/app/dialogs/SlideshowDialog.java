/*
 * Builds and shows the slideshow interval dialog as soon as it is constructed. It inflates the
 * binding, fills the field with the stored interval, and shows an OK/Cancel dialog whose OK button
 * is handled by ClickHandler3 instead of the builder.
 */
package app.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.ClickHandler3;
import app.databinding.DialogSlideshowBinding;
import best.gallery.albums.professional.R;
import extensions.AppUtils;
import kotlin.jvm.functions.Function0;
import views.ViewUtils;

/**
 * Asks for the slideshow interval (seconds). The OK button is wired to ClickHandler3 (default
 * kind), which stores slideshow_interval, runs the callback and dismisses the dialog.
 */
public final class SlideshowDialog {
    public final Activity activity;
    public final Object callback;
    public final Object binding;

    public SlideshowDialog(Activity activity, Function0 callback) {
        this.activity = activity;
        this.callback = callback;
        DialogSlideshowBinding slideshowBinding = DialogSlideshowBinding.inflate(activity.getLayoutInflater());
        this.binding = slideshowBinding;
        // Prefills the stored interval as text, e.g. an interval of 5 becomes "5".
        slideshowBinding.intervalValue.setText(String.valueOf(AppUtils.getConfig(activity).getSlideshowInterval()));
        // OK gets a null listener here so that its real handler can be attached once the dialog
        // exists.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null);
        ViewUtils.showDialog(activity, slideshowBinding.getRoot(), builder, R.string.slideshow, null, false, alertDialog -> {
            // Replacing the button's own click listener skips AlertDialog's automatic dismiss, so
            // the dialog stays open until ClickHandler3 closes it. Passing this lets the handler
            // reach the binding and the callback.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClickHandler3(this, 7, alertDialog));
            return kotlin.Unit.INSTANCE;
        }, 0);
    }
}
