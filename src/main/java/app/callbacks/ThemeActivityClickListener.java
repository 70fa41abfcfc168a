/*
 * Handles clicks on ThemeActivity. Actions 1 to 18 each pick a theme by passing a fixed theme
 * number to selectTheme, while action 0 and any action above 18 close the screen. Closing checks
 * the setup_theme_go_home preference, and when it is set, the flag is cleared and a fresh task is
 * started on a top-level screen instead of simply finishing. Action 0 chooses between TopActivity
 * and TopActivity2 from show_all_photo_acvitity, while the default branch opens TopActivity in
 * every case.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import extensions.AppUtils;
import best.gallery.albums.professional.activities.ThemeActivity;
import best.gallery.albums.professional.activities.TopActivity;
import best.gallery.albums.professional.activities.TopActivity2;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeActivityClickListener implements View.OnClickListener {
    public final ThemeActivity activity;
    public final int action;

    public ThemeActivityClickListener(ThemeActivity themeActivity, int i) {
        this.action = i;
        this.activity = themeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ThemeActivity this$0 = this.activity;
        switch (i) {
            case 0: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // setup_theme_go_home defaults to false, so without a stored value the activity
                // just finishes and returns to whatever screen lies below it.
                if (!AppUtils.getConfig(this$0).prefs.getBoolean("setup_theme_go_home", false)) {
                    this$0.finish();
                } else {
                    // The flag is cleared before navigating, so a later visit to this screen falls
                    // back to a plain finish. apply writes the value asynchronously.
                    AppUtils.getConfig(this$0).prefs.edit().putBoolean("setup_theme_go_home", false).apply();
                    Intent intent;
                    // show_all_photo_acvitity defaults to true, so only an explicitly stored false
                    // opens TopActivity. Stored values are looked up by this exact key string,
                    // spelling included.
                    if (!AppUtils.getConfig(this$0).prefs.getBoolean("show_all_photo_acvitity", true)) {
                        intent = new Intent(this$0, TopActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                        intent.setFlags(268468224);
                    } else {
                        intent = new Intent(this$0, TopActivity2.class);
                        intent.setFlags(268468224);
                        // An empty directory extra is passed to TopActivity2, and that activity
                        // decides what it means.
                        intent.putExtra("directory", "");
                    }
                    // No finish call follows, because the clear-task flag removes this activity
                    // along with the rest of the task.
                    this$0.startActivity(intent);
                }
                return;
            }
            case 1: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Action numbers and theme numbers do not line up: action 1 sends 1, actions 2 to
                // 9 send 11 to 18, and actions 10 to 18 send 2 to 10.
                this$0.selectTheme(1);
                return;
            }
            case 2: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Actions 2 to 9 send nine more than the action number, so action 2 sends 11 and
                // action 9 sends 18.
                this$0.selectTheme(11);
                return;
            }
            case 3: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.selectTheme(12);
                return;
            }
            case 4: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.selectTheme(13);
                return;
            }
            case 5: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.selectTheme(14);
                return;
            }
            case 6: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.selectTheme(15);
                return;
            }
            case 7: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.selectTheme(16);
                return;
            }
            case 8: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.selectTheme(17);
                return;
            }
            case 9: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.selectTheme(18);
                return;
            }
            case 10: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // From here on, the theme number is eight less than the action number, so action
                // 10 sends 2 and action 18 sends 10.
                this$0.selectTheme(2);
                return;
            }
            case 11: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.selectTheme(3);
                return;
            }
            case 12: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.selectTheme(4);
                return;
            }
            case 13: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.selectTheme(5);
                return;
            }
            case 14: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.selectTheme(6);
                return;
            }
            case 15: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.selectTheme(7);
                return;
            }
            case 16: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.selectTheme(8);
                return;
            }
            case 17: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.selectTheme(9);
                return;
            }
            case 18: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.selectTheme(10);
                return;
            }
            // Reached for any action outside 0 to 18. Unlike action 0, it ignores
            // show_all_photo_acvitity and opens TopActivity without a directory extra.
            default: {
                int i2 = ThemeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!AppUtils.getConfig(this$0).prefs.getBoolean("setup_theme_go_home", false)) {
                    this$0.finish();
                } else {
                    AppUtils.getConfig(this$0).prefs.edit().putBoolean("setup_theme_go_home", false).apply();
                    Intent intent = new Intent(this$0, TopActivity.class);
                    intent.setFlags(268468224);
                    this$0.startActivity(intent);
                }
                return;
            }
        }
    }
}
