package dialogs;

/** Marker passed to the picker opened after a folder was created (only DEFAULT is used). */
public final class DialogCallbacks {
    public static final DialogCallbacks DEFAULT = new DialogCallbacks();

    private DialogCallbacks() {
    }
}
