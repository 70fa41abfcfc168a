/*
 * Hosts many unrelated roles in one class: each constructor sets `kind` as a role tag and fills
 * `payload` and `owner` with the objects that role needs, and each method casts those two fields
 * back to the types it expects. The roles shown are fragment lifecycle dispatch up a parent chain,
 * Room queries over the date_takens table, forwarding child media-source events after remapping
 * their ids, emoji-aware EditText wiring, bitmap pool keys, a timestamp search over a byte window,
 * a program-table reader, ViewPager insets merging, data-fetch callbacks, closed-caption track
 * setup and a confirmation dialog. A method only works on an instance built by the constructor for
 * its role. Any other instance fails with ClassCastException, or with NullPointerException where
 * the needed field was never set.
 */
package app.favorites;

import a1.y_2;
import a1.z_2;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.k0_2;
import androidx.fragment.app.r_2;

import adapters.PrefsAction;
import app.callbacks.BaseActivity;
import app.dialogs.ConfirmClickListener;
import app.models.DateTaken;

import best.gallery.albums.professional.R;

import c1.a0_2;
import c1.v_2;

import d.o0_2;

import e1.p0_2;
import e1.q0_2;
import e1.r0_2;
import e1.t0_2;
import e1.u0_2;
import e1.z0_2;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import h1.o_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import k1.s_2;
import k1.w_2;

import p4.i0_2;
import p4.p_2;

import q1.d0_2;

import s2.b0_2;
import s2.c0_2;
import s2.f0_2;
import s2.h0_2;

import x0.t_2;

import x6.e0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves only the interface whose fields its constructor filled, even though the
 * class implements all of them.
 */
public final class MediaDispatcher implements c0.e_2, w_2, o_2, q1.i_2, b0_2, OnApplyWindowInsetsListener, n4.g_2, com.bumptech.glide.load.data.d_2, q4.k_2 {
    /**
     * Role tag set by each constructor. Only toString (5, 29), j (25) and the database constructor
     * (21) branch on it.
     */
    public int kind;
    /**
     * Role-specific object. Examples are a callback list, a database, a Set of sessions, a
     * bitmap-key pool, a Rect or an InputStream, depending on the constructor.
     */
    public Object payload;
    /**
     * Second role-specific object, often the component that receives forwarded calls: a fragment
     * manager, a Handler, an extractor or a ViewPager.
     */
    public Object owner;

    /**
     * Kind 14 with an empty HashSet payload. failAll reads payload as a Set, so it relies on this
     * shape.
     */
    public MediaDispatcher() {
        this.kind = 14;
        this.payload = new HashSet();
    }

    /**
     * Builds the shared bitmap key text. For example, 100, 200, ARGB_8888 gives "[100x200],
     * ARGB_8888"; k and n both use it, so a bitmap and a request of equal size and config give
     * equal strings.
     */
    public static String formatBitmapKey(int roundedWidth, int roundedHeight, Bitmap.Config config) {
        return "[" + roundedWidth + "x" + roundedHeight + "], " + config;
    }

    /**
     * The parent fragment's own dispatcher is notified first, always with includeSubContainers
     * forced to true, before this manager's registered callbacks are looked at. All the other
     * dispatchX methods below repeat this parent-first pattern for their own event.
     */
    public final void dispatchAttach(boolean includeSubContainers) {
        k0_2 fragmentManager = (k0_2) this.owner;
        Context context = fragmentManager.p.b;
        r_2 parent = fragmentManager.r;
        if (parent != null) {
            parent.l().m.dispatchAttach(true);
        }
        // CopyOnWriteArrayList iteration works on a snapshot, so callbacks registered or removed
        // during dispatch do not disturb this loop.
        Iterator iterator = ((CopyOnWriteArrayList) this.payload).iterator();
        if (iterator.hasNext()) {
            a1.c_2.y(iterator.next());
            throw null;
        }
    }

    public final void dispatchDetach(boolean includeSubContainers) {
        r_2 parent = ((k0_2) this.owner).r;
        if (parent != null) {
            parent.l().m.dispatchDetach(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.payload).iterator();
        if (iterator.hasNext()) {
            a1.c_2.y(iterator.next());
            throw null;
        }
    }

    public final void dispatchStart(boolean includeSubContainers) {
        r_2 parent = ((k0_2) this.owner).r;
        if (parent != null) {
            parent.l().m.dispatchStart(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.payload).iterator();
        if (iterator.hasNext()) {
            a1.c_2.y(iterator.next());
            throw null;
        }
    }

    /**
     * Drops the event when resolveMediaSource returns null, meaning the period is not one this
     * child tracks. Otherwise it posts the mapped window and id, plus loadType, as a task on the
     * owner's handler `i`.
     */
    @Override
    public final void D(int windowIndex, s_2 mediaPeriodId, int loadType) {
        Pair createEvent = this.resolveMediaSource(windowIndex, mediaPeriodId);
        if (createEvent != null) {
            a1.i_2 handler = ((u0_2) this.owner).i;
            a1.k_2 soundsVolumeComponent = new a1.k_2(this, createEvent, loadType, 1);
            ((y_2) handler).c(soundsVolumeComponent);
        }
    }

    public final void dispatchResume(boolean includeSubContainers) {
        r_2 parent = ((k0_2) this.owner).r;
        if (parent != null) {
            parent.l().m.dispatchResume(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.payload).iterator();
        if (iterator.hasNext()) {
            a1.c_2.y(iterator.next());
            throw null;
        }
    }

    public final void dispatchPause(boolean includeSubContainers) {
        r_2 parent = ((k0_2) this.owner).r;
        if (parent != null) {
            parent.l().m.dispatchPause(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.payload).iterator();
        if (iterator.hasNext()) {
            a1.c_2.y(iterator.next());
            throw null;
        }
    }

    public final void dispatchStop(boolean includeSubContainers) {
        k0_2 fragmentManager = (k0_2) this.owner;
        Context context = fragmentManager.p.b;
        r_2 parent = fragmentManager.r;
        if (parent != null) {
            parent.l().m.dispatchStop(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.payload).iterator();
        if (iterator.hasNext()) {
            a1.c_2.y(iterator.next());
            throw null;
        }
    }

    public final void dispatchDestroyView(boolean includeSubContainers) {
        r_2 parent = ((k0_2) this.owner).r;
        if (parent != null) {
            parent.l().m.dispatchDestroyView(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.payload).iterator();
        if (iterator.hasNext()) {
            a1.c_2.y(iterator.next());
            throw null;
        }
    }

    /**
     * Same resolve-then-post pattern as D, carrying only the mapped pair. The last constructor
     * argument of q0_2 differs between I, f, o and p.
     */
    @Override
    public final void I(int windowIndex, s_2 mediaPeriodId) {
        Pair createEvent = this.resolveMediaSource(windowIndex, mediaPeriodId);
        if (createEvent != null) {
            a1.i_2 handler = ((u0_2) this.owner).i;
            q0_2 soundsVolumeComponent = new q0_2(this, createEvent, 2);
            ((y_2) handler).c(soundsVolumeComponent);
        }
    }

    public final void dispatchSaveState(boolean includeSubContainers) {
        r_2 parent = ((k0_2) this.owner).r;
        if (parent != null) {
            parent.l().m.dispatchSaveState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.payload).iterator();
        if (iterator.hasNext()) {
            a1.c_2.y(iterator.next());
            throw null;
        }
    }

    /**
     * Forwards load info and media data through the same mapping. The final argument 0 here, 1 in
     * e and 2 in z picks which p0_2 variant is posted.
     */
    @Override
    public final void K(int windowIndex, s_2 mediaPeriodId, k1.j_2 loadEventInfo, k1.o_2 mediaLoadData) {
        Pair createEvent = this.resolveMediaSource(windowIndex, mediaPeriodId);
        if (createEvent != null) {
            a1.i_2 handler = ((u0_2) this.owner).i;
            p0_2 soundsVolumeComponent = new p0_2(this, createEvent, loadEventInfo, mediaLoadData, 0);
            ((y_2) handler).c(soundsVolumeComponent);
        }
    }

    public final void dispatchConfigChange(boolean includeSubContainers) {
        r_2 parent = ((k0_2) this.owner).r;
        if (parent != null) {
            parent.l().m.dispatchConfigChange(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.payload).iterator();
        if (iterator.hasNext()) {
            a1.c_2.y(iterator.next());
            throw null;
        }
    }

    public final void dispatchLowMemory(boolean includeSubContainers) {
        r_2 parent = ((k0_2) this.owner).r;
        if (parent != null) {
            parent.l().m.dispatchLowMemory(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.payload).iterator();
        if (iterator.hasNext()) {
            a1.c_2.y(iterator.next());
            throw null;
        }
    }

    public final void dispatchNewIntent(boolean includeSubContainers) {
        r_2 parent = ((k0_2) this.owner).r;
        if (parent != null) {
            parent.l().m.dispatchNewIntent(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.payload).iterator();
        if (iterator.hasNext()) {
            a1.c_2.y(iterator.next());
            throw null;
        }
    }

    public final void dispatchActivityResult(boolean includeSubContainers) {
        r_2 parent = ((k0_2) this.owner).r;
        if (parent != null) {
            parent.l().m.dispatchActivityResult(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.payload).iterator();
        if (iterator.hasNext()) {
            a1.c_2.y(iterator.next());
            throw null;
        }
    }

    public final void dispatchCreateOptions(boolean includeSubContainers) {
        r_2 parent = ((k0_2) this.owner).r;
        if (parent != null) {
            parent.l().m.dispatchCreateOptions(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.payload).iterator();
        if (iterator.hasNext()) {
            a1.c_2.y(iterator.next());
            throw null;
        }
    }

    /**
     * Needs an instance whose payload is the AppDatabase, as set by the database constructor. It
     * reads every row, and an empty table gives an empty list.
     */
    public final ArrayList loadAllDateTakens() {
        String sql = "SELECT full_path, filename, parent_path, date_taken, last_fixed, last_modified FROM date_takens";
        // Zero bind arguments, because this query has no placeholders. The statement is released
        // in the finally block below.
        app.invalidation.RoomSQLiteQuery statement = app.invalidation.RoomSQLiteQuery.acquire(0, sql);
        app.invalidation.AppDatabase database = (app.invalidation.AppDatabase) this.payload;
        // assertNotMainThread() is called on the database before the query runs.
        database.assertNotMainThread();
        // maybeCopy false and a null cancellation signal, so the cursor is read directly and the
        // query cannot be cancelled.
        Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
            // Capacity is pre-sized to the row count. Column indexes 0 to 5 follow the SELECT
            // order, so reordering the SQL means reordering these reads.
            ArrayList results = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String fullPath = cursor.isNull(0) ? null : cursor.getString(0);
                String filename = cursor.isNull(1) ? null : cursor.getString(1);
                String parentPath = cursor.isNull(2) ? null : cursor.getString(2);
                long dateTaken = cursor.getLong(3);
                int lastFixed = cursor.getInt(4);
                long lastModified = cursor.getLong(5);
                DateTaken entry = new DateTaken(fullPath, filename, parentPath, dateTaken, lastFixed, lastModified);
                results.add(entry);
            }
            return results;
        } finally {
            // Cursor and statement are released even if building a DateTaken throws midway.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Matches parent_path case-insensitively, so "/DCIM/Camera" also finds rows stored as
     * "/dcim/camera".
     */
    public final ArrayList loadDateTakensByParent(String parentPath) {
        String sql = "SELECT full_path, filename, parent_path, date_taken, last_fixed, last_modified FROM date_takens WHERE parent_path = ? COLLATE NOCASE";
        app.invalidation.RoomSQLiteQuery statement = app.invalidation.RoomSQLiteQuery.acquire(1, sql);
        // Binding null gives "parent_path = NULL", which matches no row in SQL, so a null argument
        // yields an empty list.
        if (parentPath == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, parentPath);
        }
        app.invalidation.AppDatabase database = (app.invalidation.AppDatabase) this.payload;
        database.assertNotMainThread();
        Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
            ArrayList results = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String fullPath = cursor.isNull(0) ? null : cursor.getString(0);
                String filename = cursor.isNull(1) ? null : cursor.getString(1);
                String entryParentPath = cursor.isNull(2) ? null : cursor.getString(2);
                long dateTaken = cursor.getLong(3);
                int lastFixed = cursor.getInt(4);
                long lastModified = cursor.getLong(5);
                DateTaken entry = new DateTaken(fullPath, filename, entryParentPath, dateTaken, lastFixed, lastModified);
                results.add(entry);
            }
            return results;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /* 将子媒体源的 MediaPeriodId 映射为本列表中的窗口索引与 ID；找不到对应的活动 ID 时返回 null */
    public final Pair resolveMediaSource(int windowIndex, s_2 mediaPeriodId) {
        // Stays null when the caller passed no id, so the event still goes out with only the
        // window shifted.
        s_2 mediaPeriodId2 = null;
        if (mediaPeriodId != null) {
            t0_2 p = (t0_2) this.payload;

            // Scans this child's active ids in p.c and takes the first whose field d equals the
            // incoming one. When none match, the method returns null and the caller drops the
            // event.
            for (int index = 0; index < p.c.size(); ++index) {

                if (((s_2) p.c.get(index)).d == mediaPeriodId.d) {
                    Object sourceId = p.b;
                    int timelineState = z0_2.k;
                    Object childSourceId = mediaPeriodId.a;
                    // The rebuilt id's uid pairs this child's p.b with the child's own uid,
                    // keeping ids from different children apart.
                    Pair uid = Pair.create(sourceId, childSourceId);
                    mediaPeriodId2 = mediaPeriodId.b(uid);
                    break;
                }
            }
            if (mediaPeriodId2 == null) {
                return null;
            }
        }
        // Shifts the window into this list's range. For example, child window 2 with p.d = 5
        // becomes window 7.
        return Pair.create(windowIndex + ((t0_2) this.payload).d, mediaPeriodId2);
    }

    /**
     * NumberKeyListener instances are returned unchanged. Every other listener is wrapped by the
     * emoji helper held in owner.c.
     */
    public final KeyListener wrapKeyListener(KeyListener input) {
        KeyListener listener;
        if (input instanceof NumberKeyListener) {
            listener = input;
        } else {
            listener = ((androidx.emoji2.viewsintegration.EmojiEditTextHelper) ((q0.b_2) this.owner).c).getKeyListener(input);
        }

        return listener;
    }

    public final void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        // Reads emojiCompatEnabled from the AppCompatTextView attributes on the payload EditText,
        // with defStyleAttr as the default style.
        TypedArray a = ((EditText) this.payload).getContext().obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.AppCompatTextView, defStyleAttr, 0);

        boolean enabled;
        try {
            // A missing attribute counts as enabled, so emoji support is on unless the layout
            // turns it off explicitly.
            if (!a.hasValue(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled)) {
                enabled = true;
            } else {
                enabled = a.getBoolean(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled, true);
            }
        } finally {
            // The TypedArray is recycled in finally, before the helper is updated, so it is never
            // left open when reading throws.
            a.recycle();
        }

        ((androidx.emoji2.viewsintegration.EmojiEditTextHelper) ((q0.b_2) this.owner).c).setEnabled(enabled);
    }

    /**
     * A null connection from the view yields null. Otherwise the emoji helper wraps it together
     * with outAttrs.
     */
    public final InputConnection createInputConnection(InputConnection ic, EditorInfo outAttrs) {
        q0.b_2 helper = (q0.b_2) this.owner;
        InputConnection connection;
        if (ic == null) {
            connection = null;
        } else {
            connection = ((androidx.emoji2.viewsintegration.EmojiEditTextHelper) helper.c).onCreateInputConnection(ic, outAttrs);
        }
        return connection;
    }

    public final void dispatchRestart(boolean includeSubContainers) {
        r_2 parent = ((k0_2) this.owner).r;
        if (parent != null) {
            parent.l().m.dispatchRestart(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.payload).iterator();
        if (iterator.hasNext()) {
            a1.c_2.y(iterator.next());
            throw null;
        }
    }

    /*
    * 将错误统一通知给所有等待中的会话，并清空等待集合。
    *
    *  */
    public final void failAll(Exception exception, boolean callbackThreadInterrupted) {
        // The owner reference is cleared before any session is told of the error.
        this.owner = null;

        // The sessions are taken from e0_2.j before the payload set is cleared, and the loop walks
        // that result, not the now-empty set.
        e0_2 sessions = e0_2.j((Set) this.payload);
        ((Set) this.payload).clear();
        x6.a_2 iterator = sessions.listIterator(0);

        while (iterator.hasNext()) {
            h1.d_2 session = (h1.d_2) iterator.next();
            // Passes 1 when the callback thread was interrupted and 3 otherwise, alongside the
            // same exception for every session.
            session.j(exception, callbackThreadInterrupted ? 1 : 3);
        }
    }

    /**
     * A result code of 0 means success and posts result.a to onTypefaceRetrieved. Any other code
     * is posted to onTypefaceRequestFailed. Both calls run via the owner Handler, not on the
     * calling thread.
     */
    public final void dispatchDownloadState(d0.g_2 result) {
        int resultCode = result.b;
        o0_2 callback;
        if (resultCode == 0) {
            callback = (o0_2) this.payload;
            ((Handler) this.owner).post(() -> callback.onTypefaceRetrieved(result.a));
        } else {
            callback = (o0_2) this.payload;
            ((Handler) this.owner).post(() -> callback.onTypefaceRequestFailed(resultCode));
        }

    }

    /**
     * Same resolve-then-post pattern, carrying the failure cause.
     */
    @Override
    public final void s(int windowIndex, s_2 mediaPeriodId, Exception cause) {
        Pair createEvent = this.resolveMediaSource(windowIndex, mediaPeriodId);
        if (createEvent != null) {
            a1.i_2 handler = ((u0_2) this.owner).i;
            androidx.emoji2.text.m_2 soundsVolumeComponent = new androidx.emoji2.text.m_2(this, createEvent, cause, 3);
            ((y_2) handler).c(soundsVolumeComponent);
        }
    }

    /**
     * Same pattern, carrying media load data. Variant 2 of m_2 is used here, and variant 3 in s.
     */
    @Override
    public final void y(int windowIndex, s_2 mediaPeriodId, k1.o_2 mediaLoadData) {
        Pair createEvent = this.resolveMediaSource(windowIndex, mediaPeriodId);
        if (createEvent != null) {
            a1.i_2 handler = ((u0_2) this.owner).i;
            androidx.emoji2.text.m_2 soundsVolumeComponent = new androidx.emoji2.text.m_2(this, createEvent, mediaLoadData, 2);
            ((y_2) handler).c(soundsVolumeComponent);
        }
    }

    @Override
    public final void z(int windowIndex, s_2 mediaPeriodId, k1.j_2 loadEventInfo, k1.o_2 mediaLoadData) {
        Pair createEvent = this.resolveMediaSource(windowIndex, mediaPeriodId);
        if (createEvent != null) {
            a1.i_2 handler = ((u0_2) this.owner).i;
            p0_2 soundsVolumeComponent = new p0_2(this, createEvent, loadEventInfo, mediaLoadData, 2);
            ((y_2) handler).c(soundsVolumeComponent);
        }
    }

    /**
     * Needs the PAT reader built by the f0_2 constructor. Two leading checks reject the table: the
     * first byte from u() must be 0, and the next must have bit 0x80 set, or the packet is
     * ignored.
     */
    @Override
    public final void a(a1.u_2 packet) {

        if (packet.u() != 0) {
            return;
        } else if ((packet.u() & 0x80) == 0) {
            return;
        } else {
            packet.G(6);
            // Each entry is four bytes, so 12 bytes left after G(6) give three loop passes.
            int programCount = packet.a() / 4;

            for (int index = 0; index < programCount; ++index) {
                // The four entry bytes are copied into the 4-byte payload scratch array and read
                // from offset 0.
                x0.k_2 bits = (x0.k_2) this.payload;
                packet.e(bits.b, 0, 4);
                bits.r(0);
                int programNumber = ((x0.k_2) this.payload).k(16);
                ((x0.k_2) this.payload).u(3);
                // k(16) gives the entry's number. Zero takes the u(13) branch and registers
                // nothing; any other value yields a 13-bit id from k(13).
                if (programNumber == 0) {
                    ((x0.k_2) this.payload).u(13);
                } else {
                    int pid = ((x0.k_2) this.payload).k(13);
                    // An id already in the extractor's map is kept. Only a new one gets a fresh
                    // s2.e0_2 reader wrapped in c0_2, and the count k rises by one per addition.
                    if (((f0_2) this.owner).e.get(pid) == null) {
                        f0_2 extractor = (f0_2) this.owner;
                        s2.e0_2 tableReader = new s2.e0_2(extractor, pid);
                        extractor.e.put(pid, new c0_2(tableReader));
                        ((f0_2) this.owner).k += 1;
                    }
                }
            }

            ((f0_2) this.owner).e.remove(0);
        }
    }

    /**
     * Reuses a key object from the pool queue when one is waiting. Otherwise l() makes one. It
     * then fills width, height and config before the lookup in owner.
     */
    @Override
    public final Bitmap b(int width, int height, Bitmap.Config config) {
        q4.l_2 poll = (q4.l_2) ((Queue) ((q4.c_2) this.payload).b).poll();
        q4.b_2 key = (q4.b_2) (poll == null ? ((q4.c_2) this.payload).l() : poll);
        key.b = width;
        key.c = height;
        key.d = config;
        Object bitmap = ((q4.g_2) this.owner).b(key);
        return (Bitmap) bitmap;
    }

    @Override
    public final void c(z_2 timestampAdjuster, q1.s_2 extractorOutput, h0_2 trackIdGenerator) {
    }

    @Override
    public final void d(Bitmap bitmap) {
        // Builds the key from the bitmap's own size and config, so it matches a later b() call
        // with the same values.
        q4.l_2 poll = (q4.l_2) ((Queue) ((q4.c_2) this.payload).b).poll();
        q4.b_2 key = (q4.b_2) (poll == null ? ((q4.c_2) this.payload).l() : poll);
        key.b = bitmap.getWidth();
        key.c = bitmap.getHeight();
        key.d = bitmap.getConfig();
        ((q4.g_2) this.owner).i(key, bitmap);
    }

    @Override
    public final void e(int windowIndex, s_2 mediaPeriodId, k1.j_2 loadEventInfo, k1.o_2 mediaLoadData) {
        Pair createEvent = this.resolveMediaSource(windowIndex, mediaPeriodId);
        if (createEvent != null) {
            a1.i_2 handler = ((u0_2) this.owner).i;
            p0_2 soundsVolumeComponent = new p0_2(this, createEvent, loadEventInfo, mediaLoadData, 1);
            ((y_2) handler).c(soundsVolumeComponent);
        }
    }

    @Override
    public final void f(int windowIndex, s_2 mediaPeriodId) {
        Pair createEvent = this.resolveMediaSource(windowIndex, mediaPeriodId);
        if (createEvent != null) {
            a1.i_2 handler = ((u0_2) this.owner).i;
            q0_2 soundsVolumeComponent = new q0_2(this, createEvent, 3);
            ((y_2) handler).c(soundsVolumeComponent);
        }
    }

    /**
     * The pager applies the insets to itself first. If that consumes them, they are returned as is
     * and no child sees them.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        WindowInsetsCompat compat = ViewCompat.onApplyWindowInsets(v, insets);
        if (compat.isConsumed()) {
            return compat;
        } else {
            // Bounds start at the pager's own system insets, and each side is then narrowed to the
            // smallest value any child leaves.
            Rect bounds = (Rect) this.payload;
            bounds.left = compat.getSystemWindowInsetLeft();
            bounds.top = compat.getSystemWindowInsetTop();
            bounds.right = compat.getSystemWindowInsetRight();
            bounds.bottom = compat.getSystemWindowInsetBottom();
            int childCount = ((ViewPager) this.owner).getChildCount();

            WindowInsetsCompat childInsets;
            for (int index = 0; index < childCount; ++index) {
                // Every child receives the same compat object, so one child consuming insets does
                // not shrink what the next child is given.
                childInsets = ViewCompat.dispatchApplyWindowInsets(((ViewPager) this.owner).getChildAt(index), compat);
                bounds.left = Math.min(childInsets.getSystemWindowInsetLeft(), bounds.left);
                bounds.top = Math.min(childInsets.getSystemWindowInsetTop(), bounds.top);
                bounds.right = Math.min(childInsets.getSystemWindowInsetRight(), bounds.right);
                bounds.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), bounds.bottom);
            }

            // For example, top 48 with children returning 0 and 48 gives a top inset of 0 in the
            // returned insets.
            childInsets = compat.replaceSystemWindowInsets(bounds.left, bounds.top, bounds.right, bounds.bottom);
            return childInsets;
        }
    }

    @Override
    public final int h(Bitmap bitmap) {
        return f5.o_2.c(bitmap);
    }

    @Override
    public final q1.h_2 i(q1.r_2 input, long timeToSearchUs) throws a0_2, c1.a_2, c1.d_2, c1.e0_2, c1.s_2, v_2, EOFException, InterruptedIOException, IOException {
        // Inspects at most 20000 bytes from the current input position. Near the end of input the
        // window shrinks to the remaining length.
        long position = input.o();
        int bytesToSearch = (int) Math.min(20000L, input.f() - position);
        ((a1.u_2) this.owner).C(bytesToSearch);
        input.l(((a1.u_2) this.owner).a, 0, bytesToSearch);
        a1.u_2 data = (a1.u_2) this.owner;
        int lastPackEndOffset = -1;
        int lastScrOffset = -1;
        // -9223372036854775807 is the no-value sentinel here: in scrValue it means no timestamp
        // was read, and in nextScrValue it means none has been kept yet.
        long nextScrValue = -9223372036854775807L;

        while (data.a() >= 4) {
            byte[] bytes = data.a;
            // Only positions whose four bytes read as 442 start a timestamp check. At any other
            // position the scan moves on via G(1) and tries again.
            if (t1.a_2.d(data.b, bytes) != 442) {
                data.G(1);
                continue;
            }
            data.G(4);
            long scrValue = s2.y_2.c(data);
            if (scrValue != -9223372036854775807L) {
                long scrTimeUs = ((z_2) this.payload).b(scrValue);
                // A timestamp past the target with none kept before it gives result -1 with that
                // time and the window start. Once an earlier one was kept, it returns 0 at that
                // earlier timestamp's offset instead.
                if (scrTimeUs > timeToSearchUs) {
                    if (nextScrValue == -9223372036854775807L) {
                        return new q1.h_2(-1, scrTimeUs, position);
                    }

                    return new q1.h_2(0, -9223372036854775807L, position + (long) lastScrOffset);
                }

                // Within 100000 microseconds below the target is close enough. For example, target
                // 5000000 and time 4950000 give 5050000, which exceeds the target, so the current
                // offset is returned.
                if (100000L + scrTimeUs > timeToSearchUs) {
                    return new q1.h_2(0, -9223372036854775807L, position + (long) data.b);
                }

                // Otherwise the time and offset are kept so a later overshoot can point back to
                // them.
                lastScrOffset = data.b;
                nextScrValue = scrTimeUs;
            }

            // limit is saved so that every incomplete-data exit can restore it with F(limit)
            // before the next scan step.
            int limit = data.c;
            // 跳过 pack 头及其后的 PES 包；数据不完整时回退到 limit
            packDone:
            {
                incomplete:
                {
                    if (data.a() >= 10) {
                        data.G(9);
                        int stuffingLength = data.u() & 7;
                        // The value u() & 7, at most 7, is the count passed to G before looking
                        // for 443.
                        if (data.a() >= stuffingLength) {
                            data.G(stuffingLength);
                            if (data.a() >= 4) {
                                byte[] headerBytes = data.a;
                                if (t1.a_2.d(data.b, headerBytes) == 443) {
                                    data.G(4);
                                    // After 443, z() gives a length. If fewer bytes remain, the
                                    // incomplete exit restores limit.
                                    int headerLength = data.z();
                                    if (data.a() < headerLength) {
                                        break incomplete;
                                    }
                                    data.G(headerLength);
                                }
                                while (true) {
                                    if (data.a() < 4) {
                                        break packDone;
                                    }
                                    byte[] packetBytes = data.a;
                                    int startCode = t1.a_2.d(data.b, packetBytes);
                                    // The loop stops at 442, at 441, or at any four bytes whose
                                    // top three bytes are not 00 00 01. These exits skip F(limit)
                                    // and keep the current offset.
                                    if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break packDone;
                                    }
                                    data.G(4);
                                    // A start code with under two bytes after it leaves the loop
                                    // and falls through to F(limit).
                                    if (data.a() < 2) {
                                        break;
                                    }
                                    int packetLength = data.z();
                                    // Each packet's length is clamped to data.c, so a length
                                    // running past the window cannot move beyond it.
                                    data.F(Math.min(data.c, data.b + packetLength));
                                }
                            }
                        }
                    }
                }
                data.F(limit);
            }
            // Records where this step ended, either after the skipped packets or at limit. The
            // fallback result uses it.
            lastPackEndOffset = data.b;
        }

        // With at least one timestamp kept but none near the target, returns -2 with the last time
        // kept. Otherwise returns q1.h_2.d.
        return nextScrValue != -9223372036854775807L ? new q1.h_2(-2, nextScrValue, position + (long) lastPackEndOffset) : q1.h_2.d;
    }

    /**
     * Kind 25 reads from a ByteBuffer payload, and f5.c_2.c is applied to that buffer afterwards.
     * Every other kind treats payload as an InputStream.
     */
    @Override
    public final int j(n4.e_2 reader) throws IOException {
        switch (this.kind) {
            case 25:
                try {
                    return reader.b((ByteBuffer) this.payload, (q4.i_2) this.owner);
                } finally {
                    f5.c_2.c((ByteBuffer) this.payload);
                }
            default:
                try {
                    return reader.c((InputStream) this.payload, (q4.i_2) this.owner);
                } finally {
                    ((InputStream) this.payload).reset();
                }
        }
    }

    @Override
    public final String k(int width, int height, Bitmap.Config config) {
        return formatBitmapKey(width, height, config);
    }

    /**
     * Forwards the error only while owner.f is this very payload object. Callbacks from any other
     * t4.w_2 are dropped.
     */
    @Override
    public final void l(Exception e) {
        if (((i0_2) this.owner).f != null && ((i0_2) this.owner).f == this.payload) {
            ((i0_2) this.owner).b.d(((i0_2) this.owner).g, e, ((t4.w_2) this.payload).c, ((t4.w_2) this.payload).c.c());
        }
    }

    /**
     * Same resolve-then-post pattern, also carrying the IOException and whether the load was
     * canceled.
     */
    @Override
    public final void m(int windowIndex, s_2 mediaPeriodId, k1.j_2 loadEventInfo, k1.o_2 mediaLoadData, IOException error, boolean wasCanceled) {
        Pair createEvent = this.resolveMediaSource(windowIndex, mediaPeriodId);
        if (createEvent != null) {
            a1.i_2 handler = ((u0_2) this.owner).i;
            r0_2 soundsVolumeComponent = new r0_2(this, createEvent, loadEventInfo, mediaLoadData, error, wasCanceled, 0);
            ((y_2) handler).c(soundsVolumeComponent);
        }
    }

    @Override
    public final String n(Bitmap bitmap) {
        return formatBitmapKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final void o(int windowIndex, s_2 mediaPeriodId) {
        Pair createEvent = this.resolveMediaSource(windowIndex, mediaPeriodId);
        if (createEvent != null) {
            a1.i_2 handler = ((u0_2) this.owner).i;
            q0_2 soundsVolumeComponent = new q0_2(this, createEvent, 1);
            ((y_2) handler).c(soundsVolumeComponent);
        }
    }

    @Override
    public final void p(int windowIndex, s_2 mediaPeriodId) {
        Pair createEvent = this.resolveMediaSource(windowIndex, mediaPeriodId);
        if (createEvent != null) {
            a1.i_2 handler = ((u0_2) this.owner).i;
            q0_2 soundsVolumeComponent = new q0_2(this, createEvent, 0);
            ((y_2) handler).c(soundsVolumeComponent);
        }
    }

    @Override
    public final void q() {
        a1.u_2 buffer = (a1.u_2) this.owner;
        byte[] emptyBytes = a1.a0_2.f;
        // getClass() forces a NullPointerException when owner is null, before the buffer is reset
        // to a1.a0_2.f.
        buffer.getClass();
        buffer.D(emptyBytes.length, emptyBytes);
    }

    @Override
    public final void r() {
        ((Animator) this.payload).end();
    }

    @Override
    public final Bitmap removeLast() {
        return (Bitmap) ((q4.g_2) this.owner).n();
    }

    /**
     * The same identity check as l gates everything. A null data value skips the switch and goes
     * straight to callback.a.
     */
    @Override
    public final void t(Object data) {
        if (((i0_2) this.owner).f != null && ((i0_2) this.owner).f == this.payload) {
            p_2 diskCacheStrategy = ((i0_2) this.owner).a.p;
            if (data != null) {
                com.bumptech.glide.load.DataSource dataSource = ((t4.w_2) this.payload).c.c();
                // Strategies 1 and 3 never hold data back. Strategy 2 holds data that came from
                // neither DATA_DISK_CACHE nor MEMORY_CACHE, so LOCAL data is held but disk-cached
                // data is passed on.
                switch (((p4.o_2) diskCacheStrategy).e) {
                    case 1:
                    case 3:
                        break;
                    case 2:
                        if (dataSource != com.bumptech.glide.load.DataSource.DATA_DISK_CACHE && dataSource != com.bumptech.glide.load.DataSource.MEMORY_CACHE) {
                            ((i0_2) this.owner).e = data;
                            ((i0_2) this.owner).b.c();
                            return;
                        }
                        break;
                    default:
                        // Any other strategy value holds only REMOTE data. Held data is stored in
                        // owner.e, b.c() is called, and callback.a is skipped.
                        if (dataSource == com.bumptech.glide.load.DataSource.REMOTE) {
                            ((i0_2) this.owner).e = data;
                            ((i0_2) this.owner).b.c();
                            return;
                        }
                        break;
                }
            }

            p4.g_2 callback = ((i0_2) this.owner).b;
            n4.h_2 sourceKey = ((t4.w_2) this.payload).a;
            callback.a(sourceKey, data, ((t4.w_2) this.payload).c, ((t4.w_2) this.payload).c.c(), ((i0_2) this.owner).g);
        }
    }

    @Override
    public final String toString() {
        // Only kinds 5 and 29 have custom text. Every other kind falls back to Object.toString.
        int type = this.kind;
        String text;
        switch (type) {
            case 5:
                text = "Bounds{lower=" + (androidx.core.graphics.Insets) this.payload + " upper=" + (androidx.core.graphics.Insets) this.owner + "}";
                break;
            case 29:
                text = "AttributeStrategy:\n  " + (q4.g_2) this.owner;
                break;
            default:
                text = super.toString();
        }

        return text;
    }

    /**
     * Drops both references so the held objects are no longer reachable through this instance.
     * Afterwards any role method fails on a null cast target.
     */
    public final void clearReferences() {
        this.payload = null;
        this.owner = null;
    }

    public final void initCaptionTracks(q1.s_2 extractorOutput, h0_2 idGenerator) {
        // Walks the output array sized from the formats list in the constructor, so index i pairs
        // format i with output slot i.
        for (int index = 0; index < ((d0_2[]) this.owner).length; ++index) {
            idGenerator.a();
            idGenerator.b();
            // Each track gets a new output from idGenerator.d with type 3, after a() and b() have
            // run.
            d0_2 output = extractorOutput.h(idGenerator.d, 3);
            x0.u_2 format = (x0.u_2) ((List) this.payload).get(index);
            String mimeType = format.l;
            boolean isCaption;
            // Only the two CEA caption MIME types pass. Anything else, including a null MIME type,
            // makes checkArgument throw with the type in the message.
            if ("application/cea-608".equals(mimeType)) {
                isCaption = true;
            } else {
                isCaption = "application/cea-708".equals(mimeType);
            }

            com.google.android.exoplayer2.util.Assertions.checkArgument(isCaption, "Invalid closed caption MIME type provided: " + mimeType);
            String id = format.a;
            // A format without an id takes the generator's current value e after another b() call.
            if (id == null) {
                idGenerator.b();
                id = idGenerator.e;
            }

            // Only id, MIME type, fields d and c, accessibility channel and initialization data
            // are copied into the new format.
            t_2 builder = new t_2();
            builder.a = id;
            builder.k = mimeType;
            builder.d = format.d;
            builder.c = format.c;
            builder.C = format.D;
            builder.m = format.n;
            output.c(new x0.u_2(builder));
            ((d0_2[]) this.owner)[index] = output;
        }
    }

    public final void postUpdate(e1.f_2 counters) {
        // The empty synchronized block only acquires and releases the monitor of counters before
        // the update is posted.
        synchronized (counters) {
        }

        // With no Handler in payload, nothing is posted and the update is lost.
        if ((Handler) this.payload != null) {
            ((Handler) this.payload).post(new g1.i_2(this, counters, 0));
        }

    }

    /**
     * Colors and offsets are parallel lists. An offsets list shorter than colors throws
     * IndexOutOfBoundsException, and a null element throws NullPointerException on unboxing.
     */
    public MediaDispatcher(ArrayList colors, ArrayList offsets) {
        this.kind = 3;
        int size = colors.size();
        this.payload = new int[size];
        this.owner = new float[size];

        for (int i = 0; i < size; ++i) {
            ((int[]) this.payload)[i] = (Integer) colors.get(i);
            ((float[]) this.owner)[i] = (Float) offsets.get(i);
        }
    }

    /**
     * Kind 21 keeps an identity-based set in owner, so two equal but distinct objects are both
     * held. Every other type gets an EntityInsertAdapter bound to this instance and the database.
     */
    public MediaDispatcher(app.invalidation.AppDatabase database, int type) {
        this.kind = type;
        if (type != 21) {
            this.payload = database;
            this.owner = new EntityInsertAdapter(this, database, 0);
        } else {
            Intrinsics.checkNotNullParameter(database, "database");
            this.payload = database;
            Set containers = Collections.newSetFromMap(new IdentityHashMap());
            Intrinsics.checkNotNullExpressionValue(containers, "newSetFromMap(IdentityHashMap())");
            this.owner = containers;
        }

    }

    /**
     * Kind 13 supplies the Handler that postUpdate reads from payload. The listener sits in owner.
     */
    public MediaDispatcher(Handler handler, e1.y_2 listener) {
        this.kind = 13;
        this.payload = handler;
        this.owner = listener;
    }

    /**
     * Three colors are spread evenly at offsets 0, 0.5 and 1.
     */
    public MediaDispatcher(int startColor, int centerColor, int endColor) {
        this.kind = 3;
        this.payload = new int[]{startColor, centerColor, endColor};
        this.owner = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Kind 22 pairs the pager with a reusable Rect, which onApplyWindowInsets overwrites on every
     * call.
     */
    public MediaDispatcher(ViewPager host) {
        this.kind = 22;
        this.owner = host;
        this.payload = new Rect();
    }

    /**
     * Sets only the kind, and both payload and owner stay null.
     */
    public MediaDispatcher(int type, Object unused) {
        super();
        this.kind = type;
    }

    /**
     * Two colors sit at the ends, offsets 0 and 1.
     */
    public MediaDispatcher(int startColor, int endColor) {
        this.kind = 3;
        this.payload = new int[]{startColor, endColor};
        this.owner = new float[]{0.0F, 1.0F};
    }

    /**
     * Kind 18 pairs the timestamp converter used by i with a fresh buffer that i and q both reuse.
     */
    public MediaDispatcher(z_2 timestampAdjuster) {
        this.kind = 18;
        this.payload = timestampAdjuster;
        this.owner = new a1.u_2();
    }

    public MediaDispatcher(z_2 timestampAdjuster, int unused) {
        this(timestampAdjuster);
    }

    /**
     * Builds and shows the dialog immediately: a transparent background, wrap-content size in both
     * directions, and the given message. The confirm button gets ConfirmClickListener variant 0
     * and the close button variant 1, both bound to this instance.
     */
    public MediaDispatcher(BaseActivity activity, String message, String typeString, PrefsAction onConfirm) {
        this.kind = 23;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.payload = onConfirm;
        Dialog dialog = new Dialog(activity);
        this.owner = dialog;
        dialog.setContentView(R.layout.dialog_confirm_delete_folder2);
        Dialog windowDialog = (Dialog) this.owner;
        if (windowDialog != null) {
            Window window = windowDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(-2, -2);
            }
        }

        Dialog messageDialog = (Dialog) this.owner;
        View closeButton = null;
        TextView messageView;
        if (messageDialog != null) {
            messageView = (TextView) messageDialog.findViewById(R.id.message);
        } else {
            messageView = null;
        }

        // Each checkNotNull fails fast if the layout lacks the view. The warning view is checked
        // but never used afterwards.
        Intrinsics.checkNotNull(messageView);
        Dialog warningDialog = (Dialog) this.owner;
        Intrinsics.checkNotNull(warningDialog != null ? (TextView) warningDialog.findViewById(R.id.message_warning) : null);
        Dialog confirmDialog = (Dialog) this.owner;
        View confirmButton;
        if (confirmDialog != null) {
            confirmButton = (Button) confirmDialog.findViewById(R.id.confirm_delete_move_to_recycle_bin_button);
        } else {
            confirmButton = null;
        }

        Intrinsics.checkNotNull(confirmButton);
        Dialog closeDialog = (Dialog) this.owner;
        if (closeDialog != null) {
            closeButton = (Button) closeDialog.findViewById(R.id.confirm_delete_close_button);
        }

        Intrinsics.checkNotNull(closeButton);
        messageView.setText(message);
        confirmButton.setOnClickListener(new ConfirmClickListener(this, 0));
        closeButton.setOnClickListener(new ConfirmClickListener(this, 1));
        Dialog shownDialog = (Dialog) this.owner;
        if (shownDialog != null) {
            shownDialog.show();
        }
    }

    public MediaDispatcher(Uri uri) {
        this.kind = 9;
        this.payload = uri;
    }

    /**
     * kind and payload are set before the null check, so a null input still throws with the
     * message "editText cannot be null".
     */
    public MediaDispatcher(EditText input) {
        this.kind = 1;
        this.payload = input;
        q0.b_2 helper = new q0.b_2();
        helper.a = Integer.MAX_VALUE;
        helper.b = 0;
        if (input == null) {
            throw new NullPointerException("editText cannot be null");
        } else {
            helper.c = new androidx.emoji2.viewsintegration.EmojiEditTextHelper(input);
            this.owner = helper;
        }
    }

    /**
     * Kind 7 starts with an empty callback list. Every dispatchX method walks it after notifying
     * the parent.
     */
    public MediaDispatcher(k0_2 fragmentManager) {
        this.kind = 7;
        this.payload = new CopyOnWriteArrayList();
        this.owner = fragmentManager;
    }

    public MediaDispatcher(List formats) {
        this.kind = 19;
        this.payload = formats;
        // One output slot per format, all null until initCaptionTracks fills them.
        this.owner = new d0_2[formats.size()];
    }

    public MediaDispatcher(f0_2 extractor) {
        this.kind = 20;
        this.owner = extractor;
        // Kind 20 uses a 4-byte scratch array, matching the four-byte entries a() copies per pass.
        this.payload = new x0.k_2(new byte[4], 1, 0);
    }

    /**
     * Argument order is payload, kind, owner. The next constructor takes owner, payload, kind, so
     * mixing them up silently swaps the two roles.
     */
    public MediaDispatcher(Object payload, int kind, Object owner) {
        super();
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    public MediaDispatcher(Object owner, Object payload, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    public MediaDispatcher(int unused) {
        this.kind = 16;
        // Kind 16 gives a DataOutputStream that writes into a byte buffer starting at 512 bytes
        // and growing as needed.
        this.payload = new ByteArrayOutputStream(512);
        this.owner = new DataOutputStream((ByteArrayOutputStream) this.payload);
    }

    public MediaDispatcher(TextView label) {
        this.kind = 2;
        // getClass() forces a NullPointerException for a null label before it is stored.
        label.getClass();
        this.payload = label;
    }
}
