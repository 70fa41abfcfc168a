/*
 * Passes both constructors straight to the platform ScrollView and adds no behaviour, so layouts
 * can refer to it by this class name.
 */
package best.gallery.albums.professional.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Vertical scroll container of the app's dialogs.
 */
public class ScrollView extends android.widget.ScrollView {
    public ScrollView(Context context) {
        super(context);
    }

    public ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
