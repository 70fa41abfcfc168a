/*
 * Runnable for ViewPagerShowAllActivity, where caseId picks the job. Case 0 fills the info title
 * and subtitle from the current medium's timestamp. Case 1 advances the slideshow. Cases 2 and 3
 * hide the bottom actions and the app bar. Case 4 forwards to fragmentClicked. Any other value
 * refreshes the current item info.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;

import com.google.android.material.appbar.AppBarLayout;

import app.files.FileOps;
import models.FolderItem;
import models.Medium;
import views.ViewUtils;
import extensions.AppUtils;

public final class ViewerShowAllRunnable implements Runnable {
   public final int caseId;
   public final ViewPagerShowAllActivity activity;

   public ViewerShowAllRunnable(ViewPagerShowAllActivity activity, int caseId) {
      this.caseId = caseId;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int caseId = this.caseId;
      ViewPagerShowAllActivity activity = this.activity;
      switch (caseId) {
         case 0: {
            int defaultFlag = ViewPagerShowAllActivity.defaultFlag;
            Medium medium = (Medium) activity.getCurrentItem();
            if (medium != null) {
               String path = medium.path;
               // The FolderItem is built only to read its timestamp, with the directory flag taken
               // from FileOps for the medium's path.
               FolderItem folder = new FolderItem(path, AppUtils.fileNameOf(path), FileOps.isPathDirectory(activity, medium.path), 0, 0L, 0L, 120);
               // The title gets the date form of the timestamp and the subtitle below gets the
               // time form, each from its own FolderItem.
               activity.getBinding().infoTitle.setText(AppUtils.formatDate(folder.getTimestamp(activity), activity));
               String samePath = medium.path;
               FolderItem sameFolder = new FolderItem(samePath, AppUtils.fileNameOf(samePath), FileOps.isPathDirectory(activity, medium.path), 0, 0L, 0L, 120);
               activity.getBinding().infoSubtitle.setText(AppUtils.formatTime(sameFolder.getTimestamp(activity), activity));
            }
            return;
         }
         case 1: {
            int defaultFlag = ViewPagerShowAllActivity.defaultFlag;
            // The runnable does nothing if the slideshow has stopped or the activity is destroyed
            // by the time it runs.
            if (activity.slideshowRunning && !activity.isDestroyed()) {
               activity.advanceSlideshow();
            }
            return;
         }
         case 2: {
            int defaultFlag = ViewPagerShowAllActivity.defaultFlag;
            ConstraintLayout root = activity.getBinding().bottomActions.getRoot();
            ViewUtils.hideView(root);
            return;
         }
         case 3: {
            int defaultFlag = ViewPagerShowAllActivity.defaultFlag;
            AppBarLayout appbar = activity.getBinding().mediumViewerAppbar;
            ViewUtils.hideView(appbar);
            return;
         }
         case 4:
            activity.fragmentClicked();
            return;
         default:
            activity.refreshCurrentItemInfo();
            return;
      }
   }
}
