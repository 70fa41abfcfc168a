package best.gallery.albums.professional.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.SearchMenuBinding;

import c8.l_2;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The part SearchMenu2 and SearchMenu3 share: an app bar holding a search menu layout (a title, a search field
 * with its clear button), and the listener that the field's text changes go to.
 */
public abstract class SearchMenuBar extends AppBarLayout {
    public l_2 onSearchTextChangedListener;
    public final SearchMenuBinding binding;

    protected SearchMenuBar(Context context, AttributeSet attrs, int layout) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(layout, this, false);
        this.addView(view);
        this.binding = SearchMenuBinding.bind(view);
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
}
