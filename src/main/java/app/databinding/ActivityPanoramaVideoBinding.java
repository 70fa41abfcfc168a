/*
 * Stores the panorama-video screen's root, the included player-bar binding, the cardboard and
 * explore icons and the VR video view in final fields. exploreToggle is a second reference to
 * explore.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.google.vr.sdk.widgets.video.VrVideoView;

/**
 * View binding of activity_panorama_video; bottomVideoTimeHolder is the included player bar.
 */
public final class ActivityPanoramaVideoBinding implements m3.a_2 {
    public final RelativeLayout root;
    public final VideoPlayerBinding bottomVideoTimeHolder;
    public final ImageView cardboard;
    public final ImageView explore;
    public final VrVideoView vrVideoView;
    public final ImageView exploreToggle;

    public ActivityPanoramaVideoBinding(RelativeLayout root, VideoPlayerBinding bottomVideoTimeHolder, ImageView cardboard, ImageView explore, VrVideoView vrVideoView) {
        this.root = root;
        this.bottomVideoTimeHolder = bottomVideoTimeHolder;
        this.cardboard = cardboard;
        this.explore = explore;
        this.vrVideoView = vrVideoView;
        // Copies the explore argument, so a listener or visibility change set through
        // exploreToggle reaches the same ImageView as explore.
        this.exploreToggle = explore;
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
