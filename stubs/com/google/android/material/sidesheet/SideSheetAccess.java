// Shim: reaches the package-private SideSheetBehavior members that the renamed library runnable calls under R8 names
// (i = getViewDragHelper, x = setStateInternal); hands on to the real class.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public final class SideSheetAccess {
    private SideSheetAccess() {
    }

    public static ViewDragHelper i(SideSheetBehavior<?> behavior) {
        return behavior.getViewDragHelper();
    }

    public static void x(SideSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
