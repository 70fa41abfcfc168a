/*
 * Plain Dialog subclass created with a theme resource. Its public button and title fields are null
 * until other code assigns them, because the constructor sets none of them.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public final class ActionDialog extends Dialog {
    public ImageButton shareButton, deleteButton, editButton, moreButton, closeButton;
    public Button positiveButton;
    public TextView titleView;

    public ActionDialog(Context context, int res) {
        super(context, res);

    }

}
