package adapters;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import best.gallery.albums.professional.views.SquareImageView;

/** The views of one media grid cell (implemented by MediaItemViews over a MediumItemBinding). */
public interface MediumViews {
    TextView getMediumName();

    ImageView getMediumCheck();

    SquareImageView getThumbnail();

    ImageView getMediumCheck2();

    TextView getVideoDuration();

    ImageView getFavorite();

    TextView getSubtitle();

    ImageView getMediumCheckOff();

    TextView getMediumNameBottom();

    TextView getPlayTime();

    ViewGroup getRoot();

    ViewGroup getMediaItemHolder();
}
