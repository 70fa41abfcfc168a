/*
 * Holds typed references to the views of one album row and builds them from an inflated row root.
 * The static bind method looks up each required child by id in a fixed order and casts it to the
 * expected class. On the first absent view it leaves the labeled block and throws a
 * NullPointerException carrying that id's resource name. Only when every lookup succeeds does it
 * call the constructor. The root also serves as the dirHolder field, and a() hands that root back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.views.SquareImageView;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, which stores its arguments without null
 * checks, so an instance built by hand can hold nulls that bind would have rejected.
 */
public final class AlbumItemBinding implements m3.a_2 {
  public final RelativeLayout rootView;

  public final ImageView dirCheck;

  public final ImageView dirCheckOff;

  public final ImageView dirDragHandle;

  public final RelativeLayout dirDragHandleWrapper;

  public final ImageView dirFavorite;

  /**
   * When built by bind this is the same RelativeLayout object as rootView, not a separate child
   * view.
   */
  public final RelativeLayout dirHolder;

  public final ImageView dirLocation;

  public final ImageView dirLock;

  public final TextView dirName;

  public final ImageView dirPin;

  public final SquareImageView dirThumbnail;

  public final TextView photoCnt;

  public AlbumItemBinding(RelativeLayout rootView, ImageView dirCheck,
      ImageView dirCheckOff, ImageView dirDragHandle,
      RelativeLayout dirDragHandleWrapper, ImageView dirFavorite,
      RelativeLayout dirHolder, ImageView dirLocation,
      ImageView dirLock, TextView dirName, ImageView dirPin,
      SquareImageView dirThumbnail, TextView photoCnt) {
    this.rootView = rootView;
    this.dirCheck = dirCheck;
    this.dirCheckOff = dirCheckOff;
    this.dirDragHandle = dirDragHandle;
    this.dirDragHandleWrapper = dirDragHandleWrapper;
    this.dirFavorite = dirFavorite;
    this.dirHolder = dirHolder;
    this.dirLocation = dirLocation;
    this.dirLock = dirLock;
    this.dirName = dirName;
    this.dirPin = dirPin;
    this.dirThumbnail = dirThumbnail;
    this.photoCnt = photoCnt;
  }

  @Override
  public final View a() {
    return rootView;
  }

  /**
   * Expects rootView to be the inflated row itself. ViewBindings.findChildViewById yields null for
   * an id it cannot find under the root, and each result is cast to the field's type, so a view
   * that has the right id but another class fails with ClassCastException instead of the
   * missing-view message.
   */
  public static AlbumItemBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Every null check breaks out of this block to the throw below, and the block can only
    // otherwise end through its return. Labels and variables use separate namespaces in Java, so
    // the String named missingId below does not clash with this label.
    missingId: {
      id = R.id.dir_check;
      ImageView dirCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dirCheck == null) {
        break missingId;
      }

      id = R.id.dir_check_off;
      ImageView dirCheckOff = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dirCheckOff == null) {
        break missingId;
      }

      id = R.id.dir_drag_handle;
      ImageView dirDragHandle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dirDragHandle == null) {
        break missingId;
      }

      id = R.id.dir_drag_handle_wrapper;
      RelativeLayout dirDragHandleWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dirDragHandleWrapper == null) {
        break missingId;
      }

      id = R.id.dir_favorite;
      ImageView dirFavorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dirFavorite == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the holder is the root itself. If rootView
      // is not a RelativeLayout this throws ClassCastException, but only after the five lookups
      // above have passed.
      RelativeLayout dirHolder = (RelativeLayout) rootView;

      id = R.id.dir_location;
      ImageView dirLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dirLocation == null) {
        break missingId;
      }

      id = R.id.dir_lock;
      ImageView dirLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dirLock == null) {
        break missingId;
      }

      id = R.id.dir_name;
      TextView dirName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dirName == null) {
        break missingId;
      }

      id = R.id.dir_pin;
      ImageView dirPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dirPin == null) {
        break missingId;
      }

      id = R.id.dir_thumbnail;
      SquareImageView dirThumbnail = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (dirThumbnail == null) {
        break missingId;
      }

      id = R.id.photo_cnt;
      TextView photoCnt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (photoCnt == null) {
        break missingId;
      }

      return new AlbumItemBinding((RelativeLayout) rootView, dirCheck, dirCheckOff, dirDragHandle,
          dirDragHandleWrapper, dirFavorite, dirHolder, dirLocation, dirLock, dirName, dirPin,
          dirThumbnail, photoCnt);
    }
    // Example: with dir_check present and dir_check_off absent, id still holds R.id.dir_check_off
    // here, so the message carries that entry in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
