package app.files;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import extensions.AppUtils;

/**
 * Shows a toast (message, optional icon, background, long or short) when run; posted to the main
 * looper by work running on another thread.
 */
public final class ToastRunnable implements Runnable {
    public final Activity activity;
    public final String message;
    public final Integer iconRes;
    public final Drawable background;
    public final boolean longDuration;

    public ToastRunnable(Activity activity, String message, Integer iconRes, Drawable background, boolean longDuration) {
        this.activity = activity;
        this.message = message;
        this.iconRes = iconRes;
        this.background = background;
        this.longDuration = longDuration;
    }

    @Override
    public final void run() {
        AppUtils.showToast(activity, message, iconRes, background, longDuration);
    }
}
