/*
 * Holds the views of the full-screen viewer layout and builds them from an inflater. inflate looks
 * up each required child by id in a fixed order. It stops at the first one that is absent and
 * throws with that id's resource name; otherwise it passes the found views to the constructor. The
 * constructor then points several extra fields at the same three views, so the app bar, the title
 * and the subtitle each have more than one name but are one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import best.gallery.albums.professional.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of activity_view_pager (full-screen viewers). The app bar, the title and the
 * subtitle are also reachable under the other names the viewers use for them.
 */
public final class DefaultScreenBinding implements m3.a_2 {
    /**
     * The inflated layout's top view; a() and getRoot() both return it.
     */
    public final RelativeLayout root;
    /**
     * Wraps the bottom_actions child through BottomViewpagerBinding.bind, which runs only after
     * that child was found.
     */
    public final BottomViewpagerBinding bottomActions;
    public final ImageView bottomShadow;
    public final AppBarLayout mediumViewerAppbar;
    public final TextView subtitleText;
    public final TextView titleText;
    public final MaterialToolbar toolbar;
    public final ImageView topShadow;
    public final ViewPager viewPager;
    public final AppBarLayout topBar;
    public final AppBarLayout toolbarHolder;
    public final TextView infoTitle;
    public final TextView mediumDate;
    public final TextView dateText;
    public final TextView infoSubtitle;
    public final TextView mediumTime;
    public final TextView timeText;

    public DefaultScreenBinding(RelativeLayout root, BottomViewpagerBinding bottomActions, ImageView bottomShadow, AppBarLayout mediumViewerAppbar, TextView subtitleText, TextView titleText, MaterialToolbar toolbar, ImageView topShadow, ViewPager viewPager) {
        this.root = root;
        this.bottomActions = bottomActions;
        this.bottomShadow = bottomShadow;
        this.mediumViewerAppbar = mediumViewerAppbar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.topShadow = topShadow;
        this.viewPager = viewPager;
        // topBar and toolbarHolder are the same AppBarLayout as mediumViewerAppbar, so hiding or
        // animating the bar through any of the three names affects the one bar.
        this.topBar = mediumViewerAppbar;
        this.toolbarHolder = mediumViewerAppbar;
        // The six text aliases share two views: infoTitle, mediumDate and dateText write into the
        // title, while infoSubtitle, mediumTime and timeText write into the subtitle. Text set
        // through dateText therefore replaces the title text.
        this.infoTitle = titleText;
        this.mediumDate = titleText;
        this.dateText = titleText;
        this.infoSubtitle = subtitleText;
        this.mediumTime = subtitleText;
        this.timeText = subtitleText;
    }

    @Override
    public final View a() {
        return root;
    }

    public final RelativeLayout getRoot() {
        return root;
    }

    public static DefaultScreenBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, not attached to
        // anything; the caller must add it to a window or parent itself.
        View view = inflater.inflate(R.layout.activity_view_pager, null, false);
        // Set before each lookup so that, after a break, it still holds the id of the view that
        // was not found.
        int id;
        missing: {
            id = R.id.bottom_actions;
            View bottomActions = ViewBindings.findChildViewById(view, id);
            if (bottomActions == null) {
                break missing;
            }
            BottomViewpagerBinding actions = BottomViewpagerBinding.bind(bottomActions);
            id = R.id.bottom_shadow;
            ImageView bottomShadow = (ImageView) ViewBindings.findChildViewById(view, id);
            if (bottomShadow == null) {
                break missing;
            }
            id = R.id.medium_viewer_appbar;
            AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
            if (appbar == null) {
                break missing;
            }
            id = R.id.medium_viewer_subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitle == null) {
                break missing;
            }
            id = R.id.medium_viewer_title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missing;
            }
            id = R.id.medium_viewer_toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.top_shadow;
            ImageView topShadow = (ImageView) ViewBindings.findChildViewById(view, id);
            if (topShadow == null) {
                break missing;
            }
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missing;
            }
            // The root is cast to RelativeLayout; a layout whose top view is another type fails
            // here with ClassCastException rather than with the missing-view error.
            return new DefaultScreenBinding((RelativeLayout) view, actions, bottomShadow, appbar, subtitle, title,
                    toolbar, topShadow, viewPager);
        }
        // Reached only through a break: getResourceName turns the failed id into its readable name
        // for the message. For example, a layout without view_pager reports that id after all
        // earlier views were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
