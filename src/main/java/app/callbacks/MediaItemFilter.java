/*
 * A one-argument Kotlin predicate that tells whether a thumbnail item is a Medium whose path
 * appears among the paths of the FolderItem list given at construction. invoke casts its argument
 * to ThumbnailItem and delegates to matches. The mode value selects a switch branch, but every
 * branch runs the same steps, so the result depends only on the list and the item. The path list
 * is rebuilt on each call, so later changes to the shared list are seen by later calls.
 */
package app.callbacks;

import app.collections.CollectionUtils;
import kotlin.jvm.functions.Function1;
import app.iterables.CollectionsUtils;
import app.lambdas.KotlinLambda;
import models.FolderItem;
import best.gallery.albums.professional.models.ThumbnailItem;
import models.Medium;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItemFilter extends KotlinLambda implements Function1 {
    public final int mode;
    /**
     * This is a raw list that is read as FolderItem elements; any other element type makes matches
     * throw ClassCastException.
     */
    public final ArrayList list;

    public MediaItemFilter(ArrayList arrayList, int i) {
        super(1);
        this.mode = i;
        this.list = arrayList;
    }

    /**
     * A null item is rejected by the Kotlin parameter check, which throws before any lookup.
     */
    public final Boolean matches(ThumbnailItem listEntry) {
        switch (this.mode) {
            case 0:
                ThumbnailItem listMedium = listEntry;
                Intrinsics.checkNotNullParameter(listMedium, "it");
                Iterable iterable = this.list;
                // Collects each folder's path, in list order, into a new list whose capacity comes
                // from CollectionsUtils.sizeOrDefault with 10 as the fallback.
                ArrayList<String> arrayList = new ArrayList(CollectionsUtils.sizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((FolderItem) it.next()).path);
                }
                // Items that are not Medium are looked up with a null path rather than being
                // rejected outright, so the answer for them rests on how containsItem treats null.
                Medium medium = listMedium instanceof Medium ? (Medium) listMedium : null;
                return Boolean.valueOf(CollectionUtils.containsItem(arrayList, medium != null ? medium.path : null));
            case 1:
                ThumbnailItem listMedium2 = listEntry;
                Intrinsics.checkNotNullParameter(listMedium2, "it");
                Iterable iterable2 = this.list;
                ArrayList<String> arrayList2 = new ArrayList(CollectionsUtils.sizeOrDefault(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(((FolderItem) it2.next()).path);
                }
                Medium medium2 = listMedium2 instanceof Medium ? (Medium) listMedium2 : null;
                return Boolean.valueOf(CollectionUtils.containsItem(arrayList2, medium2 != null ? medium2.path : null));
            case 2:
                ThumbnailItem listMedium3 = listEntry;
                Intrinsics.checkNotNullParameter(listMedium3, "it");
                Iterable iterable3 = this.list;
                ArrayList<String> arrayList3 = new ArrayList(CollectionsUtils.sizeOrDefault(iterable3, 10));
                Iterator it3 = iterable3.iterator();
                while (it3.hasNext()) {
                    arrayList3.add(((FolderItem) it3.next()).path);
                }
                Medium medium3 = listMedium3 instanceof Medium ? (Medium) listMedium3 : null;
                return Boolean.valueOf(CollectionUtils.containsItem(arrayList3, medium3 != null ? medium3.path : null));
            case 3:
                ThumbnailItem listMedium4 = listEntry;
                Intrinsics.checkNotNullParameter(listMedium4, "it");
                Iterable iterable4 = this.list;
                ArrayList<String> arrayList4 = new ArrayList(CollectionsUtils.sizeOrDefault(iterable4, 10));
                Iterator it4 = iterable4.iterator();
                while (it4.hasNext()) {
                    arrayList4.add(((FolderItem) it4.next()).path);
                }
                Medium medium4 = listMedium4 instanceof Medium ? (Medium) listMedium4 : null;
                return Boolean.valueOf(CollectionUtils.containsItem(arrayList4, medium4 != null ? medium4.path : null));
            // Any mode outside 0 to 3 also lands here and behaves identically to the numbered
            // cases.
            default:
                ThumbnailItem listMedium5 = listEntry;
                Intrinsics.checkNotNullParameter(listMedium5, "it");
                Iterable iterable5 = this.list;
                ArrayList<String> arrayList5 = new ArrayList(CollectionsUtils.sizeOrDefault(iterable5, 10));
                Iterator it5 = iterable5.iterator();
                while (it5.hasNext()) {
                    arrayList5.add(((FolderItem) it5.next()).path);
                }
                Medium medium5 = listMedium5 instanceof Medium ? (Medium) listMedium5 : null;
                return Boolean.valueOf(CollectionUtils.containsItem(arrayList5, medium5 != null ? medium5.path : null));
        }
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        // The result is returned as a boxed Boolean, because Function1.invoke must return Object;
        // every mode routes to the same matches method.
        switch (this.mode) {
            case 0:
                return matches((ThumbnailItem) obj);
            case 1:
                return matches((ThumbnailItem) obj);
            case 2:
                return matches((ThumbnailItem) obj);
            case 3:
                return matches((ThumbnailItem) obj);
            default:
                return matches((ThumbnailItem) obj);
        }
    }
}
