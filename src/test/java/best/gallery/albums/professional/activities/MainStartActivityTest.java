/*
 * Runs the launcher MainStartActivity through AppStart.run, called with true or false and the
 * number of screens expected back. With the first argument true, the launcher finishes and
 * TopActivity follows. With false, the test feeds denials to the permission callback. It then
 * checks that the request panel shows, that its button starts the app-details settings screen, and
 * that the exit button finishes the launcher.
 */
package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;

import imageloader.ImageLoader;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainStartActivityTest {
    @After
    public void dropLoader() {
        // App.onCreate installs the loader once per process; each test starts a new App.
        ImageLoader.singleton = null;
    }

    @Test
    public void grantedPermissionsOpenTheAlbumScreen() {
        List<Activity> screens = AppStart.run(true, 2);
        assertTrue(screens.get(0) instanceof MainStartActivity);
        assertTrue(screens.get(0).isFinishing());
        assertEquals(TopActivity.class, screens.get(1).getClass());
    }

    @Test
    public void deniedPermissionsShowTheRequestAndItsButtons() {
        Activity launcher = AppStart.run(false, 1).get(0);
        ShadowActivity shadow = shadowOf(launcher);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // Each entry is PackageManager.PERMISSION_DENIED, whose value is -1.
        launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.request_permission_holder).getVisibility());
        // Nothing may be started until a button is pressed.
        assertTrue(shadow.getNextStartedActivity() == null);
        launcher.findViewById(R.id.request_permission_button).performClick();
        Intent settings = shadow.getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        launcher.findViewById(R.id.exit_app).performClick();
        assertTrue(launcher.isFinishing());
    }
}
