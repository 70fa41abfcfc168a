/*
 * Click handler for TopActivity2. Case 0 scrolls the media grid to position 0. Case 1 and every
 * other caseId show the bottom sheet dialog, and do nothing when it is null.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import best.gallery.albums.professional.activities.TopActivity2;

import java.util.ArrayList;

public final class TopActivityClickListener implements View.OnClickListener {
   public final int caseId;
   public final TopActivity2 activity;

   public TopActivityClickListener(TopActivity2 activity, int caseId) {
      this.caseId = caseId;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int caseId = this.caseId;
      TopActivity2 activity = this.activity;
      switch (caseId) {
         case 0: {
            ArrayList thumbnailItems = TopActivity2.thumbnailItems;
            activity.getBinding().mediaGrid.scrollToPosition(0);
            return;
         }
         // Case 1 and the default run the same code, so every caseId other than 0 behaves the same
         // way.
         case 1: {
            ArrayList thumbnailItems = TopActivity2.thumbnailItems;
            Dialog dialog = activity.bottomSheetDialog;
            if (dialog != null) {
               dialog.show();
            }
            return;
         }
         default: {
            ArrayList thumbnailItems = TopActivity2.thumbnailItems;
            Dialog dialog = activity.bottomSheetDialog;
            if (dialog != null) {
               dialog.show();
            }
            return;
         }
      }
   }
}
