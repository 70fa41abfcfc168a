// Stand-in: renamed androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper (its fields are private in the real class);
// only the fields its renamed lazy delegate reads: a = context, b = name, c = callback, d = useNoBackupDirectory,
// e = allowDataLossOnRecovery, g = writeAheadLoggingEnabled.
package d3;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class g_2 {
    public Context a;
    public String b;
    public SupportSQLiteOpenHelper.Callback c;
    public boolean d;
    public boolean e;
    public boolean g;
}
