/*
 * Dismisses the bottom sheet it was built with whenever the view is clicked. All four kind
 * branches end in the same dismiss and differ only in the static values they read first.
 */
package app.callbacks;

import android.view.View;

import best.gallery.albums.professional.activities.MainStartActivity;
import best.gallery.albums.professional.activities.MediaRecentActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/** Dismisses [bottomSheet]; every kind does the same. */
public final class DismissClickListener implements View.OnClickListener {

    public final int kind;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    /**
     * The sheet comes first and kind second, the reverse of the field order.
     */
    public DismissClickListener(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, int kind) {
        this.kind = kind;
        this.bottomSheet = bottomSheetDialog;
    }

    @Override
    public final void onClick(View it) {
        // Every branch null-checks this sheet before dismissing, so a null sheet throws instead of
        // being ignored.
        androidx.appcompat.app.AppCompatDialog dialog = bottomSheet;
        switch (kind) {
            case 0: {
                int flag = MainStartActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                dialog.dismiss();
                return;
            }
            case 1: {
                ArrayList mediaList = MediaRecentActivity.mediaList;
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                dialog.dismiss();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                dialog.dismiss();
                return;
            }
        }
    }
}
