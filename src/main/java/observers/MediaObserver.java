package observers;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import sort.AppConfig;

/**
 * Watches the MediaStore image and video collections for an activity and marks the cached media
 * lists as stale, so the screens reload them when they come back.
 */
public final class MediaObserver extends ContentObserver {
    public final Context context;

    public MediaObserver(Context context) {
        super(new Handler(Looper.getMainLooper()));
        this.context = context;
    }

    @Override
    public void onChange(boolean selfChange) {
        AppConfig config = AppConfig.newInstance(context);
        config.setMediaChanged(true);
        config.setRecentChanged(true);
    }
}
