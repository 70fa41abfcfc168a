package app.picker;

/**
 * A "create folder" request: callback receives the path of the new folder once access to it is
 * settled.
 */
public final class FolderCreator {
    public final String parentPath;
    public final kotlin.jvm.functions.Function1 callback;

    public FolderCreator(String parentPath, kotlin.jvm.functions.Function1 callback) {
        this.parentPath = parentPath;
        this.callback = callback;
    }
}
