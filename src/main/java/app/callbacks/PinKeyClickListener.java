/*
 * Handles clicks on a PIN screen, with digit choosing the action: 0 opens the system folder picker
 * at the .hidealbum folder under Pictures, 1 closes the activity, 3 removes the last entered
 * character, 4 submits the PIN, and 2, 5 to 12 and all other values append the digits 0 to 9.
 * Every branch works through PinActivity, where appendDigit, enteredPin, refreshPinState and
 * handlePinSubmit carry the PIN state, so this listener keeps none of its own.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.View;

import best.gallery.albums.professional.activities.PinActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PinKeyClickListener implements View.OnClickListener {
    /**
     * A button code, not the digit itself: for example 5 appends "1" and 2 appends "0".
     */
    public final int digit;
    public final PinActivity activity;

    public PinKeyClickListener(PinActivity drawable, int type) {
        this.digit = type;
        this.activity=drawable;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;

        switch(this.digit) {
            case 0:
                int i = PinActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Builds a document URI in the external storage provider for
                // primary:Pictures/.hidealbum/, using the platform's Pictures directory name.
                Uri uri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents","primary:"+Environment.DIRECTORY_PICTURES+"/.hidealbum/");
                intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                // The initial URI only tells the picker where to start; the user can still choose
                // another folder.
                intent.putExtra("android.provider.extra.INITIAL_URI", uri);
                // The chosen tree comes back to PinActivity through onActivityResult with request
                // code 1011.
                this.activity.startActivityForResult(intent, 1011);
                return;
            case 1:
                int i2 = PinActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            case 2:
                PinActivity this_apply = this.activity;
                int i9 = PinActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                // Code 2 is the zero key.
                this_apply.appendDigit("0");
                return;
            case 3:
                PinActivity this_apply2 = this.activity;
                int i10 = PinActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_apply2, "this$0");
                // An empty PIN is left alone, so deleting never goes below zero characters.
                if (this_apply2.enteredPin.length() > 0) {
                    String $this$dropLast$iv = this_apply2.enteredPin;
                    Intrinsics.checkNotNullParameter($this$dropLast$iv, "<this>");
                    // Keeps all but the last character: "123" gives a count of 2 and becomes "12".
                    int count = $this$dropLast$iv.length() - 1;
                    if (count < 0) {
                        count = 0;
                    }
                    if (count >= 0) {
                        int count$iv = count;
                        int length = $this$dropLast$iv.length();
                        int endIndex = count$iv;
                        // endIndex is capped at the string length, which count never exceeds here.
                        if (endIndex > length) {
                            endIndex = length;
                        }
                        String substring = $this$dropLast$iv.substring(0, endIndex);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                        this_apply2.enteredPin = substring;
                        // refreshPinState runs after enteredPin changes so it sees the shortened
                        // value.
                        this_apply2.refreshPinState();
                        return;
                    }
                    throw new IllegalArgumentException(("Requested character count " + count + " is less than zero.").toString());
                }
                return;
            case 4:
                int i11 = PinActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Checking and acting on the entered PIN is left to handlePinSubmit.
                this.activity.handlePinSubmit();
                return;
            case 5:
                PinActivity this_apply3 = this.activity;
                int i3 = PinActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_apply3, "this$0");
                // Keys 1 to 8 use codes 5 to 12, each code being the digit plus 4.
                this_apply3.appendDigit("1");
                return;
            case 6:
                PinActivity this_apply4 = this.activity;
                int i4 = PinActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_apply4, "this$0");
                this_apply4.appendDigit("2");
                return;
            case 7:
                PinActivity this_apply5 = this.activity;
                int i5 = PinActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_apply5, "this$0");
                this_apply5.appendDigit("3");
                return;
            case 8:
                PinActivity this_apply6 = this.activity;
                int i6 = PinActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_apply6, "this$0");
                this_apply6.appendDigit("4");
                return;
            case 9:
                PinActivity this_apply7 = this.activity;
                int i7 = PinActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_apply7, "this$0");
                this_apply7.appendDigit("5");
                return;
            case 10:
                PinActivity this_apply8 = this.activity;
                int i8 = PinActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_apply8, "this$0");
                this_apply8.appendDigit("6");
                return;
            case 11:
                PinActivity this_apply9 = this.activity;
                int i9_2 = PinActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_apply9, "this$0");
                this_apply9.appendDigit("7");
                return;
            case 12:
                PinActivity this_apply10 = this.activity;
                int i10_2 = PinActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_apply10, "this$0");
                this_apply10.appendDigit("8");
                return;
            default:
                // Code 13 and any unlisted code append "9".
                PinActivity this_apply11 = this.activity;
                int i11_2 = PinActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_apply11, "this$0");
                this_apply11.appendDigit("9");
                return;
        }
    }
}
