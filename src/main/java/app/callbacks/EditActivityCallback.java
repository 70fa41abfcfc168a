/*
 * Handles one argument whose type depends on label: label 0 takes a brush size number and applies
 * it to the editor, and any other label takes a message string that may be null and shows it to
 * the user.
 */
package app.callbacks;

import android.content.Context;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.EditActivity2;

import views.ViewUtils;
import extensions.AppUtils;
import prefs.PreferenceWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

public final class EditActivityCallback extends d8.h_2 implements c8.l_2 {
    public final int label;
    public final EditActivity2 activity;

    public EditActivityCallback(EditActivity2 drawable, int type) {
        super(1);
        this.label = type;
        this.activity=drawable;
    }

    @Override
    public final Object b(Object any) {
        switch(this.label) {
            case 0:

                int size = ((Number) any).intValue();
                // The size is saved under last_editor_brush_size before it is applied to the
                // editor.
                PreferenceWriter.putInt(AppUtils.getPrefs(this.activity).prefs, "last_editor_brush_size", size);
                int brushSizeIndex = EditActivity2.brushSizeIndex;
                this.activity.setBrushSize(size);

                return Unit.INSTANCE;

            default:

                String message = (String) any;
                // A non-null message is shown as given; null falls back to a toast with the
                // generic unknown error text on a red background drawable.
                if (message != null) {
                    ViewUtils.showMessage(this.activity,message,"best.gallery.albums.professional");
                } else {
                    Context $this$toast$iv = this.activity;
                    String string = this.activity.getString(R.string.unknown_error_occurred);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unknown_error_occurred)");
                    AppUtils.showToast($this$toast$iv, string, ContextCompat.getDrawable(this.activity, R.drawable.bg_toast_red));
                }
                return Unit.INSTANCE;

        }
    }
}
