/*
 * Handles a completed PIN entry on PinActivity in one of two modes, chosen by whether a hash is
 * already saved. With no saved hash it runs setup: the first entry is held in firstPin, and the
 * second must match it before it is written to the preferences under pin_hash. With a saved hash
 * it verifies: a match shows a success toast and finishes the activity, while a mismatch clears
 * the entry and plays the error animation. The listener keeps no state of its own; it reads and
 * writes fields of the activity.
 */
package app.callbacks;

import android.content.SharedPreferences;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.PinActivity;

import app.favorites.PinResultCallback;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastBuilder;
import androidx.core.content.ContextCompat;
import android.view.View;

public final class PinEntryListener implements PinResultCallback {

    public final PinActivity activity;

    public PinEntryListener(PinActivity pinActivity) {
        this.activity = pinActivity;
    }

    @Override
    public final void onPinEntered(String hash) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        // An empty saved hash puts the listener in setup mode.
        if (this.activity.savedPinHash.length() == 0) {
            // A null or empty firstPin marks the first of the two setup entries; the digits are
            // cleared so the user can type the PIN again.
            if (this.activity.firstPin == null || this.activity.firstPin.length() == 0) {
                this.activity.firstPin = hash;
                this.activity.clearPin();
                this.activity.getBinding().pinTitle.setText(R.string.repeat_pin);
                return;
            }
            // On the second entry, only a hash that exactly matches the first is saved.
            if (Intrinsics.areEqual(this.activity.firstPin, hash)) {
                this.activity.getClass();
                SharedPreferences sharedPreferences = this.activity.preferences;
                // If the activity's preferences were never set, a Kotlin uninitialized-property
                // exception is thrown here.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // apply writes in the background; in this branch the activity stays open, and
                // firstPin and savedPinHash are left as they are.
                sharedPreferences.edit().putString("pin_hash", hash).apply();
                ToastBuilder toastBuilder = new ToastBuilder(this.activity.getApplication(), 4);
                String message = this.activity.getString(R.string.first_pin_ok);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.first_pin_ok)");
                toastBuilder.show(message, Integer.valueOf(R.drawable.ic_toast_ok), ContextCompat.getDrawable(this.activity.getApplication(), R.drawable.bg_toast_green), false);
                return;
            }
            // On a mismatch firstPin is reset, so the next entry starts setup again from the first
            // step, and the title goes back to set_pin.
            this.activity.firstPin = "";
            this.activity.clearPin();
            ToastBuilder toastBuilder = new ToastBuilder(this.activity.getApplication(), 4);
            String message = this.activity.getString(R.string.wrong_pin);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.wrong_pin)");
            toastBuilder.show(message, Integer.valueOf(R.drawable.ic_toast_fail), ContextCompat.getDrawable(this.activity.getApplication(), R.drawable.bg_toast_red), false);

            this.activity.getBinding().pinIndicatorHolder.startAnimation(this.activity.errorAnimation);
            this.activity.getBinding().pinHeader.startAnimation(this.activity.errorAnimation);
            this.activity.getBinding().pinTitle.setText(R.string.set_pin);
            // The hint is hidden but keeps its layout space.
            this.activity.getBinding().deleteKey.setVisibility(View.INVISIBLE);
            return;
        }
        // In verify mode a wrong hash clears the digits for another try; no attempt count is kept
        // here.
        if (!Intrinsics.areEqual(this.activity.savedPinHash, hash)) {
            this.activity.clearPin();
            ToastBuilder toastBuilder = new ToastBuilder(this.activity.getApplication(), 4);
            String message = this.activity.getString(R.string.wrong_pin);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.wrong_pin)");
            toastBuilder.show(message, Integer.valueOf(R.drawable.ic_toast_fail), ContextCompat.getDrawable(this.activity.getApplication(), R.drawable.bg_toast_red), false);

            this.activity.getBinding().pinIndicatorHolder.startAnimation(this.activity.errorAnimation);
            this.activity.getBinding().pinHeader.startAnimation(this.activity.errorAnimation);
            return;
        }
        ToastBuilder toastBuilder = new ToastBuilder(this.activity.getApplication(), 4);
        String message = this.activity.getString(R.string.verify_pin_ok);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.verify_pin_ok)");
        toastBuilder.show(message, Integer.valueOf(R.drawable.ic_toast_ok), ContextCompat.getDrawable(this.activity.getApplication(), R.drawable.bg_toast_green), false);

        // Only a correct PIN closes the activity.
        this.activity.finish();
    }
}
