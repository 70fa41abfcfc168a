/*
 * Routes callbacks from the recent-media screen to MediaRecentActivity, with position choosing the
 * behaviour. Positions 0, 3 and any value above 3 receive a loaded thumbnail list. Position 0
 * shows that list or the empty state and refreshes the layout, while the others pass the list to a
 * background RecentMediaTask. Position 1 handles a tapped Medium in one of three ways: it sets the
 * medium as wallpaper, opens the full viewer, or returns it to a caller that asked to pick media.
 * Position 2 applies a search query.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.MediaRecentActivity;
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;

import java.io.File;
import java.util.ArrayList;

import extensions.AppUtils;
import best.gallery.albums.professional.models.ThumbnailItem;
import models.Medium;
import sort.BackgroundExecutor;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

public final class MediaRecentListener extends d8.h_2 implements c8.l_2 {
    public final MediaRecentActivity activity;
    public final int position;

    public MediaRecentListener(MediaRecentActivity mediaRecentActivity, int i) {
        super(1);
        this.position = i;
        this.activity = mediaRecentActivity;
    }

    /**
     * Only position 0 updates the screen here. Every other position that reaches this method, such
     * as 3, hands the list to RecentMediaTask on the background executor and leaves the views
     * untouched.
     */
    public final void onListLoaded(ArrayList<ThumbnailItem> arrayList) {
        switch (this.position) {
            case 0:
                Intrinsics.checkNotNullParameter(arrayList, "it");
                // An empty list posts the empty-state runnable, MediaRecentRunnable kind 3, to the
                // UI thread instead of loading. A non-empty list is loaded with the third argument
                // true.
                if (arrayList.isEmpty()) {
                    this.activity.runOnUiThread(new MediaRecentRunnable(this.activity, 3));
                } else {
                    MediaRecentActivity.loadItems(this.activity, arrayList, true);
                }
                ArrayList cachedMedia = MediaRecentActivity.cachedMedia;
                // This runs on both branches, so the layout is refreshed even when nothing was
                // loaded.
                this.activity.refreshLayout();
                return;
            default:
                Intrinsics.checkNotNullParameter(arrayList, "it");
                BackgroundExecutor.execute(new RecentMediaTask(arrayList, this.activity));
                return;
        }
    }

    @Override
    public final Object b(Object object) {
        switch (this.position) {
            case 0:
            case 3:
                onListLoaded((ArrayList<ThumbnailItem>) object);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(object, "it");
                // An argument that is not a Medium, or a tap that arrives while the activity is
                // finishing, does nothing and still returns Unit.
                if ((object instanceof Medium) && !this.activity.isFinishing()) {
                    MediaRecentActivity mediaRecentActivity = this.activity;
                    String path = ((Medium) object).path;
                    mediaRecentActivity.getClass();
                    ViewUtils.hideKeyboard(mediaRecentActivity);
                    // The set_wallpaper_intent extra is checked before the picking flags, so a
                    // wallpaper launch never opens the viewer or returns a result.
                    if (mediaRecentActivity.getIntent().getBooleanExtra("set_wallpaper_intent", false)) {
                        String string = mediaRecentActivity.getString(R.string.setting_wallpaper);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.setting_wallpaper)");
                        AppUtils.showToast(mediaRecentActivity, string, null, ContextCompat.getDrawable(mediaRecentActivity, R.drawable.bg_toast_blue), false);
                        int wallpaperDesiredMinimumWidth = mediaRecentActivity.getWallpaperDesiredMinimumWidth();
                        int wallpaperDesiredMinimumHeight = mediaRecentActivity.getWallpaperDesiredMinimumHeight();
                        float bitmapHeight = (float) wallpaperDesiredMinimumWidth;
                        // Width is the minimum width scaled by the width-to-height ratio and
                        // truncated to int. For example, a 1080 by 1920 minimum gives 1080 *
                        // 0.5625 = 607.5, which becomes 607.
                        int width = (int) (bitmapHeight * (bitmapHeight / ((float) wallpaperDesiredMinimumHeight)));
                        b5.g_2 glideRequestOptions = (b5.g_2) ((b5.g_2) new b5.g_2().k(width, wallpaperDesiredMinimumHeight)).f();
                        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(mediaRecentActivity).asBitmap().load(new File(path)).apply(glideRequestOptions);
                        // The bitmap loads asynchronously, and WallpaperCallback kind 1 receives
                        // it after this method has returned.
                        request.into(new WallpaperCallback(mediaRecentActivity, 1));
                    } else if (!mediaRecentActivity.pickImages && !mediaRecentActivity.pickVideos && !mediaRecentActivity.allowMultiple) {
                        Intent intent = new Intent(mediaRecentActivity, ViewPagerShowAllActivity.class);
                        intent.putExtra("skip_authentication", true);
                        intent.putExtra("path", path);
                        intent.putExtra("show_all", mediaRecentActivity.showAll);
                        intent.putExtra("show_favorites", Intrinsics.areEqual(mediaRecentActivity.folderType, "favorites"));
                        intent.putExtra("show_recycle_bin", Intrinsics.areEqual(mediaRecentActivity.folderType, "recycle_bin"));
                        intent.putExtra("is_from_gallery", true);
                        mediaRecentActivity.startActivity(intent);
                    } else {
                        // In picking mode the path goes back to the caller as the result data with
                        // code -1, which is Activity.RESULT_OK, and then the screen closes.
                        Intent intent2 = new Intent();
                        intent2.setData(Uri.parse(path));
                        mediaRecentActivity.setResult(-1, intent2);
                        mediaRecentActivity.finish();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                String text = (String) object;
                Intrinsics.checkNotNullParameter(text, "text");
                MediaRecentActivity recentActivity2 = this.activity;
                // The query is stored before the background ActionTask kind 6 starts, so the task
                // and later reads see the same text.
                recentActivity2.searchQuery = text;
                BackgroundExecutor.execute(new ActionTask(recentActivity2, 6, text));
                // Pull-to-refresh stays enabled only while the query is empty and the preference
                // check passes. Typing any character disables it.
                this.activity.getBinding().swipeRefresh.setEnabled(text.length() == 0 && AppUtils.getPreferences(this.activity).isEnabled());
                return Unit.INSTANCE;
            default:
                onListLoaded((ArrayList<ThumbnailItem>) object);
                return Unit.INSTANCE;
        }
    }
}
