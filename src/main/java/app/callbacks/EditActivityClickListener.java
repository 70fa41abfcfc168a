/*
 * Forwards a click to EditActivity2.applyAction with one of two fixed codes, chosen by the action
 * index given at construction.
 */
package app.callbacks;

import android.view.View;

import best.gallery.albums.professional.activities.EditActivity2;
import kotlin.jvm.internal.Intrinsics;

public final class EditActivityClickListener implements View.OnClickListener {
    public final EditActivity2 activity;
    public final int action;

    public EditActivityClickListener(EditActivity2 editActivity2, int i) {
        this.action = i;
        this.activity = editActivity2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 sends 74105, and every other action value, not only 1, reaches the default
        // branch and sends 631.
        switch (this.action) {
            case 0:
                int i = EditActivity2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.applyAction(74105);
                return;
            default:
                int i2 = EditActivity2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.applyAction(631);
                return;
        }
    }
}
