/*
 * Builds the view binding for one of several screens, chosen by the integer screenId given at
 * construction, using the LayoutInflater of the stored Activity. Both c() and inflateBinding() end
 * in one switch on screenId. Some cases call a binding's static inflate. The others inflate a
 * layout by hand and then look up each required descendant by id in a fixed order, setting an id
 * counter before each lookup so that the first view that resolves to null is the one named in the
 * NullPointerException. The only state is the two final fields, so each call to a hand-written
 * case inflates and binds a fresh view hierarchy.
 */
package app.callbacks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.ActivityEditBinding;
import app.databinding.ActivityMedia3Binding;
import app.databinding.ActivityPanoramaPhotoBinding;
import app.databinding.ActivityPanoramaVideoBinding;
import app.databinding.ActivityPinBinding;
import app.databinding.ActivitySearchBinding;
import app.databinding.ActivitySetWallpaperBinding;
import app.databinding.ActivitySettings2Binding;
import app.databinding.ActivityThemeBinding;
import app.databinding.ActivityTop2Binding;
import app.databinding.ActivityTopBinding;
import app.databinding.ActivityVideoPlayerBinding;
import app.databinding.BottomCropRotateBinding;
import app.databinding.BottomViewpagerBinding;
import app.databinding.DefaultScreenBinding;
import app.databinding.FragmentHolderBinding;
import app.databinding.IconTextListBinding;
import app.databinding.ListItemBinding;
import app.databinding.ListScreenBinding;
import app.databinding.PortraitPhotoBinding;
import app.databinding.SettingsBinding;
import app.databinding.SimpleScreenBinding;
import app.databinding.VideoPlayerBinding;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.library.gestures.GestureFrameLayout;
import best.gallery.albums.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller;
import best.gallery.albums.professional.views.CustomSwipeRefreshLayout;
import best.gallery.albums.professional.views.EditorDrawCanvas;
import best.gallery.albums.professional.views.MediaSideScroll;
import best.gallery.albums.professional.views.MyRecyclerView;
import best.gallery.albums.professional.views.SearchMenu3;
import best.gallery.albums.professional.views.SearchMenu7;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.google.vr.sdk.widgets.video.VrVideoView;
import com.theartofdev.edmodo.cropper.CropImageView;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Inflates the view binding of the screen selected by {@code screenId}; every lookup that fails
 * leaves the id of the missing view behind, which is reported in the thrown exception.
 */
public final class ScreenBinder extends d8.h_2 implements c8.a_2 {
    /**
     * Chooses the branch in inflateBinding. The values 0 through 21 have explicit cases, and any
     * other value, negatives included, falls to the default case, which inflates
     * DefaultScreenBinding. Cases 19, 20 and 21 already behave exactly like the default, so the
     * value 19 and, for example, the value 99 give the same kind of binding.
     */
    public final int screenId;
    /**
     * Source of the LayoutInflater for every branch. It is asked for its inflater again on each
     * call rather than the inflater being kept in a field, so each inflation uses whatever
     * inflater the activity returns at that moment.
     */
    public final Activity activity;

    /**
     * Only stores both arguments; nothing is inflated or checked here. A screenId without its own
     * case, or a layout missing a required view, only shows up later, when c() or inflateBinding()
     * runs and either picks the default binding or throws.
     */
    public ScreenBinder(Activity activity, int screenId) {
        // Passes the constant 0 to the superclass constructor whatever the screenId is, so the
        // superclass receives the same value for every screen.
        super(0);
        this.screenId = screenId;
        this.activity = activity;
    }

    /**
     * Inflates the edit layout and assembles ActivityEditBinding, including five bindings built by
     * hand from included sub-layouts. Two kinds of counter are kept: missingId for lookups made on
     * the root, and one local counter for each included group (aspect ratios, crop and rotate,
     * draw, primary actions) for lookups made inside that group. A failure inside a group throws
     * at the end of that group's block, with that group's counter resolved through the group's own
     * view. A failure at root level leaves the labelled blocks and is reported once, at the end of
     * the method.
     */
    private ActivityEditBinding inflateEditBinding() {
        // Kotlin's Intrinsics check throws a NullPointerException naming layoutInflater if the
        // activity returns null, so the inflate call never runs with a null inflater. The same
        // check is repeated before every inflation in this class.
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // Inflating with a null parent and attachToRoot set to false returns the layout's own root
        // view, not attached to anything. That root is later cast to CoordinatorLayout, so the
        // layout's top element has to be that type or a ClassCastException follows.
        View view = layoutInflater.inflate(R.layout.activity_edit, null, false);
        // The counter is reassigned just before each root-level lookup, so that when a lookup
        // returns null it still names that view. For example, if bottom_aspect_ratios is absent,
        // missingId was set to it just before, and control goes straight to the final throw with
        // that name.
        int missingId = R.id.activity_edit_holder;
        // Each root-level failure leaves this labelled block, either by falling out of the nested
        // ifs or by an explicit break checkRoot. All of them then share the single throw after the
        // block, which resolves missingId through the root view.
        checkRoot: {
            // Only the presence of activity_edit_holder is required; the view found is not stored.
            // findChildViewById searches the descendants of the view it is given, not that view
            // itself, which is why the root is cast directly further down instead of being looked
            // up.
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.activity_edit_holder) != null) {
                missingId = R.id.bottom_aspect_ratios;
                // This is the included aspect-ratio group. Its children are looked up inside view1
                // rather than from the root, so a view with the same id elsewhere on the screen
                // cannot be matched in its place.
                View view1 = ViewBindings.findChildViewById(view, R.id.bottom_aspect_ratios);
                if (view1 != null) {
                    // This counter is kept apart from missingId because a failure inside the group
                    // is reported through view1 near the end of the method, while missingId keeps
                    // naming the group root. Setting it before each lookup keeps the reported name
                    // in step with the lookup that failed.
                    int aspectRatioMissingId = R.id.bottom_aspect_ratio_1_2;
                    // Each aspect-ratio option is looked up as three views, in the order label
                    // TextView, holder LinearLayout and icon ImageView, and the chain stops at the
                    // first null. Nineteen options give fifty-seven lookups, and all of them must
                    // succeed before the group binding can be built.
                    TextView view2 = (TextView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_1_2);
                    if (view2 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_1_2_holder;
                    LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_1_2_holder);
                    if (layout != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_1_2_icon;
                    ImageView view3 = (ImageView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_1_2_icon);
                    if (view3 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_16_9;
                    TextView view4 = (TextView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_16_9);
                    if (view4 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_16_9_holder;
                    LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_16_9_holder);
                    if (layout1 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_16_9_icon;
                    ImageView view5 = (ImageView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_16_9_icon);
                    if (view5 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_3_4;
                    TextView view6 = (TextView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_3_4);
                    if (view6 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_3_4_holder;
                    LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_3_4_holder);
                    if (layout2 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_3_4_icon;
                    ImageView view7 = (ImageView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_3_4_icon);
                    if (view7 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_4_3;
                    TextView view8 = (TextView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_4_3);
                    if (view8 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_4_3_holder;
                    LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_4_3_holder);
                    if (layout3 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_4_3_icon;
                    ImageView view9 = (ImageView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_4_3_icon);
                    if (view9 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_5_4;
                    TextView view10 = (TextView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_5_4);
                    if (view10 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_5_4_holder;
                    LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_5_4_holder);
                    if (layout4 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_5_4_icon;
                    ImageView view11 = (ImageView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_5_4_icon);
                    if (view11 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_9_16;
                    TextView view12 = (TextView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_9_16);
                    if (view12 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_9_16_holder;
                    LinearLayout layout5 = (LinearLayout) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_9_16_holder);
                    if (layout5 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_9_16_icon;
                    ImageView view13 = (ImageView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_9_16_icon);
                    if (view13 != null) {
                    // The options are checked in the alphabetical order of their id names, not in
                    // any on-screen order. When several are missing, the one reported is the first
                    // in this sequence: if both the free holder and the a4 holder are absent, the
                    // a4 one is named, because its lookup comes earlier.
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_a4_70_99;
                    TextView view14 = (TextView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_a4_70_99);
                    if (view14 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_a4_70_99_holder;
                    LinearLayout layout6 = (LinearLayout) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_a4_70_99_holder);
                    if (layout6 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_a4_70_99_icon;
                    ImageView view15 = (ImageView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_a4_70_99_icon);
                    if (view15 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_a5_74_105;
                    TextView view16 = (TextView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_a5_74_105);
                    if (view16 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_a5_74_105_holder;
                    LinearLayout layout7 = (LinearLayout) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_a5_74_105_holder);
                    if (layout7 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_a5_74_105_icon;
                    ImageView view17 = (ImageView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_a5_74_105_icon);
                    if (view17 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_facebook_cover_2_63_1;
                    TextView view18 = (TextView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_facebook_cover_2_63_1);
                    if (view18 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_facebook_cover_2_63_1_holder;
                    LinearLayout layout8 = (LinearLayout) ViewBindings.findChildViewById(view1,
                            R.id.bottom_aspect_ratio_facebook_cover_2_63_1_holder);
                    if (layout8 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_facebook_cover_2_63_1_icon;
                    ImageView view19 = (ImageView) ViewBindings.findChildViewById(view1,
                            R.id.bottom_aspect_ratio_facebook_cover_2_63_1_icon);
                    if (view19 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_facebook_post_1_91_1;
                    TextView view20 = (TextView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_facebook_post_1_91_1);
                    if (view20 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_facebook_post_1_91_1_holder;
                    LinearLayout layout9 = (LinearLayout) ViewBindings.findChildViewById(view1,
                            R.id.bottom_aspect_ratio_facebook_post_1_91_1_holder);
                    if (layout9 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_facebook_post_1_91_1_icon;
                    ImageView view21 = (ImageView) ViewBindings.findChildViewById(view1,
                            R.id.bottom_aspect_ratio_facebook_post_1_91_1_icon);
                    if (view21 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_free;
                    TextView view22 = (TextView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_free);
                    if (view22 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_free_holder;
                    LinearLayout layout10 = (LinearLayout) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_free_holder);
                    if (layout10 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_free_icon;
                    ImageView view23 = (ImageView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_free_icon);
                    if (view23 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_ins_1_1;
                    TextView view24 = (TextView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_ins_1_1);
                    if (view24 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_ins_1_1_holder;
                    LinearLayout layout11 = (LinearLayout) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_ins_1_1_holder);
                    if (layout11 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_ins_1_1_icon;
                    ImageView view25 = (ImageView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_ins_1_1_icon);
                    if (view25 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_ins_4_5;
                    TextView view26 = (TextView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_ins_4_5);
                    if (view26 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_ins_4_5_holder;
                    LinearLayout layout12 = (LinearLayout) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_ins_4_5_holder);
                    if (layout12 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_ins_4_5_icon;
                    ImageView view27 = (ImageView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_ins_4_5_icon);
                    if (view27 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_ins_story_9_16;
                    TextView view28 = (TextView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_ins_story_9_16);
                    if (view28 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_ins_story_9_16_holder;
                    LinearLayout layout13 = (LinearLayout) ViewBindings.findChildViewById(view1,
                            R.id.bottom_aspect_ratio_ins_story_9_16_holder);
                    if (layout13 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_ins_story_9_16_icon;
                    ImageView view29 = (ImageView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_ins_story_9_16_icon);
                    if (view29 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_movie_1_85_1;
                    TextView view30 = (TextView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_movie_1_85_1);
                    if (view30 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_movie_1_85_1_holder;
                    LinearLayout layout14 = (LinearLayout) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_movie_1_85_1_holder);
                    if (layout14 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_movie_1_85_1_icon;
                    ImageView view31 = (ImageView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_movie_1_85_1_icon);
                    if (view31 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_pinterest_post_2_3;
                    TextView view32 = (TextView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_pinterest_post_2_3);
                    if (view32 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_pinterest_post_2_3_holder;
                    LinearLayout layout15 = (LinearLayout) ViewBindings.findChildViewById(view1,
                            R.id.bottom_aspect_ratio_pinterest_post_2_3_holder);
                    if (layout15 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_pinterest_post_2_3_icon;
                    ImageView view33 = (ImageView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_pinterest_post_2_3_icon);
                    if (view33 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_twitter_header_3_1;
                    TextView view34 = (TextView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_twitter_header_3_1);
                    if (view34 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_twitter_header_3_1_holder;
                    LinearLayout layout16 = (LinearLayout) ViewBindings.findChildViewById(view1,
                            R.id.bottom_aspect_ratio_twitter_header_3_1_holder);
                    if (layout16 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_twitter_header_3_1_icon;
                    ImageView view35 = (ImageView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_twitter_header_3_1_icon);
                    if (view35 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_twitter_post_16_9;
                    TextView view36 = (TextView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_twitter_post_16_9);
                    if (view36 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_twitter_post_16_9_holder;
                    LinearLayout layout17 = (LinearLayout) ViewBindings.findChildViewById(view1,
                            R.id.bottom_aspect_ratio_twitter_post_16_9_holder);
                    if (layout17 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_twitter_post_16_9_icon;
                    ImageView view37 = (ImageView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_twitter_post_16_9_icon);
                    if (view37 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_youtube_cover_16_9;
                    TextView view38 = (TextView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_youtube_cover_16_9);
                    if (view38 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_youtube_cover_16_9_holder;
                    LinearLayout layout18 = (LinearLayout) ViewBindings.findChildViewById(view1,
                            R.id.bottom_aspect_ratio_youtube_cover_16_9_holder);
                    if (layout18 != null) {
                    aspectRatioMissingId = R.id.bottom_aspect_ratio_youtube_cover_16_9_icon;
                    ImageView view39 = (ImageView) ViewBindings.findChildViewById(view1, R.id.bottom_aspect_ratio_youtube_cover_16_9_icon);
                    if (view39 != null) {
                    // The group root is cast rather than looked up, because findChildViewById
                    // never matches the view it is called on. If the group root is not a
                    // ConstraintLayout, a ClassCastException is thrown here, before any binding
                    // exists.
                    ConstraintLayout layout19 = (ConstraintLayout) view1;
                    // The arguments follow the lookup order: the group root first, then each
                    // option's text, holder and icon. Many neighbouring arguments share a type, so
                    // reordering the lookups without reordering these arguments would silently
                    // swap fields without any compile error.
                    IconTextListBinding bindLayoutItem = new IconTextListBinding(layout19, view2, layout, view3,
                            view4, layout1, view5, view6, layout2, view7, view8, layout3, view9, view10, layout4,
                            view11, view12, layout5, view13, view14, layout6, view15, view16, layout7, view17,
                            view18, layout8, view19, view20, layout9, view21, view22, layout10, view23, view24,
                            layout11, view25, view26, layout12, view27, view28, layout13, view29, view30,
                            layout14, view31, view32, layout15, view33, view34, layout16, view35, view36,
                            layout17, view37, view38, layout18, view39);
                    // Lookups return to the root, so missingId is the counter in use again. The
                    // aspect-ratio counter is not read after this point.
                    missingId = R.id.bottom_editor_actions_background;
                    // Only the presence of this root-level view is checked. If it is missing,
                    // control falls out through the nested blocks to the break checkRoot just
                    // after the crop and rotate group's throw, and
                    // bottom_editor_actions_background is reported through the root.
                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottom_editor_actions_background) != null) {
                    missingId = R.id.bottom_editor_crop_rotate_actions;
                    // This is the second included group. Its five children are searched inside
                    // view40 and counted with cropRotateMissingId, so a missing child is reported
                    // through view40 and not through the root.
                    View view40 = ViewBindings.findChildViewById(view, R.id.bottom_editor_crop_rotate_actions);
                    if (view40 != null) {
                    // This counter starts at the first child, bottom_aspect_ratio. If that child
                    // is absent, the throw for this group names it without any further assignment.
                    int cropRotateMissingId = R.id.bottom_aspect_ratio;
                    ImageView view41 = (ImageView) ViewBindings.findChildViewById(view40, R.id.bottom_aspect_ratio);
                    if (view41 != null) {
                    // The cast comes after the first child lookup, but it applies to the same
                    // view40 object. If the group root has the wrong type, a ClassCastException is
                    // thrown rather than the missing-view exception.
                    ConstraintLayout layout20 = (ConstraintLayout) view40;
                    cropRotateMissingId = R.id.bottom_flip_horizontally;
                    ImageView view42 = (ImageView) ViewBindings.findChildViewById(view40, R.id.bottom_flip_horizontally);
                    if (view42 != null) {
                    cropRotateMissingId = R.id.bottom_flip_vertically;
                    ImageView view43 = (ImageView) ViewBindings.findChildViewById(view40, R.id.bottom_flip_vertically);
                    if (view43 != null) {
                    cropRotateMissingId = R.id.bottom_resize;
                    ImageView view44 = (ImageView) ViewBindings.findChildViewById(view40, R.id.bottom_resize);
                    if (view44 != null) {
                    cropRotateMissingId = R.id.bottom_rotate;
                    ImageView view45 = (ImageView) ViewBindings.findChildViewById(view40, R.id.bottom_rotate);
                    if (view45 != null) {
                    // layout20 fills two argument positions and the last argument is the constant
                    // 1. The positional order has to match BottomCropRotateBinding's constructor
                    // exactly, because nothing here names the parameters.
                    BottomCropRotateBinding bottomCropRotateBinding = new BottomCropRotateBinding(layout20, view41,
                            layout20, view42, view43, view44, view45, 1);
                    // This lookup is on the root again, so missingId now names the draw group. A
                    // null view46 falls out to the break checkRoot that follows the draw group's
                    // throw, and this id is reported through the root.
                    missingId = R.id.bottom_editor_draw_actions;
                    View view46 = ViewBindings.findChildViewById(view, R.id.bottom_editor_draw_actions);
                    if (view46 != null) {
                    // This counter covers the draw group's four children, checked in the order
                    // bottom_draw_color, bottom_draw_color_clickable, bottom_draw_undo and
                    // bottom_draw_width. The first of them that is absent is the one named.
                    int drawMissingId = R.id.bottom_draw_color;
                    ImageView view47 = (ImageView) ViewBindings.findChildViewById(view46, R.id.bottom_draw_color);
                    if (view47 != null) {
                    drawMissingId = R.id.bottom_draw_color_clickable;
                    ImageView view48 = (ImageView) ViewBindings.findChildViewById(view46, R.id.bottom_draw_color_clickable);
                    if (view48 != null) {
                    drawMissingId = R.id.bottom_draw_undo;
                    ImageView view49 = (ImageView) ViewBindings.findChildViewById(view46, R.id.bottom_draw_undo);
                    if (view49 != null) {
                    drawMissingId = R.id.bottom_draw_width;
                    // The width control must be a SeekBar. The cast throws a ClassCastException
                    // for any other view type, whereas a null result passes the cast and is caught
                    // by the null check.
                    SeekBar bar = (SeekBar) ViewBindings.findChildViewById(view46, R.id.bottom_draw_width);
                    if (bar != null) {
                    ConstraintLayout layout21 = (ConstraintLayout) view46;
                    // This is a ListItemBinding with the group root in two positions. As with the
                    // other groups, the argument order follows the lookup order.
                    ListItemBinding listItemBinding = new ListItemBinding(layout21, view47, view48, view49, bar,
                            layout21);
                    missingId = R.id.bottom_editor_filter_actions;
                    // The filter group has a single required child. Instead of a counter, the code
                    // throws directly on the spot when that child is missing.
                    View view50 = ViewBindings.findChildViewById(view, R.id.bottom_editor_filter_actions);
                    if (view50 != null) {
                    MyRecyclerView view51 = (MyRecyclerView) ViewBindings.findChildViewById(view50, R.id.bottom_actions_filter_list);
                    if (view51 == null) {
                        // The message names bottom_actions_filter_list, resolved through view50's
                        // resources. It does not go through missingId, which at this point still
                        // names the filter group itself.
                        String resourceName = view50.getResources().getResourceName(R.id.bottom_actions_filter_list);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    ConstraintLayout layout23 = (ConstraintLayout) view50;
                    // layout23, the filter group root, is passed twice around the list view, so
                    // that binding holds just the root and the one list.
                    PortraitPhotoBinding portraitPhotoBinding = new PortraitPhotoBinding(layout23, view51, layout23);
                    missingId = R.id.bottom_editor_primary_actions;
                    // This is the primary-actions group. Its lookups sit inside the checkPrimary
                    // block so that later root-level failures can leave with a break instead of
                    // reaching this group's own throw.
                    View view52 = ViewBindings.findChildViewById(view, R.id.bottom_editor_primary_actions);
                    // Without this label, a failure in the root-level lookups that follow would
                    // fall through to the primary group's throw. That throw would then report
                    // primaryMissingId, naming the last primary child instead of the view that was
                    // actually missing.
                    checkPrimary: {
                    if (view52 != null) {
                    ConstraintLayout layout24 = (ConstraintLayout) view52;
                    // This counter covers eight children: an icon and a holder for each of crop
                    // and rotate, cut out, draw and filter, in that order. It is read only by the
                    // throw just after the group's nested ifs.
                    int primaryMissingId = R.id.bottom_primary_crop_rotate;
                    ImageView view53 = (ImageView) ViewBindings.findChildViewById(view52, R.id.bottom_primary_crop_rotate);
                    if (view53 != null) {
                    primaryMissingId = R.id.bottom_primary_crop_rotate_holder;
                    LinearLayout layout25 = (LinearLayout) ViewBindings.findChildViewById(view52, R.id.bottom_primary_crop_rotate_holder);
                    if (layout25 != null) {
                    primaryMissingId = R.id.bottom_primary_cut_out;
                    ImageView view54 = (ImageView) ViewBindings.findChildViewById(view52, R.id.bottom_primary_cut_out);
                    if (view54 != null) {
                    primaryMissingId = R.id.bottom_primary_cut_out_holder;
                    LinearLayout layout26 = (LinearLayout) ViewBindings.findChildViewById(view52, R.id.bottom_primary_cut_out_holder);
                    if (layout26 != null) {
                    primaryMissingId = R.id.bottom_primary_draw;
                    ImageView view55 = (ImageView) ViewBindings.findChildViewById(view52, R.id.bottom_primary_draw);
                    if (view55 != null) {
                    primaryMissingId = R.id.bottom_primary_draw_holder;
                    LinearLayout layout27 = (LinearLayout) ViewBindings.findChildViewById(view52, R.id.bottom_primary_draw_holder);
                    if (layout27 != null) {
                    primaryMissingId = R.id.bottom_primary_filter;
                    ImageView view56 = (ImageView) ViewBindings.findChildViewById(view52, R.id.bottom_primary_filter);
                    if (view56 != null) {
                    primaryMissingId = R.id.bottom_primary_filter_holder;
                    LinearLayout layout28 = (LinearLayout) ViewBindings.findChildViewById(view52, R.id.bottom_primary_filter_holder);
                    if (layout28 != null) {
                    // layout24 is passed twice, the first time as the root. The remaining
                    // arguments alternate icon and holder in lookup order. The same binding type
                    // is used in case 8 through its bind method.
                    BottomViewpagerBinding bottomViewpagerBinding = new BottomViewpagerBinding(layout24, layout24,
                            view53, layout25, view54, layout26, view55, layout27, view56, layout28);
                    // From here on, every remaining lookup is made on the root and counted with
                    // missingId. A failure falls out to break checkPrimary and then to break
                    // checkRoot, ending at the final throw of the method.
                    missingId = R.id.crop_image_view;
                    CropImageView view57 = (CropImageView) ViewBindings.findChildViewById(view, R.id.crop_image_view);
                    if (view57 != null) {
                    missingId = R.id.cut_out_button;
                    ImageButton button = (ImageButton) ViewBindings.findChildViewById(view, R.id.cut_out_button);
                    if (button != null) {
                    missingId = R.id.default_image_view;
                    ImageView view58 = (ImageView) ViewBindings.findChildViewById(view, R.id.default_image_view);
                    if (view58 != null) {
                    missingId = R.id.editor_app_bar_layout;
                    AppBarLayout layout29 = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.editor_app_bar_layout);
                    if (layout29 != null) {
                    // The inflated root is cast to CoordinatorLayout only at this point, after
                    // eleven root-level lookups. A root of the wrong type therefore fails with a
                    // ClassCastException only if everything before it was found.
                    CoordinatorLayout layout30 = (CoordinatorLayout) view;
                    missingId = R.id.editor_draw_canvas;
                    EditorDrawCanvas canvas = (EditorDrawCanvas) ViewBindings.findChildViewById(view, R.id.editor_draw_canvas);
                    if (canvas != null) {
                    missingId = R.id.filter_button;
                    ImageButton button1 = (ImageButton) ViewBindings.findChildViewById(view, R.id.filter_button);
                    if (button1 != null) {
                    missingId = R.id.top_toolbar_back_icon;
                    ImageView view59 = (ImageView) ViewBindings.findChildViewById(view, R.id.top_toolbar_back_icon);
                    if (view59 != null) {
                    missingId = R.id.top_toolbar_button_save;
                    // The save icon only has to exist. Its holder, looked up next, is the one
                    // stored in the binding.
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.top_toolbar_button_save) != null) {
                    missingId = R.id.top_toolbar_button_save_holder;
                    LinearLayout layout31 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.top_toolbar_button_save_holder);
                    if (layout31 != null) {
                    missingId = R.id.top_toolbar_holder;
                    // top_toolbar_holder is another presence-only check. A missing holder is
                    // reported by name even though the binding never refers to it.
                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.top_toolbar_holder) != null) {
                    missingId = R.id.top_toolbar_title_text;
                    TextView view60 = (TextView) ViewBindings.findChildViewById(view, R.id.top_toolbar_title_text);
                    if (view60 != null) {
                    // This is reached only when every lookup above has succeeded. layout30, the
                    // root, is passed twice, and the five group bindings built above come before
                    // the single views, in the order their groups were checked.
                    return new ActivityEditBinding(layout30, bindLayoutItem, bottomCropRotateBinding,
                            listItemBinding, portraitPhotoBinding, bottomViewpagerBinding, view57, button, view58,
                            layout29, layout30, canvas, button1, view59, layout31, view60);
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
                    }
                    // This is reached only when a root-level lookup after the primary group has
                    // failed. Breaking out of checkPrimary skips the primary group's throw just
                    // below, so the failure is reported through missingId and the root instead of
                    // through primaryMissingId.
                    break checkPrimary;
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    // This is reached only when one of the primary group's own children is
                    // missing. primaryMissingId then names that child: for example, if the first
                    // five are found, it names bottom_primary_draw_holder.
                    String resourceName = view52.getResources().getResourceName(primaryMissingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    }
                    }
                    // This collects three situations: view52 is null, a break came from
                    // checkPrimary, or view50 is null. All three jump past the throws of the
                    // nested groups to the single root-level throw at the end of the method.
                    break checkRoot;
                    }
                    }
                    }
                    }
                    // Only a missing child of the draw group gets here. A missing draw group root,
                    // or any later root-level failure, has already left through a break checkRoot.
                    String resourceName = view46.getResources().getResourceName(drawMissingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // This is reached when view46 itself is null. Jumping to checkRoot reports
                    // bottom_editor_draw_actions, the value missingId was given just before that
                    // lookup.
                    break checkRoot;
                    }
                    }
                    }
                    }
                    }
                    // This is reached only for a missing child of the crop and rotate group.
                    // cropRotateMissingId names it, resolved through view40 rather than through
                    // the root.
                    String resourceName = view40.getResources().getResourceName(cropRotateMissingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    }
                    // This is reached when the actions-background check fails or the crop and
                    // rotate group root is null. In both cases missingId already names that view
                    // when the final throw runs.
                    break checkRoot;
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
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    // A missing aspect-ratio child ends here. For example, if every option up to
                    // the 16:9 holder was found but bottom_aspect_ratio_16_9_icon was not, that
                    // icon's name is resolved through view1.
                    String resourceName = view1.getResources().getResourceName(aspectRatioMissingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        // This is the single exit for root-level failures. It is reached when activity_edit_holder
        // or the aspect-ratio group is missing, and through every break checkRoot. getResourceName
        // turns the numeric id into its package:type/entry form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates activity_media3 and requires ten descendants in a fixed order, but only four of
     * them, plus the root, go into ActivityMedia3Binding; the others only have to exist. The first
     * absent id in the order below is the one named in the exception.
     */
    private ActivityMedia3Binding inflateMedia3Binding() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        View view = layoutInflater.inflate(R.layout.activity_media3, null, false);
        int missingId = R.id.all_select;
        // all_select only has to exist. Only all_unlock, the next button, is passed to the
        // binding.
        if ((ImageButton) ViewBindings.findChildViewById(view, R.id.all_select) != null) {
            missingId = R.id.all_unlock;
            ImageButton button = (ImageButton) ViewBindings.findChildViewById(view, R.id.all_unlock);
            if (button != null) {
                missingId = R.id.hide_media_empty_text_placeholder;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.hide_media_empty_text_placeholder) != null) {
                    missingId = R.id.hide_media_empty_text_placeholder_icon;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.hide_media_empty_text_placeholder_icon) != null) {
                        missingId = R.id.hide_media_recycler_view;
                        MyRecyclerView view1 = (MyRecyclerView) ViewBindings.findChildViewById(view, R.id.hide_media_recycler_view);
                        if (view1 != null) {
                            missingId = R.id.hide_media_refresh_layout;
                            SwipeRefreshLayout layout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                                    R.id.hide_media_refresh_layout);
                            if (layout != null) {
                                missingId = R.id.hide_media_toolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.hide_media_toolbar);
                                if (toolbar != null) {
                                    // imageView1 to imageView3 are required although they are not
                                    // stored. Removing any one of them from the layout makes every
                                    // inflation of this screen fail, naming that id.
                                    missingId = R.id.imageView1;
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView1) != null) {
                                        missingId = R.id.imageView2;
                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView2) != null) {
                                            missingId = R.id.imageView3;
                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView3) != null) {
                                                // The root is cast to CoordinatorLayout only after
                                                // all ten lookups have passed, so a root of the
                                                // wrong type fails with a ClassCastException rather
                                                // than the missing-view message.
                                                return new ActivityMedia3Binding((CoordinatorLayout) view, button,
                                                        view1, layout, toolbar);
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
        // A single throw covers all ten lookups, because each of them sets missingId before it
        // runs and a failure simply falls out of the nested ifs.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requires cardboard, explore, panorama_gradient_background and panorama_view, in that order.
     * The root must be a RelativeLayout and is cast between the third and fourth lookups, so a
     * wrong root type fails even when panorama_view exists.
     */
    private ActivityPanoramaPhotoBinding inflatePanoramaPhotoBinding() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        View view = layoutInflater.inflate(R.layout.activity_panorama_photo, null, false);
        int missingId = R.id.cardboard;
        ImageView view1 = (ImageView) ViewBindings.findChildViewById(view, R.id.cardboard);
        if (view1 != null) {
            missingId = R.id.explore;
            ImageView view2 = (ImageView) ViewBindings.findChildViewById(view, R.id.explore);
            if (view2 != null) {
                missingId = R.id.panorama_gradient_background;
                ImageView view3 = (ImageView) ViewBindings.findChildViewById(view, R.id.panorama_gradient_background);
                if (view3 != null) {
                    // The cast comes before the VrPanoramaView lookup, so a missing panorama_view
                    // is reported only when the root type is already correct.
                    RelativeLayout layout = (RelativeLayout) view;
                    missingId = R.id.panorama_view;
                    VrPanoramaView view4 = (VrPanoramaView) ViewBindings.findChildViewById(view, R.id.panorama_view);
                    if (view4 != null) {
                        // The arguments are the root and the four views in lookup order. Three of
                        // them are ImageViews, so their positions must match the constructor
                        // exactly.
                        return new ActivityPanoramaPhotoBinding(layout, view1, view2, view3, view4);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Unlike the photo variant, bottom_video_time_holder is an included layout handed to
     * VideoPlayerBinding.bind, which is responsible for that layout's own children. The chain here
     * only checks that the include itself exists.
     */
    private ActivityPanoramaVideoBinding inflatePanoramaVideoBinding() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        View view = layoutInflater.inflate(R.layout.activity_panorama_video, null, false);
        int missingId = R.id.bottom_video_time_holder;
        View view1 = ViewBindings.findChildViewById(view, R.id.bottom_video_time_holder);
        if (view1 != null) {
            // bind runs before cardboard and explore are looked up, so any exception it raises for
            // the included layout comes before this method checks the remaining views.
            VideoPlayerBinding bind = VideoPlayerBinding.bind(view1);
            missingId = R.id.cardboard;
            ImageView view2 = (ImageView) ViewBindings.findChildViewById(view, R.id.cardboard);
            if (view2 != null) {
                missingId = R.id.explore;
                ImageView view3 = (ImageView) ViewBindings.findChildViewById(view, R.id.explore);
                if (view3 != null) {
                    RelativeLayout layout = (RelativeLayout) view;
                    missingId = R.id.vr_video_view;
                    VrVideoView view4 = (VrVideoView) ViewBindings.findChildViewById(view, R.id.vr_video_view);
                    if (view4 != null) {
                        // The included binding is the second argument, after the root, and the
                        // VrVideoView is the last. The cast of the root to RelativeLayout happens
                        // just before vr_video_view is looked up.
                        return new ActivityPanoramaVideoBinding(layout, bind, view2, view3, view4);
                    }
                }
            }
        }
        // All four outer lookups share this throw through missingId, resolved through the root
        // view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Dispatches on screenId and returns the result as m3.a_2, so a caller that needs a screen's
     * own fields must cast to that screen's binding class. Cases 0, 4, 6 and 7 go to the private
     * helpers above. Cases 1, 2, 3, 5, 10, 19, 20, 21 and the default call a binding's static
     * inflate. Cases 8, 9 and 11 to 18 contain their own lookup chains.
     */
    public final m3.a_2 inflateBinding() {
        // Reading the field into a local once makes the switch and the case bodies work on a
        // single value for the whole call.
        int screenId = this.screenId;
        // This is the id reported in cases 16 and 17 when nested_scroll_view is missing. Those
        // lookups do not set a counter first and break out of their block, so the initial value
        // here is what gets named.
        int scrollMissingId = R.id.nested_scroll_view;
        // This is the id reported in cases 8 and 18 when top_shadow is missing. In both cases that
        // lookup runs without assigning a counter, and this initial value covers it.
        int shadowMissingId = R.id.top_shadow;
        Activity activity = this.activity;
        switch (screenId) {
            // Screen 0 is the editor. The whole chain, with its five nested groups, lives in
            // inflateEditBinding.
            case 0:
                return inflateEditBinding();
            // Cases 1, 2 and 10 are identical: each passes the activity's inflater to
            // SimpleScreenBinding.inflate and returns the result unchanged.
            case 1: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                return SimpleScreenBinding.inflate(layoutInflater);
            }
            case 2: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                return SimpleScreenBinding.inflate(layoutInflater);
            }
            // Cases 3 and 5 are identical and both return ListScreenBinding.inflate with the
            // activity's inflater.
            case 3: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                return ListScreenBinding.inflate(layoutInflater);
            }
            case 4:
                return inflateMedia3Binding();
            case 5: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                return ListScreenBinding.inflate(layoutInflater);
            }
            case 6:
                return inflatePanoramaPhotoBinding();
            case 7:
                return inflatePanoramaVideoBinding();
            // Fragment-holder screen. bottom_actions is an included layout bound with
            // BottomViewpagerBinding.bind. Each else branch copies the failed missingId into
            // shadowMissingId, while a missing top_shadow leaves shadowMissingId at its initial
            // value, so one throw at the end covers every failure in this case.
            case 8: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                View view = layoutInflater.inflate(R.layout.fragment_holder, null, false);
                int missingId = R.id.bottom_actions;
                View view1 = ViewBindings.findChildViewById(view, R.id.bottom_actions);
                if (view1 != null) {
                    // Binding the included layout happens before fragment_placeholder and the
                    // later views are checked, so an exception raised by bind comes first.
                    BottomViewpagerBinding bind = BottomViewpagerBinding.bind(view1);
                    // The root is cast to RelativeLayout right after the included layout is bound,
                    // before the placeholder check.
                    RelativeLayout layout = (RelativeLayout) view;
                    missingId = R.id.fragment_placeholder;
                    // fragment_placeholder only has to exist; the FrameLayout found is not passed
                    // on.
                    if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_placeholder) != null) {
                        missingId = R.id.fragment_viewer_appbar;
                        AppBarLayout layout1 = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.fragment_viewer_appbar);
                        if (layout1 != null) {
                            missingId = R.id.fragment_viewer_toolbar;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.fragment_viewer_toolbar);
                            if (toolbar != null) {
                                missingId = R.id.fragment_viewer_toolbar_title;
                                TextView view2 = (TextView) ViewBindings.findChildViewById(view, R.id.fragment_viewer_toolbar_title);
                                if (view2 != null) {
                                    // No counter is updated before this lookup. The initial value
                                    // of shadowMissingId already names top_shadow, and this is the
                                    // only failure here that reaches the throw without going
                                    // through an else branch.
                                    ImageView view3 = (ImageView) ViewBindings.findChildViewById(view, R.id.top_shadow);
                                    if (view3 != null) {
                                        return new FragmentHolderBinding(layout, bind, layout1, toolbar, view2, view3);
                                    }
                                } else {
                                    // Copies the id of the view that was just missing. For
                                    // example, an absent fragment_viewer_toolbar_title arrives
                                    // here with missingId naming it.
                                    shadowMissingId = missingId;
                                }
                            } else {
                                // Same copy for a missing fragment_viewer_toolbar.
                                shadowMissingId = missingId;
                            }
                        } else {
                            // Same copy for a missing fragment_viewer_appbar.
                            shadowMissingId = missingId;
                        }
                    } else {
                        // Same copy for a missing fragment_placeholder.
                        shadowMissingId = missingId;
                    }
                } else {
                    // Same copy when bottom_actions, the included layout, is missing. In that case
                    // bind has not run.
                    shadowMissingId = missingId;
                }
                // Resolved through the root view. Every path that reaches this line has set
                // shadowMissingId either through an else branch or through its initial value.
                String resourceName = view.getResources().getResourceName(shadowMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // PIN screen. It requires twenty-three descendants: the permission button, the ten
            // TextViews pin_0 to pin_9, the pin_c row, the current-pin row, holder, icon and
            // title, the pin_ok row, four pin_point images, the permission holder and the toolbar.
            // All of them are passed to ActivityPinBinding after the root, in lookup order.
            case 9: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                View view = layoutInflater.inflate(R.layout.activity_pin, null, false);
                // Each lookup in this case sets missingId first, so a single throw after the chain
                // reports whichever of the twenty-three views is missing first.
                int missingId = R.id.btn_pin_request_permission;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_pin_request_permission);
                if (button != null) {
                    missingId = R.id.pin_0;
                    TextView view1 = (TextView) ViewBindings.findChildViewById(view, R.id.pin_0);
                    if (view1 != null) {
                        missingId = R.id.pin_1;
                        TextView view2 = (TextView) ViewBindings.findChildViewById(view, R.id.pin_1);
                        if (view2 != null) {
                        missingId = R.id.pin_2;
                        TextView view3 = (TextView) ViewBindings.findChildViewById(view, R.id.pin_2);
                        if (view3 != null) {
                        missingId = R.id.pin_3;
                        TextView view4 = (TextView) ViewBindings.findChildViewById(view, R.id.pin_3);
                        if (view4 != null) {
                        missingId = R.id.pin_4;
                        TextView view5 = (TextView) ViewBindings.findChildViewById(view, R.id.pin_4);
                        if (view5 != null) {
                        missingId = R.id.pin_5;
                        TextView view6 = (TextView) ViewBindings.findChildViewById(view, R.id.pin_5);
                        if (view6 != null) {
                        missingId = R.id.pin_6;
                        TextView view7 = (TextView) ViewBindings.findChildViewById(view, R.id.pin_6);
                        if (view7 != null) {
                        missingId = R.id.pin_7;
                        TextView view8 = (TextView) ViewBindings.findChildViewById(view, R.id.pin_7);
                        if (view8 != null) {
                        missingId = R.id.pin_8;
                        TextView view9 = (TextView) ViewBindings.findChildViewById(view, R.id.pin_8);
                        if (view9 != null) {
                        missingId = R.id.pin_9;
                        TextView view10 = (TextView) ViewBindings.findChildViewById(view, R.id.pin_9);
                        if (view10 != null) {
                        missingId = R.id.pin_c;
                        // pin_c and pin_ok are LinearLayouts, not TextViews like the digit
                        // entries. A layout that changes either one to a text view fails here with
                        // a ClassCastException.
                        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pin_c);
                        if (layout != null) {
                        missingId = R.id.pin_lock_current_pin;
                        LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pin_lock_current_pin);
                        if (layout1 != null) {
                        missingId = R.id.pin_lock_holder;
                        LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pin_lock_holder);
                        if (layout2 != null) {
                        missingId = R.id.pin_lock_icon;
                        ImageView view11 = (ImageView) ViewBindings.findChildViewById(view, R.id.pin_lock_icon);
                        if (view11 != null) {
                        missingId = R.id.pin_lock_title;
                        TextView view12 = (TextView) ViewBindings.findChildViewById(view, R.id.pin_lock_title);
                        if (view12 != null) {
                        missingId = R.id.pin_ok;
                        LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pin_ok);
                        if (layout3 != null) {
                        missingId = R.id.pin_point01;
                        ImageView view13 = (ImageView) ViewBindings.findChildViewById(view, R.id.pin_point01);
                        if (view13 != null) {
                        missingId = R.id.pin_point02;
                        ImageView view14 = (ImageView) ViewBindings.findChildViewById(view, R.id.pin_point02);
                        if (view14 != null) {
                        missingId = R.id.pin_point03;
                        ImageView view15 = (ImageView) ViewBindings.findChildViewById(view, R.id.pin_point03);
                        if (view15 != null) {
                        missingId = R.id.pin_point04;
                        ImageView view16 = (ImageView) ViewBindings.findChildViewById(view, R.id.pin_point04);
                        if (view16 != null) {
                        missingId = R.id.pin_request_permission_holder;
                        LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pin_request_permission_holder);
                        if (layout4 != null) {
                        missingId = R.id.pin_toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.pin_toolbar);
                        if (toolbar != null) {
                        // The root is cast to LinearLayout only when every view was found. The ten
                        // digit TextViews come right after the button in the argument list, so the
                        // order pin_0 to pin_9 matters.
                        return new ActivityPinBinding((LinearLayout) view, button, view1, view2, view3, view4,
                                view5, view6, view7, view8, view9, view10, layout, layout1, layout2, view11,
                                view12, layout3, view13, view14, view15, view16, layout4, toolbar);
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
                        }
                    }
                }
                // Shared exit for the PIN chain, resolved through the root view.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 10: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                return SimpleScreenBinding.inflate(layoutInflater);
            }
            // Search screen. It requires a placeholder text, a fast scroller, a grid, a holder and
            // a menu, in that order.
            case 11: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                View view = layoutInflater.inflate(R.layout.activity_search, null, false);
                // The root is cast before any lookup, so a root that is not a CoordinatorLayout
                // fails with a ClassCastException ahead of any missing-view report.
                CoordinatorLayout layout = (CoordinatorLayout) view;
                int missingId = R.id.search_empty_text_placeholder;
                TextView view1 = (TextView) ViewBindings.findChildViewById(view, R.id.search_empty_text_placeholder);
                if (view1 != null) {
                    missingId = R.id.search_fastscroller;
                    RecyclerViewFastScroller scroller = (RecyclerViewFastScroller) ViewBindings.findChildViewById(view,
                            R.id.search_fastscroller);
                    if (scroller != null) {
                        missingId = R.id.search_grid;
                        MyRecyclerView view2 = (MyRecyclerView) ViewBindings.findChildViewById(view, R.id.search_grid);
                        if (view2 != null) {
                            missingId = R.id.search_holder;
                            // search_holder only has to exist; the binding does not hold it.
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.search_holder) != null) {
                                missingId = R.id.search_menu;
                                SearchMenu3 menu = (SearchMenu3) ViewBindings.findChildViewById(view, R.id.search_menu);
                                if (menu != null) {
                                    // The root is passed in the first two positions. search_holder
                                    // was checked but is not among the arguments.
                                    return new ActivitySearchBinding(layout, layout, view1, scroller, view2, menu);
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Wallpaper screen. It requires a holder, a confirm button, a crop view, a back button
            // and a title text, but only the button, the crop view and the back button go into the
            // binding, together with the root.
            case 12: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                View view = layoutInflater.inflate(R.layout.activity_set_wallpaper, null, false);
                int missingId = R.id.activity_set_wallpaper_holder;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.activity_set_wallpaper_holder) != null) {
                    missingId = R.id.btn_confirm_wallpaper;
                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_confirm_wallpaper);
                    if (button != null) {
                        missingId = R.id.crop_image_view;
                        CropImageView view1 = (CropImageView) ViewBindings.findChildViewById(view, R.id.crop_image_view);
                        if (view1 != null) {
                            // The root cast sits between the crop view lookup and the back button
                            // lookup, so a wrong root type fails only when the first three lookups
                            // have succeeded.
                            CoordinatorLayout layout = (CoordinatorLayout) view;
                            missingId = R.id.top_toolbar_back_button;
                            ImageView view2 = (ImageView) ViewBindings.findChildViewById(view, R.id.top_toolbar_back_button);
                            if (view2 != null) {
                                missingId = R.id.top_toolbar_title_text;
                                // The title text only has to exist; ActivitySetWallpaperBinding
                                // receives four arguments, none of which is the title.
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.top_toolbar_title_text) != null) {
                                    return new ActivitySetWallpaperBinding(layout, button, view1, view2);
                                }
                            }
                        }
                    }
                }
                // Shared exit for the wallpaper chain. Each of its lookups sets missingId
                // beforehand.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Main settings screen. This is one long nested chain, mostly made of a CheckBox
            // followed by its LinearLayout holder, with section labels and ImageView dividers in
            // between. Some lookups do not set missingId before running; for each of those, an
            // else branch near the end of the chain assigns the right id, so the throw still names
            // the view that was missing.
            case 13: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                View view = layoutInflater.inflate(R.layout.activity_settings, null, false);
                // The first option sets the pattern used for most of the chain: set missingId,
                // look up the CheckBox, then set it again and look up the holder.
                int missingId = R.id.settings_allow_down_gesture;
                CheckBox box = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_allow_down_gesture);
                if (box != null) {
                    missingId = R.id.settings_allow_down_gesture_holder;
                    LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_allow_down_gesture_holder);
                    if (layout != null) {
                        missingId = R.id.settings_allow_instant_change;
                        CheckBox box1 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_allow_instant_change);
                        if (box1 != null) {
                        missingId = R.id.settings_allow_instant_change_holder;
                        LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_allow_instant_change_holder);
                        if (layout1 != null) {
                        missingId = R.id.settings_allow_one_to_one_zoom;
                        CheckBox box2 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_allow_one_to_one_zoom);
                        if (box2 != null) {
                        missingId = R.id.settings_allow_one_to_one_zoom_holder;
                        LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_allow_one_to_one_zoom_holder);
                        if (layout2 != null) {
                        missingId = R.id.settings_allow_photo_gestures;
                        CheckBox box3 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_allow_photo_gestures);
                        if (box3 != null) {
                        missingId = R.id.settings_allow_photo_gestures_holder;
                        LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_allow_photo_gestures_holder);
                        if (layout3 != null) {
                        missingId = R.id.settings_allow_rotating_with_gestures;
                        CheckBox box4 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_allow_rotating_with_gestures);
                        if (box4 != null) {
                        missingId = R.id.settings_allow_rotating_with_gestures_holder;
                        LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(view,
                                R.id.settings_allow_rotating_with_gestures_holder);
                        if (layout4 != null) {
                        missingId = R.id.settings_allow_video_gestures;
                        CheckBox box5 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_allow_video_gestures);
                        if (box5 != null) {
                        missingId = R.id.settings_allow_video_gestures_holder;
                        LinearLayout layout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_allow_video_gestures_holder);
                        if (layout5 != null) {
                        missingId = R.id.settings_allow_zooming_images;
                        CheckBox box6 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_allow_zooming_images);
                        if (box6 != null) {
                        missingId = R.id.settings_allow_zooming_images_holder;
                        LinearLayout layout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_allow_zooming_images_holder);
                        if (layout6 != null) {
                        missingId = R.id.settings_app_password_protection;
                        CheckBox box7 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_app_password_protection);
                        if (box7 != null) {
                        missingId = R.id.settings_app_password_protection_holder;
                        LinearLayout layout7 = (LinearLayout) ViewBindings.findChildViewById(view,
                                R.id.settings_app_password_protection_holder);
                        if (layout7 != null) {
                        // missingId is not updated before this lookup or the next one. If either
                        // returns null, the matching else branch below assigns
                        // settings_autoplay_videos or settings_autoplay_videos_holder; otherwise
                        // missingId would still name settings_app_password_protection_holder.
                        CheckBox box8 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_autoplay_videos);
                        if (box8 != null) {
                        LinearLayout layout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_autoplay_videos_holder);
                        if (layout8 != null) {
                        missingId = R.id.settings_black_background;
                        CheckBox box9 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_black_background);
                        if (box9 != null) {
                        missingId = R.id.settings_black_background_holder;
                        LinearLayout layout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_black_background_holder);
                        if (layout9 != null) {
                        missingId = R.id.settings_bottom_actions_checkbox;
                        // These bottom-action views are checked only for presence, but a missing
                        // one still stops the chain and is named in the exception.
                        if ((CheckBox) ViewBindings.findChildViewById(view, R.id.settings_bottom_actions_checkbox) != null) {
                        missingId = R.id.settings_bottom_actions_checkbox_holder;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_bottom_actions_checkbox_holder) != null) {
                        missingId = R.id.settings_bottom_actions_divider;
                        View view1 = ViewBindings.findChildViewById(view, R.id.settings_bottom_actions_divider);
                        if (view1 != null) {
                        ImageView view2 = (ImageView) view1;
                        missingId = R.id.settings_bottom_actions_label;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_bottom_actions_label) != null) {
                        missingId = R.id.settings_change_date_time_format;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_change_date_time_format) != null) {
                        missingId = R.id.settings_change_date_time_format_holder;
                        RelativeLayout layout10 = (RelativeLayout) ViewBindings.findChildViewById(view,
                                R.id.settings_change_date_time_format_holder);
                        if (layout10 != null) {
                        // The clear-cache holder, label and size follow the same pattern as
                        // autoplay: no assignment before the lookup, and an else branch near the
                        // end of the chain supplies the id.
                        LinearLayout layout11 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_clear_cache_holder);
                        if (layout11 != null) {
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_clear_cache_label) != null) {
                        TextView view3 = (TextView) ViewBindings.findChildViewById(view, R.id.settings_clear_cache_size);
                        if (view3 != null) {
                        // The root is cast to CoordinatorLayout partway through, after the
                        // clear-cache views, so a wrong root type fails only if everything before
                        // it was found.
                        CoordinatorLayout layout12 = (CoordinatorLayout) view;
                        missingId = R.id.settings_crop_thumbnails;
                        CheckBox box10 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_crop_thumbnails);
                        if (box10 != null) {
                        missingId = R.id.settings_crop_thumbnails_holder;
                        LinearLayout layout13 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_crop_thumbnails_holder);
                        if (layout13 != null) {
                        missingId = R.id.settings_deep_zoomable_images_divider;
                        View view4 = ViewBindings.findChildViewById(view, R.id.settings_deep_zoomable_images_divider);
                        if (view4 != null) {
                        ImageView view5 = (ImageView) view4;
                        missingId = R.id.settings_deep_zoomable_images_label;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_deep_zoomable_images_label) != null) {
                        missingId = R.id.settings_delete_empty_folders;
                        CheckBox box11 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_delete_empty_folders);
                        if (box11 != null) {
                        missingId = R.id.settings_delete_empty_folders_holder;
                        LinearLayout layout14 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_delete_empty_folders_holder);
                        if (layout14 != null) {
                        missingId = R.id.settings_empty_recycle_bin_holder;
                        LinearLayout layout15 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_empty_recycle_bin_holder);
                        if (layout15 != null) {
                        missingId = R.id.settings_empty_recycle_bin_label;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_empty_recycle_bin_label) != null) {
                        missingId = R.id.settings_empty_recycle_bin_size;
                        TextView view6 = (TextView) ViewBindings.findChildViewById(view, R.id.settings_empty_recycle_bin_size);
                        if (view6 != null) {
                        missingId = R.id.settings_enable_pull_to_refresh;
                        CheckBox box12 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_enable_pull_to_refresh);
                        if (box12 != null) {
                        missingId = R.id.settings_enable_pull_to_refresh_holder;
                        LinearLayout layout16 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_enable_pull_to_refresh_holder);
                        if (layout16 != null) {
                        missingId = R.id.settings_excluded_item_password_protection;
                        CheckBox box13 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_excluded_item_password_protection);
                        if (box13 != null) {
                        missingId = R.id.settings_excluded_item_password_protection_holder;
                        LinearLayout layout17 = (LinearLayout) ViewBindings.findChildViewById(view,
                                R.id.settings_excluded_item_password_protection_holder);
                        if (layout17 != null) {
                        missingId = R.id.settings_export;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_export) != null) {
                        missingId = R.id.settings_export_favorites;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_export_favorites) != null) {
                        missingId = R.id.settings_export_favorites_holder;
                        LinearLayout layout18 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_export_favorites_holder);
                        if (layout18 != null) {
                        missingId = R.id.settings_export_holder;
                        LinearLayout layout19 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_export_holder);
                        if (layout19 != null) {
                        missingId = R.id.settings_extended_details_divider;
                        View view7 = ViewBindings.findChildViewById(view, R.id.settings_extended_details_divider);
                        if (view7 != null) {
                        ImageView view8 = (ImageView) view7;
                        missingId = R.id.settings_extended_details_label;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_extended_details_label) != null) {
                        missingId = R.id.settings_file_deletion_password_protection;
                        CheckBox box14 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_file_deletion_password_protection);
                        if (box14 != null) {
                        missingId = R.id.settings_file_deletion_password_protection_holder;
                        LinearLayout layout20 = (LinearLayout) ViewBindings.findChildViewById(view,
                                R.id.settings_file_deletion_password_protection_holder);
                        if (layout20 != null) {
                        missingId = R.id.settings_file_loading_priority;
                        TextView view9 = (TextView) ViewBindings.findChildViewById(view, R.id.settings_file_loading_priority);
                        if (view9 != null) {
                        missingId = R.id.settings_file_loading_priority_holder;
                        LinearLayout layout21 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_file_loading_priority_holder);
                        if (layout21 != null) {
                        missingId = R.id.settings_file_loading_priority_label;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_file_loading_priority_label) != null) {
                        missingId = R.id.settings_file_operations_divider;
                        View view10 = ViewBindings.findChildViewById(view, R.id.settings_file_operations_divider);
                        if (view10 != null) {
                        ImageView view11 = (ImageView) view10;
                        missingId = R.id.settings_file_operations_label;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_file_operations_label) != null) {
                        missingId = R.id.settings_file_thumbnail_style_holder;
                        LinearLayout layout22 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_file_thumbnail_style_holder);
                        if (layout22 != null) {
                        missingId = R.id.settings_file_thumbnail_style_label;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_file_thumbnail_style_label) != null) {
                        missingId = R.id.settings_folder_thumbnail_style;
                        TextView view12 = (TextView) ViewBindings.findChildViewById(view, R.id.settings_folder_thumbnail_style);
                        if (view12 != null) {
                        missingId = R.id.settings_folder_thumbnail_style_holder;
                        LinearLayout layout23 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_folder_thumbnail_style_holder);
                        if (layout23 != null) {
                        missingId = R.id.settings_folder_thumbnail_style_label;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_folder_thumbnail_style_label) != null) {
                        missingId = R.id.settings_fullscreen_media_divider;
                        View view13 = ViewBindings.findChildViewById(view, R.id.settings_fullscreen_media_divider);
                        if (view13 != null) {
                        ImageView view14 = (ImageView) view13;
                        missingId = R.id.settings_fullscreen_media_label;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_fullscreen_media_label) != null) {
                        missingId = R.id.settings_general_settings_divider;
                        View view15 = ViewBindings.findChildViewById(view, R.id.settings_general_settings_divider);
                        if (view15 != null) {
                        ImageView view16 = (ImageView) view15;
                        missingId = R.id.settings_general_settings_label;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_general_settings_label) != null) {
                        missingId = R.id.settings_hidden_item_password_protection;
                        CheckBox box15 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_hidden_item_password_protection);
                        if (box15 != null) {
                        missingId = R.id.settings_hidden_item_password_protection_holder;
                        LinearLayout layout24 = (LinearLayout) ViewBindings.findChildViewById(view,
                                R.id.settings_hidden_item_password_protection_holder);
                        if (layout24 != null) {
                        missingId = R.id.settings_hide_extended_details;
                        CheckBox box16 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_hide_extended_details);
                        if (box16 != null) {
                        missingId = R.id.settings_hide_extended_details_holder;
                        LinearLayout layout25 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_hide_extended_details_holder);
                        if (layout25 != null) {
                        missingId = R.id.settings_hide_system_ui;
                        CheckBox box17 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_hide_system_ui);
                        if (box17 != null) {
                        missingId = R.id.settings_hide_system_ui_holder;
                        LinearLayout layout26 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_hide_system_ui_holder);
                        if (layout26 != null) {
                        // settings_holder is another lookup without an assignment before it. Its
                        // else branch below sets the id.
                        LinearLayout layout27 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_holder);
                        if (layout27 != null) {
                        missingId = R.id.settings_import;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_import) != null) {
                        missingId = R.id.settings_import_favorites;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_import_favorites) != null) {
                        missingId = R.id.settings_import_favorites_holder;
                        LinearLayout layout28 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_import_favorites_holder);
                        if (layout28 != null) {
                        missingId = R.id.settings_import_holder;
                        LinearLayout layout29 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_import_holder);
                        if (layout29 != null) {
                        missingId = R.id.settings_keep_last_modified;
                        CheckBox box18 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_keep_last_modified);
                        if (box18 != null) {
                        missingId = R.id.settings_keep_last_modified_holder;
                        LinearLayout layout30 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_keep_last_modified_holder);
                        if (layout30 != null) {
                        missingId = R.id.settings_language;
                        TextView view17 = (TextView) ViewBindings.findChildViewById(view, R.id.settings_language);
                        if (view17 != null) {
                        missingId = R.id.settings_language_holder;
                        LinearLayout layout31 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_language_holder);
                        if (layout31 != null) {
                        missingId = R.id.settings_language_label;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_language_label) != null) {
                        missingId = R.id.settings_loop_videos;
                        CheckBox box19 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_loop_videos);
                        if (box19 != null) {
                        missingId = R.id.settings_loop_videos_holder;
                        LinearLayout layout32 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_loop_videos_holder);
                        if (layout32 != null) {
                        missingId = R.id.settings_manage_bottom_actions;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_manage_bottom_actions) != null) {
                        missingId = R.id.settings_manage_bottom_actions_holder;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_manage_bottom_actions_holder) != null) {
                        missingId = R.id.settings_manage_excluded_folders;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_manage_excluded_folders) != null) {
                        missingId = R.id.settings_manage_excluded_folders_holder;
                        LinearLayout layout33 = (LinearLayout) ViewBindings.findChildViewById(view,
                                R.id.settings_manage_excluded_folders_holder);
                        if (layout33 != null) {
                        missingId = R.id.settings_manage_extended_details;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_manage_extended_details) != null) {
                        missingId = R.id.settings_manage_extended_details_holder;
                        LinearLayout layout34 = (LinearLayout) ViewBindings.findChildViewById(view,
                                R.id.settings_manage_extended_details_holder);
                        if (layout34 != null) {
                        missingId = R.id.settings_manage_hidden_folders;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_manage_hidden_folders) != null) {
                        missingId = R.id.settings_manage_hidden_folders_holder;
                        LinearLayout layout35 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_manage_hidden_folders_holder);
                        if (layout35 != null) {
                        missingId = R.id.settings_manage_included_folders;
                        TextView view18 = (TextView) ViewBindings.findChildViewById(view, R.id.settings_manage_included_folders);
                        if (view18 != null) {
                        missingId = R.id.settings_manage_included_folders_holder;
                        LinearLayout layout36 = (LinearLayout) ViewBindings.findChildViewById(view,
                                R.id.settings_manage_included_folders_holder);
                        if (layout36 != null) {
                        missingId = R.id.settings_max_brightness;
                        CheckBox box20 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_max_brightness);
                        if (box20 != null) {
                        missingId = R.id.settings_max_brightness_holder;
                        LinearLayout layout37 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_max_brightness_holder);
                        if (layout37 != null) {
                        missingId = R.id.settings_migrating_label;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_migrating_label) != null) {
                        // settings_nested_scrollview also relies on an else branch further down to
                        // be reported by name.
                        NestedScrollView view19 = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.settings_nested_scrollview);
                        if (view19 != null) {
                        missingId = R.id.settings_open_videos_on_separate_screen;
                        CheckBox box21 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_open_videos_on_separate_screen);
                        if (box21 != null) {
                        missingId = R.id.settings_open_videos_on_separate_screen_holder;
                        LinearLayout layout38 = (LinearLayout) ViewBindings.findChildViewById(view,
                                R.id.settings_open_videos_on_separate_screen_holder);
                        if (layout38 != null) {
                        missingId = R.id.settings_recycle_bin_divider;
                        View view20 = ViewBindings.findChildViewById(view, R.id.settings_recycle_bin_divider);
                        if (view20 != null) {
                        ImageView view21 = (ImageView) view20;
                        missingId = R.id.settings_recycle_bin_label;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_recycle_bin_label) != null) {
                        missingId = R.id.settings_remember_last_video_position;
                        CheckBox box22 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_remember_last_video_position);
                        if (box22 != null) {
                        missingId = R.id.settings_remember_last_video_position_holder;
                        LinearLayout layout39 = (LinearLayout) ViewBindings.findChildViewById(view,
                                R.id.settings_remember_last_video_position_holder);
                        if (layout39 != null) {
                        missingId = R.id.settings_screen_rotation;
                        TextView view22 = (TextView) ViewBindings.findChildViewById(view, R.id.settings_screen_rotation);
                        if (view22 != null) {
                        missingId = R.id.settings_screen_rotation_holder;
                        LinearLayout layout40 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_screen_rotation_holder);
                        if (layout40 != null) {
                        missingId = R.id.settings_screen_rotation_label;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_screen_rotation_label) != null) {
                        missingId = R.id.settings_scroll_horizontally;
                        CheckBox box23 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_scroll_horizontally);
                        if (box23 != null) {
                        missingId = R.id.settings_scroll_horizontally_holder;
                        LinearLayout layout41 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_scroll_horizontally_holder);
                        if (layout41 != null) {
                        missingId = R.id.settings_scrolling_divider;
                        View view23 = ViewBindings.findChildViewById(view, R.id.settings_scrolling_divider);
                        if (view23 != null) {
                        ImageView view24 = (ImageView) view23;
                        missingId = R.id.settings_scrolling_label;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_scrolling_label) != null) {
                        missingId = R.id.settings_search_all_files;
                        CheckBox box24 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_search_all_files);
                        if (box24 != null) {
                        missingId = R.id.settings_search_all_files_holder;
                        LinearLayout layout42 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_search_all_files_holder);
                        if (layout42 != null) {
                        missingId = R.id.settings_security_divider;
                        View view25 = ViewBindings.findChildViewById(view, R.id.settings_security_divider);
                        if (view25 != null) {
                        ImageView view26 = (ImageView) view25;
                        missingId = R.id.settings_security_label;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_security_label) != null) {
                        missingId = R.id.settings_show_extended_details;
                        CheckBox box25 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_show_extended_details);
                        if (box25 != null) {
                        missingId = R.id.settings_show_extended_details_holder;
                        LinearLayout layout43 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_show_extended_details_holder);
                        if (layout43 != null) {
                        missingId = R.id.settings_show_hidden_items;
                        CheckBox box26 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_show_hidden_items);
                        if (box26 != null) {
                        missingId = R.id.settings_show_hidden_items_holder;
                        LinearLayout layout44 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_show_hidden_items_holder);
                        if (layout44 != null) {
                        missingId = R.id.settings_show_highest_quality;
                        CheckBox box27 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_show_highest_quality);
                        if (box27 != null) {
                        missingId = R.id.settings_show_highest_quality_holder;
                        LinearLayout layout45 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_show_highest_quality_holder);
                        if (layout45 != null) {
                        missingId = R.id.settings_show_notch;
                        CheckBox box28 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_show_notch);
                        if (box28 != null) {
                        missingId = R.id.settings_show_notch_holder;
                        LinearLayout layout46 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_show_notch_holder);
                        if (layout46 != null) {
                        missingId = R.id.settings_show_recycle_bin;
                        CheckBox box29 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_show_recycle_bin);
                        if (box29 != null) {
                        missingId = R.id.settings_show_recycle_bin_holder;
                        LinearLayout layout47 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_show_recycle_bin_holder);
                        if (layout47 != null) {
                        missingId = R.id.settings_show_recycle_bin_last;
                        CheckBox box30 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_show_recycle_bin_last);
                        if (box30 != null) {
                        missingId = R.id.settings_show_recycle_bin_last_holder;
                        LinearLayout layout48 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_show_recycle_bin_last_holder);
                        if (layout48 != null) {
                        missingId = R.id.settings_skip_delete_confirmation;
                        CheckBox box31 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_skip_delete_confirmation);
                        if (box31 != null) {
                        missingId = R.id.settings_skip_delete_confirmation_holder;
                        LinearLayout layout49 = (LinearLayout) ViewBindings.findChildViewById(view,
                                R.id.settings_skip_delete_confirmation_holder);
                        if (layout49 != null) {
                        missingId = R.id.settings_thumbnails_divider;
                        View view27 = ViewBindings.findChildViewById(view, R.id.settings_thumbnails_divider);
                        if (view27 != null) {
                        ImageView view28 = (ImageView) view27;
                        missingId = R.id.settings_thumbnails_label;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_thumbnails_label) != null) {
                        missingId = R.id.settings_toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.settings_toolbar);
                        if (toolbar != null) {
                        missingId = R.id.settings_use_english;
                        CheckBox box32 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_use_english);
                        if (box32 != null) {
                        missingId = R.id.settings_use_english_holder;
                        LinearLayout layout50 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_use_english_holder);
                        if (layout50 != null) {
                        missingId = R.id.settings_use_recycle_bin;
                        CheckBox box33 = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_use_recycle_bin);
                        if (box33 != null) {
                        missingId = R.id.settings_use_recycle_bin_holder;
                        LinearLayout layout51 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_use_recycle_bin_holder);
                        if (layout51 != null) {
                        missingId = R.id.settings_videos_divider;
                        View view29 = ViewBindings.findChildViewById(view, R.id.settings_videos_divider);
                        if (view29 != null) {
                        ImageView view30 = (ImageView) view29;
                        missingId = R.id.settings_videos_label;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_videos_label) != null) {
                        // The root layout12 appears in the first position and again after view3.
                        // Every other argument follows lookup order, so inserting a new option in
                        // the middle of the chain means inserting its views at the matching point
                        // in this list.
                        return new SettingsBinding(layout12, box, layout, box1, layout1, box2, layout2, box3,
                                layout3, box4, layout4, box5, layout5, box6, layout6, box7, layout7, box8,
                                layout8, box9, layout9, layout10, layout11, view3, layout12, box10, layout13,
                                box11, layout14, layout15, view6, box12, layout16, box13, layout17, layout18,
                                layout19, box14, layout20, view9, layout21, layout22, view12, layout23, box15,
                                layout24, box16, layout25, box17, layout26, layout27, layout28, layout29, box18,
                                layout30, view17, layout31, box19, layout32, layout33, layout34, layout35, view18,
                                layout36, box20, layout37, view19, box21, layout38, box22, layout39, view22,
                                layout40, box23, layout41, box24, layout42, box25, layout43, box26, layout44,
                                box27, layout45, box28, layout46, box29, layout47, box30, layout48, box31,
                                layout49, toolbar, box32, layout50, box33, layout51);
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
                        } else {
                        // Reached only when settings_nested_scrollview is missing. Because that
                        // lookup does not set missingId, the report would otherwise name
                        // settings_migrating_label.
                        missingId = R.id.settings_nested_scrollview;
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
                        }
                        }
                        }
                        }
                        }
                        } else {
                        // Reached only when settings_holder is missing. Without it, the report
                        // would name settings_hide_system_ui_holder, the last id assigned before
                        // that lookup.
                        missingId = R.id.settings_holder;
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
                        }
                        }
                        } else {
                        // A missing clear-cache size ends here. Without this assignment, missingId
                        // would still name settings_change_date_time_format_holder.
                        missingId = R.id.settings_clear_cache_size;
                        }
                        } else {
                        // Same for a missing settings_clear_cache_label.
                        missingId = R.id.settings_clear_cache_label;
                        }
                        } else {
                        // Same for a missing settings_clear_cache_holder, the first of the three
                        // clear-cache lookups.
                        missingId = R.id.settings_clear_cache_holder;
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        } else {
                        // A missing autoplay holder. Without this assignment, the previous value,
                        // settings_app_password_protection_holder, would be reported.
                        missingId = R.id.settings_autoplay_videos_holder;
                        }
                        } else {
                        // A missing autoplay CheckBox, the first of the pair.
                        missingId = R.id.settings_autoplay_videos;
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
                        }
                        }
                        }
                        }
                        }
                    }
                }
                // Shared exit for the settings chain. By now missingId names the first absent
                // view, whether it was set before the lookup or by an else branch.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Shorter settings screen. missingId starts unassigned, and Java's definite-assignment
            // rule forces every path to the throw to set it: either just before a lookup, or in an
            // else branch after a lookup that did not set it.
            case 14: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                View view = layoutInflater.inflate(R.layout.activity_settings2, null, false);
                CheckBox box = (CheckBox) ViewBindings.findChildViewById(view, R.id.settings_autoplay_videos);
                // Declared without a value, so adding a lookup that neither sets it first nor has
                // an else branch is rejected by the compiler.
                int missingId;
                if (box != null) {
                    LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_autoplay_videos_holder);
                    if (layout != null) {
                        LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_clear_cache_holder);
                        if (layout1 != null) {
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_clear_cache_label) != null) {
                                TextView view1 = (TextView) ViewBindings.findChildViewById(view, R.id.settings_clear_cache_size);
                                if (view1 != null) {
                                    // The root is cast after the clear-cache size lookup, before
                                    // settings_holder is checked.
                                    CoordinatorLayout layout2 = (CoordinatorLayout) view;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_holder) != null) {
                                        // From here, lookups whose result is stored set missingId
                                        // first, while presence-only lookups (settings_holder, the
                                        // scroll view, the toolbar) and the divider get their ids
                                        // in else branches.
                                        missingId = R.id.settings_more_apps_holder;
                                        LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view,
                                                R.id.settings_more_apps_holder);
                                        if (layout3 != null) {
                                            // The scroll view only has to exist; its else branch
                                            // reports settings_nested_scrollview.
                                            if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.settings_nested_scrollview)
                                                    != null) {
                                                missingId = R.id.settings_privacy_policy_holder;
                                                LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(view,
                                                        R.id.settings_privacy_policy_holder);
                                                if (layout4 != null) {
                                                    missingId = R.id.settings_rating_holder;
                                                    LinearLayout layout5 = (LinearLayout) ViewBindings.findChildViewById(view,
                                                            R.id.settings_rating_holder);
                                                    if (layout5 != null) {
                                                        // No id is set before this divider lookup; a null
                                                        // result goes to the else branch that names
                                                        // settings_recycle_bin_divider.
                                                        View view2 = ViewBindings.findChildViewById(view, R.id.settings_recycle_bin_divider);
                                                        if (view2 != null) {
                                                            ImageView view3 = (ImageView) view2;
                                                            missingId = R.id.settings_theme_holder;
                                                            LinearLayout layout6 = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                    R.id.settings_theme_holder);
                                                            if (layout6 != null) {
                                                                if ((MaterialToolbar) ViewBindings.findChildViewById(view,
                                                                        R.id.settings_toolbar) != null) {
                                                                    missingId = R.id.settings_view_pager_background;
                                                                    CheckBox box1 = (CheckBox) ViewBindings.findChildViewById(view,
                                                                            R.id.settings_view_pager_background);
                                                                    if (box1 != null) {
                                                                        missingId = R.id.settings_view_pager_background_holder;
                                                                        LinearLayout layout7 = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                R.id.settings_view_pager_background_holder);
                                                                        if (layout7 != null) {
                                                                            // layout2, the root, comes first. The arguments then
                                                                            // follow lookup order, omitting the views that are
                                                                            // only checked for presence and the divider.
                                                                            return new ActivitySettings2Binding(layout2,
                                                                                    box, layout, layout1, view1, layout3,
                                                                                    layout4, layout5, layout6, box1,
                                                                                    layout7);
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Reached only when settings_toolbar is missing.
                                                                    // Without it, missingId would still name
                                                                    // settings_theme_holder.
                                                                    missingId = R.id.settings_toolbar;
                                                                }
                                                            }
                                                        } else {
                                                            // Reached only when the recycle-bin divider is
                                                            // missing. Without it, the report would name
                                                            // settings_rating_holder.
                                                            missingId = R.id.settings_recycle_bin_divider;
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Reached only when the nested scroll view is
                                                // missing. Without it, the report would name
                                                // settings_more_apps_holder.
                                                missingId = R.id.settings_nested_scrollview;
                                            }
                                        }
                                    } else {
                                        // Reached only when settings_holder is missing. Before
                                        // this point missingId has never been set.
                                        missingId = R.id.settings_holder;
                                    }
                                } else {
                                    missingId = R.id.settings_clear_cache_size;
                                }
                            } else {
                                missingId = R.id.settings_clear_cache_label;
                            }
                        } else {
                            missingId = R.id.settings_clear_cache_holder;
                        }
                    } else {
                        missingId = R.id.settings_autoplay_videos_holder;
                    }
                } else {
                    // Reached when the very first lookup fails. Like the next three else branches,
                    // it gives missingId its first value.
                    missingId = R.id.settings_autoplay_videos;
                }
                // Every path reaching this line has assigned missingId, as the compiler requires.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Theme screen. It requires eighteen LinearLayouts, theme_button1 to theme_button18,
            // then a holder, a scroll view, an OK text and a toolbar.
            case 15: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                View view = layoutInflater.inflate(R.layout.activity_theme, null, false);
                // The buttons are checked in string order of their names: 1, 10 to 18, then 2 to
                // 9. If theme_button2 and theme_button10 are both missing, theme_button10 is
                // reported, because its lookup runs first.
                int missingId = R.id.theme_button1;
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.theme_button1);
                if (layout != null) {
                    missingId = R.id.theme_button10;
                    LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.theme_button10);
                    if (layout1 != null) {
                        missingId = R.id.theme_button11;
                        LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.theme_button11);
                        if (layout2 != null) {
                        missingId = R.id.theme_button12;
                        LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.theme_button12);
                        if (layout3 != null) {
                        missingId = R.id.theme_button13;
                        LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.theme_button13);
                        if (layout4 != null) {
                        missingId = R.id.theme_button14;
                        LinearLayout layout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.theme_button14);
                        if (layout5 != null) {
                        missingId = R.id.theme_button15;
                        LinearLayout layout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.theme_button15);
                        if (layout6 != null) {
                        missingId = R.id.theme_button16;
                        LinearLayout layout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.theme_button16);
                        if (layout7 != null) {
                        missingId = R.id.theme_button17;
                        LinearLayout layout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.theme_button17);
                        if (layout8 != null) {
                        missingId = R.id.theme_button18;
                        LinearLayout layout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.theme_button18);
                        if (layout9 != null) {
                        missingId = R.id.theme_button2;
                        LinearLayout layout10 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.theme_button2);
                        if (layout10 != null) {
                        missingId = R.id.theme_button3;
                        LinearLayout layout11 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.theme_button3);
                        if (layout11 != null) {
                        missingId = R.id.theme_button4;
                        LinearLayout layout12 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.theme_button4);
                        if (layout12 != null) {
                        missingId = R.id.theme_button5;
                        LinearLayout layout13 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.theme_button5);
                        if (layout13 != null) {
                        missingId = R.id.theme_button6;
                        LinearLayout layout14 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.theme_button6);
                        if (layout14 != null) {
                        missingId = R.id.theme_button7;
                        LinearLayout layout15 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.theme_button7);
                        if (layout15 != null) {
                        missingId = R.id.theme_button8;
                        LinearLayout layout16 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.theme_button8);
                        if (layout16 != null) {
                        missingId = R.id.theme_button9;
                        LinearLayout layout17 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.theme_button9);
                        if (layout17 != null) {
                        missingId = R.id.theme_holder;
                        // The holder, the scroll view and the toolbar only have to exist; none of
                        // them is passed to ActivityThemeBinding.
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.theme_holder) != null) {
                        missingId = R.id.theme_nested_scrollview;
                        if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.theme_nested_scrollview) != null) {
                        missingId = R.id.theme_ok;
                        TextView view1 = (TextView) ViewBindings.findChildViewById(view, R.id.theme_ok);
                        if (view1 != null) {
                        missingId = R.id.theme_toolbar;
                        if ((MaterialToolbar) ViewBindings.findChildViewById(view, R.id.theme_toolbar) != null) {
                        // The layouts are passed in lookup order, so the second argument is
                        // theme_button10, not theme_button2. The constructor's parameter order
                        // must follow the same sequence, or buttons would be bound to the wrong
                        // fields.
                        return new ActivityThemeBinding((LinearLayout) view, layout, layout1, layout2, layout3,
                                layout4, layout5, layout6, layout7, layout8, layout9, layout10, layout11,
                                layout12, layout13, layout14, layout15, layout16, layout17, view1);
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
                    }
                }
                // Shared exit for the theme chain. Each of its lookups sets missingId first.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Top screen for directories. Its lookups use missingId up to main_button_list2. The
            // last two lookups, nested_scroll_view and top_activity_menu1, use scrollMissingId
            // instead and leave through a break.
            case 16: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                View view = layoutInflater.inflate(R.layout.activity_top, null, false);
                int missingId = R.id.directories_empty_placeholder;
                TextView view1 = (TextView) ViewBindings.findChildViewById(view, R.id.directories_empty_placeholder);
                // The label separates two kinds of failure. Failures before nested_scroll_view
                // fall out of the nested ifs and copy missingId into scrollMissingId. The last two
                // lookups break out of the block and keep scrollMissingId as it is.
                checkViews: {
                    if (view1 != null) {
                        missingId = R.id.directories_empty_placeholder_2;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.directories_empty_placeholder_2) != null) {
                        missingId = R.id.directories_empty_placeholder_icon;
                        ImageView view2 = (ImageView) ViewBindings.findChildViewById(view, R.id.directories_empty_placeholder_icon);
                        if (view2 != null) {
                        CoordinatorLayout layout = (CoordinatorLayout) view;
                        missingId = R.id.directories_fragment_grid;
                        MyRecyclerView view3 = (MyRecyclerView) ViewBindings.findChildViewById(view, R.id.directories_fragment_grid);
                        if (view3 != null) {
                        missingId = R.id.directories_fragment_holder;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.directories_fragment_holder) != null) {
                        missingId = R.id.directories_fragment_refresh_layout;
                        CustomSwipeRefreshLayout layout1 = (CustomSwipeRefreshLayout) ViewBindings.findChildViewById(view,
                                R.id.directories_fragment_refresh_layout);
                        if (layout1 != null) {
                        missingId = R.id.directories_switch_searching;
                        TextView view4 = (TextView) ViewBindings.findChildViewById(view, R.id.directories_switch_searching);
                        if (view4 != null) {
                        missingId = R.id.fragment_button_all;
                        LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.fragment_button_all);
                        if (layout2 != null) {
                        missingId = R.id.fragment_button_hidden;
                        LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.fragment_button_hidden);
                        if (layout3 != null) {
                        missingId = R.id.fragment_button_recent;
                        LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.fragment_button_recent);
                        if (layout4 != null) {
                        missingId = R.id.fragment_photo_and_video_number;
                        TextView view5 = (TextView) ViewBindings.findChildViewById(view, R.id.fragment_photo_and_video_number);
                        if (view5 != null) {
                        missingId = R.id.main_button_list;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.main_button_list) != null) {
                        missingId = R.id.main_button_list2;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.main_button_list2) != null) {
                            // Unlike the lookups above, this one does not change any counter. If
                            // it returns null, break checkViews keeps scrollMissingId at its
                            // initial value, nested_scroll_view.
                            NestedScrollView view6 = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nested_scroll_view);
                            if (view6 != null) {
                                // Set before the menu lookup, so that a missing SearchMenu7 is
                                // reported as top_activity_menu1 after the break.
                                scrollMissingId = R.id.top_activity_menu1;
                                SearchMenu7 menu = (SearchMenu7) ViewBindings.findChildViewById(view, R.id.top_activity_menu1);
                                if (menu != null) {
                                    // The root is passed twice, in the first and fourth positions.
                                    // The other arguments follow lookup order, leaving out the
                                    // presence-only views.
                                    return new ActivityTopBinding(layout, view1, view2, layout, view3, layout1,
                                            view4, layout2, layout3, layout4, view5, view6, menu);
                                }
                            }
                            // Reached when either of the last two lookups fails. It skips the copy
                            // below, so the id already held in scrollMissingId is the one
                            // reported.
                            break checkViews;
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
                        }
                        }
                    }
                    // Reached for any failure from directories_empty_placeholder through
                    // main_button_list2. For example, a missing fragment_button_hidden leaves
                    // missingId naming it, and that name is copied here.
                    scrollMissingId = missingId;
                }
                // Resolved through the root view. scrollMissingId is either the copied missingId
                // or the value kept by the break.
                String resourceName = view.getResources().getResourceName(scrollMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Second top screen, for media. It has the same two-counter structure as case 16. The
            // early lookups use missingId, while the nested_scroll_view and top_activity_menu2
            // lookups break out with scrollMissingId.
            case 17: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                View view = layoutInflater.inflate(R.layout.activity_top2, null, false);
                int missingId = R.id.fragment2_bottom_button;
                ImageView view1 = (ImageView) ViewBindings.findChildViewById(view, R.id.fragment2_bottom_button);
                checkViews: {
                    if (view1 != null) {
                        // The root is cast to CoordinatorLayout right after the first lookup
                        // succeeds, so a wrong root type is reported ahead of a missing
                        // placeholder.
                        CoordinatorLayout layout = (CoordinatorLayout) view;
                        missingId = R.id.media_empty_text_placeholder;
                        TextView view2 = (TextView) ViewBindings.findChildViewById(view, R.id.media_empty_text_placeholder);
                        if (view2 != null) {
                        missingId = R.id.media_empty_text_placeholder_2;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.media_empty_text_placeholder_2) != null) {
                        missingId = R.id.media_empty_text_placeholder_icon;
                        ImageView view3 = (ImageView) ViewBindings.findChildViewById(view, R.id.media_empty_text_placeholder_icon);
                        if (view3 != null) {
                        missingId = R.id.media_grid;
                        MyRecyclerView view4 = (MyRecyclerView) ViewBindings.findChildViewById(view, R.id.media_grid);
                        if (view4 != null) {
                        missingId = R.id.media_grid_holder;
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.media_grid_holder) != null) {
                        missingId = R.id.media_holder;
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.media_holder) != null) {
                        missingId = R.id.media_refresh_layout;
                        SwipeRefreshLayout layout1 = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.media_refresh_layout);
                        if (layout1 != null) {
                            // Here nested_scroll_view has to be a RelativeLayout, whereas case 16
                            // looks it up as a NestedScrollView. A null result is reported through
                            // scrollMissingId's initial value, nested_scroll_view.
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.nested_scroll_view) != null) {
                                // Set before the menu lookup, so that a missing menu is named
                                // top_activity_menu2 after the break.
                                scrollMissingId = R.id.top_activity_menu2;
                                SearchMenu7 menu = (SearchMenu7) ViewBindings.findChildViewById(view, R.id.top_activity_menu2);
                                if (menu != null) {
                                    // The root is passed twice, in the first and third positions.
                                    // The media holders and nested_scroll_view are checked but are
                                    // not among the arguments.
                                    return new ActivityTop2Binding(layout, view1, layout, view2, view3, view4,
                                            layout1, menu);
                                }
                            }
                            // Reached when either of the last two lookups fails. The copy below is
                            // skipped.
                            break checkViews;
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                    }
                    // Reached for any failure from fragment2_bottom_button through
                    // media_refresh_layout, carrying that view's id into scrollMissingId.
                    scrollMissingId = missingId;
                }
                String resourceName = view.getResources().getResourceName(scrollMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Video player screen. The first two lookups use missingId, which the else branches
            // copy into shadowMissingId. From video_appbar on, lookups set shadowMissingId
            // directly, and top_shadow relies on its initial value.
            case 18: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                View view = layoutInflater.inflate(R.layout.activity_video_player, null, false);
                int missingId = R.id.bottom_video_time_holder;
                View view1 = ViewBindings.findChildViewById(view, R.id.bottom_video_time_holder);
                if (view1 != null) {
                    // The included time-holder layout is bound before slide_info is looked up, so
                    // an exception from bind comes before any later check.
                    VideoPlayerBinding bind = VideoPlayerBinding.bind(view1);
                    missingId = R.id.slide_info;
                    TextView view2 = (TextView) ViewBindings.findChildViewById(view, R.id.slide_info);
                    if (view2 != null) {
                        // No counter is set before this lookup. A null result reaches the throw
                        // with shadowMissingId still at its initial top_shadow.
                        ImageView view3 = (ImageView) ViewBindings.findChildViewById(view, R.id.top_shadow);
                        if (view3 != null) {
                            // From here the counter is shadowMissingId, and missingId is no longer
                            // read in this case.
                            shadowMissingId = R.id.video_appbar;
                            AppBarLayout layout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.video_appbar);
                            if (layout != null) {
                                shadowMissingId = R.id.video_bottom_gradient;
                                // video_bottom_gradient is looked up as a TextView; a different
                                // view type throws a ClassCastException here.
                                TextView view4 = (TextView) ViewBindings.findChildViewById(view, R.id.video_bottom_gradient);
                                if (view4 != null) {
                                    shadowMissingId = R.id.video_brightness_controller;
                                    MediaSideScroll scroll = (MediaSideScroll) ViewBindings.findChildViewById(view,
                                            R.id.video_brightness_controller);
                                    if (scroll != null) {
                                        // The root is cast to RelativeLayout between the
                                        // brightness controller and the video surface lookups. It
                                        // is passed twice to the binding, in the first and eighth
                                        // positions.
                                        RelativeLayout layout1 = (RelativeLayout) view;
                                        shadowMissingId = R.id.video_surface;
                                        TextureView view5 = (TextureView) ViewBindings.findChildViewById(view, R.id.video_surface);
                                        if (view5 != null) {
                                            shadowMissingId = R.id.video_surface_frame;
                                            GestureFrameLayout layout2 = (GestureFrameLayout) ViewBindings.findChildViewById(view,
                                                    R.id.video_surface_frame);
                                            if (layout2 != null) {
                                                shadowMissingId = R.id.video_toolbar;
                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view,
                                                        R.id.video_toolbar);
                                                if (toolbar != null) {
                                                    shadowMissingId = R.id.video_volume_controller;
                                                    MediaSideScroll scroll1 = (MediaSideScroll) ViewBindings.findChildViewById(view,
                                                            R.id.video_volume_controller);
                                                    if (scroll1 != null) {
                                                        // Both MediaSideScroll controllers, brightness and
                                                        // volume, have the same type. Their argument
                                                        // positions, seventh and last, decide which field
                                                        // each one fills.
                                                        return new ActivityVideoPlayerBinding(layout1, bind, view2,
                                                                view3, layout, view4, scroll, layout1, view5,
                                                                layout2, toolbar, scroll1);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached only when slide_info is missing; copies that id.
                        shadowMissingId = missingId;
                    }
                } else {
                    // Reached only when bottom_video_time_holder is missing, before bind has run.
                    shadowMissingId = missingId;
                }
                // Shared exit for case 18. Every path to it has set shadowMissingId explicitly or
                // kept top_shadow.
                String resourceName = view.getResources().getResourceName(shadowMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Cases 19, 20 and 21 do exactly what the default does.
            case 19: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                return DefaultScreenBinding.inflate(layoutInflater);
            }
            case 20: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                return DefaultScreenBinding.inflate(layoutInflater);
            }
            case 21: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                return DefaultScreenBinding.inflate(layoutInflater);
            }
            // Any screenId without its own case lands here, so an out-of-range value produces a
            // DefaultScreenBinding instead of an exception.
            default: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                return DefaultScreenBinding.inflate(layoutInflater);
            }
        }
    }

    /**
     * Overrides a supertype method and returns the built binding as an Object. This is the entry
     * point that runs inflation. Each call inflates again; no binding is kept between calls.
     */
    @Override
    public final Object c() {
        // Every branch, default included, calls inflateBinding. The result is therefore exactly
        // what inflateBinding gives for the stored screenId, and a new screen needs a case only in
        // inflateBinding.
        switch (screenId) {
            case 0:
                return inflateBinding();
            case 1:
                return inflateBinding();
            case 2:
                return inflateBinding();
            case 3:
                return inflateBinding();
            case 4:
                return inflateBinding();
            case 5:
                return inflateBinding();
            case 6:
                return inflateBinding();
            case 7:
                return inflateBinding();
            case 8:
                return inflateBinding();
            case 9:
                return inflateBinding();
            case 10:
                return inflateBinding();
            case 11:
                return inflateBinding();
            case 12:
                return inflateBinding();
            case 13:
                return inflateBinding();
            case 14:
                return inflateBinding();
            case 15:
                return inflateBinding();
            case 16:
                return inflateBinding();
            case 17:
                return inflateBinding();
            case 18:
                return inflateBinding();
            case 19:
                return inflateBinding();
            case 20:
                return inflateBinding();
            case 21:
                return inflateBinding();
            // An unknown screenId is passed through as well, and inflateBinding's own default case
            // then selects DefaultScreenBinding.
            default:
                return inflateBinding();
        }
    }
}
