/*
 * A no-argument action for the viewer activity, where caseId picks one of two file jobs. Case 0
 * passes path and title to AppUtils.updateRenamedPath. Any other caseId rotates the file of the
 * current editable page by that page's rotationDegrees. c() is the entry point: for every caseId
 * it runs execute and returns Unit.
 */
package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerActivity;

import search.ui.MediaViewerState;
import views.ViewUtils;
import extensions.AppUtils;
import kotlin.Unit;

public final class FileOperationAction extends d8.h_2 implements c8.a_2 {
   public final int caseId;
   public final ViewPagerActivity activity;
   public final String path;
   public final String title;

   public FileOperationAction(ViewPagerActivity activity, String path, String title, int caseId) {
      super(0);
      this.caseId = caseId;
      this.activity = activity;
      this.path = path;
      this.title = title;
   }

   public final void execute() {
      int caseId = this.caseId;
      ViewPagerActivity activity = this.activity;
      switch (caseId) {
         case 0:
            AppUtils.updateRenamedPath(activity, this.path, this.title);
            return;
         default: {
            int defaultFlag = ViewPagerActivity.defaultFlag;
            MediaViewerState page = activity.getCurrentEditablePage();
            // With no editable page nothing is rotated, and no ViewPagerAction is created.
            if (page != null) {
               ViewPagerActivity viewer = this.activity;
               // applyRotation gets the page's stored rotationDegrees, the flag true, and a
               // ViewPagerAction with case 10 as its callback.
               ViewUtils.applyRotation(viewer, this.path, this.title, page.rotationDegrees, true, new ViewPagerAction(viewer, 10));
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
         default:
            this.execute();
            return unit;
      }
   }
}
