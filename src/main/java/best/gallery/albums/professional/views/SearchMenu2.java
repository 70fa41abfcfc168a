package best.gallery.albums.professional.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.callbacks.ClickListener;
import app.callbacks.MultiDispatchCallback;
import app.databinding.SearchMenuBinding;

import best.gallery.albums.professional.R;

import c8.l_2;

import com.google.android.material.appbar.AppBarLayout;

import extensions.TextWatchers;

/**
 * App bar inflated from menu_search2: a title and a search field whose clear button shows only
 * while there is text. Text changes go to onSearchTextChangedListener.
 */
public final class SearchMenu2 extends AppBarLayout {
    public static final int DEFAULT_CODE = 0;
    public l_2 onSearchTextChangedListener;
    public final SearchMenuBinding binding;

    public SearchMenu2(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.menu_search2, this, false);
        this.addView(view);
        this.binding = SearchMenuBinding.bind(view);
        binding.clearButton.setOnClickListener(new ClickListener(12, this));
        TextWatchers.addTextChangedListener(binding.searchInput, new MultiDispatchCallback(17, this));
        refreshMenu(this);
    }

    public final SearchMenuBinding getBinding() {
        return this.binding;
    }

    public final l_2 getOnSearchTextChangedListener() {
        return this.onSearchTextChangedListener;
    }

    public final void setOnSearchTextChangedListener(l_2 listener) {
        this.onSearchTextChangedListener = listener;
    }

    public final String getCurrentQuery() {
        return binding.searchInput.getText().toString();
    }

    /**
     * Shows the clear button only while the field holds text.
     */
    public static void refreshMenu(SearchMenu2 menu) {
        menu.binding.clearButton.setVisibility(menu.getCurrentQuery().length() == 0 ? View.GONE : View.VISIBLE);
    }
}
