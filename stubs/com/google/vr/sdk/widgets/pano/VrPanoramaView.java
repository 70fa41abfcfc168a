// Stand-in for the Google VR SDK renderer (not served): a FrameLayout that takes the panorama bitmap and reports load
// success (a bitmap was given) or failure to the event listener; nothing is rendered in 3D.
package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.vr.sdk.widgets.common.VrWidgetView;

public class VrPanoramaView extends VrWidgetView {
    public static class Options {
        public static final int TYPE_MONO = 1;
        public static final int TYPE_STEREO_OVER_UNDER = 2;
        public int inputType = TYPE_MONO;
    }

    private Bitmap bitmap;

    public VrPanoramaView(Context context) {
        super(context);
    }

    public VrPanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEventListener(VrPanoramaEventListener listener) {
        setEventListenerInternal(listener);
    }

    public void loadImageFromBitmap(Bitmap bitmap, Options options) {
        this.bitmap = bitmap;
        postLoadResult(bitmap != null ? null : "Failed to load the panorama image");
    }
}
