/*
 * Serves as a one-argument Kotlin function for the show-all viewer, with its kind fixed at
 * construction. Kind 0 stores a remembered choice and opens the current item. Kind 2 either loads
 * the viewer's data or closes it. Kind 1 tests whether a thumbnail is a medium whose path is not
 * in the history list. Any other kind opens the wallpaper screen for the current file.
 */
package app.callbacks;

import android.content.Intent;

import best.gallery.albums.professional.activities.SetWallpaperActivity;
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;

import views.ViewUtils;
import kotlin.jvm.functions.Function1;
import lambdas.KotlinLambda;
import extensions.AppUtils;
import best.gallery.albums.professional.models.ThumbnailItem;
import models.Medium;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kind decides both the behaviour and the argument type. Kinds 0 and 2 take a Boolean, kind 1
 * takes a ThumbnailItem, and any other kind takes an Integer index.
 */
public final class ViewPagerShowAllWallpaperCallback extends KotlinLambda implements Function1
{

    public final int kind;
    public final ViewPagerShowAllActivity activity;

    public ViewPagerShowAllWallpaperCallback(
            ViewPagerShowAllActivity viewPagerShowAllActivity, int i)
    {
        super(1); // for Function1 Kotlin lambdas
        this.kind = i;
        this.activity = viewPagerShowAllActivity;
    }

    @Override
    public final Object invoke(Object obj)
    {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ViewPagerShowAllActivity activity = this.activity;
        switch (i)
        {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // With kind 0 the inner switch takes case 0. The Boolean is saved as the
                // remembered choice before openCurrentItem runs.
                switch (i)
                {
                    case 0:
                        AppUtils.getConfig(activity).setRememberedChoice(booleanValue);
                        ViewPagerShowAllActivity.openCurrentItem(activity);
                        return unit;
                    default:
                        if (booleanValue) {
                            int flag = ViewPagerShowAllActivity.defaultFlag;
                            activity.initData();
                        } else {
                            activity.finish();
                        }
                        return unit;
                }
            default:
                switch (i)
                {
                    case 1:
                        ThumbnailItem it = (ThumbnailItem) obj;
                        Intrinsics.checkNotNullParameter(it, "it");
                        boolean matches = false;
                        // Returns true only for a Medium whose path is absent from historyItems.
                        // Other thumbnails, and media already listed, give false.
                        if (it instanceof Medium)
                        {
                            if (!activity.historyItems.contains(((Medium) it).path))
                            {
                                // The primitive true is boxed to a Boolean, matching the type
                                // returned below.
                                return true;
                            }
                        }
                        return Boolean.valueOf(matches);
                     case 2:
                        boolean confirmed = ((Boolean) obj).booleanValue();
                        // With kind 2 the inner switch falls to default: true reloads through
                        // initData, and false finishes the activity.
                        switch (i)
                        {
                            case 0:
                                AppUtils.getConfig(activity).setRememberedChoice(confirmed);
                                ViewPagerShowAllActivity.openCurrentItem(activity);
                                return unit;
                            default:
                                if (confirmed) {
                                    int flag = ViewPagerShowAllActivity.defaultFlag;
                                    activity.initData();
                                } else {
                                    activity.finish();
                                }
                                return unit;
                        }
                    default:
                        Intrinsics.checkNotNullParameter(obj, "it");
                        // The index is sent as the WALLPAPER_FLAG extra.
                        Intent intent = new Intent(activity, SetWallpaperActivity.class);
                        // The intent's data is the URI that getUriFromPath builds from the current
                        // path and the app's package name.
                        intent.setData(ViewUtils.getUriFromPath(activity, activity.getCurrentPath(), "best.gallery.albums.professional"));
                        // A null argument is rejected by checkNotNullParameter above, and a
                        // non-Integer one fails this cast with a ClassCastException.
                        intent.putExtra("WALLPAPER_FLAG", (Integer) obj);
                        activity.startActivity(intent);
                        return unit;
                }
        }
    }
}
