/*
 * Reacts to a popup window closing by re-enabling the view the popup was anchored to, then telling
 * the host screen to refresh. The kind code set at construction picks which screen type the host
 * is cast to and which refresh call runs.
 */
package app.callbacks;

import android.view.View;
import android.widget.PopupWindow;

import best.gallery.albums.professional.activities.TopActivity;
import best.gallery.albums.professional.activities.TopActivity2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class AnchorDismissListener2 implements PopupWindow.OnDismissListener {
    public final int kind;
    public final View anchor;
    public final BaseGalleryActivity host;

    public AnchorDismissListener2(View anchorView, BaseGalleryActivity hostActivity, int kind) {
        this.kind = kind;
        this.anchor = anchorView;
        this.host = hostActivity;
    }

    @Override
    public final void onDismiss() {
        // Kind 0 expects a TopActivity host and any other kind a TopActivity2 host; a mismatched
        // pair fails the cast with a ClassCastException before the anchor is re-enabled.
        switch (this.kind) {
            case 0: {
                View anchorView = this.anchor;
                TopActivity activity = (TopActivity) this.host;
                int i = TopActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(anchorView, "$anchor");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Re-enabling comes first, so the anchor is usable again even if the host callback
                // that follows throws.
                anchorView.setEnabled(true);
                activity.onPopupDismissed();
                return;
            }
            default: {
                View view = this.anchor;
                TopActivity2 activity2 = (TopActivity2) this.host;
                ArrayList arrayList = TopActivity2.thumbnailItems;
                Intrinsics.checkNotNullParameter(view, "$anchor");
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                view.setEnabled(true);
                activity2.resetAdapter();
                return;
            }
        }
    }
}
