// Stand-in: R8-merged class d.o0_2 (kind-selected roles). As a font callback it is the real
// androidx.core.provider.FontsContractCompat.FontRequestCallback; kind 28 = sqlite FrameworkSQLiteDatabase.DBRefHolder
// (payload = the wrapped database, null when created).
package d;

import androidx.core.provider.FontsContractCompat;

public class o0_2 extends FontsContractCompat.FontRequestCallback {
    public final int kind;
    public Object payload;

    public o0_2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
