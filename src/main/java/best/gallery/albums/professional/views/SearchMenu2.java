package best.gallery.albums.professional.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.callbacks.ClickListener;
import app.callbacks.MultiDispatchCallback;

import best.gallery.albums.professional.R;

import extensions.TextWatchers;

/**
 * App bar inflated from menu_search2: a title and a search field whose clear button shows only
 * while there is text. Text changes go to onSearchTextChangedListener.
 */
public final class SearchMenu2 extends SearchMenuBar {
    public static final int DEFAULT_CODE = 0;

    public SearchMenu2(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.menu_search2);
        binding.clearButton.setOnClickListener(new ClickListener(12, this));
        TextWatchers.addTextChangedListener(binding.searchInput, new MultiDispatchCallback(17, this));
        refreshMenu(this);
    }

    /**
     * Shows the clear button only while the field holds text.
     */
    public static void refreshMenu(SearchMenu2 menu) {
        menu.binding.clearButton.setVisibility(menu.getCurrentQuery().length() == 0 ? View.GONE : View.VISIBLE);
    }
}
