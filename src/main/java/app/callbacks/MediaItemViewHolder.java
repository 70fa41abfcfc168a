/*
 * Holds the image, name and duration views of one media grid cell, found once by id when the
 * holder is created so that binding code can reuse them. The casts assume those ids are a
 * SquareImageView and two TextViews; any other view type throws ClassCastException.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.views.SquareImageView;

public final class MediaItemViewHolder extends x2.d1_2 {
   public final SquareImageView imageView;
   public final TextView nameView;
   public final TextView durationView;

   public MediaItemViewHolder(View itemView) {
      super(itemView);
      View image = itemView.findViewById(R.id.media3_image_view);
      this.imageView = (SquareImageView) image;
      View name = itemView.findViewById(R.id.media3_name);
      this.nameView = (TextView) name;
      View duration = itemView.findViewById(R.id.media3_duration);
      this.durationView = (TextView) duration;
   }
}
