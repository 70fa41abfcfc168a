/*
 * Lets the user pick one of eighteen theme tiles, highlights the chosen tile and stores the
 * choice. onCreate reads the stored setup_theme index, 1 when unset, and highlights that tile;
 * onResume attaches a ThemeActivityClickListener to every tile and to the toolbar, while the
 * continue button gets its listener once in onCreate. selectTheme writes the new index and a
 * setup_theme_go_home flag, re-highlights, and recreates the activity so the screen is rebuilt
 * from the stored value. The highlight state lives only in the tiles' foregrounds; nothing else in
 * the class tracks the current selection.
 */
package best.gallery.albums.professional.activities;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import best.gallery.albums.professional.R;

import views.ViewUtils;

import com.google.android.material.appbar.MaterialToolbar;

import extensions.AppUtils;

import app.callbacks.BaseGalleryActivity;
import app.callbacks.ScreenBinder;
import app.callbacks.ThemeActivityClickListener;

import app.databinding.ActivityThemeBinding;

import kotlin.Lazy;

public final class ThemeActivity extends BaseGalleryActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created lazily, so the first getBinding call in onCreate inflates the layout.
     */
    public final Lazy binding = ViewUtils.createLazy(new ScreenBinder(this, 15));

    public final ActivityThemeBinding getBinding() {
        return (ActivityThemeBinding) this.binding.getValue();
    }

    // Marks the tile of the given theme as selected and all others as unselected.
    public final void applyTheme(int themeIndex) {
        // Every tile gets either the selected or this default foreground, so a call with a new
        // index also clears the previous highlight; an index outside 1 to 18, such as 0, leaves
        // every tile unselected.
        int defaultForeground = R.drawable.theme_foreground;
        View tile = this.getBinding().theme1;
        Resources resources = this.getResources();
        int foregroundRes;
        Drawable foreground;
        // themeIndex 1 matches theme1, 2 matches theme2 and so on, so for themeIndex 5 only theme5
        // gets theme_selected_foreground and the other seventeen get the default.
        if (themeIndex==1) {
            foregroundRes = R.drawable.theme_selected_foreground;
        } else {
            foregroundRes = defaultForeground;
        }

        tile.setForeground(resources.getDrawable(foregroundRes));
        tile = this.getBinding().theme2;
        foreground = this.getResources().getDrawable(themeIndex==2 ? R.drawable.theme_selected_foreground : defaultForeground);
        tile.setForeground(foreground);
        tile = this.getBinding().theme3;
        foreground = this.getResources().getDrawable(themeIndex==3 ? R.drawable.theme_selected_foreground : defaultForeground);
        tile.setForeground(foreground);
        tile = this.getBinding().theme4;
        foreground = this.getResources().getDrawable(themeIndex==4 ? R.drawable.theme_selected_foreground : defaultForeground);
        tile.setForeground(foreground);
        tile = this.getBinding().theme5;
        foreground = this.getResources().getDrawable(themeIndex==5 ? R.drawable.theme_selected_foreground : defaultForeground);
        tile.setForeground(foreground);
        tile = this.getBinding().theme6;
        foreground = this.getResources().getDrawable(themeIndex==6 ? R.drawable.theme_selected_foreground : defaultForeground);
        tile.setForeground(foreground);
        tile = this.getBinding().theme7;
        foreground = this.getResources().getDrawable(themeIndex==7 ? R.drawable.theme_selected_foreground : defaultForeground);
        tile.setForeground(foreground);
        tile = this.getBinding().theme8;
        foreground = this.getResources().getDrawable(themeIndex==8 ? R.drawable.theme_selected_foreground : defaultForeground);
        tile.setForeground(foreground);
        tile = this.getBinding().theme9;
        foreground = this.getResources().getDrawable(themeIndex==9 ? R.drawable.theme_selected_foreground : defaultForeground);
        tile.setForeground(foreground);
        tile = this.getBinding().theme10;
        foreground = this.getResources().getDrawable(themeIndex==10 ? R.drawable.theme_selected_foreground : defaultForeground);
        tile.setForeground(foreground);
        tile = this.getBinding().theme11;
        foreground = this.getResources().getDrawable(themeIndex==11 ? R.drawable.theme_selected_foreground : defaultForeground);
        tile.setForeground(foreground);
        tile = this.getBinding().theme12;
        foreground = this.getResources().getDrawable(themeIndex==12 ? R.drawable.theme_selected_foreground : defaultForeground);
        tile.setForeground(foreground);
        tile = this.getBinding().theme13;
        foreground = this.getResources().getDrawable(themeIndex==13 ? R.drawable.theme_selected_foreground : defaultForeground);
        tile.setForeground(foreground);
        tile = this.getBinding().theme14;
        foreground = this.getResources().getDrawable(themeIndex==14 ? R.drawable.theme_selected_foreground : defaultForeground);
        tile.setForeground(foreground);
        tile = this.getBinding().theme15;
        foreground = this.getResources().getDrawable(themeIndex==15 ? R.drawable.theme_selected_foreground : defaultForeground);
        tile.setForeground(foreground);
        tile = this.getBinding().theme16;
        foreground = this.getResources().getDrawable(themeIndex==16 ? R.drawable.theme_selected_foreground : defaultForeground);
        tile.setForeground(foreground);
        tile = this.getBinding().theme17;
        foreground = this.getResources().getDrawable(themeIndex==17 ? R.drawable.theme_selected_foreground : defaultForeground);
        tile.setForeground(foreground);
        tile = this.getBinding().theme18;
        foreground = this.getResources().getDrawable(themeIndex==18 ? R.drawable.theme_selected_foreground : defaultForeground);
        tile.setForeground(foreground);
    }

    public final void selectTheme(int themeIndex) {
        // Two separate edits are applied; apply updates the in-memory preferences at once, so the
        // getInt in the recreated onCreate already sees the new index.
        AppUtils.config(this).prefs.edit().putBoolean("setup_theme_go_home", true).apply();
        AppUtils.config(this).prefs.edit().putInt("setup_theme", themeIndex).apply();
        // Highlights the new tile right away, before recreate rebuilds the screen.
        this.applyTheme(themeIndex);
        // Runs onCreate again, which reapplies the base theme and highlights the stored index.
        this.recreate();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inherited no-argument applyTheme, separate from the tile highlighter in this class,
        // which takes an index.
        this.applyTheme();
        this.setContentView(this.getBinding().root);
        // The default of 1 highlights theme1 when no theme has been stored yet.
        this.applyTheme(AppUtils.config(this).prefs.getInt("setup_theme", 1));
        // Attached once here, unlike the tile and toolbar listeners, which onResume attaches again
        // on each resume.
        this.getBinding().continueButton.setOnClickListener(new ThemeActivityClickListener(this, 19));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The second argument is not the tile number: theme2 gets 10 and theme11 gets 2, so a
        // tile's code has to be looked up in this list, not derived from its position.
        this.getBinding().theme1.setOnClickListener(new ThemeActivityClickListener(this, 1));
        this.getBinding().theme2.setOnClickListener(new ThemeActivityClickListener(this, 10));
        this.getBinding().theme3.setOnClickListener(new ThemeActivityClickListener(this, 11));
        this.getBinding().theme4.setOnClickListener(new ThemeActivityClickListener(this, 12));
        this.getBinding().theme5.setOnClickListener(new ThemeActivityClickListener(this, 13));
        this.getBinding().theme6.setOnClickListener(new ThemeActivityClickListener(this, 14));
        this.getBinding().theme7.setOnClickListener(new ThemeActivityClickListener(this, 15));
        this.getBinding().theme8.setOnClickListener(new ThemeActivityClickListener(this, 16));
        this.getBinding().theme9.setOnClickListener(new ThemeActivityClickListener(this, 17));
        this.getBinding().theme10.setOnClickListener(new ThemeActivityClickListener(this, 18));
        this.getBinding().theme11.setOnClickListener(new ThemeActivityClickListener(this, 2));
        this.getBinding().theme12.setOnClickListener(new ThemeActivityClickListener(this, 3));
        this.getBinding().theme13.setOnClickListener(new ThemeActivityClickListener(this, 4));
        this.getBinding().theme14.setOnClickListener(new ThemeActivityClickListener(this, 5));
        this.getBinding().theme15.setOnClickListener(new ThemeActivityClickListener(this, 6));
        this.getBinding().theme16.setOnClickListener(new ThemeActivityClickListener(this, 7));
        this.getBinding().theme17.setOnClickListener(new ThemeActivityClickListener(this, 8));
        this.getBinding().theme18.setOnClickListener(new ThemeActivityClickListener(this, 9));
        View toolbarView = this.findViewById(R.id.theme_toolbar);
        // Code 0 goes to the toolbar's navigation button.
        ThemeActivityClickListener listener = new ThemeActivityClickListener(this, 0);
        ((MaterialToolbar) toolbarView).setNavigationOnClickListener(listener);
    }
}
