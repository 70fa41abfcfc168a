// Shim: renamed androidx.appcompat.view.SupportMenuInflater (PopupMenu.getMenuInflater result); subclass of the real class answering to f.l_2 / popup.PopupMenuInflater.
package popup;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

public class PopupBuilder extends SupportMenuInflater implements f.l_2, PopupMenuInflater {
    public PopupBuilder(Context context) {
        super(context);
    }
}
