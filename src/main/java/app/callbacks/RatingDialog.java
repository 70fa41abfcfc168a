package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The rating prompt (layout dialog_rating). TopActivity2 sets the content view and stores the
 * exit button, the "never" text and the five stars here; DialogClickListener handles their clicks.
 */
public final class RatingDialog extends Dialog {
    public Button exitButton;
    public TextView neverRatingText;
    public ImageButton star1;
    public ImageButton star2;
    public ImageButton star3;
    public ImageButton star4;
    public ImageButton star5;

    public RatingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
