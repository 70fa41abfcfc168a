package paths;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Offers the image at the uri to "set as" targets (wallpaper, contact photo ...). */
public final class SetAsTask extends d8.h_2 implements c8.a_2 {
    public final Activity activity;
    public final String uri;
    public final String authority;
    public final int kind;

    public SetAsTask(Activity activity, String uri, String authority, int kind) {
        super(0);
        this.activity = activity;
        this.uri = uri;
        this.authority = authority;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        Uri data = Uri.parse(uri);
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        String type = activity.getContentResolver().getType(data);
        intent.setDataAndType(data, type != null ? type : "image/*");
        intent.putExtra("mimeType", type != null ? type : "image/*");
        // The read grant lets the chosen app open the content uri without holding a storage
        // permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(chooser);
        // The callback's result is Unit, and its effect is starting the chooser.
        return kotlin.Unit.INSTANCE;
    }
}
