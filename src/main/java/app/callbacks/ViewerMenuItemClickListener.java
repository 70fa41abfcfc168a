/*
 * Menu item handler for ViewPagerShowAllActivity with two menus. caseId 0 serves the bottom viewer
 * menu: copy, move, open with, print, rename, restore, set as and slideshow. Any other caseId
 * serves the top menu: favorites, properties and rotate right. Recognized items return true, and
 * unknown ids return false so that other handlers can take the event. Most items hand off to
 * ShowAllAction, ShowAllCallback or a dialog with a fixed case number. Favorite changes are
 * written through an ActionTask run on BackgroundExecutor.
 */
package app.callbacks;

import android.app.Application;
import android.graphics.Point;
import android.view.MenuItem;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;

import java.util.ArrayList;

import dialogs.PropertiesDialog;
import dialogs.RadioGroupDialog;
import app.files.FileOps;
import search.ui.MediaViewerState;
import sort.BackgroundExecutor;
import app.model.ColumnOption;
import models.Medium;
import app.dialogs.SlideshowDialog;
import toast.ToastBuilder;
import views.ViewUtils;
import extensions.AppUtils;
import androidx.core.content.ContextCompat;

public final class ViewerMenuItemClickListener implements h.q2_2, h.u3_2 {
   public final int caseId;
   public final ViewPagerShowAllActivity activity;

   public ViewerMenuItemClickListener(ViewPagerShowAllActivity activity, int caseId) {
      this.caseId = caseId;
      this.activity = activity;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      int caseId = this.caseId;
      // handled stays false and is returned only for item ids that neither menu recognizes.
      boolean handled = false;
      switch (caseId) {
         case 0: {
            ViewPagerShowAllActivity activity = this.activity;
            int defaultFlag = ViewPagerShowAllActivity.defaultFlag;
            switch (item.getItemId()) {
               case R.id.bottom_viewpager_menu_copy_to:
                  // Copy goes through ViewUtils.runWhenAllowed with ViewerFlagAction case 3 and
                  // the flag true, while move below calls ShowAllAction case 8 directly.
                  ViewUtils.runWhenAllowed(activity, new ViewerFlagAction(activity, true, 3));
                  break;
               case R.id.bottom_viewpager_menu_move_to: {
                  new ShowAllAction(activity, 8).c();
                  break;
               }
               case R.id.bottom_viewpager_menu_open_with:
                  ViewUtils.openPathWith(activity, activity.getCurrentPath(), true);
                  break;
               case R.id.bottom_viewpager_menu_print: {
                  String path = activity.getCurrentPath();
                  ToastBuilder printHelper = new ToastBuilder(activity);
                  printHelper.b = 1;
                  try {
                     Point point = AppUtils.getImageResolution(path, activity);
                     // When the resolution cannot be read, a red failure toast with the generic
                     // error text is shown and no image load starts.
                     if (point == null) {
                        Application application = activity.getApplication();
                        ToastBuilder toastHelper = new ToastBuilder(application, 4);
                        String message = activity.getString(R.string.unknown_error_occurred);
                        Integer icon = R.drawable.ic_toast_fail;
                        Application toastApplication = activity.getApplication();
                        toastHelper.showToast(message, icon, ContextCompat.getDrawable(toastApplication, R.drawable.bg_toast_red), false);
                        break;
                     }
                     int x = point.x;
                     int y = point.y;
                     // Scale the larger side down to at most 4096 pixels
                     if (x >= 4096 && x >= y) {
                        // Example: an 8000x6000 image gives the factor 8000/4096, about 1.953, so
                        // y becomes 6000/1.953, which is 3072, and x becomes 4096. The float
                        // result is truncated to an int.
                        y = (int) (y / (x / 4096.0F));
                        x = 4096;
                     } else if (y >= 4096) {
                        x = (int) (x / (y / 4096.0F));
                        y = 4096;
                     }
                     b5.a_2 baseOptions = ((b5.g_2) new b5.g_2().s(true)).d(p4.p_2.a);
                     b5.g_2 requestOptions = (b5.g_2) baseOptions;
                     // Glide loads the file as a bitmap with target size x by y. submit starts the
                     // request, and its outcome goes to ViewerImageListener case 3 with
                     // printHelper and path.
                     com.bumptech.glide.Glide.with(activity).asBitmap().load(path).apply(requestOptions).listener(new ViewerImageListener(activity, printHelper, path, 3)).submit(x, y);
                     break;
                  } catch (Exception e) {
                     Integer failIcon = R.drawable.ic_toast_fail;
                     new ToastBuilder(activity.getApplication(), 4).showToast(activity.getString(R.string.unknown_error_occurred), failIcon, ContextCompat.getDrawable(activity.getApplication(), R.drawable.bg_toast_red), false);
                     break;
                  }
               }
               case R.id.bottom_viewpager_menu_rename: {
                  new ShowAllAction(activity, 2).c();
                  break;
               }
               case R.id.bottom_viewpager_menu_restore_file:
                  // restoreFile gets ShowAllAction case 9 as its follow-up.
                  ViewUtils.restoreFile(activity, activity.getCurrentPath(), new ShowAllAction(activity, 9));
                  break;
               case R.id.bottom_viewpager_menu_set_as: {
                  Object sharedState = BackgroundExecutor.sharedState;
                  ColumnOption[] options = new ColumnOption[3];
                  String homeScreen = activity.getString(R.string.home_screen);
                  // Ids 1, 2 and 3 are paired with the home screen, lock screen and both labels.
                  // The list is shown in a RadioGroupDialog with ShowAllCallback case 3 as its
                  // callback.
                  options[0] = new ColumnOption(1, homeScreen);
                  String lockScreen = activity.getString(R.string.lock_screen);
                  options[1] = new ColumnOption(2, lockScreen);
                  String homeAndLockScreen = activity.getString(R.string.home_and_lock_screen);
                  options[2] = new ColumnOption(3, homeAndLockScreen);
                  ArrayList list = ViewUtils.toArrayList(options);
                  ShowAllCallback callback = new ShowAllCallback(activity, 3);
                  new RadioGroupDialog(activity, list, 0, callback, 60, 1);
                  break;
               }
               case R.id.bottom_viewpager_menu_slideshow: {
                  ShowAllAction action = new ShowAllAction(activity, 7);
                  // The slideshow dialog gets ShowAllAction case 7 as its follow-up.
                  new SlideshowDialog(activity, action);
                  break;
               }
               default:
                  return handled;
            }
            return true;
         }
         default: {
            int defaultFlag = ViewPagerShowAllActivity.defaultFlag;
            ViewPagerShowAllActivity activity = this.activity;
            // With no current item, the top menu returns true without acting, even for unknown
            // item ids.
            if (activity.getCurrentItem() != null) {
               ActionTask task;
               switch (item.getItemId()) {
                  case R.id.top_viewpager_menu_add_to_favorites: {
                     Medium medium = (Medium) activity.getCurrentItem();
                     if (medium == null) {
                        return true;
                     }
                     // XOR with true flips isFavorite, so add and remove run identical code: each
                     // toggles the current state rather than setting a fixed value. Example: false
                     // becomes true, and ActionTask case 21 then saves the medium.
                     medium.isFavorite ^= true;
                     task = new ActionTask(activity, 21, medium);
                     break;
                  }
                  case R.id.top_viewpager_menu_properties:
                     if (activity.getCurrentItem() != null) {
                        String path = activity.getCurrentPath();
                        new PropertiesDialog(activity, path, false);
                     }
                     return true;
                  case R.id.top_viewpager_menu_remove_from_favorites: {
                     Medium medium = (Medium) activity.getCurrentItem();
                     if (medium == null) {
                        return true;
                     }
                     medium.isFavorite ^= true;
                     task = new ActionTask(activity, 21, medium);
                     break;
                  }
                  case R.id.top_viewpager_menu_rotate_right: {
                     String path = activity.getCurrentPath();
                     // A path that needs extra access is rotated by 90 only after access is
                     // requested, through RotateCallback. Otherwise the page rotates right away.
                     if (FileOps.requiresExtraAccess(activity, path)) {
                        // The method references let RotateCallback fetch the editable page and
                        // refresh the info when access is granted, rather than capturing the page
                        // now.
                        activity.requestPathAccess(path, new RotateCallback(90, activity::getCurrentEditablePage, activity::refreshCurrentItemInfo));
                        return true;
                     }
                     MediaViewerState page = activity.getCurrentEditablePage();
                     if (page != null) {
                        page.rotateBy(90);
                     }
                     // refreshCurrentItemInfo runs even when there is no editable page to rotate.
                     activity.refreshCurrentItemInfo();
                     return true;
                  }
                  default:
                     return handled;
               }
               // Only the two favorite items reach this line; every other branch returns earlier.
               BackgroundExecutor.execute(task);
            }
            return true;
         }
      }
   }
}
