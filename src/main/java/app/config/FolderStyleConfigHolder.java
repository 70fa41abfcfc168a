package app.config;

import android.app.Activity;
import android.widget.RadioGroup;

import best.gallery.albums.professional.R;

import androidx.fragment.app.k_2;

import app.callbacks.MultiDispatchCallback;
import app.databinding.DialogFolderBinding;

import kotlin.jvm.functions.Function0;

import sort.AppConfig;
import views.ViewUtils;

/**
 * The folder-thumbnail style dialog of the settings: corner style (rounded corners, 1 for square) and where
 * the media count shows (none / one line / two lines). MultiDispatchCallback(4) fills the radio
 * groups from the config; OK stores the choice and runs the callback.
 */
public final class FolderStyleConfigHolder {
    public final Activity activity;
    public final Function0 callback;
    public final Object binding;
    public final Object config;
    public int style;
    public int count;

    public FolderStyleConfigHolder(Activity activity, Function0 callback) {
        this.activity = activity;
        this.callback = callback;
        this.config = AppConfig.newInstance(activity);
        DialogFolderBinding folderBinding = DialogFolderBinding.inflate(activity.getLayoutInflater());
        this.binding = folderBinding;
        k_2 builder = new k_2(activity);
        builder.t(R.string.ok, (dialog, which) -> save());
        ViewUtils.showDialog(activity, folderBinding.getRoot(), builder, 0, null, false, new MultiDispatchCallback(4, this), 28);
    }

    /** Reads the choice currently checked in the two groups. */
    public void refresh() {
        DialogFolderBinding folderBinding = (DialogFolderBinding) binding;
        style = ((RadioGroup) folderBinding.styleGroup).getCheckedRadioButtonId() == ((android.view.View) folderBinding.styleSquare).getId() ? 1 : 0;
        int checked = ((RadioGroup) folderBinding.countGroup).getCheckedRadioButtonId();
        if (checked == ((android.view.View) folderBinding.countOne).getId()) {
            count = 1;
        } else if (checked == ((android.view.View) folderBinding.countTwo).getId()) {
            count = 2;
        } else {
            count = 0;
        }
    }

    private void save() {
        refresh();
        ((AppConfig) config).setFolderStyle(style);
        ((AppConfig) config).setFolderCount(count);
        callback.invoke();
    }
}
