/*
 * Handles results for the media screen through the single-argument invoke method b, with one
 * behaviour per kind code. Kind 0 shows a loaded media list, or runs a UI-thread command when the
 * list is empty. Kind 1 reacts to an access result, kind 2 opens a clicked medium, kind 3 applies
 * search text, and higher kinds pass the list to a background task. Each branch returns Kotlin's
 * Unit.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.MediaActivity;
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;

import views.ViewUtils;
import extensions.AppUtils;
import models.Medium;
import sort.BackgroundExecutor;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

public final class MediaActivityCallback extends d8.h_2 implements c8.l_2 {

    public final MediaActivity activity;

    public final int kind;

    public MediaActivityCallback(MediaActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    public final void handleMediaList(ArrayList items) {
        // From b, only kind 0 and kinds above 3 reach this method; kind 0 updates the screen
        // directly, and the others hand the list to MediaListTask on the background executor.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(items, "it");
                if (items.isEmpty()) {
                    ((MediaActivity) activity).runOnUiThread(new executePendingTransitionsCommand(activity, 3));
                } else {
                    MediaActivity.showMedia(activity, items, true);
                }
                // Loading is marked finished whether the list was empty or not.
                activity.finishLoading();
                return;
            default:
                Intrinsics.checkNotNullParameter(items, "it");
                BackgroundExecutor.run(new MediaListTask(items, activity));
                return;
        }
    }

    @Override
    public final Object b(Object p1) {
        switch (kind) {
            case 0:
                handleMediaList((ArrayList) p1);
                return Unit.INSTANCE;
            case 1:
                // A true result continues into onAccessGranted; false closes the screen.
                if ((Boolean) p1) {
                    activity.onAccessGranted();
                } else {
                    ((MediaActivity) activity).finish();
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(p1, "it");
                // Clicks on objects that are not Medium, and clicks after the activity has started
                // finishing, are ignored.
                if (p1 instanceof Medium && !activity.isFinishing()) {
                    MediaActivity activity = (MediaActivity) this.activity;
                    String path = ((Medium) p1).path;
                    ViewUtils.hideKeyboard(activity);
                    if (activity.getIntent().getBooleanExtra("set_wallpaper_intent", false)) {
                        String string = activity.getString(R.string.setting_wallpaper);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.setting_wallpaper)");
                        AppUtils.showStyledToast(activity, string, null, ContextCompat.getDrawable(activity, R.drawable.bg_toast_blue), false);
                        int wallpaperDesiredMinimumWidth = activity.getWallpaperDesiredMinimumWidth();
                        int wallpaperDesiredMinimumHeight = activity.getWallpaperDesiredMinimumHeight();
                        // The wallpaper load is sized to the desired minimum height and to a width
                        // scaled by the width-to-height ratio: for 1080 by 1920 the width is 1080
                        // × 0.5625 = 607 after truncation.
                        b5.g_2 g = (b5.g_2) ((b5.g_2) new b5.g_2().k((int) (wallpaperDesiredMinimumWidth * (((float) wallpaperDesiredMinimumWidth) / ((float) wallpaperDesiredMinimumHeight))), wallpaperDesiredMinimumHeight)).f();

                        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(activity).asBitmap().load(new File(path)).apply(g);
                        WallpaperCallback wallpaperCallback = new WallpaperCallback(activity, 0);

                        requestBuilder.into(wallpaperCallback);
                    } else if (activity.pickImage || activity.pickVideo || activity.pickAny) {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(path));
                        activity.setResult(-1, intent);
                        activity.finish();
                    } else {
                        // Otherwise the viewer opens on this path; the extras tell it to skip
                        // authentication and whether to show all media, favorites or the recycle
                        // bin, based on the current directory.
                        activity.isViewerOpened = true;
                        Intent intent2 = new Intent(activity, ViewPagerShowAllActivity.class);
                        intent2.putExtra("skip_authentication", true);
                        intent2.putExtra("path", path);
                        intent2.putExtra("show_all", activity.showAll);
                        intent2.putExtra("show_favorites", Intrinsics.areEqual(activity.directory, "favorites"));
                        intent2.putExtra("show_recycle_bin", Intrinsics.areEqual(activity.directory, "recycle_bin"));
                        intent2.putExtra("is_from_gallery", true);
                        activity.startActivity(intent2);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "text");
                ((MediaActivity) activity).currentSearch = text;
                BackgroundExecutor.run(new ActionTask(activity, 4, text));
                // Pull-to-refresh stays enabled only while the search text is empty and the config
                // allows refreshing.
                activity.getBinding().refreshLayout.setEnabled(text.length() == 0 && AppUtils.getConfig(activity).isRefreshAllowed());
                return Unit.INSTANCE;
            default:
                handleMediaList((ArrayList) p1);
                return Unit.INSTANCE;
        }
    }
}
