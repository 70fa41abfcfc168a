/*
 * Guards a hidden album folder under the public Pictures directory with a four-digit PIN. Until a
 * document tree URI has been granted and saved as "document_path", only a grant-access layout is
 * shown; onActivityResult stores the granted URI and switches to the PIN pad. Digits build up in
 * enteredPin, and at four digits handlePinSubmit compares their SHA-1 hex hash with the hash saved
 * as "pin_hash": with none saved, two matching entries are required, otherwise the entry must
 * match. An accepted PIN's hash goes to hashListener, and the hidden album opens in another
 * activity while this one finishes.
 */
package best.gallery.albums.professional.activities;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.callbacks.BaseGalleryActivity;
import app.callbacks.PinEntryListener;
import app.callbacks.PinKeyClickListener;
import app.callbacks.ScreenBinder;

import app.databinding.ActivityPinBinding;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Locale;

import prefs.PreferenceWriter;

import toast.ToastBuilder;

import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import android.view.View;

public final class PinActivity extends BaseGalleryActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Loaded in setupPinScreen and played on the dots and the header after a wrong or mismatched
     * PIN.
     */
    public Animation errorAnimation;
    public SharedPreferences preferences;
    /**
     * Created in setupPinScreen and handed the hash of an accepted PIN; the submit paths throw an
     * uninitialized-property error if it is still unset.
     */
    public PinEntryListener hashListener;
    /**
     * Hash of the first entry while a new PIN is being set; empty means no first entry has been
     * made yet.
     */
    public String firstPin = "";
    /**
     * Hash read from "pin_hash"; empty means no PIN is set, which puts handlePinSubmit into set-up
     * mode.
     */
    public String savedPinHash = "";
    /**
     * Digits typed so far as plain text, from 0 to 4 characters.
     */
    public String enteredPin = "";
    public final kotlin.Lazy binding = ViewUtils.lazy(new ScreenBinder(this, 9));

    /**
     * Digits beyond the fourth are ignored. The fourth digit triggers submission at once, and the
     * delete key is then hidden, matching the empty entry left after a failed or first set-up
     * attempt.
     */
    public final void appendDigit(String digit) {
        if (enteredPin.length() < 4) {
            enteredPin = PreferenceWriter.concat(enteredPin, digit);
            refreshPinState();
            if (enteredPin.length() == 4) {
                handlePinSubmit();
                getBinding().deleteKey.setVisibility(View.INVISIBLE);
            }
        }
    }

    public final void handlePinSubmit() {
        String hash = hashEnteredPin();
        // An empty entry only shows a blue prompt toast and changes no state.
        if (enteredPin.length() == 0) {
            Application application = getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "application");
            ToastBuilder toastBuilder = new ToastBuilder(application, 4);
            String string = getString(best.gallery.albums.professional.R.string.please_enter_pin);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_enter_pin)");
            toastBuilder.show(string, null, ContextCompat.getDrawable(getApplication(), best.gallery.albums.professional.R.drawable.bg_toast_blue), false);
            return;
        }
        // Set-up mode: the first entry's hash goes to firstPin and the title asks for a repeat. A
        // matching second entry is accepted, and a different one clears firstPin so set-up starts
        // again from the first entry.
        if (savedPinHash.length() == 0) {
            if (firstPin.length() == 0) {
                firstPin = hash;
                clearPin();
                getBinding().pinTitle.setText(best.gallery.albums.professional.R.string.repeat_pin);
                return;
            } else if (Intrinsics.areEqual(firstPin, hash)) {
                PinEntryListener pinEntryListener = hashListener;
                if (pinEntryListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hashListener");
                    throw null;
                }
                pinEntryListener.onPinEntered(firstPin);
                openHiddenAlbum();
                return;
            } else {
                clearPin();
                Application application = getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "application");
                ToastBuilder toastBuilder = new ToastBuilder(application, 4);
                String string = getString(best.gallery.albums.professional.R.string.two_error_pin);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.two_error_pin)");
                toastBuilder.show(string, Integer.valueOf(best.gallery.albums.professional.R.drawable.ic_toast_fail), ContextCompat.getDrawable(getApplication(), best.gallery.albums.professional.R.drawable.bg_toast_red), false);
                getBinding().pinIndicatorHolder.startAnimation(errorAnimation);
                getBinding().pinHeader.startAnimation(errorAnimation);
                firstPin = "";
                getBinding().pinTitle.setText(best.gallery.albums.professional.R.string.set_pin);
                getBinding().deleteKey.setVisibility(View.INVISIBLE);
                return;
            }
        }
        // With a saved hash, the entry is accepted only when its hash is equal. Otherwise the
        // entry is cleared, an error toast and the shake animation play, and the title returns to
        // the enter prompt.
        if (Intrinsics.areEqual(hash, savedPinHash)) {
            PinEntryListener pinEntryListener2 = hashListener;
            if (pinEntryListener2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hashListener");
                throw null;
            }
            pinEntryListener2.onPinEntered(hash);
            openHiddenAlbum();
            return;
        }
        clearPin();
        Application application2 = getApplication();
        Intrinsics.checkNotNullExpressionValue(application2, "application");
        ToastBuilder toastBuilder2 = new ToastBuilder(application2, 4);
        String string2 = getString(best.gallery.albums.professional.R.string.wrong_pin);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.wrong_pin)");
        toastBuilder2.show(string2, Integer.valueOf(best.gallery.albums.professional.R.drawable.ic_toast_fail), ContextCompat.getDrawable(getApplication(), best.gallery.albums.professional.R.drawable.bg_toast_red), false);
        getBinding().pinIndicatorHolder.startAnimation(errorAnimation);
        getBinding().pinHeader.startAnimation(errorAnimation);
        getBinding().pinTitle.setText(best.gallery.albums.professional.R.string.enter_pin);
        getBinding().deleteKey.setVisibility(View.INVISIBLE);
    }

    public final ActivityPinBinding getBinding() {
        return (ActivityPinBinding) binding.getValue();
    }

    /**
     * Hashes the UTF-8 bytes of enteredPin with SHA-1 and writes the 20-byte digest as lowercase
     * hex. The width is length*2, so the pattern is %040x, and a digest that starts with a zero
     * byte still gives 40 characters with leading zeros. The signum of 1 keeps the BigInteger
     * non-negative, so no minus sign can appear.
     */
    public final String hashEnteredPin() {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
            byte[] bytes = enteredPin.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            digest.update(bytes);
            byte[] hashBytes = digest.digest();
            String format = String.format(Locale.getDefault(), "%0" + (hashBytes.length * 2) + "x", new BigInteger(1, hashBytes));
            Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCase = format.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            return lowerCase;
        } catch (Throwable throwable) {
            // Any failure, such as the algorithm being unavailable, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Switches from the grant-access layout to the PIN pad and loads what it needs: the error
     * animation, the private "PinActivityPrefs" store and the saved hash, with null read as empty.
     * Each digit key, the delete key and the option key get a listener. hashListener is created
     * here, so no submission may happen before this runs. The title shows the enter prompt or the
     * set prompt, depending on whether a hash is saved.
     */
    public final void setupPinScreen() {
        String string;
        getBinding().folderAccessLayout.setVisibility(View.GONE);
        getBinding().pinLayout.setVisibility(View.VISIBLE);
        errorAnimation = AnimationUtils.loadAnimation(this, best.gallery.albums.professional.R.anim.pin_error);
        SharedPreferences sharedPreferences = getSharedPreferences("PinActivityPrefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(\"Pi\u2026s\", Context.MODE_PRIVATE)");
        preferences = sharedPreferences;
        String string2 = sharedPreferences.getString("pin_hash", "");
        if (string2 == null) {
            string2 = "";
        }
        savedPinHash = string2;
        getBinding().key0.setOnClickListener(new PinKeyClickListener(this, 2));
        getBinding().key1.setOnClickListener(new PinKeyClickListener(this, 5));
        getBinding().key2.setOnClickListener(new PinKeyClickListener(this, 6));
        getBinding().key3.setOnClickListener(new PinKeyClickListener(this, 7));
        getBinding().key4.setOnClickListener(new PinKeyClickListener(this, 8));
        getBinding().key5.setOnClickListener(new PinKeyClickListener(this, 9));
        getBinding().key6.setOnClickListener(new PinKeyClickListener(this, 10));
        getBinding().key7.setOnClickListener(new PinKeyClickListener(this, 11));
        getBinding().key8.setOnClickListener(new PinKeyClickListener(this, 12));
        getBinding().key9.setOnClickListener(new PinKeyClickListener(this, 13));
        getBinding().deleteKey.setOnClickListener(new PinKeyClickListener(this, 3));
        getBinding().pinOptionKey.setOnClickListener(new PinKeyClickListener(this, 4));
        this.hashListener = new PinEntryListener(this);
        if (savedPinHash.length() > 0) {
            string = getString(best.gallery.albums.professional.R.string.enter_pin);
        } else {
            string = getString(best.gallery.albums.professional.R.string.set_pin);
        }
        getBinding().pinTitle.setText(string);
    }

    /**
     * Empties the entry and turns off all dots; the delete key's visibility is left to the
     * callers.
     */
    public final void clearPin() {
        String str = "";
        enteredPin = str;
        updatePinDots(str.length());
    }

    /**
     * Lights the first filledCount of the four dots: 2 lights dots 1 and 2 and dims 3 and 4, and
     * any value above 3 lights all four.
     */
    public final void updatePinDots(int filledCount) {
        getBinding().pinPoint1.setBackgroundResource(filledCount > 0 ? best.gallery.albums.professional.R.drawable.pin_point_on : best.gallery.albums.professional.R.drawable.pin_point_off);
        getBinding().pinPoint2.setBackgroundResource(filledCount > 1 ? best.gallery.albums.professional.R.drawable.pin_point_on : best.gallery.albums.professional.R.drawable.pin_point_off);
        getBinding().pinPoint3.setBackgroundResource(filledCount > 2 ? best.gallery.albums.professional.R.drawable.pin_point_on : best.gallery.albums.professional.R.drawable.pin_point_off);
        getBinding().pinPoint4.setBackgroundResource(filledCount > 3 ? best.gallery.albums.professional.R.drawable.pin_point_on : best.gallery.albums.professional.R.drawable.pin_point_off);
    }

    /**
     * Opens the .hidealbum folder under public Pictures in MediaActivity3 with skip_authentication
     * set, then finishes so Back does not return to the PIN pad.
     */
    public final void openHiddenAlbum() {
        String path = PreferenceWriter.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString(), "/.hidealbum/");
        Intent intent = new Intent(getApplicationContext(), MediaActivity3.class);
        intent.putExtra("skip_authentication", true);
        intent.putExtra("directory", path);
        startActivity(intent);
        finish();
    }

    /**
     * The delete key is INVISIBLE (4) with no digits and VISIBLE (0) otherwise, so it keeps its
     * space in the layout. While set-up holds a first entry, the entry is hashed after each digit,
     * and a match with firstPin calls hashListener here, before handlePinSubmit runs for the
     * fourth digit.
     */
    public final void refreshPinState() {
        int visibility;
        if (enteredPin.length() == 0) {
            visibility = 4;
        } else {
            visibility = 0;
        }
        getBinding().deleteKey.setVisibility(visibility);
        updatePinDots(enteredPin.length());
        if (firstPin.length() > 0 && Intrinsics.areEqual(firstPin, hashEnteredPin())) {
            PinEntryListener pinEntryListener = hashListener;
            if (pinEntryListener != null) {
                pinEntryListener.onPinEntered(firstPin);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("hashListener");
                throw null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyTheme();
        setContentView(getBinding().root);
        // The hidden album folder is created on every launch if it is absent, before folder access
        // is checked.
        String path = PreferenceWriter.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString(), "/.hidealbum/");
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Without a saved document tree URI in "my_prefs", the PIN pad stays hidden behind the
        // grant-access layout until onActivityResult saves one.
        if (getSharedPreferences("my_prefs", 0).getString("document_path", null) == null) {
            getBinding().grantAccessButton.setOnClickListener(new PinKeyClickListener(this, 0));
            getBinding().pinLayout.setVisibility(View.GONE);
            getBinding().folderAccessLayout.setVisibility(View.VISIBLE);
        } else {
            setupPinScreen();
        }
        getBinding().toolbar.setNavigationOnClickListener(new PinKeyClickListener(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request 1011 with RESULT_OK (-1) and a non-null data URI is handled. Read and write
        // permission (flags 3) is persisted, the URI string is saved as document_path so later
        // launches go straight to the PIN pad, and the pad is shown.
        if (requestCode == 1011 && resultCode == -1) {
            Uri uri = null;
            if (intent != null) {
                uri = intent.getData();
            }
            if (uri != null) {
                getContentResolver().takePersistableUriPermission(uri, 3);
                SharedPreferences.Editor edit = getSharedPreferences("my_prefs", 0).edit();
                edit.putString("document_path", uri.toString());
                edit.apply();
                setupPinScreen();
            }
        }
        // super receives every result, whether handled above or not.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
