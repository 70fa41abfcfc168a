/*
 * Stores the video player's views in final fields set once by the constructor. These are the
 * included player-bar binding, the slide-info text, top shadow, app bar and toolbar, and the
 * bottom gradient. They also include the brightness and volume side-scroll controls, the player
 * holder, the texture surface and the gesture frame. There are no alias fields, so each name
 * refers to its own argument.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import best.gallery.albums.professional.library.gestures.GestureFrameLayout;
import best.gallery.albums.professional.views.MediaSideScroll;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of activity_video_player; bottomVideoTimeHolder is the included player bar.
 */
public final class ActivityVideoPlayerBinding implements m3.a_2 {
    public final RelativeLayout root;
    public final VideoPlayerBinding bottomVideoTimeHolder;
    public final TextView slideInfo;
    public final ImageView topShadow;
    public final AppBarLayout videoAppbar;
    public final TextView videoBottomGradient;
    public final MediaSideScroll videoBrightnessController;
    public final RelativeLayout videoPlayerHolder;
    public final TextureView videoSurface;
    public final GestureFrameLayout videoSurfaceFrame;
    public final MaterialToolbar videoToolbar;
    public final MediaSideScroll videoVolumeController;

    /**
     * Twelve arguments, root first, each stored unchanged. The brightness and volume controllers
     * share the type MediaSideScroll, and videoPlayerHolder shares RelativeLayout with root.
     * Passing either pair in swapped order still compiles, and the mix-up only shows at run time.
     */
    public ActivityVideoPlayerBinding(RelativeLayout root, VideoPlayerBinding bottomVideoTimeHolder, TextView slideInfo, ImageView topShadow, AppBarLayout videoAppbar, TextView videoBottomGradient, MediaSideScroll videoBrightnessController, RelativeLayout videoPlayerHolder, TextureView videoSurface, GestureFrameLayout videoSurfaceFrame, MaterialToolbar videoToolbar, MediaSideScroll videoVolumeController) {
        this.root = root;
        this.bottomVideoTimeHolder = bottomVideoTimeHolder;
        this.slideInfo = slideInfo;
        this.topShadow = topShadow;
        this.videoAppbar = videoAppbar;
        this.videoBottomGradient = videoBottomGradient;
        this.videoBrightnessController = videoBrightnessController;
        this.videoPlayerHolder = videoPlayerHolder;
        this.videoSurface = videoSurface;
        this.videoSurfaceFrame = videoSurfaceFrame;
        this.videoToolbar = videoToolbar;
        this.videoVolumeController = videoVolumeController;
    }

    /**
     * Returns root, as getRoot does.
     */
    @Override
    public final View a() {
        return root;
    }

    public final RelativeLayout getRoot() {
        return root;
    }
}
