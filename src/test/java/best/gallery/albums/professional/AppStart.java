package best.gallery.albums.professional;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import best.gallery.albums.professional.activities.MainStartActivity;

import host.MediaStoreProvider;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The program's start on its host, Robolectric: the real App as the application, then MainStartActivity
 * as the launcher, with the storage and media permissions granted (-Dstart.denied=true denies them), then
 * every activity that the program starts, in turn. For each screen it prints the activity's class and its
 * visible views (ids and texts), and the dialog on top, if any. The host's MediaStore is the stand-in
 * host.MediaStoreProvider; -Dstart.media=DIR copies a folder tree of images and videos onto the emulated
 * external storage first. -Dstart.press=ID,ID presses those views (by id name), in turn, on the screens that
 * start nothing by themselves (long:ID long-presses), or, where no view has that id, the item with that text in
 * the dialog on top, and lets background work post its results after each press; a chooser that offers this app is
 * followed into it. Like a device's launcher, it gives the screen's height as the wallpaper size hint.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    public static final String[] PERMISSIONS = {
        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};

    @Test
    public void start() throws IOException {
        String media = System.getProperty("start.media");
        if (media != null) {
            copyMedia(new File(media));
        }
        List<Activity> screens = run(!Boolean.getBoolean("start.denied"), Integer.getInteger("start.screens", 8));
        for (Activity activity : screens) {
            System.out.print(describe(activity));
        }
    }

    /** Copies a folder tree of images and videos onto the emulated external storage. */
    public static void copyMedia(File from) throws IOException {
        Path source = from.toPath();
        Path target = Environment.getExternalStorageDirectory().toPath();
        try (Stream<Path> paths = Files.walk(source)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path to = target.resolve(source.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(path, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Puts the public folders (Pictures, DCIM, ...) under the external storage root, as on a device; the host
     * keeps them apart by default. Call it before making files.
     */
    public static void oneStorageRoot() {
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
    }

    /** Starts the launcher and follows each started activity, up to {@code max} screens. */
    public static List<Activity> run(boolean granted, int max) {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // The device's primary external volume (Environment.isExternalStorageManager() reads it).
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        suggestScreenHeight();
        if (granted) {
            shadowOf(app).grantPermissions(PERMISSIONS);
        } else {
            shadowOf(app).denyPermissions(PERMISSIONS);
        }
        List<Activity> screens = new ArrayList<>();
        List<String> press = new ArrayList<>(List.of(System.getProperty("start.press", "").split(",")));
        press.remove("");
        Intent next = new Intent(app, MainStartActivity.class).setAction(Intent.ACTION_MAIN);
        while (next != null && screens.size() < max) {
            Activity activity = start(next);
            screens.add(activity);
            next = nextScreen(activity, app);
            // A screen that starts nothing by itself gets the next id of -Dstart.press=id,id pressed; when
            // the press only closes it, the screen below it shows again.
            while (next == null && !press.isEmpty() && screens.size() < max) {
                if (!press(activity, press.get(0))) {
                    break;
                }
                press.remove(0);
                settle();
                next = nextScreen(activity, app);
                for (int i = screens.size() - 2; next == null && activity.isFinishing() && i >= 0; i--) {
                    if (!screens.get(i).isFinishing()) {
                        activity = screens.get(i);
                        screens.add(activity);
                    }
                }
            }
        }
        return screens;
    }

    /** The launcher's wallpaper size hint, the screen's height, as on a device (Robolectric's wallpaper service answers 0). */
    public static void suggestScreenHeight() {
        WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        Object globals = ReflectionHelpers.getStaticField(WallpaperManager.class, "sGlobals");
        Object service = ReflectionHelpers.getField(globals, "mService");
        Class<?> type = ReflectionHelpers.loadClass(WallpaperManager.class.getClassLoader(), "android.app.IWallpaperManager");
        int height = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        ReflectionHelpers.setField(globals, "mService", Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getName().equals("getHeightHint") ? (Object) height : method.invoke(service, args)));
    }

    /**
     * Presses the view with that id name on the screen, or else the item or view with that text in the dialog
     * on top; "long:" before the name long-presses it. False when there is none.
     */
    public static boolean press(Activity activity, String name) {
        boolean hold = name.startsWith("long:");
        name = name.substring(hold ? 5 : 0);
        View view = activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (view == null && dialog != null && dialog.isShowing()) {
            view = withText(dialog.getWindow().getDecorView(), name);
        }
        if (view == null) {
            return false;
        }
        if (view.getParent() instanceof ListView) {
            ListView list = (ListView) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else if (hold) {
            view.performLongClick();
        } else {
            view.performClick();
        }
        return true;
    }

    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The next activity of this app that was started; requests to the system (permissions, settings) are passed over. */
    public static Intent nextScreen(Activity activity, Application app) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null || (intent = shadowOf(app).getNextStartedActivity()) != null) {
            // A chooser's choice of this app: the intent it wraps (edit, share).
            Intent chosen = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : null;
            intent = chosen != null ? chosen : intent;
            // An intent without a class (edit, view) goes to this app's screen that declares it, as the system resolves it.
            android.content.pm.ResolveInfo info = intent.getComponent() == null ? app.getPackageManager().resolveActivity(intent, 0) : null;
            if (info != null) {
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                return intent;
            }
        }
        return null;
    }

    /** Creates, starts and resumes the activity that the intent names, as the system would. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets work that runs on background threads post its results. */
    static void settle() {
        try {
            for (int i = 0; i < 10; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity's class and its visible views, one a line, then the latest dialog if it shows. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : "") + "\n");
        views(activity.getWindow().getDecorView(), "  ", out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("  -- dialog ").append(dialog.getClass().getSimpleName()).append('\n');
            views(dialog.getWindow().getDecorView(), "    ", out);
        }
        return out.toString();
    }

    static void views(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : null;
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (id != null || (text != null && text.length() > 0)) {
            out.append(indent).append(view.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text).append('"');
            }
            if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
                out.append(" (").append(((RecyclerView) view).getAdapter().getItemCount()).append(" items)");
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                views(group.getChildAt(i), indent, out);
            }
        }
    }
}
