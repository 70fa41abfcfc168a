package app.picker;

import android.app.Activity;
import android.widget.TextView;

/**
 * A zoom-level row of a dialog: the chosen level (0, 1, 2, 4 ... 64) and the label that shows it
 * as "4x". The choice itself is made in a RadioDialog (ClickListener 5, MultiDispatchCallback 3).
 */
public final class ZoomDialogHolder {
    /** The views the holder writes to. */
    public static final class Views {
        public final TextView zoomLabel;

        public Views(TextView zoomLabel) {
            this.zoomLabel = zoomLabel;
        }
    }

    public final Activity activity;
    public final Views binding;
    public int zoom;

    public ZoomDialogHolder(Activity activity, TextView zoomLabel, int zoom) {
        this.activity = activity;
        this.binding = new Views(zoomLabel);
        this.zoom = zoom;
        zoomLabel.setText(zoom + "x");
    }
}
