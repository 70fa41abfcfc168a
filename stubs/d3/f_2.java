// Shim: renamed androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper (package-private in the real library):
// an SQLiteOpenHelper that hands create/upgrade on to the real SupportSQLiteOpenHelper.Callback through the real
// FrameworkSQLiteDatabase wrapper. The d.o0_2 argument is the DBRefHolder, kept as given.
package d3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public class f_2 extends SQLiteOpenHelper {
    public final d.o0_2 dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public f_2(Context context, String name, d.o0_2 dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new FrameworkSQLiteDatabase(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
    }
}
