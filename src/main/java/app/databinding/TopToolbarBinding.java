/*
 * Holds the views of a top bar that contains a tab strip, a normal title toolbar and a search
 * toolbar, all inside an AppBarLayout root. The static bind method finds each required child by id
 * in a fixed order. It throws a NullPointerException naming the first one it cannot find;
 * otherwise it passes the root and ten children to the constructor, which only stores them. a()
 * returns that root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import best.gallery.albums.professional.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Field references are final, and the constructor stores its arguments without checks, so an
 * instance built directly may hold nulls that bind never lets through.
 */
public final class TopToolbarBinding implements m3.a_2 {
  public final AppBarLayout rootView;

  public final TabLayout tabLayout;

  public final ImageView topSearchToolbarBackIcon;

  public final ImageView topSearchToolbarButtonMore;

  public final RelativeLayout topSearchToolbarHolder;

  public final EditText topSearchToolbarSearch;

  public final ImageView topSearchToolbarTitleCloseIcon;

  public final ImageView topToolbarButtonMore;

  public final ImageView topToolbarButtonSearch;

  public final RelativeLayout topToolbarHolder;

  public final TextView topToolbarTitleText;

  public TopToolbarBinding(AppBarLayout rootView,
      TabLayout tabLayout, ImageView topSearchToolbarBackIcon,
      ImageView topSearchToolbarButtonMore,
      RelativeLayout topSearchToolbarHolder, EditText topSearchToolbarSearch,
      ImageView topSearchToolbarTitleCloseIcon, ImageView topToolbarButtonMore,
      ImageView topToolbarButtonSearch, RelativeLayout topToolbarHolder,
      TextView topToolbarTitleText) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.topSearchToolbarBackIcon = topSearchToolbarBackIcon;
    this.topSearchToolbarButtonMore = topSearchToolbarButtonMore;
    this.topSearchToolbarHolder = topSearchToolbarHolder;
    this.topSearchToolbarSearch = topSearchToolbarSearch;
    this.topSearchToolbarTitleCloseIcon = topSearchToolbarTitleCloseIcon;
    this.topToolbarButtonMore = topToolbarButtonMore;
    this.topToolbarButtonSearch = topToolbarButtonSearch;
    this.topToolbarHolder = topToolbarHolder;
    this.topToolbarTitleText = topToolbarTitleText;
  }

  @Override
  public final View a() {
    return rootView;
  }

  /**
   * Every lookup result is cast to its expected class, so a view with the right id but another
   * type ends in ClassCastException rather than the missing-view message.
   */
  public static TopToolbarBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Each failed check breaks to the code after this block, and success leaves only through the
    // return inside it.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast comes after the tab_layout lookup. A root that is not an AppBarLayout and
      // lacks tab_layout reports that missing id; one that has tab_layout fails here with
      // ClassCastException instead.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.top_search_toolbar_back_icon;
      ImageView topSearchToolbarBackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topSearchToolbarBackIcon == null) {
        break missingId;
      }

      id = R.id.top_search_toolbar_button_layout;
      LinearLayout topSearchToolbarButtonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topSearchToolbarButtonLayout == null) {
        break missingId;
      }

      id = R.id.top_search_toolbar_button_more;
      ImageView topSearchToolbarButtonMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topSearchToolbarButtonMore == null) {
        break missingId;
      }

      id = R.id.top_search_toolbar_holder;
      RelativeLayout topSearchToolbarHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topSearchToolbarHolder == null) {
        break missingId;
      }

      id = R.id.top_search_toolbar_search;
      EditText topSearchToolbarSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (topSearchToolbarSearch == null) {
        break missingId;
      }

      id = R.id.top_search_toolbar_title_close_icon;
      ImageView topSearchToolbarTitleCloseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topSearchToolbarTitleCloseIcon == null) {
        break missingId;
      }

      id = R.id.top_toolbar_button_layout;
      LinearLayout topToolbarButtonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topToolbarButtonLayout == null) {
        break missingId;
      }

      id = R.id.top_toolbar_button_more;
      ImageView topToolbarButtonMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topToolbarButtonMore == null) {
        break missingId;
      }

      id = R.id.top_toolbar_button_search;
      ImageView topToolbarButtonSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topToolbarButtonSearch == null) {
        break missingId;
      }

      id = R.id.top_toolbar_holder;
      RelativeLayout topToolbarHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topToolbarHolder == null) {
        break missingId;
      }

      id = R.id.top_toolbar_title_layout;
      LinearLayout topToolbarTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topToolbarTitleLayout == null) {
        break missingId;
      }

      id = R.id.top_toolbar_title_text;
      TextView topToolbarTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topToolbarTitleText == null) {
        break missingId;
      }

      // The AppBarLayout cast above, not the untyped rootView, becomes the stored root. The
      // argument order must match the constructor's, where several ImageView slots sit side by
      // side and a swap would still compile.
      return new TopToolbarBinding(appBar, tabLayout,
          topSearchToolbarBackIcon, topSearchToolbarButtonMore, topSearchToolbarHolder,
          topSearchToolbarSearch, topSearchToolbarTitleCloseIcon, topToolbarButtonMore,
          topToolbarButtonSearch, topToolbarHolder, topToolbarTitleText);
    }
    // id still holds the value set just before the failing lookup. For example, if
    // top_search_toolbar_search is absent, every earlier check has passed and the message carries
    // that entry's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
