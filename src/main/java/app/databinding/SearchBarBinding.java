/*
 * Pairs an AppBarLayout root with the EditText inside it. Both come unchecked from the caller's
 * constructor call, and a() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.appbar.AppBarLayout;

public final class SearchBarBinding implements m3.a_2 {
  public final AppBarLayout rootView;

  public final EditText searchInput;

  public SearchBarBinding(AppBarLayout rootView, EditText searchInput) {
    this.rootView = rootView;
    this.searchInput = searchInput;
  }

  @Override
  public final View a() {
    return rootView;
  }
}
