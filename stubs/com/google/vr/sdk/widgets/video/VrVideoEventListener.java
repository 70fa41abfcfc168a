// Stand-in for the Google VR SDK renderer (not served): video widget event listener (adds onNewFrame, onCompletion).
package com.google.vr.sdk.widgets.video;

import com.google.vr.sdk.widgets.common.VrEventListener;

public class VrVideoEventListener extends VrEventListener {
    public void onNewFrame() {
    }

    public void onCompletion() {
    }
}
