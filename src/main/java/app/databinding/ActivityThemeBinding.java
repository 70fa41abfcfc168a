/*
 * Stores the theme picker's eighteen tiles and its continue button, each passed once to the
 * constructor and kept in a final field. Because the tiles follow string order, a caller must pass
 * tile 10 as the second tile and tile 2 as the eleventh. Passing them in numeric order would put
 * tiles under the wrong fields with no error, since all eighteen share the type LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of activity_theme; the tiles come in string order of their ids (1, 10..18, 2..9).
 */
public final class ActivityThemeBinding implements m3.a_2 {
    public final LinearLayout root;
    public final LinearLayout theme1;
    public final LinearLayout theme10;
    public final LinearLayout theme11;
    public final LinearLayout theme12;
    public final LinearLayout theme13;
    public final LinearLayout theme14;
    public final LinearLayout theme15;
    public final LinearLayout theme16;
    public final LinearLayout theme17;
    public final LinearLayout theme18;
    public final LinearLayout theme2;
    public final LinearLayout theme3;
    public final LinearLayout theme4;
    public final LinearLayout theme5;
    public final LinearLayout theme6;
    public final LinearLayout theme7;
    public final LinearLayout theme8;
    public final LinearLayout theme9;
    public final TextView continueButton;

    /**
     * Twenty arguments: root, the eighteen tiles, then continueButton. continueButton is a
     * TextView rather than a LinearLayout, so the compiler rejects swapping it with a tile, while
     * root and the tiles share one type.
     */
    public ActivityThemeBinding(LinearLayout root, LinearLayout theme1, LinearLayout theme10, LinearLayout theme11, LinearLayout theme12, LinearLayout theme13, LinearLayout theme14, LinearLayout theme15, LinearLayout theme16, LinearLayout theme17, LinearLayout theme18, LinearLayout theme2, LinearLayout theme3, LinearLayout theme4, LinearLayout theme5, LinearLayout theme6, LinearLayout theme7, LinearLayout theme8, LinearLayout theme9, TextView continueButton) {
        this.root = root;
        this.theme1 = theme1;
        this.theme10 = theme10;
        this.theme11 = theme11;
        this.theme12 = theme12;
        this.theme13 = theme13;
        this.theme14 = theme14;
        this.theme15 = theme15;
        this.theme16 = theme16;
        this.theme17 = theme17;
        this.theme18 = theme18;
        this.theme2 = theme2;
        this.theme3 = theme3;
        this.theme4 = theme4;
        this.theme5 = theme5;
        this.theme6 = theme6;
        this.theme7 = theme7;
        this.theme8 = theme8;
        this.theme9 = theme9;
        this.continueButton = continueButton;
    }

    /**
     * Returns root, as getRoot does.
     */
    @Override
    public final View a() {
        return root;
    }

    public final LinearLayout getRoot() {
        return root;
    }
}
