/*
 * Receives a loaded Bitmap through a and sets it as the device wallpaper, using the activity that
 * classId selects: 0 MediaActivity, 1 MediaRecentActivity, anything else TopActivity2. The
 * transition argument is never read.
 */
package app.callbacks;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import best.gallery.albums.professional.activities.MediaActivity;
import best.gallery.albums.professional.activities.MediaRecentActivity;
import best.gallery.albums.professional.activities.TopActivity2;

import java.io.IOException;

import c5.h_2;
import d5.e_2;

public final class WallpaperCallback extends h_2 {
    public final int classId;
    public final BaseGalleryActivity activity;

    public WallpaperCallback(BaseGalleryActivity baseGalleryActivity, int i) {
        this.classId = i;
        this.activity = baseGalleryActivity;
    }

    @Override
    public final void a(Object obj, e_2 transition) {
        // Every id calls setWallpaper. The object is cast to Bitmap, so a non-Bitmap argument
        // throws ClassCastException.
        switch (this.classId) {
            case 0:
                setWallpaper((Bitmap) obj);
                return;
            case 1:
                setWallpaper((Bitmap) obj);
                return;
            default:
                setWallpaper((Bitmap) obj);
                return;
        }
    }

    public final void setWallpaper(Bitmap bitmap) {
        switch (this.classId) {
            case 0:
                try {
                    // WallpaperManager is obtained from the application context. The result is set
                    // to RESULT_OK (-1) only when setBitmap returns without an IOException. finish
                    // is called after the try either way.
                    WallpaperManager.getInstance(((MediaActivity) this.activity).getApplicationContext()).setBitmap(bitmap);
                    ((MediaActivity) this.activity).setResult(-1);
                } catch (IOException e) {
                }
                ((MediaActivity) this.activity).finish();
                return;
            case 1:
                try {
                    WallpaperManager.getInstance(((MediaRecentActivity) this.activity).getApplicationContext()).setBitmap(bitmap);
                    ((MediaRecentActivity) this.activity).setResult(-1);
                } catch (IOException e2) {
                }
                ((MediaRecentActivity) this.activity).finish();
                return;
            default:
                try {
                    // Unlike the two branches above, this one sets the result but never calls
                    // finish, so TopActivity2 stays open.
                    WallpaperManager.getInstance(((TopActivity2) this.activity).getApplicationContext()).setBitmap(bitmap);
                    ((TopActivity2) this.activity).setResult(-1);
                } catch (IOException e3) {
                }
                return;
        }
    }
}
