/*
 * Click handler for MediaRecentActivity, where caseId selects the action. Case 0 shows the toggle
 * button and turns the adapter's selection mode on. Case 1 hides the button and turns it off. Any
 * other value shows the bottom sheet dialog. In both selection cases the flag is set before
 * refreshItems and notifyDataSetChanged, so the rebuilt list uses the new mode.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import best.gallery.albums.professional.activities.MediaRecentActivity;

import java.util.ArrayList;

import adapters.MediaAdapter;

public final class MediaRecentClickListener implements View.OnClickListener {
   public final int caseId;
   public final MediaRecentActivity activity;

   public MediaRecentClickListener(MediaRecentActivity activity, int caseId) {
      this.caseId = caseId;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int caseId = this.caseId;
      MediaRecentActivity activity = this.activity;
      switch (caseId) {
         case 0: {
            ArrayList mediaItems = MediaRecentActivity.mediaItems;
            activity.getBinding().toggleButton.show();
            MediaAdapter adapter = activity.getMediaAdapter();
            // When there is no adapter, only the button's visibility changes.
            if (adapter != null) {
               adapter.selectionMode = true;
               adapter.refreshItems();
               adapter.notifyDataSetChanged();
            }
            return;
         }
         case 1: {
            ArrayList mediaItems = MediaRecentActivity.mediaItems;
            activity.getBinding().toggleButton.hide();
            MediaAdapter adapter = activity.getMediaAdapter();
            if (adapter != null) {
               adapter.selectionMode = false;
               adapter.refreshItems();
               adapter.notifyDataSetChanged();
            }
            return;
         }
         default: {
            ArrayList mediaItems = MediaRecentActivity.mediaItems;
            Dialog dialog = activity.bottomSheetDialog;
            // When bottomSheetDialog is null, the click does nothing.
            if (dialog != null) {
               dialog.show();
            }
            return;
         }
      }
   }
}
