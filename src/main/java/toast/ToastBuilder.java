/*
 * Builds and shows a custom toast, and can also print a bitmap as a single page through the system
 * print manager. show posts itself to the main looper when called from another thread, then builds
 * a horizontal layout with an optional icon, white text and an optional background. putBitmap
 * chooses portrait or landscape media from the bitmap's shape and hands an adapter to the print
 * manager. The adapter's onLayout stores the negotiated attributes, and onWrite later draws the
 * scaled bitmap onto a PDF page built with them, so onWrite relies on onLayout having run first.
 */
package toast;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.print.pdf.PrintedPdfDocument;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Custom toast (optional icon, text, background drawable). Built with (context) it prints a
 * bitmap instead: field b is the scale mode, 1 = fit, 2 = fill.
 */
public class ToastBuilder {
    public final Context context;
    public final int kind;
    /**
     * The default of 2 fills the page; any other value fits it, because onWrite only checks for 2.
     */
    public int b = 2;

    public ToastBuilder(Context context) {
        this(context, 0);
    }

    public ToastBuilder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Shows the toast on the main thread; long selects LENGTH_LONG. */
    public void show(String message, Integer iconRes, Drawable background, boolean longDuration) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-posts the same call to the main looper and returns at once, so the toast appears
            // later and its view is always built on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> show(message, iconRes, background, longDuration));
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Twelve dp of padding: at density 2.0 this gives 24 px top and bottom and 48 px left and
        // right.
        int pad = (int) (12 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad * 2, pad, pad * 2, pad);
        if (background != null) {
            layout.setBackground(background);
        }
        if (iconRes != null) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconRes);
            int size = (int) (20 * density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half the padding separates the icon from the text.
            params.setMarginEnd(pad / 2);
            layout.addView(icon, params);
        }
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        layout.addView(text);
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setDuration(longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showToast(String message, Integer iconRes, Drawable background, boolean longDuration) {
        show(message, iconRes, background, longDuration);
    }

    public void f(String message, Integer iconRes, Drawable background, boolean longDuration) {
        show(message, iconRes, background, longDuration);
    }

    /** Prints the bitmap as one page through the system print service, under jobName. */
    public void putBitmap(String jobName, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        // A square bitmap counts as portrait, since only a strictly greater width selects
        // landscape.
        PrintAttributes.MediaSize mediaSize = bitmap.getWidth() > bitmap.getHeight()
                ? PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE : PrintAttributes.MediaSize.UNKNOWN_PORTRAIT;
        PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(mediaSize)
                .setColorMode(PrintAttributes.COLOR_MODE_COLOR).build();
        // Read once here, so changing b after the job starts does not affect that job.
        final int scaleMode = b;
        printManager.print(jobName, new PrintDocumentAdapter() {
            private PrintAttributes attrs;

            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancel, LayoutResultCallback callback, Bundle extras) {
                // Kept for onWrite, which creates the PDF with these attributes; the print
                // framework calls onLayout before onWrite.
                attrs = newAttributes;
                if (cancel.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }
                PrintDocumentInfo info = new PrintDocumentInfo.Builder(jobName)
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_PHOTO).setPageCount(1).build();
                // Reports changed content only when the attributes differ, which lets the
                // framework skip a rewrite.
                callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel, WriteResultCallback callback) {
                PrintedPdfDocument pdf = new PrintedPdfDocument(context, attrs);
                try {
                    PdfDocument.Page page = pdf.startPage(1);
                    Canvas canvas = page.getCanvas();
                    RectF content = new RectF(page.getInfo().getContentRect());
                    float scaleX = content.width() / bitmap.getWidth();
                    float scaleY = content.height() / bitmap.getHeight();
                    // Example: a 500x700 content rect and a 1000x1000 bitmap give scaleX 0.5 and
                    // scaleY 0.7. Fill takes 0.7 and crops the sides beyond the rect, while fit
                    // takes 0.5 and leaves margins.
                    float scale = scaleMode == 2 ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    // Centres the scaled bitmap in the content rect: with fit above, the 500x500
                    // image gets a top offset of (700-500)/2 = 100.
                    matrix.postTranslate(content.left + (content.width() - bitmap.getWidth() * scale) / 2f,
                            content.top + (content.height() - bitmap.getHeight() * scale) / 2f);
                    canvas.drawBitmap(bitmap, matrix, null);
                    pdf.finishPage(page);
                    // The stream is closed by try-with-resources, and the document is closed
                    // separately in finally.
                    try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                        pdf.writeTo(out);
                    }
                    // Reports all pages whatever range was requested, since the document has
                    // exactly one page.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (IOException e) {
                    callback.onWriteFailed(e.getMessage());
                } finally {
                    // Runs after both success and an IOException, so the PDF is released either
                    // way.
                    pdf.close();
                }
            }
        }, attributes);
    }
}
