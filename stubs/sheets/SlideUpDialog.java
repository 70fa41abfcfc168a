// Shim: renamed com.google.android.material.bottomsheet.BottomSheetDialog (ctor(Context, theme), edgeToEdgeEnabled);
// the real constructor already reads enableEdgeToEdge, the caller's copy of it lands in this field.
package sheets;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SlideUpDialog extends BottomSheetDialog {
    public boolean edgeToEdgeEnabled;

    public SlideUpDialog(Context context, int theme) {
        super(context, theme);
    }
}
