/*
 * Shows the settings screen. onCreate only themes it and sets its layout, while onResume reloads
 * both switch states from the stored config and attaches a SettingsClickListener to each row and
 * to the toolbar's navigation button, each with its own code from 0 to 7. Doing this on every
 * resume keeps the switches in step with config changes made while the screen was hidden. Each
 * resume also queues a SettingsTask on BackgroundExecutor.
 */
package best.gallery.albums.professional.activities;

import android.os.Bundle;
import android.view.View;

import best.gallery.albums.professional.R;

import views.ViewUtils;

import com.google.android.material.appbar.MaterialToolbar;

import extensions.AppUtils;

import app.callbacks.BaseGalleryActivity;
import app.callbacks.ScreenBinder;
import base.SettingsClickListener;
import base.SettingsTask;

import app.databinding.ActivitySettings2Binding;

import kotlin.Lazy;

import sort.BackgroundExecutor;

public final class SettingsActivity2 extends BaseGalleryActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created lazily, so the first getBinding call in onCreate inflates the layout.
     */
    public final Lazy binding = ViewUtils.createLazy(new ScreenBinder(this, 14));

    public final ActivitySettings2Binding getBinding() {
        return (ActivitySettings2Binding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.applyTheme();
        this.setContentView(this.getBinding().root);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.getBinding().headerRow.setOnClickListener(new SettingsClickListener(this, 3));
        View toolbarView = this.findViewById(R.id.settings_toolbar);
        ((MaterialToolbar) toolbarView).setNavigationOnClickListener(new SettingsClickListener(this, 7));
        // The switch shows the stored value, but changing it goes through the row's listener
        // below.
        this.getBinding().mainSwitch.setChecked(AppUtils.config(this).isMainOptionEnabled());
        this.getBinding().mainSwitchRow.setOnClickListener(new SettingsClickListener(this, 2));
        this.getBinding().extraSwitch.setChecked(AppUtils.config(this).isExtraOptionEnabled());
        this.getBinding().extraSwitchRow.setOnClickListener(new SettingsClickListener(this, 5));
        // A new task is submitted on every resume, not only the first.
        BackgroundExecutor.submit(new SettingsTask(this, 0));
        this.getBinding().generalRow.setOnClickListener(new SettingsClickListener(this, 0));
        this.getBinding().displayRow.setOnClickListener(new SettingsClickListener(this, 6));
        this.getBinding().infoRow.setOnClickListener(new SettingsClickListener(this, 1));
        this.getBinding().feedbackRow.setOnClickListener(new SettingsClickListener(this, 4));
    }
}
