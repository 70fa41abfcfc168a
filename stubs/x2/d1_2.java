// Shim: obfuscated name of androidx.recyclerview.widget.RecyclerView.ViewHolder (ctor(View)); subclass of the real class
// (through layout.helper.BaseViewHolder, the other renamed form of it, so its holders fit adapters typed with that name).
package x2;

import android.view.View;

public abstract class d1_2 extends layout.helper.BaseViewHolder {
    public d1_2(View itemView) {
        super(itemView);
    }
}
