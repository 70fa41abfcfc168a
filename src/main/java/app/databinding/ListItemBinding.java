/*
 * Holds the child views of several list-row layouts behind one class, recording in viewType which
 * constructor filled root and the five View fields. The same field names carry different widgets
 * per variant; details, for instance, is a ConstraintLayout, a TextView or a Button. a returns
 * root cast to the type that variant uses. bind resolves a RelativeLayout row and yields viewType
 * 4.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import best.gallery.albums.professional.R;

import views.ViewUtils;

public final class ListItemBinding implements m3.a_2 {
    public final View container;
    public final View details;
    public final View icon;
    public final View name;
    public final View textHolder;
    /**
     * Holds 0, 2 or 4 from the constructors here; a and getContainer switch on it.
     */
    public final int viewType;
    public final ViewGroup root;

    public ListItemBinding(ConstraintLayout root, ImageView icon, ImageView container, ImageView name, SeekBar textHolder, ConstraintLayout details) {
        this.viewType = 0;
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.name = name;
        this.textHolder = textHolder;
        this.details = details;
    }

    public ListItemBinding(RelativeLayout root, TextView details, RelativeLayout container, ImageView icon, TextView name, RelativeLayout textHolder) {
        // viewType 4 falls to the default branch of a, which casts root to RelativeLayout,
        // matching this constructor's root type.
        this.viewType = 4;
        this.root = root;
        this.details = details;
        this.container = container;
        this.icon = icon;
        this.name = name;
        this.textHolder = textHolder;
    }

    public ListItemBinding(LinearLayout root, Button details, Button icon, CheckBox container, RelativeLayout name, TextView textHolder) {
        this.viewType = 2;
        this.root = root;
        this.details = details;
        this.icon = icon;
        this.container = container;
        this.name = name;
        this.textHolder = textHolder;
    }

    public final LinearLayout getContainer() {
        ViewGroup viewGroup = this.root;
        // Every branch casts root to LinearLayout, so the result is the same for each viewType;
        // this matches the viewType 2 constructor, whose root is a LinearLayout.
        switch (this.viewType) {
            case 1:
                return (LinearLayout) viewGroup;
            case 2:
                return (LinearLayout) viewGroup;
            default:
                return (LinearLayout) viewGroup;
        }
    }

    @Override
    public final View a() {
        ViewGroup viewGroup = this.root;
        // Cases 1 to 3 route through getContainer; 0 casts to ConstraintLayout, and every other
        // value, 4 included, casts to RelativeLayout.
        switch (this.viewType) {
            case 0:
                return (ConstraintLayout) viewGroup;
            case 1:
                return getContainer();
            case 2:
                return getContainer();
            case 3:
                return getContainer();
            default:
                return (RelativeLayout) viewGroup;
        }
    }

    public static ListItemBinding bind(View rootView) {
        int id;
        id = R.id.list_item_details;
        // details is looked up first, and the root cast happens only after it is found.
        TextView details = (TextView) ViewUtils.findView(rootView, R.id.list_item_details);
        if (details != null) {
            RelativeLayout container = (RelativeLayout) rootView;
            id = R.id.list_item_icon;
            ImageView icon = (ImageView) ViewUtils.findView(rootView, R.id.list_item_icon);
            if (icon != null) {
                id = R.id.list_item_name;
                TextView name = (TextView) ViewUtils.findView(rootView, R.id.list_item_name);
                if (name != null) {
                    id = R.id.list_item_text_holder;
                    RelativeLayout textHolder = (RelativeLayout) ViewUtils.findView(rootView, R.id.list_item_text_holder);
                    if (textHolder != null) {
                        // The RelativeLayout root goes in twice, as root and as container.
                        return new ListItemBinding(container, details, container, icon, name, textHolder);
                    }
                }
            }
        }
        // id holds the last id tried, so the message names the first view that was not found,
        // through getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
