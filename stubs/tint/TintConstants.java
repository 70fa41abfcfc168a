// Shim: renamed appcompat drawable-state constant (androidx.appcompat.widget.DrawableUtils.CHECKED_STATE_SET); the one caller reads it without using it.
package tint;

public final class TintConstants {
    public static final int[] STATES = {android.R.attr.state_checked};

    private TintConstants() {
    }
}
