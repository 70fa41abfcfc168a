/*
 * Stores the rows of a settings screen: two checkbox switches, each with the row that holds it,
 * the general, display, info, feedback and header rows, and the text that shows the cache size.
 * Fields are final and set once by the constructor. There are no alias fields, so each name refers
 * to its own argument.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * View binding of activity_settings2 (short settings screen).
 */
public final class ActivitySettings2Binding implements m3.a_2 {
    public final CoordinatorLayout root;
    public final CheckBox mainSwitch;
    public final LinearLayout mainSwitchRow;
    public final LinearLayout generalRow;
    public final TextView clearCacheSize;
    public final LinearLayout displayRow;
    public final LinearLayout infoRow;
    public final LinearLayout feedbackRow;
    public final LinearLayout headerRow;
    public final CheckBox extraSwitch;
    public final LinearLayout extraSwitchRow;

    /**
     * Eleven arguments, root first, each stored unchanged in the field of the same name.
     */
    public ActivitySettings2Binding(CoordinatorLayout root, CheckBox mainSwitch, LinearLayout mainSwitchRow, LinearLayout generalRow, TextView clearCacheSize, LinearLayout displayRow, LinearLayout infoRow, LinearLayout feedbackRow, LinearLayout headerRow, CheckBox extraSwitch, LinearLayout extraSwitchRow) {
        this.root = root;
        this.mainSwitch = mainSwitch;
        this.mainSwitchRow = mainSwitchRow;
        this.generalRow = generalRow;
        this.clearCacheSize = clearCacheSize;
        this.displayRow = displayRow;
        this.infoRow = infoRow;
        this.feedbackRow = feedbackRow;
        this.headerRow = headerRow;
        this.extraSwitch = extraSwitch;
        this.extraSwitchRow = extraSwitchRow;
    }

    /**
     * Returns root, as getRoot does.
     */
    @Override
    public final View a() {
        return root;
    }

    public final CoordinatorLayout getRoot() {
        return root;
    }
}
