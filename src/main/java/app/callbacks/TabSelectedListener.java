/*
 * Reacts to tab selection for three kinds of owner. Kinds 0 and 1 map tab positions 0, 1 and 2 to
 * tab modes 63, 61 and 2 and save the mode through the owner's preferences. They then reload:
 * TopActivity through refreshContent and TopActivity2 through resetAdapter. Any other position
 * returns without saving or reloading. Other kinds move a ViewPagerHost to the tab's position.
 * Reselecting only checks the tab for null, and unselecting does nothing.
 */
package app.callbacks;

import android.view.KeyEvent;

import app.viewpager.ViewPagerHost;
import com.google.android.material.tabs.TabLayout;
import app.tabs.TabListener;
import extensions.AppUtils;
import best.gallery.albums.professional.activities.TopActivity;
import best.gallery.albums.professional.activities.TopActivity2;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectedListener implements TabListener {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback, which both Activity and View implement, so the field can hold
     * either kind of owner; each branch casts it to the class it needs.
     */
    public final KeyEvent.Callback owner;

    public TabSelectedListener(KeyEvent.Callback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tabItem) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(tabItem, "tab");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(tabItem, "tab");
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabItem) {
        int kind = this.kind;
        KeyEvent.Callback callback = this.owner;

        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(tabItem, "tab");
                int i2 = tabItem.getPosition();
                TopActivity topActivity;
                // Example: selecting the tab at position 1 stores mode 61 and then calls
                // refreshContent.
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 != 2) {
                            return;
                        }
                        topActivity = (TopActivity) callback;
                        // requireNonNull makes a null owner fail here, before any preference is
                        // written.
                        Objects.requireNonNull(topActivity);
                        AppUtils.getPrefs(topActivity).setTabMode(2);
                    } else {
                        topActivity = (TopActivity) callback;
                        Objects.requireNonNull(topActivity);
                        AppUtils.getPrefs(topActivity).setTabMode(61);
                    }
                } else {
                    topActivity = (TopActivity) callback;
                    Objects.requireNonNull(topActivity);
                    AppUtils.getPrefs(topActivity).setTabMode(63);
                }
                topActivity.refreshContent();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(tabItem, "tab");
                int i3 = tabItem.getPosition();
                TopActivity2 topActivity2;
                if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 != 2) {
                            return;
                        }
                        topActivity2 = (TopActivity2) callback;
                        Objects.requireNonNull(topActivity2);
                        AppUtils.getPrefs(topActivity2).setTabMode(2);
                    } else {
                        topActivity2 = (TopActivity2) callback;
                        Objects.requireNonNull(topActivity2);
                        AppUtils.getPrefs(topActivity2).setTabMode(61);
                    }
                } else {
                    topActivity2 = (TopActivity2) callback;
                    Objects.requireNonNull(topActivity2);
                    AppUtils.getPrefs(topActivity2).setTabMode(63);
                }
                topActivity2.resetAdapter();
                break;
            // Keeps the pager on the same index as the tab just selected.
            default:
                ((ViewPagerHost) callback).setCurrentItem(tabItem.getPosition());
                break;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tabItem) {
    }
}
