/*
 * Forwards scroll changes to the owner's handleScroll, passing only the new and old vertical
 * offsets; the view and the horizontal offsets are ignored.
 */
package app.callbacks;

import android.view.View;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
   public final BaseActivity owner;

   public ScrollChangeListener(BaseActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      BaseActivity owner = this.owner;
      owner.handleScroll(scrollY, oldScrollY);
   }
}
