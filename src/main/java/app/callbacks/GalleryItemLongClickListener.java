/*
 * Long-click handler for one gallery list item, which passes its view holder and file to the
 * static GalleryAdapter.openFile.
 */
package app.callbacks;

import android.view.View;

public final class GalleryItemLongClickListener implements View.OnLongClickListener {
   public final GalleryAdapter owner;
   public final MediaItemViewHolder holder;
   public final GalleryFile galleryFile;

   public GalleryItemLongClickListener(GalleryAdapter owner, MediaItemViewHolder holder, GalleryFile galleryFile) {
      this.owner = owner;
      this.holder = holder;
      this.galleryFile = galleryFile;
   }

   @Override
   public final boolean onLongClick(View view) {
      MediaItemViewHolder holder = this.holder;
      GalleryFile galleryFile = this.galleryFile;
      GalleryAdapter.openFile(holder, galleryFile);
      // Returning true marks the long click as consumed, so Android does not also deliver a normal
      // click for the same press.
      return true;
   }
}
