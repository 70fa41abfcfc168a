// Stand-in for the Google VR SDK renderer (not served): the widget event listener base, every callback a no-op by default.
package com.google.vr.sdk.widgets.common;

public class VrEventListener {
    public void onLoadSuccess() {
    }

    public void onLoadError(String errorMessage) {
    }

    public void onClick() {
    }

    public void onDisplayModeChanged(int newDisplayMode) {
    }
}
