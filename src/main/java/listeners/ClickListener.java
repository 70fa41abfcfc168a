/*
 * Switches SearchMenu7's toolbar between its normal row and its search row, each instance fixed to
 * one button by kind. Opening shows the search row, focuses the field and raises the keyboard;
 * closing clears the text, hides the keyboard and brings the normal row back; both then notify the
 * menu's optional listener.
 */
package listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.databinding.TopToolbarBinding;
import best.gallery.albums.professional.views.SearchMenu7;

/**
 * Toolbar buttons of SearchMenu7: kind 0 opens the search row, 1 (back) closes it, 2 clears the
 * typed text.
 */
public final class ClickListener implements View.OnClickListener {
    public final SearchMenu7 menu;
    public final int kind;

    public ClickListener(SearchMenu7 menu, int kind) {
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TopToolbarBinding binding = menu.binding;
        // Fetched on every click, though only kinds 0 and 1 use it.
        InputMethodManager imm = (InputMethodManager) menu.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (kind) {
            case 0:
                binding.topToolbarHolder.setVisibility(View.GONE);
                binding.topSearchToolbarHolder.setVisibility(View.VISIBLE);
                binding.topSearchToolbarSearch.requestFocus();
                // SHOW_IMPLICIT is only a hint and needs the field focused, hence requestFocus
                // first.
                imm.showSoftInput(binding.topSearchToolbarSearch, InputMethodManager.SHOW_IMPLICIT);
                if (menu.onSearchOpenListener != null) {
                    menu.onSearchOpenListener.c();
                }
                return;
            case 1:
                // Clearing on close means the next open starts with an empty field.
                binding.topSearchToolbarSearch.setText("");
                imm.hideSoftInputFromWindow(binding.topSearchToolbarSearch.getWindowToken(), 0);
                binding.topSearchToolbarHolder.setVisibility(View.GONE);
                binding.topToolbarHolder.setVisibility(View.VISIBLE);
                if (menu.onSearchClosedListener != null) {
                    menu.onSearchClosedListener.c();
                }
                return;
            // Any kind other than 0 or 1 only clears the text and leaves the search row open.
            default:
                binding.topSearchToolbarSearch.setText("");
                return;
        }
    }
}
