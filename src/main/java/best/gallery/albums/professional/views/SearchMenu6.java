/*
 * Inflates the menu_search6 layout and adds it as a child of this app bar. It checks that six
 * required child views exist, then wraps the inflated root in an AppBarBinding. The text-change
 * listener is only stored and exposed here, and nothing in this class invokes it.
 */
package best.gallery.albums.professional.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import best.gallery.albums.professional.R;


import c8.l_2;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.AppBarBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;


public final class SearchMenu6 extends AppBarLayout {
  public l_2 onSearchTextChangedListener;
  public final AppBarBinding binding;

  public SearchMenu6(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(attrs, "attrs");
    // Inflating with attachToRoot false and then calling addView attaches the view exactly once.
    View view = LayoutInflater.from(context).inflate(R.layout.menu_search6, this, false);
    this.addView(view);
    // The cast assumes the layout's root is an AppBarLayout, and a different root would throw
    // ClassCastException.
    AppBarLayout layout = (AppBarLayout) view;
    // Every required child view must be present before the binding is created
    int id = R.id.top_toolbar_button_camera;
    if (ViewBindings.findChildViewById(view, R.id.top_toolbar_button_camera) != null) {
      id = R.id.top_toolbar_button_layout;
      if (ViewBindings.findChildViewById(view, R.id.top_toolbar_button_layout) != null) {
        id = R.id.top_toolbar_button_more;
        if (ViewBindings.findChildViewById(view, R.id.top_toolbar_button_more) != null) {
          id = R.id.top_toolbar_holder;
          if (ViewBindings.findChildViewById(view, R.id.top_toolbar_holder) != null) {
            id = R.id.top_toolbar_title_layout;
            if (ViewBindings.findChildViewById(view, R.id.top_toolbar_title_layout) != null) {
              id = R.id.top_toolbar_title_text;
              if (ViewBindings.findChildViewById(view, R.id.top_toolbar_title_text) != null) {
                this.binding = new AppBarBinding(layout);
                return;
              }
            }
          }
        }
      }
    }
    // This point is reached only when some check failed, and the constructor then throws instead
    // of leaving binding unset.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final AppBarBinding getBinding() {
    return this.binding;
  }

  public final l_2 getOnSearchTextChangedListener() {
    return this.onSearchTextChangedListener;
  }

  public final void setOnSearchTextChangedListener(l_2 listener) {
    this.onSearchTextChangedListener = listener;
  }
}
