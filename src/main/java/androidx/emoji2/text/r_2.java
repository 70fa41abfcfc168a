package androidx.emoji2.text;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import app.callbacks.ClickHandler2;
import app.files.FileOps;
import best.gallery.albums.professional.R;
import bindings.FolderValueBinding;
import extensions.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import views.ViewUtils;

/**
 * The app's path prompt (an app class under an obfuscated library name): shows the folder of the
 * given file, lets the user pick another folder (ClickHandler2 default kind opens the folder
 * picker) and hands "folder/filename" to the callback (the same path saves in place).
 */
public final class r_2 {
    public final Activity b;
    public final String path;
    public final Function1 callback;

    public r_2(Activity activity, String path, Function1 callback) {
        this.b = activity;
        this.path = path;
        this.callback = callback;
        FolderValueBinding binding = FolderValueBinding.inflate(activity.getLayoutInflater());
        Ref.ObjectRef realPath = new Ref.ObjectRef();
        realPath.element = AppUtils.getParentPath(path);
        binding.folderValue.setText(FileOps.humanizePath(activity, (String) realPath.element));
        binding.folderValue.setFocusable(false);
        binding.folderValue.setOnClickListener(new ClickHandler2(this, binding, realPath, 7));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null);
        ViewUtils.showDialog(activity, binding.getRoot(), builder, R.string.move_to, null, true, alertDialog -> {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                String newPath = new File((String) realPath.element, AppUtils.getFilenameFromPath(path)).getAbsolutePath();
                alertDialog.dismiss();
                callback.invoke(newPath);
            });
            return kotlin.Unit.INSTANCE;
        }, 0);
    }
}
