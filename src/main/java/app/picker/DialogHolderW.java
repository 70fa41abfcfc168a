package app.picker;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

import best.gallery.albums.professional.R;
import extensions.AppUtils;
import androidx.core.content.ContextCompat;

/**
 * Password check in front of a protected setting: asks for the PIN and compares its SHA-1 hash (as
 * PinActivity stores it) with the required hash. Only a match calls callback with true and closes
 * the dialog; a wrong PIN shows a toast and the dialog stays open. type is the stored protection
 * type.
 */
public final class DialogHolderW {
    public final Activity activity;
    public final String requiredHash;
    public final int type;
    public final kotlin.jvm.functions.Function1 callback;
    public AlertDialog dialog;

    public DialogHolderW(Activity activity, String requiredHash, int type, kotlin.jvm.functions.Function1 callback) {
        this.activity = activity;
        this.requiredHash = requiredHash;
        this.type = type;
        this.callback = callback;
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setHint(R.string.enter_pin);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.enter_pin)
                .setView(input)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (hash(input.getText().toString()).equals(requiredHash)) {
                callback.invoke(Boolean.TRUE);
                dialog.dismiss();
            } else {
                input.setText("");
                AppUtils.showToast(activity, activity.getString(R.string.wrong_pin), null, ContextCompat.getDrawable(activity, R.drawable.bg_toast_red), false);
            }
        }));
        dialog.show();
    }

    /** Lower-case hex SHA-1 of the UTF-8 text, zero-padded to 40 digits. */
    public static String hash(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(text.getBytes(StandardCharsets.UTF_8));
            byte[] hashBytes = digest.digest();
            return String.format(Locale.getDefault(), "%0" + (hashBytes.length * 2) + "x", new BigInteger(1, hashBytes)).toLowerCase(Locale.getDefault());
        } catch (Exception e) {
            return "";
        }
    }
}
