/*
 * Single-argument callbacks for the one-picture viewer, chosen by position. Positions 0 and 2 take
 * a Boolean, and position 1 filters thumbnails. Every other position takes an Integer wallpaper
 * flag and opens the wallpaper screen.
 */
package app.callbacks;

import android.content.Intent;

import best.gallery.albums.professional.activities.SetWallpaperActivity;
import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;

import extensions.AppUtils;
import best.gallery.albums.professional.models.ThumbnailItem;
import models.Medium;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ViewPagerOnePictureListener extends d8.h_2 implements c8.l_2 {
    public final ViewPagerOnePictureActivity activity;
    public final int position;

    public ViewPagerOnePictureListener(ViewPagerOnePictureActivity viewPagerOnePictureActivity, int i) {
        super(1);
        this.position = i;
        this.activity = viewPagerOnePictureActivity;
    }

    @Override
    public final java.lang.Object b(java.lang.Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.position) {
            case 0:
            case 2:
                // Unboxing throws on a null or non-Boolean argument. Position 0 saves the value as
                // a preference and refreshes the views. Position 2 initialises the viewer on true
                // and closes the activity on false.
                boolean localVisible = ((Boolean) obj).booleanValue();
                if (this.position != 0) {
                    if (localVisible) {
                        int viewerFlag = ViewPagerOnePictureActivity.defaultFlag;
                        this.activity.initViewer();
                    } else {
                        this.activity.finish();
                    }
                } else {
                    AppUtils.getPreferences(this.activity).setFlag(localVisible);
                    ViewPagerOnePictureActivity.refreshViews(this.activity);
                }
                return unit;
            case 1:
                ThumbnailItem it = (ThumbnailItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // This branch returns a Boolean rather than Unit. It is true only for a Medium
                // whose path is not in hiddenPaths, so non-Medium items and hidden paths are
                // filtered out.
                if ((it instanceof Medium) && !this.activity.hiddenPaths.contains(((Medium) it).path)) {
                    return true;
                }
                return false;
            default:
                Intrinsics.checkNotNullParameter(obj, "it");
                // The flag is kept on the activity and also passed as WALLPAPER_FLAG. The current
                // path is shared through a provider URI built with the app's authority string.
                this.activity.wallpaperFlag = ((Integer) obj).intValue();
                Intent intent = new Intent(this.activity, SetWallpaperActivity.class);
                intent.setData(ViewUtils.getProviderUri(this.activity, this.activity.getCurrentPath(), "best.gallery.albums.professional"));
                intent.putExtra("WALLPAPER_FLAG", this.activity.wallpaperFlag);
                this.activity.startActivity(intent);
                return unit;
        }
    }
}
