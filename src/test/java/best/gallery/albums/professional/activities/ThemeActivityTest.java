/*
 * Drives the theme picker reached from the short settings screen. Picking the fifth theme stores 5
 * under "setup_theme" and the recreated screen uses Theme5. Continue then opens TopActivity. The
 * picker is built through an ActivityController, and its instance is read again after the click so
 * the checks see the recreated screen.
 */
package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;

import extensions.AppUtils;
import imageloader.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The theme picker. */
@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
    }

    @Test
    public void themeFiveRestartsWithTheme5AndContinueGoesHome() throws java.io.IOException {
        Application app = RuntimeEnvironment.getApplication();
        ManageFoldersTest.png(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Camera"), "a.png");
        Activity settings = SettingsActivityTest.shortSettings((TopActivity) AppStart.run(true, 2).get(1));
        AppStart.press(settings, "settings_theme_holder");
        // setup runs the create, start and resume steps on the intent the settings screen started.
        ActivityController<ThemeActivity> controller = Robolectric.buildActivity(ThemeActivity.class, AppStart.nextScreen(settings, app)).setup();
        controller.get().findViewById(R.id.theme_button5).performClick();
        ShadowLooper.idleMainLooper();
        // The default of 0 makes a missing key fail.
        assertEquals(5, AppUtils.getConfig(app).prefs.getInt("setup_theme", 0));
        // Read from the controller after the click, so this is the instance that exists once the
        // theme change has recreated the screen.
        ThemeActivity recreated = controller.get();
        // callGetThemeResId gives the theme resource the activity was set to.
        assertEquals(Integer.valueOf(R.style.Theme5), shadowOf(recreated).callGetThemeResId());

        // Continue goes to TopActivity (the toolbar's back would follow show_all_photo_acvitity).
        recreated.findViewById(R.id.theme_ok).performClick();
        Activity home = AppStart.start(AppStart.nextScreen(recreated, app));
        assertEquals(TopActivity.class, home.getClass());
        // The home screen stays open rather than forwarding somewhere else.
        assertFalse(home.isFinishing());
    }
}
