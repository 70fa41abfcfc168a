package app.picker;

/**
 * What the write-permission dialog asks for: SD card tree, OTG tree, a document tree at a
 * folder (OpenDocumentTreeMode) or creating a document (SDK 30+).
 */
public class PermissionDialogMode {
    public static final PermissionDialogMode SD_CARD = new PermissionDialogMode();
    public static final PermissionDialogMode OTG = new PermissionDialogMode();
    public static final PermissionDialogMode CREATE_DOCUMENT_SDK30 = new PermissionDialogMode();
}
