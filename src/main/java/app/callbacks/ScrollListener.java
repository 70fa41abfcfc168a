/*
 * Forwards scroll changes to BaseActivity.onScrolled with the current and previous vertical
 * offsets, then stores the current offset in lastScrollOffset for the next call.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollListener implements View.OnScrollChangeListener {
    public final androidx.core.view.ScrollingView recyclerHolder;
    public final BaseActivity owner;

    public ScrollListener(androidx.core.view.ScrollingView recyclerHolder, BaseActivity owner) {
        this.recyclerHolder = recyclerHolder;
        this.owner = owner;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        BaseActivity localOwner = owner;
        Intrinsics.checkNotNullParameter(localOwner, "this$0");
        // The offset comes from the RecyclerView, not from scrollY. A holder that is not a
        // RecyclerView throws ClassCastException.
        int scroll = ((RecyclerView) recyclerHolder).computeVerticalScrollOffset();
        localOwner.onScrolled(scroll, localOwner.lastScrollOffset);
        localOwner.lastScrollOffset = scroll;
    }
}
