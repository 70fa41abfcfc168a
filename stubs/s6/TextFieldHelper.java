// Stand-in: renamed material textfield ClearTextEndIconDelegate (package-private in the real library); only animateIcon.
package s6;

public abstract class TextFieldHelper {
    public abstract void animateIcon(boolean show);
}
