/*
 * Wraps a single AppBarLayout with no child references; the constructor stores it and a() returns
 * it unchanged.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBinding implements m3.a_2 {
  public final AppBarLayout rootView;

  public AppBarBinding(AppBarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View a() {
    return rootView;
  }
}
