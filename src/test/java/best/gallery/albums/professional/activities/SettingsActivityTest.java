/*
 * Covers the full settings screen, reached from the album list's options, and the short one,
 * reached through the "All" screen's menu. The tests check that each checkbox row writes its
 * preference and that the viewer, grid and player follow it. They check that the dialog rows store
 * the picked choice and that export then import restores values, even onto a cleared store. They
 * also cover importing a favourites list, emptying the recycle bin, and what each short-settings
 * row does. Setup makes one Camera image, starts the app and keeps the config preferences, which
 * every test reads. The settings, shortSettings, export, importSettings and favourites helpers
 * hold the shared steps, and teardown clears two static singletons.
 */
package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;

import com.google.android.material.navigation.NavigationView;

import app.files.FileOps;
import best.gallery.albums.professional.databases.GalleryDatabase;
import com.google.android.exoplayer2.Player;
import extensions.AppUtils;
import imageloader.ImageLoader;
import models.Medium;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The full and the short settings screens, export/import, emptying the recycle bin. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    Application app;
    /**
     * The preference store the settings rows write to, read back by every check.
     */
    SharedPreferences prefs;
    TopActivity top;
    /**
     * The single image in Camera; the delete check removes it, and the viewer and player checks
     * open it or its folder.
     */
    File photo;

    @Before
    public void start() throws IOException {
        app = RuntimeEnvironment.getApplication();
        photo = ManageFoldersTest.png(new File(Environment.getExternalStorageDirectory(), "Camera"), "a.png");
        top = (TopActivity) AppStart.run(true, 2).get(1);
        prefs = AppUtils.getConfig(app).prefs;
    }

    /** The album screen's options, then "Settings". */
    SettingsActivity settings() {
        AppStart.press(top, "top_toolbar_button_more");
        // The options must be shown before "Settings" can be found among them.
        ShadowLooper.idleMainLooper();
        AppStart.press(top, "Settings");
        return (SettingsActivity) AppStart.start(AppStart.nextScreen(top, app));
    }

    /** The album screen's options, "All", then that screen's menu, "Settings": the short settings screen. */
    static Activity shortSettings(TopActivity top) {
        AppStart.press(top, "top_toolbar_button_more");
        ShadowLooper.idleMainLooper();
        AppStart.press(top, "All");
        TopActivity2 all = (TopActivity2) AppStart.start(AppStart.nextScreen(top, top.getApplication()));
        // Discarding the theme screen means the next nextScreen call on this screen gets the
        // settings intent.
        AppStart.nextScreen(all, top.getApplication()); // the first-run theme screen
        // Opens the bottom sheet, whose navigation menu item is then triggered directly instead of
        // being found by its label.
        all.findViewById(R.id.top_toolbar_button_more).performClick();
        ((NavigationView) all.bottomSheetDialog.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.settings, 0);
        return AppStart.start(AppStart.nextScreen(all, top.getApplication()));
    }

    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
        GalleryDatabase.instance = null;
    }

    @Test
    public void eachToggleWritesItsPreferenceAndTheViewerGridAndPlayerFollowIt() throws Exception {
        Activity settings = settings();
        // Each row pairs a checkbox with the key it must write; some keys differ from the view
        // names, such as settings_black_background with dark_background and
        // settings_show_hidden_items with show_hidden_media.
        Object[][] rows = {
            {R.id.settings_use_english, "use_english"},
            {R.id.settings_show_recycle_bin_last, "show_recycle_bin_last"},
            {R.id.settings_show_extended_details, "show_extended_details"},
            {R.id.settings_open_videos_on_separate_screen, "open_videos_on_separate_screen"},
            {R.id.settings_allow_one_to_one_zoom, "allow_one_to_one_zoom"},
            {R.id.settings_black_background, "dark_background"},
            {R.id.settings_allow_zooming_images, "allow_zooming_images"},
            {R.id.settings_delete_empty_folders, "delete_empty_folders"},
            {R.id.settings_scroll_horizontally, "scroll_horizontally"},
            {R.id.settings_enable_pull_to_refresh, "enable_pull_to_refresh"},
            {R.id.settings_autoplay_videos, "autoplay_videos"},
            {R.id.settings_allow_down_gesture, "allow_down_gesture"},
            {R.id.settings_allow_video_gestures, "allow_video_gestures"},
            {R.id.settings_allow_photo_gestures, "allow_photo_gestures"},
            {R.id.settings_keep_last_modified, "keep_last_modified"},
            {R.id.settings_show_hidden_items, "show_hidden_media"},
            {R.id.settings_use_recycle_bin, "use_recycle_bin"},
            {R.id.settings_skip_delete_confirmation, "skip_delete_confirmation"},
            {R.id.settings_loop_videos, "loop_videos"},
            {R.id.settings_max_brightness, "max_brightness"},
        };
        // Failing keys are collected rather than asserted one at a time, so a single run names
        // every broken toggle; an empty string means all passed.
        StringBuilder wrong = new StringBuilder();
        for (Object[] row : rows) {
            CheckBox box = settings.findViewById((Integer) row[0]);
            // The click goes to the row around the box, as a user's tap would.
            boolean before = box.isChecked();
            ((android.view.View) box.getParent()).performClick();
            Object stored = prefs.getAll().get((String) row[1]);
            // A row fails if its box did not flip or the stored value is not the new state as a
            // Boolean; a key never written reads as null and so also fails.
            if (box.isChecked() == before || !Boolean.valueOf(box.isChecked()).equals(stored)) {
                wrong.append(row[1]).append(' ');
            }
        }
        assertEquals("", wrong.toString());

        Activity viewer = AppStart.start(new Intent(app, ViewPagerShowAllActivity.class).putExtra("path", photo.getPath()).putExtra("skip_authentication", true));
        Drawable background = viewer.findViewById(R.id.view_pager).getBackground();
        // Each toggle flipped once from wherever it started, so the expected background is taken
        // from the stored value: black ColorDrawable exactly when dark_background is true.
        assertEquals(prefs.getBoolean("dark_background", false), background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == Color.BLACK);
        // 1f is full window brightness.
        assertEquals(1f, viewer.getWindow().getAttributes().screenBrightness, 0f); // max brightness on
        // The recycle bin off and the confirmation skipped: the grid's delete removes the file for good, unasked.
        TopActivityTest.tiles(top).get("Camera").performClick();
        MediaActivity album = MediaActivityTest.next(top);
        MediaActivityTest.grid(album).getChildAt(0).performLongClick();
        album.findViewById(R.id.bottom_media_cab_delete).performClick();
        // The file goes on a background step, so the check polls before asserting.
        ManageFoldersTest.waitFor(() -> !photo.exists());
        // The bin copy would sit at the recycle bin path followed by the original path; neither
        // that nor the file may remain.
        assertFalse(photo.exists() || new File(FileOps.getRecycleBinPath(app) + photo.getPath()).exists());
        File video = new File(photo.getParentFile(), "clip.mp4");
        // A one-second clip, so its end, and with it the loop, comes quickly.
        Files.write(video.toPath(), VideoPlayerActivityTest.mp4(1));
        VideoPlayerActivity player = (VideoPlayerActivity) AppStart.start(new Intent(app, VideoPlayerActivity.class).putExtra("path", video.getPath()));
        // Playback starts on its own exactly when autoplay_videos is stored as true.
        assertEquals(prefs.getBoolean("autoplay_videos", false), player.player.getPlayWhenReady());
        // Loop videos on: at its end the player starts the video over.
        boolean[] startedOver = {false};
        player.player.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo from, Player.PositionInfo to, int reason) {
                // ExoPlayer reports an automatic transition when playback moves on by itself,
                // which includes repeating the same item.
                startedOver[0] |= reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION;
            }
        });
        // Up to 300 rounds of 100 ms on the looper plus a short real sleep, about 30 seconds of
        // looper time.
        for (int i = 0; i < 300 && !startedOver[0]; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(startedOver[0]);
    }

    @Test
    public void theFolderStyleAndLoadingPriorityRowsStoreThePickedChoice() {
        SettingsActivity settings = settings();
        android.widget.TextView corners = settings.getBinding().cornersText;
        ((android.view.View) corners.getParent()).performClick();
        // Choosing "Square" in the corners dialog only takes effect once the dialog's positive
        // button is pressed.
        assertTrue(AppStart.press(settings, settings.getString(R.string.square)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The row's text shows the label of the stored choice.
        assertEquals(settings.getString(R.string.square), corners.getText().toString());
        // The priority row opens its own dialog, and the list around the rows opens none.
        settings.findViewById(R.id.settings_file_loading_priority_holder).performClick();
        assertTrue(AppStart.press(settings, settings.getString(R.string.loading_priority_speed)));
        // The speed choice is stored as 0; the default of 1 makes a missing key fail.
        assertEquals(0, prefs.getInt("file_loading_priority", 1));
        // The list holding the rows has no click listener of its own.
        assertFalse(settings.findViewById(R.id.settings_holder).hasOnClickListeners());
    }

    @Test
    public void exportedSettingsImportBackAndImportMarksFavourites() throws IOException {
        // apply updates the in-memory values at once, so the export sees both as false.
        prefs.edit().putBoolean("autoplay_videos", false).putBoolean("dark_background", false).apply();
        Activity settings = settings();
        File exported = export(settings);
        // The export is plain text with key=value lines, for example "autoplay_videos=false".
        assertTrue(Files.readString(exported.toPath()).contains("autoplay_videos=false"));
        // Two values changed, then the exported file imported brings them back.
        settings.findViewById(R.id.settings_autoplay_videos_holder).performClick();
        settings.findViewById(R.id.settings_black_background_holder).performClick();
        importSettings(settings, exported, R.string.importing_successful);
        // Both defaults are true, so only values actually restored to false pass.
        assertFalse(prefs.getBoolean("autoplay_videos", true) || prefs.getBoolean("dark_background", true));

        File list = new File(app.getCacheDir(), "favorites.txt");
        // One path that exists and one that does not; the import is expected to mark only the
        // existing one.
        Files.write(list.toPath(), (photo.getPath() + "\n/storage/gone.png\n").getBytes(StandardCharsets.UTF_8));
        settings.findViewById(R.id.settings_import_favorites_holder).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        shadowOf(settings).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(list)));
        ManageFoldersTest.waitFor(() -> favourites().size() > 0);
        assertEquals(java.util.List.of(photo.getPath()), favourites());
        // The favourites file has no settings keys, so the settings import reports that there is
        // nothing to import.
        importSettings(settings, list, R.string.no_entries_for_importing); // not a settings file
    }

    @Test
    public void importOnANewInstallBringsBackKeysNotStoredYet() throws IOException {
        // Three value types go through the round trip: a boolean, a negative int and a string set.
        prefs.edit().putBoolean("autoplay_videos", false).putInt("recent_days", -14).putStringSet("excluded_folders", java.util.Set.of("/a", "/b")).apply();
        Activity settings = settings();
        File exported = export(settings);
        // commit, not apply, so the store is empty before the import runs; the import then has to
        // create keys rather than only overwrite them.
        prefs.edit().clear().commit(); // a new install
        importSettings(settings, exported, R.string.importing_successful);
        assertFalse(prefs.getBoolean("autoplay_videos", true));
        // The default of -7 differs from the stored -14, so a missing key fails.
        assertEquals(-14, prefs.getInt("recent_days", -7));
        assertEquals(java.util.Set.of("/a", "/b"), prefs.getStringSet("excluded_folders", null));
    }

    /** The "Export" row and the file picked to write to. */
    File export(Activity settings) {
        // The export row asks the system to create a plain-text document; the test answers with a
        // file in the cache directory and returns it.
        settings.findViewById(R.id.settings_export_holder).performClick();
        Intent create = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        assertEquals("text/plain", create.getType());
        File exported = new File(app.getCacheDir(), "exported.txt");
        shadowOf(settings).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(exported)));
        return exported;
    }

    /** The "Import" row and the picked file; the outcome's toast shows. */
    static void importSettings(Activity settings, File file, int outcome) {
        // The import row's open request is answered with the given file, then the toast is polled
        // for the outcome's text; the final assertion reports a mismatch if the wait ran out.
        settings.findViewById(R.id.settings_import_holder).performClick();
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ManageFoldersTest.waitFor(() -> settings.getString(outcome).equals(ViewPagerShowAllActivityTest.toast()));
        assertEquals(settings.getString(outcome), ViewPagerShowAllActivityTest.toast());
    }

    /** The favourite paths, read off the main thread as Room requires. */
    java.util.List<String> favourites() {
        // Room's DAO runs on its own thread; join makes the reader's additions visible to this
        // thread before the list is returned.
        java.util.List<String> paths = new java.util.ArrayList<>();
        Thread read = new Thread(() -> paths.addAll(AppUtils.favoritesDao(app).getPaths()));
        read.start();
        try {
            read.join();
        } catch (InterruptedException e) {
            // An interrupt while waiting ends the helper rather than returning a partial list.
            throw new IllegalStateException(e);
        }
        return paths;
    }

    @Test
    public void emptyingTheRecycleBinDeletesItsFiles() throws IOException {
        File binned = new File(app.getFilesDir(), "Camera/old.png");
        binned.getParentFile().mkdirs();
        // A 100-byte file under the app's files directory, paired below with a database row under
        // recycle_bin.
        Files.write(binned.toPath(), new byte[100]);
        // Inserting on a separate thread because Room refuses the main thread; the wait lets the
        // row land before the screen reads it.
        Thread insert = new Thread(() -> AppUtils.getMediaDao(app).insert(new Medium(null, "old.png", "recycle_bin/Camera/old.png", "recycle_bin/Camera", 1L, 1L, 100L, 1, 0, false, 1L, 0L)));
        insert.start();
        ManageFoldersTest.waitFor(() -> !insert.isAlive());
        SettingsActivity settings = settings();
        // The screen's total reaching 100 shows it counted the bin row before emptying is tried.
        ManageFoldersTest.waitFor(() -> settings.recycleBinSize == 100L);
        settings.findViewById(R.id.settings_empty_recycle_bin_holder).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ManageFoldersTest.waitFor(() -> !binned.exists());
        assertFalse(binned.exists());
        // After emptying, the size label reads "0 B".
        assertEquals("0 B", ((android.widget.TextView) settings.findViewById(R.id.settings_empty_recycle_bin_size)).getText().toString());
    }

    @Test
    public void shortSettingsRowsDoWhatTheirLabelsSay() throws IOException {
        Activity settings = shortSettings(top);
        // Each short-settings toggle is checked against its starting state, so the check holds
        // whichever way the box began.
        boolean autoplay = ((CheckBox) settings.findViewById(R.id.settings_autoplay_videos)).isChecked();
        settings.findViewById(R.id.settings_autoplay_videos_holder).performClick();
        assertEquals(!autoplay, prefs.getBoolean("autoplay_videos", autoplay));
        boolean dark = ((CheckBox) settings.findViewById(R.id.settings_view_pager_background)).isChecked();
        settings.findViewById(R.id.settings_view_pager_background_holder).performClick();
        assertEquals(!dark, prefs.getBoolean("dark_background", dark));
        settings.findViewById(R.id.settings_theme_holder).performClick();
        assertEquals(ThemeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.settings_privacy_policy_holder).performClick();
        // The privacy policy screen must open and stay open rather than finishing at once.
        Activity policy = AppStart.start(AppStart.nextScreen(settings, app));
        assertEquals(PrivacyPolicyActivity.class, policy.getClass());
        assertFalse(policy.isFinishing());
        File cached = new File(app.getCacheDir(), "thumb.bin");
        // Any file in the cache directory should go when the cache is cleared.
        Files.write(cached.toPath(), new byte[10]);
        settings.findViewById(R.id.settings_clear_cache_holder).performClick();
        ManageFoldersTest.waitFor(() -> !cached.exists());
        assertFalse(cached.exists());
    }
}
