/*
 * Tests the all-media grid screen on four files: two PNGs in Camera, plus beach.png and a 64-byte
 * clip.mp4 in Holiday, with the media provider registered and the read permissions granted. The
 * screen can be reached three ways: start builds it from an intent with optional boolean flags,
 * fromStart follows the album list's "All" entry, and delivered routes another app's intent
 * through the manifest's filters. Each ends in loaded, which waits for a non-empty adapter. The
 * tests cover tabs, video lengths, search, taps, the type popup, picking and wallpaper intents,
 * deletion, the rating prompt, the menu sheet, the background timeout, stale cache rows and the
 * first-run theme screen. Teardown resets three static fields.
 */
package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.RatingDialog;
import app.files.FileOps;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.databases.GalleryDatabase;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import host.MediaStoreProvider;

import imageloader.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import extensions.AppUtils;

import models.Medium;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TopActivity2Test {
    File root;

    @Before
    public void media() throws IOException {
        root = Environment.getExternalStorageDirectory();
        png(new File(root, "Camera/IMG_0001.png"));
        png(new File(root, "Camera/IMG_0002.png"));
        png(new File(root, "Holiday/beach.png"));
        Files.write(new File(root, "Holiday/clip.mp4").toPath(), new byte[64]);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Both the older storage permissions and the newer per-type media permissions are granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
    }

    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
        // thumbnailItems is static, so replacing it keeps one test's items out of the next.
        TopActivity2.thumbnailItems = new ArrayList<>();
        GalleryDatabase.instance = null;
    }

    static void png(File file) throws IOException {
        file.getParentFile().mkdirs();
        // An 8×8 black PNG, enough to be read as an image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
    }

    /** Starts the screen with the intent the album list uses, plus the given flags set. */
    static TopActivity2 start(String... flags) {
        // The empty "directory" extra matches what the album list passes; each named flag is added
        // as a boolean true extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopActivity2.class).putExtra("directory", "");
        for (String flag : flags) {
            intent.putExtra(flag, true);
        }
        return loaded(Robolectric.buildActivity(TopActivity2.class, intent).setup().get());
    }

    /** The user's way in: the start lands on the album list, whose options item "All" opens this screen. */
    static TopActivity2 fromStart() {
        Activity albums = AppStart.run(true, 2).get(1);
        for (String name : new String[]{"top_toolbar_button_more", "All"}) {
            // The name is the assertion message, so a failure says which press found nothing.
            assertTrue(name, AppStart.press(albums, name));
            ShadowLooper.idleMainLooper();
        }
        return loaded((TopActivity2) AppStart.start(AppStart.nextScreen(albums, albums.getApplication())));
    }

    /** Another app's intent, delivered as the system does: to the screen whose filter matches it. */
    static TopActivity2 delivered(Intent intent) {
        // Resolving with no flags finds the activity whose intent filter matches. The class is
        // then set explicitly so AppStart.start can launch it; with no match, info would be null.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return loaded((TopActivity2) AppStart.start(intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)));
    }

    static TopActivity2 loaded(TopActivity2 activity) {
        // Returns once the adapter exists and holds items; on timeout it returns the activity
        // anyway.
        waitFor(() -> activity.getMediaAdapter() != null && activity.getMediaAdapter().getItemCount() > 0);
        return activity;
    }

    /** Runs the main looper until the condition holds; the loads run on background threads. */
    static void waitFor(BooleanSupplier condition) {
        // Up to 200 rounds of idling plus 20 ms of real sleep, about 4 seconds; the idle after the
        // loop runs anything the last background step posted.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    static List<String> names(TopActivity2 activity) {
        List<String> names = new ArrayList<>();
        for (Object item : activity.getMediaAdapter().media) {
            names.add(((Medium) item).name);
        }
        // Natural order puts upper case first, so "IMG_0001.png" sorts before "beach.png" and the
        // expected lists are independent of grid order.
        names.sort(null);
        return names;
    }

    @Test
    public void gridShowsEveryMediumAndTheVideosTabOnlyVideos() {
        TopActivity2 activity = fromStart();
        assertEquals(List.of("IMG_0001.png", "IMG_0002.png", "beach.png", "clip.mp4"), names(activity));
        // All four cells are laid out as grid children.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.media_grid)).getChildCount());

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Tab index 2 leaves only videos and index 1 only images, as the expected lists show.
        tabs.selectTab(tabs.getTabAt(2));
        waitFor(() -> activity.getMediaAdapter() != null && activity.getMediaAdapter().getItemCount() == 1);
        assertEquals(List.of("clip.mp4"), names(activity));

        tabs.selectTab(tabs.getTabAt(1));
        waitFor(() -> activity.getMediaAdapter() != null && activity.getMediaAdapter().getItemCount() == 3);
        assertEquals(List.of("IMG_0001.png", "IMG_0002.png", "beach.png"), names(activity));
    }

    /** The grid's length labels come from the files themselves. */
    @Test
    public void gridShowsEachVideosLength() throws IOException {
        // mp4(4) and mp4(7) make clips whose labels read 0:04 and 0:07, in minutes and seconds.
        Files.write(new File(root, "Holiday/clip.mp4").toPath(), VideoPlayerActivityTest.mp4(4));
        Files.write(new File(root, "Holiday/trip.mp4").toPath(), VideoPlayerActivityTest.mp4(7));
        RecyclerView grid = fromStart().findViewById(R.id.media_grid);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView label = grid.getChildAt(i).findViewById(R.id.video_duration);
            // Only video cells show the length label, so the images add nothing here.
            if (label.getVisibility() == View.VISIBLE) {
                labels.add(label.getText().toString());
            }
        }
        labels.sort(null);
        assertEquals(List.of("0:04", "0:07"), labels);
    }

    @Test
    public void searchLeavesTheMatchingNames() {
        TopActivity2 activity = fromStart();
        activity.findViewById(R.id.top_toolbar_button_search).performClick();
        ((EditText) activity.findViewById(R.id.top_search_toolbar_search)).setText("img_");
        waitFor(() -> activity.getMediaAdapter().getItemCount() == 2);
        assertEquals(List.of("IMG_0001.png", "IMG_0002.png"), names(activity));
    }

    @Test
    public void tapOpensTheViewerOnThatMedium() {
        TopActivity2 activity = fromStart();
        // The first-run theme screen is discarded so the next started intent is the viewer.
        shadowOf(activity).getNextStartedActivity(); // the first-run theme screen
        Medium first = (Medium) activity.getMediaAdapter().media.get(0);
        ((RecyclerView) activity.findViewById(R.id.media_grid)).getChildAt(0).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewPagerShowAllActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(first.path, viewer.getStringExtra("path"));
        // The viewer is told to show all media rather than one folder.
        assertTrue(viewer.getBooleanExtra("show_all", false));
    }

    @Test
    public void titleOpensTheTypePopupWhoseChoiceFiltersTheGrid() {
        TopActivity2 activity = fromStart();
        activity.findViewById(R.id.top_toolbar_title_text).performClick();
        assertTrue(activity.getPopupWindow().isShowing());
        activity.getPopupWindow().getContentView().findViewById(R.id.radio_button3_videos).performClick();
        waitFor(() -> activity.getMediaAdapter() != null && activity.getMediaAdapter().getItemCount() == 1);
        assertEquals(List.of("clip.mp4"), names(activity));
        // The title then shows the chosen type's label.
        assertEquals(activity.getString(R.string.videos), ((TextView) activity.findViewById(R.id.top_toolbar_title_text)).getText().toString());
    }

    @Test
    public void otherAppsPickReturnsTheTappedImageAndSetWallpaperSetsIt() throws Exception {
        TopActivity2 picker = delivered(new Intent(Intent.ACTION_PICK).setType("image/*"));
        assertEquals(List.of("IMG_0001.png", "IMG_0002.png", "beach.png"), names(picker));
        String path = ((Medium) picker.getMediaAdapter().media.get(0)).path;
        ((RecyclerView) picker.findViewById(R.id.media_grid)).getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // A tap in pick mode ends the screen at once, with the file path as the result's data.
        assertEquals(path, shadowOf(picker).getResultIntent().getData().toString());

        AppStart.suggestScreenHeight();
        TopActivity2 wallpaper = delivered(new Intent(Intent.ACTION_SET_WALLPAPER));
        ((RecyclerView) wallpaper.findViewById(R.id.media_grid)).getChildAt(0).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(wallpaper);
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        // The set-wallpaper intent sets the tapped image as the home screen wallpaper and reports
        // success.
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(Activity.RESULT_OK, shadowOf(wallpaper).getResultCode());
    }

    @Test
    public void pickingSeveralVideosReturnsThemOnOk() throws IOException {
        Files.write(new File(root, "Camera/clip2.mp4").toPath(), new byte[64]);
        TopActivity2 picker = delivered(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
        assertEquals(List.of("clip.mp4", "clip2.mp4"), names(picker));
        RecyclerView grid = picker.findViewById(R.id.media_grid);
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        // With multiple selection allowed, taps only mark cells; the screen waits for
        // confirmation.
        assertFalse(picker.isFinishing());
        picker.findViewById(R.id.confirm_selection).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The chosen paths come back as a string list under "picked_paths", sorted here because
        // selection order is not checked.
        List<String> picked = new ArrayList<>(shadowOf(picker).getResultIntent().getStringArrayListExtra("picked_paths"));
        picked.sort(null);
        assertEquals(List.of(new File(root, "Camera/clip2.mp4").getPath(), new File(root, "Holiday/clip.mp4").getPath()), picked);
    }

    /** Long press on a cell, the bar's delete, then the confirmation. */
    static void delete(TopActivity2 activity, int cell) {
        ((RecyclerView) activity.findViewById(R.id.media_grid)).getChildAt(cell).performLongClick();
        // The idle lets the confirmation dialog appear before its button is pressed.
        activity.findViewById(R.id.bottom_media_cab_delete).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
    }

    @Test
    public void deleteMovesIntoTheRecycleBinOrRemovesForGood() {
        TopActivity2 activity = start();
        String first = ((Medium) activity.getMediaAdapter().media.get(0)).path;
        delete(activity, 0);
        waitFor(() -> !new File(first).exists() && activity.getMediaAdapter().getItemCount() == 3);
        // With the recycle bin on by default, the file moves to the bin path followed by its
        // original path.
        assertTrue(new File(FileOps.getRecycleBinPath(activity) + first).exists());
        assertEquals(3, activity.getMediaAdapter().getItemCount());

        // commit writes the change before the second delete reads the setting.
        AppUtils.appConfig(activity).prefs.edit().putBoolean("use_recycle_bin", false).commit();
        String second = ((Medium) activity.getMediaAdapter().media.get(0)).path;
        delete(activity, 0);
        waitFor(() -> !new File(second).exists() && activity.getMediaAdapter().getItemCount() == 2);
        // With the bin off, the file is gone and no bin copy is made.
        assertFalse(new File(second).exists() || new File(FileOps.getRecycleBinPath(activity) + second).exists());
        assertEquals(2, activity.getMediaAdapter().getItemCount());
    }

    @Test
    public void ratingPromptShowsOnEverySeventeenthOpenUntilAnswered() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0);
        // Seeding 16 means the first start shows no prompt and the second, the 17th open, does.
        prefs.edit().putInt("open_number", 16).commit();
        start();
        assertFalse(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        start();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog && rating.isShowing());
        // Any answer, here one star, dismisses the prompt and stores Rate false under
        // "RateBoolean".
        rating.findViewById(R.id.rating_stars_1).performClick();
        assertFalse(rating.isShowing());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("RateBoolean", 0).getBoolean("Rate", true));
        prefs.edit().putInt("open_number", 34).commit();
        start();
        // Later opens make no new dialog, so the latest one is still the answered prompt.
        assertSame(rating, ShadowDialog.getLatestDialog());
    }

    @Test
    public void menuSheetOpensSettingsAndSwitchesToAlbums() {
        TopActivity2 activity = start();
        shadowOf(activity).getNextStartedActivity(); // the first-run theme screen
        activity.findViewById(R.id.top_toolbar_button_more).performClick();
        assertTrue(activity.bottomSheetDialog.isShowing());
        Menu menu = ((NavigationView) activity.bottomSheetDialog.findViewById(R.id.navigation_view)).getMenu();
        // Sorting is hidden in this screen's menu.
        assertFalse(menu.findItem(R.id.sort).isVisible());
        menu.performIdentifierAction(R.id.settings, 0);
        assertEquals(SettingsActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.bottomSheetDialog.isShowing());
        menu.performIdentifierAction(R.id.show_by_album, 0);
        assertEquals(TopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Switching to albums starts TopActivity, finishes this screen and stores
        // show_all_photo_acvitity as false.
        assertTrue(activity.isFinishing());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).getBoolean("show_all_photo_acvitity", true));
    }

    @Test
    public void fiveMinutesInTheBackgroundHidesTheTemporarilyShownAgain() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0);
        // Both flags are set as though hidden items had been shown after unlocking.
        prefs.edit().putBoolean("temporarily_show_hidden", true).putBoolean("app_unlocked", true).commit();
        ActivityController<TopActivity2> controller = Robolectric.buildActivity(TopActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), TopActivity2.class)).setup();
        controller.pause().stop();
        // 299 seconds after stopping, the flag is still set; one more second, five minutes in all,
        // clears both flags.
        ShadowLooper.idleMainLooper(299, TimeUnit.SECONDS);
        assertTrue(prefs.getBoolean("temporarily_show_hidden", false));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(prefs.getBoolean("temporarily_show_hidden", true));
        assertFalse(prefs.getBoolean("app_unlocked", true));
    }

    @Test
    public void freshLoadDropsTheCachedRowOfAGoneFile() throws Exception {
        // The row points at a file that never exists on storage.
        String gone = new File(root, "Camera/gone.png").getPath();
        // Room refuses the main thread.
        ExecutorService db = Executors.newSingleThreadExecutor();
        db.submit(() -> AppUtils.getMediaDao(RuntimeEnvironment.getApplication()).insert(new Medium(null, "gone.png", gone,
                new File(gone).getParent(), 1L, 1L, 10L, Medium.TYPE_IMAGES, 0, false, 0L, 0L))).get();
        TopActivity2 activity = start();
        Callable<Boolean> rowGone = () -> AppUtils.getMediaDao(activity).getAll().stream().noneMatch(m -> m.path.equals(gone));
        waitFor(() -> {
            try {
                // The wait ends only once the grid holds the four real files and the database no
                // longer holds the gone file's row.
                return activity.getMediaAdapter().getItemCount() == 4 && db.submit(rowGone).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(List.of("IMG_0001.png", "IMG_0002.png", "beach.png", "clip.mp4"), names(activity));
        assertTrue(db.submit(rowGone).get());
        db.shutdown();
    }

    @Test
    public void firstRunOpensTheThemeScreenOnce() {
        TopActivity2 first = start();
        // The first start ever opens the theme screen.
        assertEquals(ThemeActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        TopActivity2 second = start();
        // After the first run, a later start opens nothing.
        assertNull(shadowOf(second).getNextStartedActivity());
    }
}
