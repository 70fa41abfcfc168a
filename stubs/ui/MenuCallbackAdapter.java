// Stand-in: R8-merged library holder; kind 17 = androidx.core.view.inputmethod.InputContentInfoCompat (value = its impl, an app.ime.InputContentSource).
package ui;

public final class MenuCallbackAdapter {
    public final int kind;
    public final Object value;

    public MenuCallbackAdapter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
