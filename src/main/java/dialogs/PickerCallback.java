package dialogs;

import androidx.emoji2.text.r_2;

import app.files.FileOps;
import bindings.FolderValueBinding;
import kotlin.jvm.internal.Ref;

/** Folder picked for the path prompt: kept in the ref and shown (humanized) in its text field. */
public final class PickerCallback extends d8.h_2 implements c8.l_2 {
    public final FolderValueBinding view;
    public final r_2 prompt;
    public final Ref.ObjectRef realPath;
    public final int kind;

    public PickerCallback(FolderValueBinding view, r_2 prompt, Ref.ObjectRef realPath, int kind) {
        super(1);
        this.view = view;
        this.prompt = prompt;
        this.realPath = realPath;
        this.kind = kind;
    }

    @Override
    public final Object b(Object path) {
        realPath.element = path;
        view.folderValue.setText(FileOps.humanizePath(prompt.b, (String) path));
        return kotlin.Unit.INSTANCE;
    }
}
