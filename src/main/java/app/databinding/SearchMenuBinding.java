/*
 * Wraps an already inflated search bar. bind looks up the clear button, the input field, the title
 * and the more button inside the given view, in that order, and throws naming the first id it
 * cannot find. The found views go to the constructor, which also stores the input field under a
 * second name.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import best.gallery.albums.professional.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of menu_search2 / menu_search3: a title, a search field with its clear button and
 * a more-options button.
 * topToolbarSearch3 is the same field as searchInput.
 */
public final class SearchMenuBinding implements m3.a_2 {
    public final LinearLayout root;
    public final ImageView clearButton;
    public final EditText searchInput;
    public final TextView title;
    public final EditText topToolbarSearch3;
    public final ImageView topToolbarButtonMore;

    public SearchMenuBinding(LinearLayout root, ImageView clearButton, EditText searchInput, TextView title, ImageView topToolbarButtonMore) {
        this.root = root;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.title = title;
        this.topToolbarSearch3 = searchInput;
        this.topToolbarButtonMore = topToolbarButtonMore;
    }

    @Override
    public final View a() {
        return root;
    }

    public final LinearLayout getRoot() {
        return root;
    }

    /**
     * Binds rather than inflates, so the given view must come from a layout that contains all four
     * ids. Its own type must also be LinearLayout, because of the cast on return.
     */
    public static SearchMenuBinding bind(View rootView) {
        // Updated before each lookup; after a break it holds the id that failed. For example, it
        // is search_menu_more when only the more button is absent.
        int id;
        missing: {
            id = R.id.search_menu_clear;
            ImageView clearButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missing;
            }
            id = R.id.search_menu_input;
            EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missing;
            }
            id = R.id.search_menu_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missing;
            }
            id = R.id.search_menu_more;
            ImageView topToolbarButtonMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topToolbarButtonMore == null) {
                break missing;
            }
            return new SearchMenuBinding((LinearLayout) rootView, clearButton, searchInput, title, topToolbarButtonMore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
