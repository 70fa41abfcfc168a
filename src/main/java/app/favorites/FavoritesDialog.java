/*
 * Backs three unrelated jobs with one class, picked by the constructor: a folder-name dialog, a
 * delete confirmation dialog with a remember checkbox, and access to the favorites table. Each
 * constructor stores different objects in the same five Object fields, and the other methods cast
 * those fields back to the types one particular constructor stored, so a method works only on an
 * instance built the matching way; deleteByPath, for example, needs the AppDatabase constructor.
 * buildRequest reads callbackHolder as a SourceCache and pathCallback as a String, which no
 * constructor stores, so those are either assigned through the public fields or left null. Every
 * database method calls assertNotMainThread before touching the database and runs each write
 * inside a transaction.
 */
package app.favorites;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.TopActivity;

import com.google.android.material.textfield.TextInputEditText;

import datasource.DefaultSourceCache;
import datasource.SourceCache;

import sqlite.SupportStatement;

import kotlin.jvm.functions.Function1;

import androidx.appcompat.app.AlertDialog;

import mediadrm.Factory;

import support.FavoritesDao;

import models.FavoriteEntry;

import drm.DefaultsHolder;
import drm.RequestSession;
import drm.RequestSpec;


import strings.PathUtils;

import assertions.Preconditions;

import parsing.Parser;

import app.callbacks.BaseActivity;
import app.callbacks.ClickHandler2;
import app.callbacks.MultiDispatchCallback;

import bindings.FolderDialogBinding;
import app.databinding.ListItemBinding;

import listeners.ButtonListener;
import listeners.DismissListener;

import mediaitem.DirectoryCallback;
import mediaitem.Uuids;

import app.files.FileOps;

import views.ViewUtils;

import androidx.fragment.app.k_2;

import app.invalidation.AppDatabase;
import app.invalidation.BulkExecutor;
import app.invalidation.RoomSQLiteQuery;

import prefs.PreferenceWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesDialog {
    /**
     * The only final field: an Activity for the two dialog constructors, an AppDatabase for the
     * data constructor and a plain Object for the no-argument one.
     */
    public final Object databaseHolder;
    /**
     * The four fields below change meaning per constructor: folderPath is a path string or a
     * BulkExecutor; favoritesDao is a Boolean, a confirm Function1 or a DAO; callbackHolder is a
     * selection callback, a DAO or a SourceCache; pathCallback is a Function1, a ListItemBinding,
     * a DAO or a String.
     */
    public Object folderPath;
    public Object favoritesDao;
    public Object callbackHolder;
    public Object pathCallback;

    /**
     * Leaves the other four fields null, so buildRequest on such an instance falls back to a
     * DefaultSourceCache whose path is null.
     */
    public FavoritesDialog() {
        this.databaseHolder = new Object();
    }

    /**
     * Builds and shows the folder dialog from an inflated FolderDialogBinding. path must not be
     * null. showHidden and onFolderSelected are only stored here, while callback is the Function1
     * that onFolderSelected(AlertDialog, String) later calls.
     */
    public FavoritesDialog(TopActivity activity, final String path, Boolean showHidden, androidx.activity.y_2 onFolderSelected, Function1 callback) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.databaseHolder = activity;
        this.folderPath = path;
        this.favoritesDao = showHidden;
        this.callbackHolder = onFolderSelected;
        this.pathCallback = callback;
        FolderDialogBinding binding = FolderDialogBinding.inflate(activity.getLayoutInflater());
        // The label shows the last '/'-separated segment of the path after
        // FileOps.getRelativePath, passed with "/" through PreferenceWriter.appendSeparator.
        String text = PreferenceWriter.appendSeparator(PathUtils.substringAfterLast(FileOps.getRelativePath(activity, path), '/'), "/");
        binding.pathLabel.setText(text);
        k_2 alertDialog = new k_2(activity, R.style.CustomDialogStyle2);
        alertDialog.p();
        alertDialog.v(binding.root);
        final AlertDialog dialogSelf = alertDialog.d();
        Window window = dialogSelf.getWindow();
        // getWindow can return null, so the transparent background is set only when a window
        // exists.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Both buttons get their listeners before show(), so neither can be pressed without one;
        // the confirm listener receives the binding, this instance and the dialog.
        binding.cancelButton.setOnClickListener(new DismissListener(dialogSelf, 2));
        binding.confirmButton.setOnClickListener(new ClickHandler2(binding, this, dialogSelf, 4));
        dialogSelf.show();
        // The keyboard is requested for folderName only after show(), once the dialog is on
        // screen.
        TextInputEditText folderName = binding.folderName;
        Intrinsics.checkNotNullExpressionValue(folderName, "view.folderName");
        ViewUtils.showKeyboard(dialogSelf, folderName);
    }

    /**
     * Builds the confirmation dialog: path becomes the title text and onConfirm is kept in
     * favoritesDao. The required views are looked up one after another, and id is set to each
     * view's ID just before its lookup, so a null result falls through to the exception naming
     * that view; a missing confirm_button, for example, leaves id at R.id.confirm_button.
     */
    public FavoritesDialog(BaseActivity activity, String path, final Function1 onConfirm) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.databaseHolder = activity;
        this.folderPath = path;
        this.favoritesDao = onConfirm;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_delete_with_remember2, null, false);
        int id = R.id.cancel_button;
        Button cancel_button = (Button) ViewUtils.findView(view, R.id.cancel_button);
        if (cancel_button != null) {
            id = R.id.confirm_button;
            Button delete_confirm = (Button) ViewUtils.findView(view, R.id.confirm_button);
            if (delete_confirm != null) {
                id = R.id.delete_remember_checkbox;
                CheckBox delete_remember_checkbox = (CheckBox) ViewUtils.findView(view, R.id.delete_remember_checkbox);
                if (delete_remember_checkbox != null) {
                    id = R.id.delete_remember_holder;
                    RelativeLayout delete_remember_holder = (RelativeLayout) ViewUtils.findView(view, R.id.delete_remember_holder);
                    if (delete_remember_holder != null) {
                        id = R.id.delete_remember_title;
                        TextView delete_remember_title = (TextView) ViewUtils.findView(view, R.id.delete_remember_title);
                        if (delete_remember_title != null) {
                            // The binding is stored in pathCallback, and the steps below read its
                            // root and views back from there.
                            this.pathCallback = new ListItemBinding((LinearLayout) view, cancel_button, delete_confirm, delete_remember_checkbox, delete_remember_holder, delete_remember_title);
                            delete_remember_title.setText((String) this.folderPath);
                            k_2 dialog = new k_2(activity);
                            LinearLayout container = ((ListItemBinding) this.pathCallback).getContainer();
                            Intrinsics.checkNotNullExpressionValue(container, "binding.root");
                            // ViewUtils.showDialog receives the activity, the root layout, the
                            // dialog and a MultiDispatchCallback holding this instance.
                            ViewUtils.showDialog(activity, container, dialog, 0, null, false, new MultiDispatchCallback(9, this), 28);
                            ((ListItemBinding) this.pathCallback).icon.setOnClickListener(new ButtonListener(this, 0));
                            ((ListItemBinding) this.pathCallback).details.setOnClickListener(new ButtonListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires the data side: folderPath gets the DatabaseAction used by insertFavoriteEntry, and the
     * three FavoritesQuery statements go to favoritesDao (type 0, the update), callbackHolder
     * (type 1, delete one path) and pathCallback (type 2, delete every row).
     */
    public FavoritesDialog(AppDatabase databaseHolder) {
        this.databaseHolder = databaseHolder;
        this.folderPath = new DatabaseAction(this, databaseHolder, 2);
        this.favoritesDao = new FavoritesQuery(databaseHolder, 0);
        this.callbackHolder = new FavoritesQuery(databaseHolder, 1);
        this.pathCallback = new FavoritesQuery(databaseHolder, 2);
    }

    /**
     * Hands the chosen path to the Function1 in pathCallback before dismissing, so the callback
     * runs while the dialog is still showing; only the TopActivity constructor stores a Function1
     * there.
     */
    public final void onFolderSelected(AlertDialog dialog, String path) {
        ((Function1) this.pathCallback).invoke(path);
        dialog.dismiss();
    }

    /**
     * Builds a RequestSession from a DirectoryCallback: the URI string, method and SourceCache go
     * into a RequestSpec, each header is copied into that spec, the session is created from the
     * callback's uuid, flags and types plus fixed defaults, and the body is attached last.
     */
    public final RequestSession buildRequest(DirectoryCallback directoryCallback) {
        SourceCache requestSpec = (SourceCache) this.callbackHolder;
        if (requestSpec == null) {
            DefaultSourceCache defaultSourceCache = new DefaultSourceCache();
            requestSpec = defaultSourceCache;
            defaultSourceCache.path = (String) this.pathCallback;
        }
        Uri uri = directoryCallback.uri;
        // A null uri gives a null path string instead of failing.
        String path = uri == null ? null : uri.toString();
        RequestSpec requestSpec2 = new RequestSpec(path, directoryCallback.method, requestSpec);
        Iterator header$iterator = directoryCallback.headers.entrySet().iterator();
        while (header$iterator.hasNext()) {
            Map.Entry<String,String> header = (Map.Entry<String,String>) header$iterator.next();
            String key = (String) header.getKey();
            String value = (String) header.getValue();
            // Calling getClass() on a null key, value or uuid throws NullPointerException, so a
            // null in any of them stops the build before anything is stored.
            key.getClass();
            value.getClass();
            synchronized ((Map) requestSpec2.requestHeaders) {
                ((Map) requestSpec2.requestHeaders).put(key, value);
            }
        }
        RequestSpec parameterMap = requestSpec2;
        HashMap<String,String> parameterMap_Impl = new HashMap<String,String>();
        UUID method = Uuids.DEFAULT;
        Parser restPolicy = new Parser();
        UUID uuid = directoryCallback.uuid;
        Factory factory = DefaultsHolder.DEFAULT_FACTORY;
        uuid.getClass();
        boolean streaming = directoryCallback.ignoreRedirects;
        boolean ready = directoryCallback.allowRefresh;
        // Each entry of types must be 1 or 2; the session gets a clone, so changing this array
        // afterwards does not reach it.
        int[] types = ViewUtils.toIntArray(directoryCallback.types);
        for (int type : types) {
            Preconditions.checkArgument(type == 2 || type == 1);
        }
        RequestSession builder = new RequestSession(uuid, factory,
                parameterMap, parameterMap_Impl, streaming,
                (int[]) types.clone(), ready, restPolicy, 300000L);
        byte[] resp = directoryCallback.body;
        // The body is copied so later changes to directoryCallback.body do not affect the session;
        // a null body stays null.
        byte[] clonedBytes = resp != null ? Arrays.copyOf(resp, resp.length) : null;
        // The session must have no pending entries before its retry count is reset and the body
        // set.
        Preconditions.checkState(builder.pending.isEmpty());
        builder.retryCount = 0;
        builder.body = clonedBytes;
        return builder;
    }

    /**
     * Deletes favorites whose full_path matches path ignoring case, using the type 1
     * FavoritesQuery held in callbackHolder. A null path is bound as SQL NULL, which no '='
     * comparison matches, so nothing is deleted.
     */
    public final void deleteByPath(String path) {
        AppDatabase appDatabase_Impl = (AppDatabase) this.databaseHolder;
        appDatabase_Impl.assertNotMainThread();
        FavoritesDao dao = (FavoritesDao) this.callbackHolder;
        SupportStatement supportSQLiteStatement = dao.acquire();
        if (path == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, path);
        }
        // The transaction is marked successful only if the delete did not throw; endTransaction
        // and release run in finally either way, so the statement always returns to its DAO.
        appDatabase_Impl.beginTransaction();
        try {
            supportSQLiteStatement.executeUpdateDelete();
            appDatabase_Impl.setTransactionSuccessful();
        } finally {
            appDatabase_Impl.endTransaction();
            dao.release(supportSQLiteStatement);
        }
    }

    public final ArrayList getFavoritePaths() {
        // Only favorites that have a media row with the same full_path and a deleted_ts of 0 are
        // returned; a favorite without a media row is left out, and one matched by two media rows
        // appears twice.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(0, "SELECT favorites.full_path FROM favorites INNER JOIN media ON favorites.full_path = media.full_path WHERE media.deleted_ts = 0");
        AppDatabase appDatabase_Impl = (AppDatabase) this.databaseHolder;
        appDatabase_Impl.assertNotMainThread();
        Cursor query = ViewUtils.query(appDatabase_Impl, acquire);
        try {
            // The list is presized to the row count, and a NULL full_path is added as null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even when reading throws.
            query.close();
            acquire.release();
        }
    }

    /**
     * Inserts through the DatabaseAction held in folderPath; if insert throws, the transaction
     * ends without being marked successful.
     */
    public final void insertFavoriteEntry(FavoriteEntry entity) {
        AppDatabase appDatabase_Impl = (AppDatabase) this.databaseHolder;
        appDatabase_Impl.assertNotMainThread();
        appDatabase_Impl.beginTransaction();
        try {
            ((BulkExecutor) this.folderPath).insert(entity);
            appDatabase_Impl.setTransactionSuccessful();
        } finally {
            appDatabase_Impl.endTransaction();
        }
    }

    /**
     * Binds the four arguments to positions 1 to 4 in the order given and runs the type 0
     * FavoritesQuery from favoritesDao. filename and displayName become SQL NULL when null, while
     * fullPath and parentPath are passed straight to bindString.
     */
    public final void insertFavoriteRecord(String fullPath, String filename, String parentPath, String displayName) {
        AppDatabase appDatabase_Impl = (AppDatabase) this.databaseHolder;
        appDatabase_Impl.assertNotMainThread();
        FavoritesDao dao = (FavoritesDao) this.favoritesDao;
        SupportStatement supportSQLiteStatement = dao.acquire();
        supportSQLiteStatement.bindString(1, fullPath);
        if (filename == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, filename);
        }
        supportSQLiteStatement.bindString(3, parentPath);
        if (displayName == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, displayName);
        }
        appDatabase_Impl.beginTransaction();
        try {
            supportSQLiteStatement.executeUpdateDelete();
            appDatabase_Impl.setTransactionSuccessful();
        } finally {
            appDatabase_Impl.endTransaction();
            dao.release(supportSQLiteStatement);
        }
    }

    public final boolean isFavorite(String path) {
        // The match ignores case, so "/DCIM/a.jpg" finds a stored "/dcim/A.JPG".
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(1, "SELECT id FROM favorites WHERE full_path = ? COLLATE NOCASE");
        if (path == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, path);
        }
        AppDatabase appDatabase_Impl = (AppDatabase) this.databaseHolder;
        appDatabase_Impl.assertNotMainThread();
        Cursor query = ViewUtils.query(appDatabase_Impl, acquire);
        try {
            // A true result needs a first row whose id is not 0; no row, or a row with id 0, gives
            // false, and a null path never matches because '= NULL' is never true in SQL.
            if (!query.moveToFirst()) {
                return false;
            }
            if (query.getInt(0) == 0) {
                return false;
            }
            return true;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
