/*
 * Handles taps on the media screen, with the mode fixed at construction choosing the action: mode
 * 0 enters multi-select, mode 1 leaves it, and every other mode opens the options dialog. The two
 * selection modes change both the top multi-action bar and the adapter's selection flag, so the
 * bar and the list stay in step.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import best.gallery.albums.professional.activities.MediaActivity;

import java.util.ArrayList;

import adapters.MediaAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MediaClickListener implements View.OnClickListener {

    public final int mode;

    public final MediaActivity activity;

    public MediaClickListener(MediaActivity mediaActivity, int i) {
        this.mode = i;
        this.activity = mediaActivity;
    }

    @Override
    public final void onClick(View view) {
        MediaActivity mediaActivity = this.activity;
        switch (this.mode) {
            case 0:
                ArrayList arrayList = MediaActivity.cachedMedia;
                Intrinsics.checkNotNullParameter(mediaActivity, "this$0");
                mediaActivity.getBinding().topMultiAction.show();
                // The bar is toggled even while the adapter is still null. The flag, the selection
                // refresh and the full redraw happen only once an adapter exists.
                MediaAdapter mediaAdapter = mediaActivity.getMediaAdapter();
                if (mediaAdapter != null) {
                    mediaAdapter.selectionMode = true;
                    mediaAdapter.refreshSelection();
                    mediaAdapter.notifyDataSetChanged();
                }
                break;
            case 1:
                ArrayList arrayList2 = MediaActivity.cachedMedia;
                Intrinsics.checkNotNullParameter(mediaActivity, "this$0");
                mediaActivity.getBinding().topMultiAction.hide();
                MediaAdapter mediaAdapter2 = mediaActivity.getMediaAdapter();
                if (mediaAdapter2 != null) {
                    mediaAdapter2.selectionMode = false;
                    mediaAdapter2.refreshSelection();
                    mediaAdapter2.notifyDataSetChanged();
                }
                break;
            default:
                ArrayList arrayList3 = MediaActivity.cachedMedia;
                Intrinsics.checkNotNullParameter(mediaActivity, "this$0");
                // The dialog may not have been built yet, and a null dialog makes the tap do
                // nothing.
                Dialog dialog = mediaActivity.optionsDialog;
                if (dialog != null) {
                    dialog.show();
                }
                break;
        }
    }
}
