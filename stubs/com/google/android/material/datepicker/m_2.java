// Stand-in: renamed internal of material MaterialDatePicker (header toggle click target); only O0 and X(), which the
// renamed library click handler touches before it throws.
package com.google.android.material.datepicker;

public abstract class m_2 {
    public static int O0;

    public abstract void X();
}
