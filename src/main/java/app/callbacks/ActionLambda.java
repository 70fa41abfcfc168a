package app.callbacks;

import app.files.FileOps;
import bindings.FolderSettingsBinding;
import dialogs.FilePickerDialog;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Kinds 19 and 20 receive the folder chosen in a FilePickerDialog (a String): it is shown in the
 * settings row and kept in the ref. Kind 10 (and any other) is the access callback of a "save as"
 * in the recent viewer (a Boolean): it goes on as MultiActionCallback kind 10, which saves the
 * rotated file under the new path.
 */
public final class ActionLambda extends d8.h_2 implements c8.l_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ActionLambda(Object first, Object second, Object third, int kind) {
        super(1);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        switch (kind) {
            case 19:
            case 20: {
                String it = (String) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                FolderSettingsBinding view = (FolderSettingsBinding) first;
                FilePickerDialog owner = (FilePickerDialog) second;
                view.pathValue.setText(FileOps.humanizePath(owner.activity, it));
                ((Ref.ObjectRef) third).element = it;
                return Unit.INSTANCE;
            }
            default:
                // first is the activity, second the old path, third the new one.
                return new MultiActionCallback(first, (String) second, (Object) third, kind).b(p0);
        }
    }
}
