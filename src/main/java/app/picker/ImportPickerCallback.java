package app.picker;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.FileOperationTask;
import kotlin.Unit;

/**
 * Write-access result (a Boolean) for importing the media picked in an ImportPickerDialog: once
 * granted, the items are moved from their folder into the current folder. When the move is done,
 * FileOperationTask 5 refreshes the screen and rescans the folders involved.
 */
public final class ImportPickerCallback extends d8.h_2 implements c8.l_2 {
    public final ImportPickerDialog pickerDialog;
    public final ArrayList items;
    public final String sourcePath;
    public final String targetPath;
    public final List sourceFolders;

    public ImportPickerCallback(ImportPickerDialog pickerDialog, ArrayList items, String sourcePath, String targetPath, List sourceFolders) {
        super(1);
        this.pickerDialog = pickerDialog;
        this.items = items;
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
        this.sourceFolders = sourceFolders;
    }

    @Override
    public final Object b(Object p0) {
        if (((Boolean) p0).booleanValue()) {
            FileOperationTask done = new FileOperationTask(pickerDialog, targetPath, items, sourceFolders);
            pickerDialog.activity.copyMoveFilesTo(items, sourcePath, targetPath, false, true, (c8.l_2) result -> {
                done.invoke(result);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
