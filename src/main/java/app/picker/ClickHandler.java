package app.picker;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.databinding.BottomCropRotateBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Positive button of the crop/resize dialog (FileOperationTask 3 and 4): the chosen value in
 * selection goes with the picture to callback, then the dialog closes. kind 0 is the crop, 1 the
 * resize variant; both take the same steps.
 */
public final class ClickHandler implements View.OnClickListener {
    public final BottomCropRotateBinding binding;
    public final PickerHolder holder;
    public final Ref.ObjectRef selection;
    public final Function2 callback;
    public final AlertDialog dialog;
    public final int kind;

    public ClickHandler(BottomCropRotateBinding binding, PickerHolder holder, Ref.ObjectRef selection, Function2 callback, AlertDialog dialog, int kind) {
        this.binding = binding;
        this.holder = holder;
        this.selection = selection;
        this.callback = callback;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        callback.invoke(selection.element, holder.bitmap);
        dialog.dismiss();
    }
}
