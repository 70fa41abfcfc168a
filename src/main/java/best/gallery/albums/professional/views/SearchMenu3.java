package best.gallery.albums.professional.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.callbacks.ClickListener;
import app.callbacks.MultiDispatchCallback;
import app.databinding.SearchMenuBinding;

import best.gallery.albums.professional.R;

import c8.a_2;
import c8.l_2;

import com.google.android.material.appbar.AppBarLayout;

import extensions.TextWatchers;

/**
 * App bar inflated from menu_search3. The search field is expanded while it has focus; the
 * button next to it opens the field, or collapses it when expanded. A collapsible menu with a
 * closeAction runs that action instead of opening.
 */
public final class SearchMenu3 extends AppBarLayout {
    public static final int DEFAULT_CODE = 0;
    public boolean expanded;
    public boolean isCollapsible;
    public a_2 closeAction;
    public l_2 onSearchTextChangedListener;
    public final SearchMenuBinding binding;

    public SearchMenu3(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.menu_search3, this, false);
        this.addView(view);
        this.binding = SearchMenuBinding.bind(view);
        binding.clearButton.setOnClickListener(new ClickListener(13, this));
        binding.topToolbarSearch3.setOnFocusChangeListener((v, hasFocus) -> {
            expanded = hasFocus;
            refreshMenu(this);
        });
        TextWatchers.addTextChangedListener(binding.topToolbarSearch3, new MultiDispatchCallback(18, this));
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
        return binding.topToolbarSearch3.getText().toString();
    }

    /**
     * Empties the field, drops its focus and hides the keyboard.
     */
    public final void collapse() {
        binding.topToolbarSearch3.setText("");
        binding.topToolbarSearch3.clearFocus();
        expanded = false;
        Context context = getContext();
        if (context instanceof Activity) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.topToolbarSearch3.getWindowToken(), 0);
        }
        refreshMenu(this);
    }

    public final void closeSearch() {
        collapse();
    }

    /**
     * The title shows while the field is collapsed and empty.
     */
    public static void refreshMenu(SearchMenu3 menu) {
        boolean idle = !menu.expanded && menu.getCurrentQuery().length() == 0;
        menu.binding.title.setVisibility(idle ? View.VISIBLE : View.GONE);
    }
}
