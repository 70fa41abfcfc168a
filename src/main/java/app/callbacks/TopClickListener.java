/*
 * Click handler for TopActivity whose classId picks the action. The actions are opening the PIN
 * screen, opening the recent or full media screen, or showing the options dialog. Both media
 * screens first set openedFromTop in the config. The full media screen either goes through
 * launchDelayed or, when delayLaunch is false, calls ViewUtils.prepareNavigation before starting
 * the activity.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import best.gallery.albums.professional.activities.MediaActivity;
import best.gallery.albums.professional.activities.MediaRecentActivity;
import best.gallery.albums.professional.activities.PinActivity;
import best.gallery.albums.professional.activities.TopActivity;

import views.ViewUtils;
import extensions.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TopClickListener implements View.OnClickListener {
    public final int classId;
    public final TopActivity activity;

    /**
     * i is fixed per listener: 0 opens the PIN screen, 1 the recent screen, 2 the media screen,
     * and any other value shows the options dialog.
     */
    public TopClickListener(TopActivity topActivity, int i) {
        this.classId = i;
        this.activity = topActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        TopActivity topActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = TopActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(topActivity, "this$0");
                // PinActivity opens when there is no media host, or when the host's state is not
                // active. An active host makes the click do nothing. getMediaHost is called twice,
                // once for the null test and once for the state.
                if (topActivity.getMediaHost() == null || !topActivity.getMediaHost().state.active) {
                    topActivity.startActivity(new Intent(topActivity.getApplicationContext(), PinActivity.class));
                    return;
                }
                return;
            case 1:
                int i3 = TopActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(topActivity, "this$0");
                AppUtils.getConfig(topActivity).setOpenedFromTop(true);
                Intent intent = new Intent(topActivity, MediaRecentActivity.class);
                // The directory extra is an empty string rather than being left unset.
                intent.putExtra("directory", "");
                topActivity.startActivity(intent);
                return;
            case 2:
                int i4 = TopActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(topActivity, "this$0");
                AppUtils.getConfig(topActivity).setOpenedFromTop(true);
                Intent intent2 = new Intent(topActivity, MediaActivity.class);
                // When delayLaunch is true, the intent goes to launchDelayed and prepareNavigation
                // is not called here.
                if (topActivity.delayLaunch) {
                    topActivity.launchDelayed(intent2);
                    return;
                }
                ViewUtils.prepareNavigation(topActivity);
                topActivity.startActivity(intent2);
                return;
            case 3:
                int i5 = TopActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(topActivity, "this$0");
                Dialog dialog = topActivity.optionsDialog;
                // Ids 3 and up share this behaviour. If optionsDialog is null, the click is a
                // no-op.
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            default:
                int i6 = TopActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(topActivity, "this$0");
                Dialog dialog2 = topActivity.optionsDialog;
                if (dialog2 != null) {
                    dialog2.show();
                    return;
                }
                return;
        }
    }
}
