/*
 * Handles long presses on three different screens by casting the two stored objects according to
 * mode. Mode 0 shows a toast with an ImageView's content description in EditActivity2. Mode 1
 * copies a colour hex string to the clipboard through the ColorPickerState's activity. Any other
 * mode copies the text of a property row from PropertiesDialog. Every branch that returns reports
 * the long press as consumed, so no ordinary click follows it.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.CustomRadioBinding;
import app.picker.ColorPickerState;
import dialogs.PropertiesDialog;
import extensions.AppUtils;
import views.ViewUtils;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.EditActivity2;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class ItemLongClickListener implements View.OnLongClickListener {
    /**
     * The target and extra objects hold different types in each mode, and the constructor does not
     * check them, so a mismatched pair fails with ClassCastException on the first long press
     * rather than at construction.
     */
    public final Object extra;
    public final int mode;
    public final Object target;

    public ItemLongClickListener(Object obj, int i, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                ImageView view2 = (ImageView) this.target;
                EditActivity2 this$0 = (EditActivity2) this.extra;
                int i = EditActivity2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view2, "$view");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CharSequence contentDescription = view2.getContentDescription();
                // A null content description shows no toast, but the press is still consumed by
                // returning true.
                if (contentDescription != null) {
                    String obj = contentDescription.toString();
                    AppUtils.showToast(this$0, obj, ContextCompat.getDrawable(this$0, R.drawable.bg_toast_blue));
                    return true;
                }
                return true;
            case 1:
                ColorPickerState this$02 = (ColorPickerState) this.target;
                // The hex code is copied exactly as captured when the listener was built, so a
                // later colour change is not reflected unless a new listener is set.
                String hexCode = (String) this.extra;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(hexCode, "$hexCode");
                AppUtils.copyToClipboard(this$02.activity, hexCode);
                return true;
            default:
                PropertiesDialog this$03 = (PropertiesDialog) this.target;
                CustomRadioBinding propertyViewBinding = (CustomRadioBinding) this.extra;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(propertyViewBinding, "$propertyViewBinding");
                Activity activity = this$03.mActivity;
                // When the dialog's mActivity was never assigned, the Kotlin helper throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (activity != null) {
                    TextView propertyValue = (TextView) propertyViewBinding.propertyValue;
                    Intrinsics.checkNotNullExpressionValue(propertyValue, "propertyViewBinding.propertyValue");
                    AppUtils.copyToClipboard(activity, ViewUtils.textOf(propertyValue));
                    return true;
                }
                Intrinsics.throwUninitializedProperty("mActivity");
                throw null;
        }
    }
}
