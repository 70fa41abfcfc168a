// Stand-in for the Google VR SDK renderer (not served): a plain FrameLayout that keeps the widget settings and delivers
// events on the main thread. A tap goes to the event listener's onClick, as the SDK's render surface takes the touch.
package com.google.vr.sdk.widgets.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class VrWidgetView extends FrameLayout {
    public static class DisplayMode {
        public static final int EMBEDDED = 1;
        public static final int FULLSCREEN_MONO = 2;
        public static final int FULLSCREEN_STEREO = 3;
    }

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected VrEventListener eventListener;
    protected boolean renderingPaused;
    protected boolean isShutdown;
    private int displayMode = DisplayMode.EMBEDDED;
    private boolean pureTouchTracking;
    private boolean flingingEnabled = true;
    private boolean fullscreenButtonEnabled = true;
    private boolean infoButtonEnabled = true;
    private boolean stereoModeButtonEnabled = true;
    private boolean transitionViewEnabled = true;

    public VrWidgetView(Context context) {
        super(context);
    }

    public VrWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void setEventListenerInternal(VrEventListener listener) {
        this.eventListener = listener;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    /**
     * Here only the stored mode changes and the listener is told, whereas the SDK widget also
     * switches the view into fullscreen or stereo viewing.
     */
    public void setDisplayMode(int newDisplayMode) {
        if (newDisplayMode == displayMode) {
            return;
        }
        displayMode = newDisplayMode;
        VrEventListener listener = eventListener;
        if (listener != null) {
            listener.onDisplayModeChanged(newDisplayMode);
        }
    }

    public boolean getPureTouchTracking() {
        return pureTouchTracking;
    }

    public void setPureTouchTracking(boolean enabled) {
        pureTouchTracking = enabled;
    }

    /**
     * This setter and the four after it only store a flag that no code here reads, whereas the SDK
     * widget uses these flags to allow flinging and to show or hide its buttons and transition
     * view.
     */
    public void setFlingingEnabled(boolean enabled) {
        flingingEnabled = enabled;
    }

    public void setFullscreenButtonEnabled(boolean enabled) {
        fullscreenButtonEnabled = enabled;
    }

    public void setInfoButtonEnabled(boolean enabled) {
        infoButtonEnabled = enabled;
    }

    public void setStereoModeButtonEnabled(boolean enabled) {
        stereoModeButtonEnabled = enabled;
    }

    public void setTransitionViewEnabled(boolean enabled) {
        transitionViewEnabled = enabled;
    }

    public void pauseRendering() {
        renderingPaused = true;
    }

    public void resumeRendering() {
        renderingPaused = false;
    }

    public void shutdown() {
        isShutdown = true;
        renderingPaused = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean performClick() {
        VrEventListener listener = eventListener;
        if (listener == null) {
            return super.performClick();
        }
        listener.onClick();
        return true;
    }

    /** Posts the load result; the listener current at delivery time receives it. */
    protected void postLoadResult(String errorMessage) {
        mainHandler.post(() -> {
            VrEventListener listener = eventListener;
            if (listener == null || isShutdown) {
                return;
            }
            if (errorMessage == null) {
                listener.onLoadSuccess();
            } else {
                listener.onLoadError(errorMessage);
            }
        });
    }
}
