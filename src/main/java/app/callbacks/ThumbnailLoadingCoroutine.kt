/*
 * Suspending loader that rebuilds a gallery list from document-tree entries. It does the
 * MediaStore queries and bitmap fetches on the caller's context, so it is meant to run off the
 * main thread. It switches to `Dispatchers.Main` only for each image hand-off and for one final
 * update through `HideMediaUpdateCoroutine`. Video entries are appended straight to `items` on the
 * caller's context, while image entries are added from the main thread. The list therefore ends up
 * mixing items written from both threads.
 */
package app.callbacks

import android.graphics.Bitmap
import android.provider.DocumentsContract
import android.provider.MediaStore
import best.gallery.albums.professional.activities.MediaActivity3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Rebuilds the activity's item list from the given documents. Videos are added at once without a thumbnail;
 * for each image the thumbnail is looked up and the item is handed over on the main thread.
 */
suspend fun loadThumbnails(viewActivity: MediaActivity3, sourceItems: Array<androidx.documentfile.provider.DocumentFile>?, scope: CoroutineScope) {
    // The list is cleared before any entry is processed, so the old contents are dropped even when
    // `sourceItems` is null.
    viewActivity.items.clear()


    sourceItems?.forEach { documentItem ->

        if (documentItem.name == null) return@forEach


        // Entries without a name or MIME type are skipped entirely and never appear in the list.
        if (documentItem.type == null) {
            return@forEach
        }

        val mime = documentItem.type

        val filename = documentItem.name!!


        // Names for which `k8.j_2.B2` returns true against "_video" are added with a null bitmap,
        // and no thumbnail query is made for them.
        if (k8.j_2.B2(filename, "_video", false)) {
            viewActivity.items.add(GalleryFile(documentItem.name!!, documentItem.uri.toString(), null, mime!!))
        } else {
            val uri = documentItem.uri

            var bitmap: Bitmap?

            var projection =
                arrayOf(MediaStore.Images.Thumbnails._ID, MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA)

            var thumbCursor = viewActivity.contentResolver.query(
                MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                projection,
                MediaStore.Images.Thumbnails.KIND + " = " + MediaStore.Images.Thumbnails.MINI_KIND + " AND " + MediaStore.Images.Thumbnails.IMAGE_ID + " = ?",
                arrayOf(k8.j_2.X2(DocumentsContract.getDocumentId(uri), arrayOf(":"))[1]),
                null
            )
            // `thumbID` stays 0 when the cursor is null or has no matching row, and that 0 is
            // still passed to `getThumbnail`.
            var thumbID: Long = 0
            // `use` closes the cursor even if reading the column throws.
            thumbCursor?.use {
                if (it.moveToFirst()) {
                    thumbID = it.getLong(it.getColumnIndex(MediaStore.Images.Thumbnails._ID))
                }
            }

            bitmap = MediaStore.Images.Thumbnails.getThumbnail(
                viewActivity.contentResolver, thumbID, MediaStore.Images.Thumbnails.MINI_KIND, null
            )

            val galleryFile = GalleryFile(documentItem.name!!, uri.toString(), bitmap, mime)


            // Each image causes its own switch to the main thread, so items are delivered one at a
            // time in document order.
            withContext(Dispatchers.Main) {
                HideMediaAddCoroutine(viewActivity, galleryFile, null).invokeSuspend(Unit)
            }
        }
    }

    // Runs once, after every entry has been processed, whether or not any images were found.
    withContext(Dispatchers.Main) {
        HideMediaUpdateCoroutine(viewActivity, scope, null).g(Unit)
    }
}
