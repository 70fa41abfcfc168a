/*
 * Kotlin callback bound to a MediaAdapter and a path, whose int picks one of three reactions to
 * the value it receives. With 0, a true result requests permission for the path and continues in
 * HideAlbumCallback action 0. With 1, the received string and the path go to a LayoutListener run
 * through BackgroundExecutor. Any other value expects an Integer and is used by
 * BottomMediaClickListener's set-as dialog.
 */
package adapters;

import android.content.Intent;

import best.gallery.albums.professional.activities.SetWallpaperActivity;

import app.callbacks.BaseActivity;
import app.callbacks.LayoutListener;
import kotlin.Unit;
import views.ViewUtils;
import kotlin.jvm.functions.Function1;
import runtime.KotlinLambda;
import sort.BackgroundExecutor;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperActionCallback extends KotlinLambda implements Function1 {
    public final int action;
    public final MediaAdapter adapter;
    public final String path;

    public WallpaperActionCallback(MediaAdapter mediaAdapter, String str, int i) {
        super(1);
        this.action = i;
        this.adapter = mediaAdapter;
        this.path = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String path = this.path;
        MediaAdapter mediaAdapter = this.adapter;
        switch (this.action) {
            case 0:
                if ((Boolean) obj) {
                    mediaAdapter.activity.requestPermission(path, new HideAlbumCallback(mediaAdapter, 0));
                }
                return unit;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                BackgroundExecutor.execute(new LayoutListener(mediaAdapter, path, str, 5));
                return unit;
            default:
                Intrinsics.checkNotNullParameter(obj, "it");
                // The flag is stored on the adapter first and then read back into the
                // WALLPAPER_FLAG extra, so SetWallpaperActivity receives the value from this call.
                // The intent's data URI is built from the path with getUri.
                mediaAdapter.wallpaperFlag = (Integer) obj;
                BaseActivity activity = mediaAdapter.activity;
                Intent intent = new Intent(activity, SetWallpaperActivity.class);
                intent.setData(ViewUtils.getUri(activity, path, "best.gallery.albums.professional"));
                intent.putExtra("WALLPAPER_FLAG", mediaAdapter.wallpaperFlag);
                activity.startActivity(intent);
                return unit;
        }
    }
}
