// Stand-in: renamed material text-field owner of a clear button (not public in the real library); only clearText.
package app.textfields;

public interface TextClearable {
    void clearText();
}
