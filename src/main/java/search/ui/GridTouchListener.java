package search.ui;

import android.view.MotionEvent;
import android.view.View;

import views.ViewUtils;

/**
 * Touch listener of the search fragment's grid (kind 1): a touch hides the soft keyboard of the
 * search field. The touch is not consumed, so the grid still scrolls and clicks.
 */
public final class GridTouchListener implements View.OnTouchListener {
    public final int kind;
    public final SearchFragment fragment;

    public GridTouchListener(int kind, SearchFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (fragment.getActivity() != null) {
            ViewUtils.hideKeyboard(fragment.requireActivity());
        }
        return false;
    }
}
