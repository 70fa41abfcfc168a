// Stand-in for the system's MediaStore provider (authority "media"), which Robolectric, this app's host,
// lacks. The host (AppStart and the tests) registers it. Every query is answered from the files really on
// the emulated external storage: they are listed into an in-memory SQLite table, and the caller's
// projection, selection, arguments and order run on it.
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.List;

public final class MediaStoreProvider extends ContentProvider {
    static final int MEDIA_TYPE_NONE = 0;
    static final int MEDIA_TYPE_IMAGE = 1;
    static final int MEDIA_TYPE_VIDEO = 3;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                + " date_added INTEGER, date_modified INTEGER, datetaken INTEGER, _size INTEGER, mime_type TEXT,"
                + " media_type INTEGER, bucket_id INTEGER, bucket_display_name TEXT, relative_path TEXT,"
                + " width INTEGER, height INTEGER, duration INTEGER, orientation INTEGER, parent INTEGER)");
        db.execSQL("CREATE TABLE thumbnails (_id INTEGER PRIMARY KEY, _data TEXT, image_id INTEGER, kind INTEGER,"
                + " width INTEGER, height INTEGER)");
        File root = Environment.getExternalStorageDirectory();
        add(db, root, root, new long[]{0});
        List<String> segments = uri.getPathSegments();
        String table = "files";
        String where = null;
        if (segments.contains("thumbnails")) {
            table = "thumbnails";
        } else if (segments.contains("images")) {
            where = "media_type = " + MEDIA_TYPE_IMAGE;
        } else if (segments.contains("video")) {
            where = "media_type = " + MEDIA_TYPE_VIDEO;
        }
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            where = (where == null ? "" : where + " AND ") + "_id = " + last;
        }
        if (selection != null && !selection.isEmpty()) {
            where = where == null ? selection : where + " AND (" + selection + ")";
        }
        // The rows are copied out, so that the database is closed before the caller reads them.
        try (Cursor cursor = db.query(table, projection, where, selectionArgs, null, null, sortOrder)) {
            MatrixCursor rows = new MatrixCursor(cursor.getColumnNames());
            while (cursor.moveToNext()) {
                Object[] row = new Object[cursor.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    int type = cursor.getType(i);
                    row[i] = type == Cursor.FIELD_TYPE_INTEGER ? (Object) cursor.getLong(i) : type == Cursor.FIELD_TYPE_NULL ? null : cursor.getString(i);
                }
                rows.addRow(row);
            }
            return rows;
        } finally {
            db.close();
        }
    }

    /** Lists the files under dir (depth first, sorted by name); ids count up from 1 in that order. */
    static void add(SQLiteDatabase db, File root, File dir, long[] id) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        java.util.Arrays.sort(children);
        for (File file : children) {
            if (file.isDirectory()) {
                add(db, root, file, id);
                continue;
            }
            String name = file.getName();
            String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            int type = mime == null ? MEDIA_TYPE_NONE : mime.startsWith("image/") ? MEDIA_TYPE_IMAGE : mime.startsWith("video/") ? MEDIA_TYPE_VIDEO : MEDIA_TYPE_NONE;
            ContentValues values = new ContentValues();
            values.put("_id", ++id[0]);
            values.put("_data", file.getAbsolutePath());
            values.put("_display_name", name);
            values.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
            values.put("date_added", file.lastModified() / 1000);
            values.put("date_modified", file.lastModified() / 1000);
            values.put("datetaken", file.lastModified());
            values.put("_size", file.length());
            values.put("mime_type", mime);
            values.put("media_type", type);
            values.put("bucket_id", dir.getAbsolutePath().toLowerCase().hashCode());
            values.put("bucket_display_name", dir.getName());
            String relative = root.toURI().relativize(dir.toURI()).getPath();
            values.put("relative_path", relative);
            if (type == MEDIA_TYPE_IMAGE) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                values.put("width", options.outWidth);
                values.put("height", options.outHeight);
            } else if (type == MEDIA_TYPE_VIDEO) {
                values.put("duration", duration(file));
            }
            db.insert("files", null, values);
        }
    }

    static long duration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** The files on storage are the truth: a scan after a change finds them, so an insert adds no row. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /** Counts the rows that the delete matches; the rows go with their files on the next query. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = query(uri, new String[]{"_id"}, selection, selectionArgs, null);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Cursor cursor = query(uri, new String[]{"_id"}, selection, selectionArgs, null);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }
}
