/*
 * Holds the views of the single-item viewer. All of them are passed in ready-made through the
 * constructor, since no inflate or bind method builds them here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of fragment_holder (single photo/video viewer); bottomActions is the included bottom bar.
 */
public final class FragmentHolderBinding implements m3.a_2 {
    public final RelativeLayout root;
    /**
     * The bottom bar binding; bottomBar below is the same object under a second name.
     */
    public final BottomViewpagerBinding bottomActions;
    public final AppBarLayout fragmentViewerAppbar;
    public final MaterialToolbar fragmentViewerToolbar;
    public final TextView fragmentViewerToolbarTitle;
    public final ImageView topShadow;
    public final BottomViewpagerBinding bottomBar;

    public FragmentHolderBinding(RelativeLayout root, BottomViewpagerBinding bottomActions, AppBarLayout fragmentViewerAppbar, MaterialToolbar fragmentViewerToolbar, TextView fragmentViewerToolbarTitle, ImageView topShadow) {
        this.root = root;
        this.bottomActions = bottomActions;
        this.fragmentViewerAppbar = fragmentViewerAppbar;
        this.fragmentViewerToolbar = fragmentViewerToolbar;
        this.fragmentViewerToolbarTitle = fragmentViewerToolbarTitle;
        this.topShadow = topShadow;
        // Alias only: nothing new is stored, so bottomBar and bottomActions always return the same
        // binding.
        this.bottomBar = bottomActions;
    }

    @Override
    public final View a() {
        // a() and getRoot() return the same root view.
        return root;
    }

    public final RelativeLayout getRoot() {
        return root;
    }
}
