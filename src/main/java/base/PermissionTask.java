package base;

import java.io.File;
import java.util.ArrayList;

import dialogs.ArrayListPickerCallback;
import dialogs.PickerRequest;
import models.FolderItem;
import kotlin.Unit;

/**
 * Access result (a Boolean) for listing a USB (OTG) folder in a picker (kind 21): once granted the
 * folder's entries (hidden ones only when the request shows them) are delivered to callback; a
 * refusal delivers an empty list.
 */
public final class PermissionTask extends d8.h_2 implements c8.l_2 {
    public final PickerRequest request;
    public final String path;
    public final ArrayListPickerCallback callback;
    public final int kind;

    public PermissionTask(PickerRequest request, String path, ArrayListPickerCallback callback, int kind) {
        super(1);
        this.request = request;
        this.path = path;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        ArrayList<FolderItem> items = new ArrayList<>();
        if (((Boolean) p0).booleanValue()) {
            File[] files = new File(path).listFiles();
            if (files != null) {
                for (File file : files) {
                    if (!request.showHidden && file.getName().startsWith(".")) {
                        continue;
                    }
                    String[] children = file.isDirectory() ? file.list() : null;
                    items.add(new FolderItem(file.getAbsolutePath(), file.getName(), file.isDirectory(), children != null ? children.length : 0, file.length(), file.lastModified()));
                }
            }
        }
        callback.deliver(items);
        return Unit.INSTANCE;
    }
}
