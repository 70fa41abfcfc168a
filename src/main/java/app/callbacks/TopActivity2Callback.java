/*
 * A one-argument callback for the media grid screen; its kind picks the reaction. Kind 0 and any
 * kind above 3 pass a loaded list to onPathsLoaded, and kind 1 refreshes the title when given
 * true. Kind 2 sets the clicked medium as wallpaper, returns it to a picking caller, or opens it
 * in the viewer, and kind 3 applies a search query. onPathsLoaded switches on kind again: kind 0
 * shows the media and starts the load task, while higher kinds queue a MoveTask. Each call returns
 * Unit.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.TopActivity2;
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;

import sort.BackgroundExecutor;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.Unit;
import extensions.AppUtils;
import kotlin.jvm.functions.Function1;
import jvminternal.KotlinLambda;
import models.Medium;
import requests.GlideRequestOptions;
import views.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class TopActivity2Callback extends KotlinLambda implements Function1 {
    public final int kind;
    public final TopActivity2 activity;

    public TopActivity2Callback(TopActivity2 activity, int index) {
        super(1);
        this.kind = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object path) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        TopActivity2 activity = this.activity;
        switch (kind) {
            case 0:
                onPathsLoaded((ArrayList) path);
                break;
            case 1:
                // Only true updates the title; false does nothing, and a non-Boolean argument
                // throws ClassCastException.
                if (((Boolean) path).booleanValue()) {
                    ArrayList arrayList = TopActivity2.thumbnailItems;
                    activity.updateTitle();
                }
                break;
            case 2: {
                Intrinsics.checkNotNullParameter(path, "it");
                // Anything that is not a Medium is ignored, as is any click once the activity is
                // finishing.
                if (!(!(path instanceof Medium)) && !activity.isFinishing()) {
                    String path1 = ((Medium) path).path;
                    activity.getClass();
                    ViewUtils.hideKeyboard(activity);
                    // The wallpaper extra takes priority over pick mode, and pick mode over
                    // opening the viewer.
                    boolean z = activity.getIntent().getBooleanExtra("set_wallpaper_intent", false);
                    if (z) {
                        String string = activity.getString(R.string.setting_wallpaper);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.setting_wallpaper)");
                        AppUtils.showCustomToast(activity, string, null, ContextCompat.getDrawable(activity, R.drawable.bg_toast_blue), false);
                        // The target width scales the desired width by the width-to-height ratio:
                        // 2160 by 1920 gives 2160 × 1.125 = 2430 wide by 1920 high, truncated to
                        // int. fitCenter fits the image inside that box before WallpaperCallback
                        // variant 2 gets the bitmap.
                        int width = activity.getWallpaperDesiredMinimumWidth();
                        int height = activity.getWallpaperDesiredMinimumHeight();
                        GlideRequestOptions options = (GlideRequestOptions) new GlideRequestOptions()
                                .override((int) (((float) width) * (((float) width) / ((float) height))), height);
                        GlideRequestOptions fitOptions = (GlideRequestOptions) options.fitCenter();
                        RequestBuilder request = Glide.with(activity).asBitmap().load(new File(path1)).apply(fitOptions);
                        request.into(new WallpaperCallback(activity, 2));
                        break;
                    }
                    // In any pick mode, the path goes back as the result's data Uri and the
                    // activity finishes. Otherwise isAuthenticated is set, and the viewer opens
                    // with skip_authentication set.
                    boolean z2 = ((activity.pickImages || activity.pickVideos) || activity.pickAny);
                    if (!z2) {
                        activity.isAuthenticated = true;
                        Intent intent = new Intent(activity, ViewPagerShowAllActivity.class);
                        intent.putExtra("skip_authentication", true);
                        intent.putExtra("path", path1);
                        intent.putExtra("show_all", activity.showAll);
                        // The favorites and recycle bin flags come from comparing currentPath with
                        // those pseudo-folder names.
                        intent.putExtra("show_favorites", Intrinsics.areEqual(activity.currentPath, "favorites"));
                        intent.putExtra("show_recycle_bin", Intrinsics.areEqual(activity.currentPath, "recycle_bin"));
                        intent.putExtra("is_from_gallery", true);
                        activity.startActivity(intent);
                        break;
                    }
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(path1));
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                break;
            }
            case 3: {
                String it = (String) path;
                Intrinsics.checkNotNullParameter(it, "text");
                activity.searchQuery = it;
                BackgroundExecutor.execute(new ActionTask(activity, 13, it));
                // Pull to refresh is enabled only while the query is empty and the config allows
                // it, so typing a search turns it off.
                activity.getBinding().refreshLayout.setEnabled(it.length() == 0 && AppUtils.getConfig(activity).getEnablePullToRefresh());
                break;
            }
            default:
                onPathsLoaded((ArrayList) path);
                break;
        }
        return unit;
    }

    /**
     * From invoke, this is reached only with kind 0 or a kind above 3; a direct call with kind 1
     * to 3 would take the MoveTask branch.
     */
    public final void onPathsLoaded(ArrayList it) {
        int kind = this.kind;
        TopActivity2 activity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // An empty list posts TopActivityRunnable variant 4 to the UI thread instead of
                // showing media; in both cases startLoadTask runs afterwards.
                if (it.isEmpty()) {
                    TopActivityRunnable runnable = new TopActivityRunnable(activity, 4);
                    activity.runOnUiThread(runnable);
                } else {
                    TopActivity2.onMediaLoaded(activity, it, true);
                }
                ArrayList arrayList = TopActivity2.thumbnailItems;
                activity.startLoadTask();
                break;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                BackgroundExecutor.execute(new MoveTask(it, activity));
                break;
        }
    }
}
