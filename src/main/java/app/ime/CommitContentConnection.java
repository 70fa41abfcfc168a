/*
 * Wraps an input connection so content an input method commits goes first to a DispatchHandler. On
 * API 25 and up the platform InputContentInfo is first put in an InputContentInfoHolder. The
 * wrapped connection's own commitContent runs only when the handler returns false.
 */
package app.ime;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import ui.MenuCallbackAdapter;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final DispatchHandler handler;

    public CommitContentConnection(InputConnection target, DispatchHandler handler) {
        // Passing false makes the wrapper immutable, so setTarget cannot later swap the wrapped
        // connection.
        super(target, false);
        this.handler = handler;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        MenuCallbackAdapter contentInfo = inputContentInfo != null && Build.VERSION.SDK_INT >= 25 ? new MenuCallbackAdapter(17, new InputContentInfoHolder(inputContentInfo)) : null;
        return this.handler.commitContent(contentInfo, i, bundle) || CommitContentConnection.super.commitContent(inputContentInfo, i, bundle);
    }
}
