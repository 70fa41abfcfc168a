/*
 * A no-argument action for TopActivity2, where caseId selects one of nine jobs; c() runs execute
 * and returns Unit for every caseId. Case 0 compares storage totals. Cases 1, 4 and 5 delete
 * directory records by key. Case 2 finishes the activity, and case 3 wraps case 2 in
 * ViewUtils.confirmThen. Case 6 queues case 5 in the background and finishes. Case 7 and the
 * default switch the adapter's altModeEnabled on and off. Cases 3 and 6 chain work by creating new
 * instances with other caseIds.
 */
package app.callbacks;

import best.gallery.albums.professional.activities.TopActivity2;

import java.util.ArrayList;

import adapters.MediaAdapter;
import sort.BackgroundExecutor;
import views.ViewUtils;
import extensions.AppUtils;
import kotlin.Unit;

public final class TopActivityAction extends d8.h_2 implements c8.a_2 {
   public final int caseId;
   public final TopActivity2 activity;

   public TopActivityAction(TopActivity2 activity, int caseId) {
      super(0);
      this.caseId = caseId;
      this.activity = activity;
   }

   public final void execute() {
      int caseId = this.caseId;
      TopActivity2 activity = this.activity;
      switch (caseId) {
         case 0: {
            long totalStorage = AppUtils.getTotalStorage(activity);
            long freeStorage = AppUtils.getFreeStorage(activity);
            // Only when both totals are unchanged is scheduleRefresh called. A change in either
            // value stores both and posts TopActivityRunnable case 3 to the UI thread. Example:
            // the total is the same but free space dropped, so the new values are saved and the
            // runnable is posted.
            if (activity.totalStorage == totalStorage && activity.freeStorage == freeStorage) {
               activity.scheduleRefresh();
            } else {
               activity.totalStorage = totalStorage;
               activity.freeStorage = freeStorage;
               activity.runOnUiThread(new TopActivityRunnable(activity, 3));
            }
            return;
         }
         case 1:
            // Any exception from deleting the currentPath record is swallowed, so case 1 always
            // returns normally.
            try {
               AppUtils.getDirectoryDao(activity).deleteByPath(activity.currentPath);
            } catch (Exception e) {
            }
            return;
         case 2:
            activity.finish();
            return;
         case 3:
            ViewUtils.confirmThen(activity, new TopActivityAction(activity, 2));
            return;
         case 4:
            // Cases 4 and 5 use the fixed keys "favorites" and "recycle_bin" and have no
            // try/catch, so an exception there reaches the caller.
            AppUtils.getDirectoryDao(activity).deleteByPath("favorites");
            return;
         case 5:
            AppUtils.getDirectoryDao(activity).deleteByPath("recycle_bin");
            return;
         case 6:
            // finish is called right after queueing the delete without waiting for it, so the
            // record may be removed after the activity has started closing.
            BackgroundExecutor.execute(new TopActivityAction(activity, 5));
            activity.finish();
            return;
         case 7: {
            ArrayList thumbnailItems = TopActivity2.thumbnailItems;
            MediaAdapter adapter = activity.getMediaAdapter();
            if (adapter != null) {
               // The default case undoes this: it sets the flag to false and then runs the same
               // refreshItems and notifyDataSetChanged sequence.
               adapter.altModeEnabled = true;
               adapter.refreshItems();
               adapter.notifyDataSetChanged();
            }
            return;
         }
         default: {
            ArrayList thumbnailItems = TopActivity2.thumbnailItems;
            MediaAdapter adapter = activity.getMediaAdapter();
            if (adapter != null) {
               adapter.altModeEnabled = false;
               adapter.refreshItems();
               adapter.notifyDataSetChanged();
            }
            return;
         }
      }
   }

   @Override
   public final Object c() {
      kotlin.Unit unit = Unit.INSTANCE;
      switch (this.caseId) {
         case 0:
            this.execute();
            return unit;
         case 1:
            this.execute();
            return unit;
         case 2:
            this.execute();
            return unit;
         case 3:
            this.execute();
            return unit;
         case 4:
            this.execute();
            return unit;
         case 5:
            this.execute();
            return unit;
         case 6:
            this.execute();
            return unit;
         case 7:
            this.execute();
            return unit;
         default:
            this.execute();
            return unit;
      }
   }
}
