package app.picker;

/** Permission-dialog mode asking for the document tree of one folder. */
public final class OpenDocumentTreeMode extends PermissionDialogMode {
    public final String path;

    public OpenDocumentTreeMode(String path) {
        this.path = path;
    }
}
