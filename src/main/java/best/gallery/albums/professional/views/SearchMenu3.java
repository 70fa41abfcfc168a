package best.gallery.albums.professional.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.callbacks.ClickListener;
import app.callbacks.MultiDispatchCallback;

import best.gallery.albums.professional.R;

import c8.a_2;

import extensions.TextWatchers;

/**
 * App bar inflated from menu_search3. The search field is expanded while it has focus; the
 * button next to it opens the field, or collapses it when expanded. A collapsible menu with a
 * closeAction runs that action instead of opening.
 */
public final class SearchMenu3 extends SearchMenuBar {
    public static final int DEFAULT_CODE = 0;
    public boolean expanded;
    public boolean isCollapsible;
    public a_2 closeAction;

    public SearchMenu3(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.menu_search3);
        binding.clearButton.setOnClickListener(new ClickListener(13, this));
        binding.topToolbarSearch3.setOnFocusChangeListener((v, hasFocus) -> {
            expanded = hasFocus;
            refreshMenu(this);
        });
        TextWatchers.addTextChangedListener(binding.topToolbarSearch3, new MultiDispatchCallback(18, this));
        refreshMenu(this);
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
