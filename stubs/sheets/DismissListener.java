// Shim: renamed androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as the menu listeners use it
// (onDismiss = onRefresh); extends the real interface with a default bridge.
package sheets;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface DismissListener extends SwipeRefreshLayout.OnRefreshListener {
    void onDismiss();

    @Override
    default void onRefresh() {
        onDismiss();
    }
}
