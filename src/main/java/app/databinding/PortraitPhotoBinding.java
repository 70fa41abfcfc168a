/*
 * Holds a root and two child views for several small layouts, with viewType recording how root is
 * typed, and a casts root back to that type. bind resolves a thumbnail under a RelativeLayout item
 * root and yields viewType 4. inflateRadioGroup inflates a dialog layout and yields viewType 3
 * with a ScrollView root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.views.MyRecyclerView;

import views.ViewUtils;

public final class PortraitPhotoBinding implements m3.a_2 {
    public final View content;
    public final ViewGroup root;
    public final View thumbnail;
    public final int viewType;

    public PortraitPhotoBinding(ConstraintLayout root, MyRecyclerView thumbnail, ConstraintLayout content) {
        this.viewType = 0;
        this.root = root;
        this.thumbnail = thumbnail;
        this.content = content;
    }

    /**
     * In this general constructor the caller picks viewType, which must match root's real type for
     * the cast in a to succeed.
     */
    public PortraitPhotoBinding(ViewGroup root, View content, View thumbnail, int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.content = content;
        this.thumbnail = thumbnail;
    }

    @Override
    public final View a() {
        ViewGroup viewGroup = this.root;
        // Cases 1 and 2 each hold an inner switch on the same viewType whose branches both cast to
        // LinearLayout, so either value returns root as a LinearLayout.
        switch (this.viewType) {
            case 0:
                return (ConstraintLayout) viewGroup;
            case 1:
                switch (this.viewType) {
                    case 1:
                        return (LinearLayout) viewGroup;
                    default:
                        return (LinearLayout) viewGroup;
                }
            case 2:
                switch (this.viewType) {
                    case 1:
                        return (LinearLayout) viewGroup;
                    default:
                        return (LinearLayout) viewGroup;
                }
            case 3:
                return (ScrollView) viewGroup;
            default:
                return (RelativeLayout) viewGroup;
        }
    }

    public static PortraitPhotoBinding bind(View rootView) {
        // The cast runs before the lookup, so a non-RelativeLayout root fails with
        // ClassCastException instead of the missing-view exception.
        RelativeLayout root = (RelativeLayout) rootView;
        ImageView thumbnail = (ImageView) ViewUtils.findView(rootView, R.id.portrait_photo_item_thumbnail);
        if (thumbnail != null) {
            // root fills both root and content; viewType 4 takes the default branch of a, a
            // RelativeLayout cast.
            return new PortraitPhotoBinding(root, root, thumbnail, 4);
        }
        // There is only one lookup, so the message names R.id.portrait_photo_item_thumbnail
        // directly.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.portrait_photo_item_thumbnail)));
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params apply. viewType 3
     * matches the ScrollView root. The RadioGroup is kept in content, the ScrollView also in thumbnail.
     */
    public static PortraitPhotoBinding inflateRadioGroup(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_radio_group, null, false);
        RadioGroup radioGroup = (RadioGroup) ViewUtils.findView(rootView, R.id.dialog_radio_group);
        if (radioGroup != null) {
            // The cast happens after the radio group is found, so the missing-view check comes
            // first.
            ScrollView scrollView = (ScrollView) rootView;
            return new PortraitPhotoBinding(scrollView, radioGroup, scrollView, 3);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.dialog_radio_group)));
    }
}
