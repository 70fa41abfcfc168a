// Shim: obfuscated name of androidx.appcompat.widget.AppCompatImageView (ctor(Context, AttributeSet, int)); subclass of the real class.
package h;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class c0_2 extends AppCompatImageView {
    public c0_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
