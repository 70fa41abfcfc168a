/*
 * Receives a count and a finished flag for one folder entry, records the count in a shared
 * insertion-ordered map, and then calls the owner's countItems again with the same list, path, map
 * and callback. j() reads the first argument as a Number and the second as a Boolean. When the
 * flag is false, the count is stored under the entry's path and counting resumes at the next
 * index. When it is true, the map is reset to a single fixed-key entry.
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import models.FolderItem;
import kotlin.Unit;

public final class CountFillCallback extends d8.h_2 implements c8.p_2 {
   public final LinkedHashMap counts;
   public final BaseActivity owner;
   public final ArrayList list;
   public final String path;
   public final c8.l_2 callback;
   public final FolderItem entry;
   public final int depth;

   public CountFillCallback(LinkedHashMap counts, BaseActivity owner, ArrayList list, String path, c8.l_2 callback, FolderItem entry, int depth) {
      super(2);
      this.counts = counts;
      this.owner = owner;
      this.list = list;
      this.path = path;
      this.callback = callback;
      this.entry = entry;
      this.depth = depth;
   }

   @Override
   public final Object j(Object first, Object second) {
      int count = ((Number) first).intValue();
      boolean finished = (Boolean) second;
      LinkedHashMap counts = this.counts;
      if (finished) {
         counts.clear();
         counts.put("", count);
         BaseActivity owner = this.owner;
         String path = this.path;
         ArrayList list = this.list;
         // Passing list.size() instead of depth + 1 gives countItems an index one past the last
         // list element.
         owner.countItems(list, path, list.size(), this.counts, this.callback);
      } else {
         Integer boxed = count;
         // Example: with depth 2 the count is stored under entry.path and countItems is called
         // again with index 3.
         counts.put(this.entry.path, boxed);
         this.owner.countItems(this.list, this.path, this.depth + 1, this.counts, this.callback);
      }

      return Unit.INSTANCE;
   }
}
