/*
 * Stores the panorama-photo screen's root, its cardboard and explore icons, the gradient backdrop
 * and the VR panorama view in final fields. exploreButton is a second reference to explore.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;

/**
 * View binding of activity_panorama_photo.
 */
public final class ActivityPanoramaPhotoBinding implements m3.a_2 {
    public final RelativeLayout root;
    public final ImageView cardboard;
    public final ImageView explore;
    public final ImageView panoramaGradientBackground;
    public final VrPanoramaView panoramaView;
    public final ImageView exploreButton;

    public ActivityPanoramaPhotoBinding(RelativeLayout root, ImageView cardboard, ImageView explore, ImageView panoramaGradientBackground, VrPanoramaView panoramaView) {
        this.root = root;
        this.cardboard = cardboard;
        this.explore = explore;
        this.panoramaGradientBackground = panoramaGradientBackground;
        this.panoramaView = panoramaView;
        // Set from the explore argument, so exploreButton and explore are one ImageView.
        this.exploreButton = explore;
    }

    /**
     * Returns root, like getRoot.
     */
    @Override
    public final View a() {
        return root;
    }

    public final RelativeLayout getRoot() {
        return root;
    }
}
