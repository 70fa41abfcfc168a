/*
 * Binds a media grid item, a RelativeLayout root holding a thumbnail, check marks, name labels and
 * video time labels, into typed fields. Unlike the other bindings here it has fixed field types
 * and no viewType, and a simply returns rootView. bind and bindAlternate run the same ten lookups
 * in the same order and build the binding through the single constructor. Both pass the root as
 * rootView and as container, and they differ only in the variant number handed over.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.views.SquareImageView;

import views.ViewUtils;

public final class MediumItemBinding implements m3.a_2 {
    /**
     * This is the root of the item; a returns it directly.
     */
    public final RelativeLayout rootView;
    public final ImageView favorite;
    /**
     * Holds the same object as rootView in both bind methods.
     */
    public final RelativeLayout container;
    /**
     * This and the next two are separate check-state images, each required by both bind methods.
     */
    public final ImageView mediumCheck;
    public final ImageView mediumCheck2;
    public final ImageView mediumCheckOff;
    public final TextView mediumName;
    public final TextView mediumNameBottom;
    /**
     * The lookups cast to SquareImageView, so a plain ImageView under medium_thumbnail throws
     * ClassCastException.
     */
    public final SquareImageView mediumThumbnail;
    public final ImageView playPortraitOutline;
    public final TextView playTime;
    public final TextView videoDuration;

    // variant tells which layout was bound; it is not stored
    public MediumItemBinding(RelativeLayout rootView, ImageView favorite, RelativeLayout container, ImageView mediumCheck, ImageView mediumCheck2, ImageView mediumCheckOff, TextView mediumName, TextView mediumNameBottom, SquareImageView mediumThumbnail, ImageView playPortraitOutline, TextView playTime, TextView videoDuration, int variant) {
        // The constructor does no null checks; the bind methods ensure every argument is non-null
        // before calling it.
        this.rootView = rootView;
        this.favorite = favorite;
        this.container = container;
        this.mediumCheck = mediumCheck;
        this.mediumCheck2 = mediumCheck2;
        this.mediumCheckOff = mediumCheckOff;
        this.mediumName = mediumName;
        this.mediumNameBottom = mediumNameBottom;
        this.mediumThumbnail = mediumThumbnail;
        this.playPortraitOutline = playPortraitOutline;
        this.playTime = playTime;
        this.videoDuration = videoDuration;
    }

    @Override
    public final View a() {
        // No cast or switch is needed, since the field already has the root type.
        return rootView;
    }

    public static MediumItemBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so the exception after the nest names the view that
        // stopped it.
        id = R.id.favorite;
        ImageView favorite = (ImageView) ViewUtils.findView(rootView, R.id.favorite);
        if (favorite != null) {
            // The root cast runs only once favorite is found; a root that is not a RelativeLayout
            // then fails here with ClassCastException.
            RelativeLayout container = (RelativeLayout) rootView;
            id = R.id.medium_check;
            // Each lookup runs only if all earlier ones succeeded; a null result ends the chain at
            // that view.
            ImageView mediumCheck = (ImageView) ViewUtils.findView(rootView, R.id.medium_check);
            if (mediumCheck != null) {
                id = R.id.medium_check2;
                ImageView mediumCheck2 = (ImageView) ViewUtils.findView(rootView, R.id.medium_check2);
                if (mediumCheck2 != null) {
                    id = R.id.medium_check_off;
                    ImageView mediumCheckOff = (ImageView) ViewUtils.findView(rootView, R.id.medium_check_off);
                    if (mediumCheckOff != null) {
                        id = R.id.medium_name;
                        TextView mediumName = (TextView) ViewUtils.findView(rootView, R.id.medium_name);
                        if (mediumName != null) {
                            id = R.id.medium_name_bottom;
                            TextView mediumNameBottom = (TextView) ViewUtils.findView(rootView, R.id.medium_name_bottom);
                            if (mediumNameBottom != null) {
                                id = R.id.medium_thumbnail;
                                SquareImageView mediumThumbnail = (SquareImageView) ViewUtils.findView(rootView, R.id.medium_thumbnail);
                                if (mediumThumbnail != null) {
                                    id = R.id.play_portrait_outline;
                                    ImageView playPortraitOutline = (ImageView) ViewUtils.findView(rootView, R.id.play_portrait_outline);
                                    if (playPortraitOutline != null) {
                                        id = R.id.play_time;
                                        TextView playTime = (TextView) ViewUtils.findView(rootView, R.id.play_time);
                                        if (playTime != null) {
                                            id = R.id.video_duration;
                                            TextView videoDuration = (TextView) ViewUtils.findView(rootView, R.id.video_duration);
                                            if (videoDuration != null) {
                                                // Variant 0 marks the plain bind path; rootView is
                                                // cast again for the rootView parameter and is also
                                                // passed as container.
                                                return new MediumItemBinding((RelativeLayout) rootView, favorite, container, mediumCheck, mediumCheck2, mediumCheckOff, mediumName, mediumNameBottom, mediumThumbnail, playPortraitOutline, playTime, videoDuration, 0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if favorite through medium_name are found but medium_name_bottom is
        // missing, id equals R.id.medium_name_bottom, and the message ends in that view's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Performs exactly the lookups of bind, view for view, so callers get the same fields
     * whichever of the two they use.
     */
    public static MediumItemBinding bindAlternate(View rootView) {
        int id;
        id = R.id.favorite;
        // Here too the lookup order is fixed, and a root that is not a RelativeLayout fails at the
        // cast after favorite is found.
        ImageView favorite = (ImageView) ViewUtils.findView(rootView, R.id.favorite);
        if (favorite != null) {
            RelativeLayout container = (RelativeLayout) rootView;
            id = R.id.medium_check;
            ImageView mediumCheck = (ImageView) ViewUtils.findView(rootView, R.id.medium_check);
            if (mediumCheck != null) {
                id = R.id.medium_check2;
                ImageView mediumCheck2 = (ImageView) ViewUtils.findView(rootView, R.id.medium_check2);
                if (mediumCheck2 != null) {
                    id = R.id.medium_check_off;
                    ImageView mediumCheckOff = (ImageView) ViewUtils.findView(rootView, R.id.medium_check_off);
                    if (mediumCheckOff != null) {
                        id = R.id.medium_name;
                        TextView mediumName = (TextView) ViewUtils.findView(rootView, R.id.medium_name);
                        if (mediumName != null) {
                            id = R.id.medium_name_bottom;
                            TextView mediumNameBottom = (TextView) ViewUtils.findView(rootView, R.id.medium_name_bottom);
                            if (mediumNameBottom != null) {
                                id = R.id.medium_thumbnail;
                                SquareImageView mediumThumbnail = (SquareImageView) ViewUtils.findView(rootView, R.id.medium_thumbnail);
                                if (mediumThumbnail != null) {
                                    id = R.id.play_portrait_outline;
                                    ImageView playPortraitOutline = (ImageView) ViewUtils.findView(rootView, R.id.play_portrait_outline);
                                    if (playPortraitOutline != null) {
                                        id = R.id.play_time;
                                        TextView playTime = (TextView) ViewUtils.findView(rootView, R.id.play_time);
                                        if (playTime != null) {
                                            id = R.id.video_duration;
                                            TextView videoDuration = (TextView) ViewUtils.findView(rootView, R.id.video_duration);
                                            if (videoDuration != null) {
                                                // Takes the same arguments as in bind except variant
                                                // 1.
                                                return new MediumItemBinding((RelativeLayout) rootView, favorite, container, mediumCheck, mediumCheck2, mediumCheckOff, mediumName, mediumNameBottom, mediumThumbnail, playPortraitOutline, playTime, videoDuration, 1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Same error path as bind: id names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
