/*
 * Callback for the viewer screen whose action depends on label: 0 saves a remembered choice and
 * refreshes the pager, 1 filters thumbnails, 2 reloads data when its argument is true, and other
 * labels open the wallpaper screen for the current file. The nested switches test label again, so
 * label 0 always reaches its inner case 0 and label 2 always reaches its inner default.
 */
package app.callbacks;

import android.content.Intent;

import best.gallery.albums.professional.activities.SetWallpaperActivity;
import best.gallery.albums.professional.activities.ViewPagerActivity;

import extensions.AppUtils;
import best.gallery.albums.professional.models.ThumbnailItem;
import models.Medium;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * The parameter type depends on label: Boolean for 0 and 2, a ThumbnailItem for 1, and an Integer
 * otherwise.
 */
public final class ViewPagerAction2 extends d8.h_2 implements c8.l_2 {
    /**
     * Fixed at construction; it decides both the branch taken and the argument type expected.
     */
    public final int label;
    public final ViewPagerActivity activity;

    public ViewPagerAction2(ViewPagerActivity drawable, int type) {
        super(1);
        this.label = type;
        this.activity=drawable;
    }


    @Override
    public final Object b(Object parameter) {

        switch(this.label) {
            case 0:
                switch(this.label) {
                    case 0:
                        boolean showHidden = ((Boolean) parameter).booleanValue();
                        AppUtils.getPrefs(this.activity).setRememberedChoice(showHidden);
                        ViewPagerActivity.refreshViewPager(this.activity);
                        kotlin.Unit unit = Unit.INSTANCE;

                        return unit;
                    default:
                        if (((Boolean) parameter).booleanValue()) {
                            int RELOAD_REQUEST = ViewPagerActivity.RELOAD_REQUEST;
                            this.activity.reloadData();
                        }

                        return Unit.INSTANCE;

                }

            case 1:
                Intrinsics.checkNotNullParameter((ThumbnailItem) parameter, "it");
                // This branch returns a Boolean, not unit: true only for a Medium whose path is
                // not in hiddenPaths, and false for any other ThumbnailItem.
                return (parameter instanceof Medium) && !this.activity.hiddenPaths.contains(((Medium) parameter).path);
            case 2:
                // Label 2 lands in the inner default here, since the inner case 0 cannot match.
                switch(this.label) {
                    case 0:
                        boolean showHidden = ((Boolean) parameter).booleanValue();
                        AppUtils.getPrefs(this.activity).setShowHidden(showHidden);
                        ViewPagerActivity.refreshViewPager(this.activity);
                        kotlin.Unit unit = Unit.INSTANCE;

                        return unit;
                    default:
                        // A false argument does nothing; true calls reloadData.
                        if (((Boolean) parameter).booleanValue()) {
                            int RELOAD_REQUEST = ViewPagerActivity.RELOAD_REQUEST;
                            this.activity.reloadData();
                        }

                        return Unit.INSTANCE;

                }

            default:
                Intrinsics.checkNotNullParameter(parameter, "it");
                // wallpaperFlag is stored on the activity and also sent as the WALLPAPER_FLAG
                // extra, so SetWallpaperActivity receives the same value.
                this.activity.wallpaperFlag = (Integer) parameter;
                Intent intent = new Intent(this.activity, SetWallpaperActivity.class);
                // The intent data is a URI for currentFile() built by ViewUtils.getFileUri with
                // the app package name as its last argument.
                intent.setData(ViewUtils.getFileUri(this.activity, this.activity.currentFile(), "best.gallery.albums.professional"));
                intent.putExtra("WALLPAPER_FLAG", this.activity.wallpaperFlag);
                this.activity.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
