/*
 * Click handler for the controls of ViewPagerShowAllActivity, where caseId picks the action. Cases
 * 0 to 2 close the activity, launch the current path or share it. Case 3 runs ShowAllAction case 1
 * when there is a current item. Case 4 runs PathTask, reloads the media and reposts the items that
 * are not in the history. Case 5 opens the popup menu anchored on the more button. Case 6 rotates
 * the page by the opposite of its stored rotation. The default builds an r_2 with the path and
 * ShowAllPathCallback case 1.
 */
package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;

import java.util.ArrayList;

import app.files.FileOps;
import files.PathTask;
import search.ui.MediaViewerState;
import models.Medium;
import views.ViewUtils;

public final class ViewerShowAllClickListener implements View.OnClickListener {
   public final int caseId;
   public final ViewPagerShowAllActivity activity;

   public ViewerShowAllClickListener(ViewPagerShowAllActivity activity, int caseId) {
      this.caseId = caseId;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int caseId = this.caseId;
      // noRotation is the fallback when there is no editable page, so case 6 then uses -0, which
      // is 0 degrees.
      int noRotation = 0;
      ViewPagerShowAllActivity activity = this.activity;
      switch (caseId) {
         case 0: {
            int defaultFlag = ViewPagerShowAllActivity.defaultFlag;
            activity.finish();
            return;
         }
         case 1: {
            int defaultFlag = ViewPagerShowAllActivity.defaultFlag;
            ViewUtils.launchPath(activity, activity.getCurrentPath(), true, 2);
            return;
         }
         case 2: {
            int defaultFlag = ViewPagerShowAllActivity.defaultFlag;
            ViewUtils.sharePath(activity, activity.getCurrentPath());
            return;
         }
         case 3: {
            int defaultFlag = ViewPagerShowAllActivity.defaultFlag;
            if (activity.getCurrentItem() != null) {
               new ShowAllAction(activity, 1).c();
            }
            return;
         }
         case 4: {
            int defaultFlag = ViewPagerShowAllActivity.defaultFlag;
            String path = activity.getCurrentPath();
            // PathTask case 1 runs synchronously through c() before loadMediaAsync(false) is
            // called.
            new PathTask(activity, path, 1).c();
            activity.loadMediaAsync(false);
            // thumbnailItems is read right after loadMediaAsync is called, so the filter uses
            // whatever list the activity holds at that moment.
            Iterable items = activity.thumbnailItems;
            ArrayList list = new ArrayList<>();
            // Keep only the items whose path is not in the history
            for (Object item : items) {
               Medium medium = (Medium) item;
               // Example: with items at paths a, b and c, where b is in historyItems, the list
               // becomes a and c.
               if (!activity.historyItems.contains(medium.path)) {
                  list.add(item);
               }
            }
            // If every item is in the history, nothing is posted and p is not called.
            if (!list.isEmpty()) {
               activity.runOnUiThread(new ShowAllMediaRunnable(activity, list, 0));
            }
            if (list.size() == 1) {
               activity.p(0);
            }
            return;
         }
         case 5: {
            int defaultFlag = ViewPagerShowAllActivity.defaultFlag;
            LinearLayout more = (LinearLayout) activity.getBinding().bottomActions.viewpagerMore;
            activity.showPopupMenu(more);
            return;
         }
         case 6: {
            int defaultFlag = ViewPagerShowAllActivity.defaultFlag;
            MediaViewerState page = activity.getCurrentEditablePage();
            // Example: a page whose rotationDegrees is 90 is rotated by -90, the opposite of its
            // stored rotation.
            int degrees = -(page != null ? page.rotationDegrees : noRotation);
            String path = activity.getCurrentPath();
            // A path that needs extra access is rotated only after access is requested, through
            // RotateCallback.
            if (FileOps.requiresExtraAccess(activity, path)) {
               // degrees is computed before access is requested, so RotateCallback uses this value
               // even if the page changes while the request is pending.
               activity.requestPathAccess(path, new RotateCallback(degrees, activity::getCurrentEditablePage, activity::refreshCurrentItemInfo));
            } else {
               MediaViewerState editablePage = activity.getCurrentEditablePage();
               if (editablePage != null) {
                  editablePage.rotateBy(degrees);
               }
               activity.refreshCurrentItemInfo();
            }
            return;
         }
         default: {
            int defaultFlag = ViewPagerShowAllActivity.defaultFlag;
            String path = activity.getCurrentPath();
            new androidx.emoji2.text.r_2(activity, path, new ShowAllPathCallback(activity, path, 1));
            return;
         }
      }
   }
}
