/*
 * Runnable whose index picks one of five actions on TopActivity2: clear two config flags, open a
 * fixed VIEW URI, start a TopActivityAction in the background, call loadMedia, or turn on the
 * refresh indicator. Only index 2 hands work to BackgroundExecutor; the other actions run on the
 * thread that runs this Runnable.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import best.gallery.albums.professional.activities.TopActivity2;

import extensions.AppUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import sort.BackgroundExecutor;

public final class TopActivityRunnable implements Runnable {
    public final int index;
    public final TopActivity2 activity;

    public TopActivityRunnable(TopActivity2 topActivity, int i) {
        index = i;
        this.activity = topActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = index;
        TopActivity2 binding = this.activity;
        // Index 4 and any value outside 0 to 3 take the default branch.
        switch (i) {
            case 0:
                ArrayList arrayList = TopActivity2.thumbnailItems;
                Intrinsics.checkNotNullParameter(binding, "this$0");
                // Each flag is set through its own getConfig call.
                AppUtils.getConfig(binding).setPrimaryFlag(false);
                AppUtils.getConfig(binding).setSecondaryFlag(false);
                break;
            case 1:
                ArrayList arrayList2 = TopActivity2.thumbnailItems;
                Intrinsics.checkNotNullParameter(binding, "this$0");
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
                Intent intentData = new Intent("android.intent.action.VIEW", uri);
                // startActivity runs only when some activity resolves the intent, so on a device
                // without a handler nothing happens instead of an ActivityNotFoundException being
                // thrown.
                if (intentData.resolveActivity(binding.getPackageManager()) != null) {
                    binding.startActivity(intentData);
                    break;
                }
                break;
            case 2:
                ArrayList arrayList3 = TopActivity2.thumbnailItems;
                Intrinsics.checkNotNullParameter(binding, "this$0");
                BackgroundExecutor.runInBackground(new TopActivityAction(binding, 0));
                break;
            case 3:
                Intrinsics.checkNotNullParameter(binding, "this$0");
                ArrayList arrayList4 = TopActivity2.thumbnailItems;
                binding.loadMedia();
                break;
            default:
                Intrinsics.checkNotNullParameter(binding, "this$0");
                ArrayList arrayList5 = TopActivity2.thumbnailItems;
                // Only the refresh indicator is turned on; no reload starts from here.
                binding.getBinding().refreshLayout.setRefreshing(true);
                break;
        }
    }
}
