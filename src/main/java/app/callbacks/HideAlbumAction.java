/*
 * A two-step action driven by an album name held in a shared ObjectRef. The public constructor
 * sets caseId 1, whose execute only wraps a new caseId 0 instance in ViewUtils.runWhenAllowed.
 * Case 0 builds the hidden-album folder path under the public Pictures directory and passes it, as
 * a one-item list, to ViewUtils.processFiles with MultiActionCallback case 5. album.element is
 * read when case 0 runs, so later changes to the ref are seen.
 */
package app.callbacks;

import android.os.Environment;

import best.gallery.albums.professional.activities.ViewPagerActivity;

import java.util.ArrayList;

import models.FolderItem;
import views.ViewUtils;
import extensions.AppUtils;
import kotlin.Unit;

public final class HideAlbumAction extends d8.h_2 implements c8.a_2 {
   public final int caseId;
   public final ViewPagerActivity activity;
   public final kotlin.jvm.internal.Ref.ObjectRef album;

   public HideAlbumAction(ViewPagerActivity activity, kotlin.jvm.internal.Ref.ObjectRef album) {
      super(0);
      this.caseId = 1;
      this.activity = activity;
      this.album = album;
   }

   public final void execute() {
      int caseId = this.caseId;
      ViewPagerActivity activity = this.activity;
      kotlin.jvm.internal.Ref.ObjectRef album = this.album;
      switch (caseId) {
         case 0: {
            // Example: if album.element is "Trips", the path is the Pictures directory followed by
            // "/.hidealbum/Trips".
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                  + "/.hidealbum/" + album.element;
            ArrayList list = ViewUtils.toArrayList(new FolderItem[]{new FolderItem(path, AppUtils.fileNameOf(path), false, 0, 0L, 0L, 124)});
            ViewUtils.processFiles(activity, list, false, new MultiActionCallback(path, activity, list, 5));
            return;
         }
         default:
            ViewUtils.runWhenAllowed(activity, new HideAlbumAction(album, activity));
            return;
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

   /**
    * Both constructors take the same two types, and only the parameter order tells them apart;
    * putting album first selects caseId 0.
    */
   public HideAlbumAction(kotlin.jvm.internal.Ref.ObjectRef album, ViewPagerActivity activity) {
      super(0);
      this.caseId = 0;
      this.album = album;
      this.activity = activity;
   }
}
