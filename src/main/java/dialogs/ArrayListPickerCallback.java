package dialogs;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Hands a listed folder (an ArrayList of FolderItem) to the picker that asked for it, on the UI
 * thread (kind 4).
 */
public final class ArrayListPickerCallback extends d8.h_2 implements c8.l_2 {
    public final PickerRequest request;
    public final int kind;

    public ArrayListPickerCallback(PickerRequest request, int kind) {
        super(1);
        this.request = request;
        this.kind = kind;
    }

    public final void deliver(ArrayList items) {
        request.activity.runOnUiThread(() -> request.callback.invoke(items));
    }

    @Override
    public final Object b(Object p0) {
        deliver((ArrayList) p0);
        return Unit.INSTANCE;
    }
}
