/*
 * Adapts Android's three-method TextWatcher to one Kotlin callback that gets the field's whole
 * text as a String after each edit; the two earlier hooks do nothing.
 */
package extensions;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;

/**
 * Text-change listeners of edit fields.
 */
public final class TextWatchers {
    private TextWatchers() {
    }

    /** Calls the callback with the new text after every change. */
    public static void addTextChangedListener(EditText editText, Function1<? super String, ?> callback) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // toString takes the Editable's content at this moment, so the callback gets a
                // fixed String rather than the live buffer that later edits change.
                callback.invoke(s.toString());
            }
        });
    }
}
