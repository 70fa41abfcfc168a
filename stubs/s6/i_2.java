// Stand-in: renamed material textfield EndIconDelegate (package-private in the real library); only d (= endIconView),
// whose alpha the renamed library animator listener sets.
package s6;

import com.google.android.material.internal.CheckableImageButton;

public abstract class i_2 {
    public CheckableImageButton d;
}
