/*
 * Applies per-user window and theme settings to gallery activities and tracks changes to the
 * device's image and video collections. The activity itself supplies the preferences, through
 * AppUtils.getPreferences(this), and the ContentResolver. registerMediaObserver and
 * unregisterMediaObserver share the one mediaObserver instance, so every registration can later be
 * removed. applyTheme picks a style from the stored "setup_theme" number. setupTheme adjusts
 * display-cutout handling from the "show_notch" preference on API 28 and above.
 */
package app.callbacks;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.WindowManager;

import best.gallery.albums.professional.R;
import observers.MediaObserver;
import sort.BackgroundExecutor;
import extensions.AppUtils;

public abstract class BaseGalleryActivity extends BaseActivity {
    /**
     * Built once per activity, during field initialisation, with the activity as its argument. It
     * must stay the same object so that unregisterMediaObserver can remove what
     * registerMediaObserver added.
     */
    public final MediaObserver mediaObserver = new MediaObserver(this);

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this scales by the system display density. The
     * cast truncates the fraction: 10 dp at density 2.625 gives 26.25, which becomes 26 px.
     */
    public static int dpToPx(int value) {
        return (int) TypedValue.applyDimension(1, value, Resources.getSystem().getDisplayMetrics());
    }

    public final void setupTheme() {
        Object matcher = BackgroundExecutor.MATCHER;
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip the whole block
        // and keep their window defaults.
        if (Build.VERSION.SDK_INT >= 28) {
            // cutout mode 1 = short edges, 2 = never
            int cutoutMode = AppUtils.getPreferences(this).preferences.getBoolean("show_notch", true) ? 1 : 2;
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = cutoutMode;
            // Reads the same key with the same default of true as above. The extra flag is added
            // only in the case that chose cutout mode 1.
            if (AppUtils.getPreferences(this).preferences.getBoolean("show_notch", true)) {
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                getWindow().addFlags(Integer.MIN_VALUE);
            }
        }
    }

    /**
     * A missing key reads as 1 and gives Theme1. Values 9 and 10 pick Theme9 and Theme10. Any
     * number outside 1..18, such as 0 or 19, falls to the default branch and also gets Theme10.
     */
    public final void applyTheme() {
        int themeSetting = AppUtils.getPreferences(this).preferences.getInt("setup_theme", 1);
        // Starting value used only by case 9, which breaks without changing it.
        int themeRes = R.style.Theme9;
        switch (themeSetting) {
            case 1:
                themeRes = R.style.Theme1;
                break;
            case 2:
                themeRes = R.style.Theme2;
                break;
            case 3:
                themeRes = R.style.Theme3;
                break;
            case 4:
                themeRes = R.style.Theme4;
                break;
            case 5:
                themeRes = R.style.Theme5;
                break;
            case 6:
                themeRes = R.style.Theme6;
                break;
            case 7:
                themeRes = R.style.Theme7;
                break;
            case 8:
                themeRes = R.style.Theme8;
                break;
            case 9:
                break;
            case 10:
            default:
                setTheme(R.style.Theme10);
                return;
            case 11:
                themeRes = R.style.Theme11;
                break;
            case 12:
                themeRes = R.style.Theme12;
                break;
            case 13:
                themeRes = R.style.Theme13;
                break;
            case 14:
                themeRes = R.style.Theme14;
                break;
            case 15:
                themeRes = R.style.Theme15;
                break;
            case 16:
                themeRes = R.style.Theme16;
                break;
            case 17:
                themeRes = R.style.Theme17;
                break;
            case 18:
                themeRes = R.style.Theme18;
                break;
        }
        setTheme(themeRes);
    }

    /**
     * Both registrations pass true for notifyForDescendants, so a change to any single item URI
     * under either collection also notifies the observer. Any exception, including one from the
     * second call, is swallowed, which can leave only images registered.
     */
    public final void registerMediaObserver() {
        try {
            ContentResolver contentResolver = getContentResolver();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            MediaObserver mediaObserver = this.mediaObserver;
            contentResolver.registerContentObserver(uri, true, mediaObserver);
            getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, mediaObserver);
        } catch (Exception ignored) {
        }
    }

    /**
     * A single call is enough because ContentResolver.unregisterContentObserver removes the
     * observer from every URI it was registered for. Failures are ignored.
     */
    public final void unregisterMediaObserver() {
        try {
            getContentResolver().unregisterContentObserver(this.mediaObserver);
        } catch (Exception ignored) {
        }
    }
}
