/*
 * Receives a new path string for the file shown in the viewer. b() casts its argument to String
 * and hands it to applyNewName. With caseId 0, it updates the Medium at the current position in
 * memory, queues FileOperationAction case 0 with the old and new paths, and posts
 * ViewPagerUpdateRunnable case 1 to the UI thread. Any other caseId first requests access to the
 * new path and continues in MultiActionCallback case 6.
 */
package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerActivity;

import java.util.List;

import sort.BackgroundExecutor;
import kotlin.collections.CollectionsKt;
import models.Medium;
import extensions.AppUtils;
import kotlin.Unit;

public final class FileRenameCallback extends d8.h_2 implements c8.l_2 {
   public final int caseId;
   public final ViewPagerActivity activity;
   public final String path;

   public FileRenameCallback(ViewPagerActivity activity, String path, int caseId) {
      super(1);
      this.caseId = caseId;
      this.activity = activity;
      this.path = path;
   }

   public final void applyNewName(String newPath) {
      int caseId = this.caseId;
      ViewPagerActivity activity = this.activity;
      String path = this.path;
      switch (caseId) {
         case 0: {
            int defaultFlag = ViewPagerActivity.defaultFlag;
            List list = activity.getMediaList();
            // getOrNull returns null when currentPosition is outside the list, so an out-of-range
            // position skips the in-memory update but still queues the background job and the UI
            // runnable.
            Medium medium = (Medium) CollectionsKt.getOrNull(list, activity.currentPosition);
            if (medium != null) {
               medium.path = newPath;
               medium.name = AppUtils.fileNameOf(newPath);
            }
            // The medium's path and name are changed before the background job and the UI runnable
            // start, so both run after the in-memory item already holds the new values.
            BackgroundExecutor.execute(new FileOperationAction(activity, path, newPath, 0));
            activity.runOnUiThread(new ViewPagerUpdateRunnable(activity, 1));
            return;
         }
         default:
            activity.requestPathAccess(newPath, new MultiActionCallback(activity, path, newPath, 6));
            return;
      }
   }

   @Override
   public final Object b(Object value) {
      kotlin.Unit unit = Unit.INSTANCE;
      switch (this.caseId) {
         case 0:
            this.applyNewName((String) value);
            return unit;
         default:
            this.applyNewName((String) value);
            return unit;
      }
   }
}
