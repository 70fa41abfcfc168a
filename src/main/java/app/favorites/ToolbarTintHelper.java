/*
 * Groups three separate uses in one class, picked by the constructor: resource-ID tables for
 * choosing tint lists for AppCompat drawables, statements for favorites, media and folder writes,
 * and a popup menu anchored to a view. The six Object fields hold int arrays, DAOs or menu objects
 * depending on the constructor, and each method casts them back, so getTintForResource works only
 * on a no-argument instance, the database methods only on an AppDatabase instance and the menu
 * methods only on a Context/View instance. The static helpers build tint lists, colour filters and
 * a rating layer drawable without touching instance state.
 */
package app.favorites;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import best.gallery.albums.professional.R;

import dialog.MenuCallbackAdapter;

import popup.PopupBuilder;

import support.FavoritesDao;
import support.MenuBuilder;
import support.MenuItemCallback;
import support.MenuPopup;
import support.MenuPopupHelper;

import tint.ResourceDrawableCache;
import tint.ThemeColors;
import tint.TintConstants;
import tint.TintManager;

import app.invalidation.AppDatabase;
import app.invalidation.BulkExecutor;

import sqlite.SupportStatement;

import models.DirectoryItem;


import graphics.ColorUtils;
import androidx.appcompat.content.res.AppCompatResources;

public final class ToolbarTintHelper {
    public final Object databaseHolder;
    public Object folderDao;
    public final Object favoritesDao;
    public Object mediaDao;
    public final Object menuHelper;
    public final Object popupMenu;

    /**
     * Fills the ID tables; getTintForResource consults menuHelper, mediaDao and folderDao through
     * containsId.
     */
    public ToolbarTintHelper() {
        this.databaseHolder = new int[]{2131230836,
                2131230834,
                2131230760};
        this.menuHelper = new int[]{2131230784,
                R.drawable.abc_seekbar_tick_mark_material,
                R.drawable.abc_ic_menu_share_mtrl_alpha,
                R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                R.drawable.abc_ic_menu_cut_mtrl_alpha,
                R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        this.favoritesDao = new int[]{2131230833,
                2131230835,
                2131230777,
                R.drawable.abc_text_cursor_material,
                2131230830,
                2131230831,
                2131230832};
        this.popupMenu = new int[]{2131230809,
                R.drawable.abc_cab_background_internal_bg,
                2131230808};
        this.mediaDao = new int[]{R.drawable.abc_tab_indicator_material,
                R.drawable.abc_textfield_search_material};
        this.folderDao = new int[]{R.drawable.abc_btn_check_material,
                R.drawable.abc_btn_radio_material,
                R.drawable.abc_btn_check_material_anim,
                R.drawable.abc_btn_radio_material_anim};
    }

    /**
     * Maps each field to one write: favoritesDao (DatabaseQuery 0) serves updateFavoritePath,
     * popupMenu (1) insertMediaFavorite, mediaDao (2) insertFolderEntry, folderDao (3)
     * deleteAllFavorites, and menuHelper holds the DatabaseAction used by insertFavorite.
     */
    public ToolbarTintHelper(AppDatabase database) {
        this.databaseHolder = database;
        this.menuHelper = new DatabaseAction(this, database, 1);
        this.favoritesDao = new DatabaseQuery(database, 0);
        this.popupMenu = new DatabaseQuery(database, 1);
        this.mediaDao = new DatabaseQuery(database, 2);
        this.folderDao = new DatabaseQuery(database, 3);
    }

    /**
     * Builds a menu and a popup helper anchored to anchorView with the
     * BottomEndPopupMenuButtonStyle style; menu callbacks go to a MenuCallbackAdapter and popup
     * events to a MenuItemCallback, both holding this instance. Nothing is shown here;
     * showMenuAnchored does that.
     */
    public ToolbarTintHelper(Context context, View anchorView) {
        this.databaseHolder = context;
        this.favoritesDao = anchorView;
        MenuBuilder menuBuilder = new MenuBuilder(context);
        this.menuHelper = menuBuilder;
        menuBuilder.setCallback(new MenuCallbackAdapter(7, this));
        MenuPopupHelper menuPopupHelper = new MenuPopupHelper(0, R.style.BottomEndPopupMenuButtonStyle, context, anchorView, menuBuilder, false);
        this.popupMenu = menuPopupHelper;
        menuPopupHelper.gravity = 8388613;
        menuPopupHelper.listener = new MenuItemCallback(1, this);
    }

    /**
     * Builds a four-state list whose order matters, because a ColorStateList returns the colour of
     * the first state set that matches: disabled wins first, focused and pressed both get
     * colorControlHighlight composited with the tint, and the empty set last catches every other
     * state with the plain tint. With tintColor 0, as for the borderless button, the normal colour
     * is fully transparent and focused or pressed get the highlight composited with it.
     */
    public static ColorStateList createTintList(Context context, int tintColor) {
        int borderlessColor = ThemeColors.getThemeAttrColor(context, R.attr.colorControlHighlight);
        int baseColor = ThemeColors.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
        int[][] states = {ThemeColors.DISABLED_STATE_SET, ThemeColors.FOCUSED_STATE_SET, ThemeColors.PRESSED_STATE_SET, ThemeColors.EMPTY_STATE_SET};
        int[] colors = {baseColor, ColorUtils.compositeColors(borderlessColor, tintColor), ColorUtils.compositeColors(borderlessColor, tintColor), tintColor};
        return new ColorStateList(states, colors);
    }

    /**
     * Tests resId against single IDs first and then the no-argument constructor's tables, in a
     * fixed order, and returns the first match's tint list, or null when the ID has no tint here.
     */
    public final ColorStateList getTintForResource(Context context, int resId) {
        if (resId == R.drawable.abc_edit_text_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (resId == 2131230826) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            // Three states are always produced: disabled, checked (colorControlActivated) and the
            // empty default. When the theme's thumb colour is missing or not stateful, the
            // disabled and default colours come from the theme attribute; otherwise both are read
            // from that state list.
            int[][] switchStates = new int[3][];
            int[] switchColors = new int[3];
            ColorStateList thumbTint = ThemeColors.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            if (thumbTint == null || !thumbTint.isStateful()) {
                switchStates[0] = ThemeColors.DISABLED_STATE_SET;
                switchColors[0] = ThemeColors.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                switchStates[1] = ThemeColors.CHECKED_STATE_SET;
                switchColors[1] = ThemeColors.getThemeAttrColor(context, R.attr.colorControlActivated);
                switchStates[2] = ThemeColors.EMPTY_STATE_SET;
                switchColors[2] = ThemeColors.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
            } else {
                switchStates[0] = ThemeColors.DISABLED_STATE_SET;
                switchColors[0] = thumbTint.getColorForState(switchStates[0], 0);
                switchStates[1] = ThemeColors.CHECKED_STATE_SET;
                switchColors[1] = ThemeColors.getThemeAttrColor(context, R.attr.colorControlActivated);
                switchStates[2] = ThemeColors.EMPTY_STATE_SET;
                switchColors[2] = thumbTint.getDefaultColor();
            }
            return new ColorStateList(switchStates, switchColors);
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createTintList(context, ThemeColors.getThemeAttrColor(context, R.attr.colorButtonNormal));
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            return createTintList(context, 0);
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createTintList(context, ThemeColors.getThemeAttrColor(context, R.attr.colorAccent));
        }
        if (resId == 2131230821 || resId == R.drawable.abc_spinner_textfield_background_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner);
        }
        // The table lookups come after the single-ID checks, so an ID listed in both places gets
        // the earlier tint.
        if (containsId((int[]) this.menuHelper, resId)) {
            return ThemeColors.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
        }
        if (containsId((int[]) this.mediaDao, resId)) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_default);
        }
        if (containsId((int[]) this.folderDao, resId)) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable);
        }
        if (resId == R.drawable.abc_seekbar_thumb_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb);
        }
        return null;
    }

    /**
     * Runs the DatabaseQuery 3 statement from folderDao with nothing bound; endTransaction and
     * release sit in finally, so the statement goes back to its DAO even when execution throws,
     * and the transaction is marked successful only when it did not.
     */
    public final void deleteAllFavorites() {
        AppDatabase appDatabase_Impl = (AppDatabase) this.databaseHolder;
        appDatabase_Impl.assertNotMainThread();
        FavoritesDao dao = (FavoritesDao) this.folderDao;
        SupportStatement supportSQLiteStatement = dao.acquire();
        appDatabase_Impl.beginTransaction();
        try {
            supportSQLiteStatement.executeUpdateDelete();
            appDatabase_Impl.setTransactionSuccessful();
        } finally {
            appDatabase_Impl.endTransaction();
            dao.release(supportSQLiteStatement);
        }
    }

    /**
     * Binds only position 1, newPath or SQL NULL, to the DatabaseQuery 0 statement held in
     * favoritesDao.
     */
    public final void updateFavoritePath(String newPath) {
        AppDatabase appDatabase_Impl = (AppDatabase) this.databaseHolder;
        appDatabase_Impl.assertNotMainThread();
        FavoritesDao dao = (FavoritesDao) this.favoritesDao;
        SupportStatement supportSQLiteStatement = dao.acquire();
        if (newPath == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, newPath);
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

    /**
     * Binds eight positions in this order: filename, mediaType, id, dateAdded, dateModified,
     * isFavorite, parentPath, fullPath, so fullPath, though the first argument, is bound last. The
     * int values are widened by bindLong, and the three strings become SQL NULL when null.
     */
    public final void insertMediaFavorite(String fullPath, String filename, int mediaType, long id, long dateAdded, long dateModified, int isFavorite, String parentPath) {
        AppDatabase appDatabase_Impl = (AppDatabase) this.databaseHolder;
        appDatabase_Impl.assertNotMainThread();
        FavoritesDao dao = (FavoritesDao) this.popupMenu;
        SupportStatement supportSQLiteStatement = dao.acquire();
        if (filename == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, filename);
        }
        supportSQLiteStatement.bindLong(2, mediaType);
        supportSQLiteStatement.bindLong(3, id);
        supportSQLiteStatement.bindLong(4, dateAdded);
        supportSQLiteStatement.bindLong(5, dateModified);
        supportSQLiteStatement.bindLong(6, isFavorite);
        if (parentPath == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, parentPath);
        }
        if (fullPath == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, fullPath);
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

    /**
     * Binds all four arguments to positions 1 to 4 in the order given, each as SQL NULL when null,
     * then runs the DatabaseQuery 2 statement from mediaDao in a transaction.
     */
    public final void insertFolderEntry(String fullPath, String filename, String parentPath, String displayName) {
        AppDatabase appDatabase_Impl = (AppDatabase) this.databaseHolder;
        appDatabase_Impl.assertNotMainThread();
        FavoritesDao dao = (FavoritesDao) this.mediaDao;
        SupportStatement supportSQLiteStatement = dao.acquire();
        if (fullPath == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, fullPath);
        }
        if (filename == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, filename);
        }
        if (parentPath == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, parentPath);
        }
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

    /**
     * Linear scan that stops at the first hit; an empty array gives false.
     */
    public static boolean containsId(int[] ids, int resId) {
        for (int id : ids) {
            if (id == resId) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null mode falls back to TintManager.DEFAULT_TINT_MODE. mutate() comes first so the filter
     * applies to this drawable alone and not to others loaded from the same resource that share
     * its state.
     */
    public static void applyTintFilter(Drawable drawable, int color, PorterDuff.Mode mode) {
        int[] states = TintConstants.STATES;
        if (mode == null) {
            mode = TintManager.DEFAULT_TINT_MODE;
        }
        drawable.mutate().setColorFilter(TintManager.createColorFilter(color, mode));
    }

    /**
     * Casts databaseHolder to Context, so only the Context/View constructor yields a usable
     * builder.
     */
    public final PopupBuilder createMenuPopupHelper() {
        return new PopupBuilder((Context) this.databaseHolder);
    }

    /**
     * Sets forceShow on the helper and, when a popup has already been created, on that popup too.
     */
    public final void showPopupMenu() {
        MenuPopupHelper menuPopupHelper = (MenuPopupHelper) this.popupMenu;
        menuPopupHelper.forceShow = true;
        MenuPopup menuPopup = menuPopupHelper.popup;
        if (menuPopup != null) {
            menuPopup.setForceShow(true);
        }
    }

    /**
     * Does nothing while the menu is showing; a null anchorView given to the constructor makes
     * this throw IllegalStateException.
     */
    public final void showMenuAnchored() {
        MenuPopupHelper menuPopupHelper = (MenuPopupHelper) this.popupMenu;
        if (menuPopupHelper.isShowing()) {
            return;
        }
        if (menuPopupHelper.anchor == null) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
        menuPopupHelper.showPopup(0, 0, false, false);
    }

    /**
     * Builds a three-layer drawable at a square size of sizeRes pixels. A drawable that is already
     * a BitmapDrawable of exactly that size is reused; anything else is drawn scaled into a new
     * ARGB_8888 bitmap, so a 48×48 star with sizeRes resolving to 16 px is redrawn into a 16×16
     * bitmap. The layers get the background, secondaryProgress and progress IDs that ProgressBar
     * looks up.
     */
    public static LayerDrawable createRatingDrawable(ResourceDrawableCache resourceDrawableCache, Context context, int sizeRes) {
        int sizeInt = context.getResources().getDimensionPixelSize(sizeRes);
        Drawable emptyStar = resourceDrawableCache.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable fullStar = resourceDrawableCache.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable emptyStarBackground = null;
        BitmapDrawable fullStarBackground = null;
        if ((emptyStar instanceof BitmapDrawable) && emptyStar.getIntrinsicWidth() == sizeInt && emptyStar.getIntrinsicHeight() == sizeInt) {
            emptyStarBackground = (BitmapDrawable) emptyStar;
            fullStarBackground = new BitmapDrawable(emptyStarBackground.getBitmap());
        } else {
            Bitmap emptyBitmap = Bitmap.createBitmap(sizeInt, sizeInt, Bitmap.Config.ARGB_8888);
            Canvas emptyCanvas = new Canvas(emptyBitmap);
            emptyStar.setBounds(0, 0, sizeInt, sizeInt);
            emptyStar.draw(emptyCanvas);
            emptyStarBackground = new BitmapDrawable(emptyBitmap);
            fullStarBackground = new BitmapDrawable(emptyBitmap);
        }
        // The progress layer repeats its bitmap horizontally; it shares the first drawable's
        // bitmap with the background layer, while the secondary progress layer uses the second
        // drawable.
        fullStarBackground.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable fullStarDrawable = null;
        if ((fullStar instanceof BitmapDrawable) && fullStar.getIntrinsicWidth() == sizeInt && fullStar.getIntrinsicHeight() == sizeInt) {
            fullStarDrawable = (BitmapDrawable) fullStar;
        } else {
            Bitmap fullBitmap = Bitmap.createBitmap(sizeInt, sizeInt, Bitmap.Config.ARGB_8888);
            Canvas fullCanvas = new Canvas(fullBitmap);
            fullStar.setBounds(0, 0, sizeInt, sizeInt);
            fullStar.draw(fullCanvas);
            fullStarDrawable = new BitmapDrawable(fullBitmap);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{emptyStarBackground, fullStarDrawable, fullStarBackground});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Inserts through the DatabaseAction held in menuHelper; the transaction is marked successful
     * only when insert returns normally.
     */
    public final void insertFavorite(DirectoryItem entity) {
        AppDatabase appDatabase_Impl = (AppDatabase) this.databaseHolder;
        appDatabase_Impl.assertNotMainThread();
        appDatabase_Impl.beginTransaction();
        try {
            ((BulkExecutor) this.menuHelper).insert(entity);
            appDatabase_Impl.setTransactionSuccessful();
        } finally {
            appDatabase_Impl.endTransaction();
        }
    }
}
