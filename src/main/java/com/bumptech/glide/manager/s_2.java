package com.bumptech.glide.manager;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.BaseActivity;
import app.callbacks.MultiDispatchCallback;
import app.invalidation.CallbackFunction;
import best.gallery.albums.professional.R;
import views.ViewUtils;

/**
 * App dialog (placed in this package by the obfuscator): asks before the system folder picker is
 * opened for a folder the app may reach only through a document-tree grant. The callback gets
 * true on OK and false on cancel; d holds the shown dialog.
 */
public final class s_2 {
    public final BaseActivity a;
    public final CallbackFunction b;
    public AlertDialog d;

    public s_2(BaseActivity activity, CallbackFunction callback) {
        this.a = activity;
        this.b = callback;
        // The callback carries the requested path as its second value.
        TextView messageView = new TextView(activity);
        messageView.setText(activity.getString(R.string.confirm_storage_access_android_text_specific, callback.second));
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        messageView.setPadding(pad, pad, pad, 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    callback.invoke(Boolean.TRUE);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    callback.invoke(Boolean.FALSE);
                });
        ViewUtils.showDialog(activity, messageView, builder, 0, null, false, new MultiDispatchCallback(6, this), 0);
    }
}
