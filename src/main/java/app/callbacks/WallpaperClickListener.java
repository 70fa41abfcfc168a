/*
 * Click listener for the wallpaper screen. Action 0 asks the crop view to produce its cropped
 * image asynchronously, and any other action closes the activity.
 */
package app.callbacks;

import android.view.View;

import best.gallery.albums.professional.activities.SetWallpaperActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int action;
    public final SetWallpaperActivity activity;

    public WallpaperClickListener(SetWallpaperActivity setWallpaperActivity, int action) {
        int action2 = action;
        this.action = action2;
        this.activity = setWallpaperActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SetWallpaperActivity setWallpaperActivity = this.activity;
        switch (i) {
            case 0: {
                int flag = SetWallpaperActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(setWallpaperActivity, "this$0");
                // This only starts the crop. The call returns nothing here, so whatever uses the
                // cropped image runs outside this listener.
                setWallpaperActivity.getBinding().cropImageView.getCroppedImageAsync();
                return;
            }
            default: {
                int flag = SetWallpaperActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(setWallpaperActivity, "this$0");
                // Closes the screen without cropping; this is the path for every action value
                // other than 0.
                setWallpaperActivity.finish();
                return;
            }
        }
    }
}
