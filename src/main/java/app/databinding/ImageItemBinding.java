/*
 * Wraps a lone ImageView that is its own root; construction stores it and a() returns that same
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public final class ImageItemBinding implements m3.a_2 {
  public final ImageView rootView;

  public ImageItemBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View a() {
    return rootView;
  }
}
