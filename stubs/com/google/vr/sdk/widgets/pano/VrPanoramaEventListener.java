// Stand-in for the Google VR SDK renderer (not served): panorama widget event listener.
package com.google.vr.sdk.widgets.pano;

import com.google.vr.sdk.widgets.common.VrEventListener;

public class VrPanoramaEventListener extends VrEventListener {
}
