/*
 * Wraps an inflated bottom bar view tree in one object that holds its child views as fields, so
 * callers reach them without repeated lookups. Three constructors fill the same fields from three
 * different sets of widget types and record in viewType which one ran. getLayout, getRoot,
 * getRootLayout and a read the root back according to that number. The static bind looks up each
 * required child under a ConstraintLayout root and always produces a viewType 0 binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.views.CompatRadioButton;

import views.ViewUtils;

public final class BottomViewpagerBinding implements m3.a_2 {
    /**
     * Holds the root for viewType 0 and 1; for viewType 2 it holds a check box, and the root sits
     * in saveRotatedImage instead.
     */
    public final View root;
    public final View saveRotatedCenter;
    public final LinearLayout saveRotatedImage;
    public final View saveRotatedOk;
    public final LinearLayout viewpagerBestHide;
    public final View viewpagerDelete;
    public final View viewpagerEdit;
    public final View viewpagerMore;
    public final View viewpagerShare;
    /**
     * 0, 1 or 2, set only by the constructor that ran; the switches in getLayout and a branch on
     * it to know where the root is and what type it has.
     */
    public final int viewType;
    public Object included;

    public BottomViewpagerBinding(ConstraintLayout root, ConstraintLayout layout, TextView saveRotatedCenter, LinearLayout saveRotatedImage, TextView saveRotatedOk, LinearLayout viewpagerBestHide, LinearLayout viewpagerDelete, LinearLayout viewpagerEdit, LinearLayout viewpagerMore, LinearLayout viewpagerShare) {
        // viewType 0 is the text-and-layout variant, the one bind builds.
        this.viewType = 0;
        this.root = root;
        this.saveRotatedCenter = saveRotatedCenter;
        this.saveRotatedImage = saveRotatedImage;
        this.saveRotatedOk = saveRotatedOk;
        this.viewpagerBestHide = viewpagerBestHide;
        this.viewpagerDelete = viewpagerDelete;
        this.viewpagerEdit = viewpagerEdit;
        this.viewpagerMore = viewpagerMore;
        this.viewpagerShare = viewpagerShare;
    }

    public BottomViewpagerBinding(ConstraintLayout root, ConstraintLayout layout, ImageView saveRotatedCenter, LinearLayout saveRotatedImage, ImageView saveRotatedOk, LinearLayout viewpagerBestHide, ImageView viewpagerMore, LinearLayout viewpagerDelete, ImageView viewpagerShare, LinearLayout viewpagerEdit) {
        // viewType 1 is the image variant; its parameter order differs from the viewType 0
        // constructor, with viewpagerMore and viewpagerShare interleaved, so callers must match it
        // argument by argument.
        this.viewType = 1;
        this.root = root;
        this.saveRotatedCenter = saveRotatedCenter;
        this.saveRotatedImage = saveRotatedImage;
        this.saveRotatedOk = saveRotatedOk;
        this.viewpagerBestHide = viewpagerBestHide;
        this.viewpagerMore = viewpagerMore;
        this.viewpagerDelete = viewpagerDelete;
        this.viewpagerShare = viewpagerShare;
        this.viewpagerEdit = viewpagerEdit;
    }

    // In this variant the root view is held in saveRotatedImage
    public BottomViewpagerBinding(LinearLayout saveRotatedImage, AppCompatCheckBox root, IncludedBinding includedBinding, LinearLayout viewpagerBestHide, RadioGroup saveRotatedOk, AppCompatRadioButton viewpagerDelete, AppCompatRadioButton viewpagerEdit, AppCompatRadioButton viewpagerMore, CompatRadioButton viewpagerShare, TextView saveRotatedCenter) {
        // viewType 2 makes a return saveRotatedImage rather than root.
        this.viewType = 2;
        this.saveRotatedImage = saveRotatedImage;
        this.root = root;
        this.viewpagerBestHide = viewpagerBestHide;
        this.saveRotatedOk = saveRotatedOk;
        this.viewpagerDelete = viewpagerDelete;
        this.viewpagerEdit = viewpagerEdit;
        this.viewpagerMore = viewpagerMore;
        this.viewpagerShare = viewpagerShare;
        this.saveRotatedCenter = saveRotatedCenter;
    }

    public final ConstraintLayout getLayout() {
        View view = this.root;
        // Both branches cast root to ConstraintLayout, so the result does not depend on viewType;
        // the cast succeeds when root is a ConstraintLayout, which bind guarantees.
        switch (this.viewType) {
            case 0:
                return (ConstraintLayout) view;
            default:
                return (ConstraintLayout) view;
        }
    }

    public final ConstraintLayout getRoot() {
        // Gives the same result as getLayout; getRootLayout below is a second alias for it.
        return getLayout();
    }

    public final ConstraintLayout getRootLayout() {
        return getLayout();
    }

    @Override
    public final View a() {
        // For viewType 0 and 1 the root is root, reached through getLayout; any other value falls
        // to default and returns saveRotatedImage, which holds the root in the viewType 2 layout.
        switch (this.viewType) {
            case 0:
                return getLayout();
            case 1:
                return getLayout();
            default:
                return this.saveRotatedImage;
        }
    }

    public static BottomViewpagerBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than the missing-view exception below.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // id is reassigned just before each lookup, so when the nested checks stop at the first
        // null it still names the view that was missing.
        int id;
        id = R.id.bottom_save_rotated_center;
        // Lookups run in a fixed order, and each later one happens only if every earlier one found
        // its view; a null result counts as missing.
        TextView saveRotatedCenter = (TextView) ViewUtils.findView(rootView, R.id.bottom_save_rotated_center);
        if (saveRotatedCenter != null) {
            id = R.id.bottom_save_rotated_image;
            LinearLayout saveRotatedImage = (LinearLayout) ViewUtils.findView(rootView, R.id.bottom_save_rotated_image);
            if (saveRotatedImage != null) {
                id = R.id.bottom_save_rotated_ok;
                TextView saveRotatedOk = (TextView) ViewUtils.findView(rootView, R.id.bottom_save_rotated_ok);
                if (saveRotatedOk != null) {
                    id = R.id.bottom_viewpager_best_hide;
                    LinearLayout viewpagerBestHide = (LinearLayout) ViewUtils.findView(rootView, R.id.bottom_viewpager_best_hide);
                    if (viewpagerBestHide != null) {
                        id = R.id.bottom_viewpager_delete;
                        LinearLayout viewpagerDelete = (LinearLayout) ViewUtils.findView(rootView, R.id.bottom_viewpager_delete);
                        if (viewpagerDelete != null) {
                            id = R.id.bottom_viewpager_edit;
                            LinearLayout viewpagerEdit = (LinearLayout) ViewUtils.findView(rootView, R.id.bottom_viewpager_edit);
                            if (viewpagerEdit != null) {
                                id = R.id.bottom_viewpager_more;
                                LinearLayout viewpagerMore = (LinearLayout) ViewUtils.findView(rootView, R.id.bottom_viewpager_more);
                                if (viewpagerMore != null) {
                                    id = R.id.bottom_viewpager_share;
                                    LinearLayout viewpagerShare = (LinearLayout) ViewUtils.findView(rootView, R.id.bottom_viewpager_share);
                                    if (viewpagerShare != null) {
                                        // layout is passed twice, as root and as the layout
                                        // parameter, and this constructor sets viewType 0.
                                        return new BottomViewpagerBinding(layout, layout, saveRotatedCenter, saveRotatedImage, saveRotatedOk, viewpagerBestHide, viewpagerDelete, viewpagerEdit, viewpagerMore, viewpagerShare);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if the first two views are found but
        // bottom_save_rotated_ok is not, id still equals R.id.bottom_save_rotated_ok, and
        // getResourceName turns it into the full resource name, in
        // package:id/bottom_save_rotated_ok form, which is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
