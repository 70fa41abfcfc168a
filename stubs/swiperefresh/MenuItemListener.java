// Shim: renamed androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener; extends the real interface.
package swiperefresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface MenuItemListener extends SwipeRefreshLayout.OnRefreshListener {
}
