/*
 * Holds the PIN screen's views, all set once by the constructor: ten digit keys, a delete key,
 * four indicator points, the header, title and option key, the grant-access button, the
 * folder-access layout and the toolbar. Four fields are second names for objects passed under
 * another name, and each alias keeps the type of its source. pinIndicator is pinIndicatorHolder,
 * pinKeypad is the pinHeader ImageView, titleView is pinTitle, and hintView is the deleteKey
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of activity_pin (PIN lock screen).
 */
public final class ActivityPinBinding implements m3.a_2 {
    public final LinearLayout root;
    public final Button grantAccessButton;
    public final TextView key0;
    public final TextView key1;
    public final TextView key2;
    public final TextView key3;
    public final TextView key4;
    public final TextView key5;
    public final TextView key6;
    public final TextView key7;
    public final TextView key8;
    public final TextView key9;
    public final LinearLayout deleteKey;
    public final LinearLayout pinIndicatorHolder;
    public final LinearLayout pinLayout;
    public final ImageView pinHeader;
    public final TextView pinTitle;
    public final LinearLayout pinOptionKey;
    public final ImageView pinPoint1;
    public final ImageView pinPoint2;
    public final ImageView pinPoint3;
    public final ImageView pinPoint4;
    public final LinearLayout folderAccessLayout;
    public final MaterialToolbar toolbar;
    public final LinearLayout pinIndicator;
    public final ImageView pinKeypad;
    public final TextView titleView;
    public final LinearLayout hintView;

    /**
     * Takes twenty-four arguments, root first, and stores each as given. The keys come in digit
     * order 0 to 9 and the points in order 1 to 4.
     */
    public ActivityPinBinding(LinearLayout root, Button grantAccessButton, TextView key0, TextView key1, TextView key2, TextView key3, TextView key4, TextView key5, TextView key6, TextView key7, TextView key8, TextView key9, LinearLayout deleteKey, LinearLayout pinIndicatorHolder, LinearLayout pinLayout, ImageView pinHeader, TextView pinTitle, LinearLayout pinOptionKey, ImageView pinPoint1, ImageView pinPoint2, ImageView pinPoint3, ImageView pinPoint4, LinearLayout folderAccessLayout, MaterialToolbar toolbar) {
        this.root = root;
        this.grantAccessButton = grantAccessButton;
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.deleteKey = deleteKey;
        this.pinIndicatorHolder = pinIndicatorHolder;
        this.pinLayout = pinLayout;
        this.pinHeader = pinHeader;
        this.pinTitle = pinTitle;
        this.pinOptionKey = pinOptionKey;
        this.pinPoint1 = pinPoint1;
        this.pinPoint2 = pinPoint2;
        this.pinPoint3 = pinPoint3;
        this.pinPoint4 = pinPoint4;
        this.folderAccessLayout = folderAccessLayout;
        this.toolbar = toolbar;
        // From here on no new views arrive. Setting a listener through hintView, for example, acts
        // on the delete key, since both fields hold the same LinearLayout.
        this.pinIndicator = pinIndicatorHolder;
        this.pinKeypad = pinHeader;
        this.titleView = pinTitle;
        this.hintView = deleteKey;
    }

    /**
     * Returns root, same as getRoot.
     */
    @Override
    public final View a() {
        return root;
    }

    public final LinearLayout getRoot() {
        return root;
    }
}
