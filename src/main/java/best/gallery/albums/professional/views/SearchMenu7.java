/*
 * Inflates the menu_search7 layout into this app bar and binds it with TopToolbarBinding. Handlers
 * are wired up only when initListeners is called: the search button, back icon and close icon each
 * get a ClickListener holding this view, and the search field gets a text watcher. The open,
 * closed and text-changed listener fields are held here for access through the getters and
 * setters.
 */
package best.gallery.albums.professional.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import best.gallery.albums.professional.R;

import c8.a_2;
import c8.l_2;

import app.callbacks.MultiDispatchCallback;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.TopToolbarBinding;

import extensions.TextWatchers;


import listeners.ClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class SearchMenu7 extends AppBarLayout {
  public static final int DEFAULT_STATE;
  public a_2 onSearchClosedListener;
  public l_2 onSearchTextChangedListener;
  public a_2 onSearchOpenListener;
  public final TopToolbarBinding binding;

  static {
    DEFAULT_STATE = 0;
  }

  public SearchMenu7(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(attrs, "attrs");
    // The layout is inflated unattached and added explicitly, so it becomes a single child of this
    // view.
    View view = LayoutInflater.from(context).inflate(R.layout.menu_search7, this, false);
    this.addView(view);
    this.binding = TopToolbarBinding.bind(view);
  }

  public final TopToolbarBinding getBinding() {
    return this.binding;
  }

  public final a_2 getOnSearchClosedListener() {
    return this.onSearchClosedListener;
  }

  public final a_2 getOnSearchOpenListener() {
    return this.onSearchOpenListener;
  }

  public final l_2 getOnSearchTextChangedListener() {
    return this.onSearchTextChangedListener;
  }

  /**
   * The constructor does not call this method, so the toolbar has no handlers until the owner
   * calls it after construction. Calling it again replaces the three click listeners.
   */
  public final void initListeners() {
    TopToolbarBinding toolbarBinding = this.binding;
    // The second argument, 0, 1 or 2, is the only thing that tells the three ClickListener
    // instances apart, so each must stay paired with its own button.
    toolbarBinding.topToolbarButtonSearch.setOnClickListener(new ClickListener(this, 0));
    ClickListener backListener = new ClickListener(this, 1);
    toolbarBinding.topSearchToolbarBackIcon.setOnClickListener(backListener);
    EditText searchInput = toolbarBinding.topSearchToolbarSearch;
    Intrinsics.checkNotNullExpressionValue(searchInput, "binding.topSearchToolbarSearch");
    TextWatchers.addTextChangedListener(searchInput, new MultiDispatchCallback(19, this));
    ClickListener closeListener = new ClickListener(this, 2);
    toolbarBinding.topSearchToolbarTitleCloseIcon.setOnClickListener(closeListener);
  }

  public final void setOnSearchClosedListener(a_2 listener) {
    this.onSearchClosedListener = listener;
  }

  public final void setOnSearchOpenListener(a_2 listener) {
    this.onSearchOpenListener = listener;
  }

  public final void setOnSearchTextChangedListener(l_2 listener) {
    this.onSearchTextChangedListener = listener;
  }

  public final void setSearchOpen(boolean state) {
  }
}
