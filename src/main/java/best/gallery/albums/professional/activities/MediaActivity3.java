/*
 * Shows the contents of a folder the user picks through the system document-tree picker. The
 * picked tree URI is kept in shared preferences under document_path. When it is absent, onCreate
 * opens the picker, and onActivityResult saves the answer with a persistable grant. loadDocuments
 * lists the tree and hands the entries to a coroutine on the IO dispatcher. loadJob holds the
 * running load so that a new load or onDestroy can cancel it.
 */
package best.gallery.albums.professional.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;

import app.callbacks.BaseGalleryActivity;
import app.callbacks.ClickHandler;
import app.callbacks.ClickListener;
import app.callbacks.GalleryAdapter;
import app.callbacks.ScreenBinder;
import app.callbacks.ThumbnailLoadingCoroutine;


import app.databinding.ActivityMedia3Binding;

import androidx.documentfile.provider.DocumentFile;

import app.ime.DispatchHandler;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.Lazy;


import views.ViewUtils;

public final class MediaActivity3
extends BaseGalleryActivity {
    public static final int mode = 0;
    public int lastKnownCount;
    public GalleryAdapter adapter;
    public final ArrayList items = new ArrayList();
    public final Lazy binding$delegate = ViewUtils.createLazy(new ScreenBinder(this, 4));
    /**
     * Job of the latest load. Each loadDocuments call cancels the previous job before starting a
     * new one.
     */
    private CompletableJob loadJob;

    public final ActivityMedia3Binding getBinding() {
        return (ActivityMedia3Binding)this.binding$delegate.getValue();
    }

    // Lists the saved document tree and loads its entries in the background.
    public final void loadDocuments() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher uiDispatcher = Dispatchers.getMain();
        if (this.loadJob != null) {
            this.loadJob.cancel(null);
        }
        CompletableJob scopeJob = JobKt.Job(null);
        this.loadJob = scopeJob;
        // The scope runs on the main dispatcher under scopeJob, so cancelling loadJob cancels what
        // is launched in it. The launch below moves the coroutine onto the IO dispatcher.
        CoroutineScope scope = ViewUtils.createScope(ViewUtils.combineContext(uiDispatcher, scopeJob));
        // Listing runs on the calling thread before the coroutine starts. A missing document_path
        // makes Uri.parse throw a NullPointerException, which every caller catches.
        DocumentFile[] documents = DocumentFile.fromTreeUri(this, Uri.parse(this.getSharedPreferences("my_prefs", 0).getString("document_path", null))).listFiles();
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ThumbnailLoadingCoroutine(this, documents, scope, null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.applyTheme();
        this.setContentView(this.getBinding().root);
        this.getBinding().toolbar.setNavigationOnClickListener(new ClickListener(2, this));
        // Keeps up to 20 offscreen grid item views ready for reuse without rebinding them.
        this.getBinding().mediaGrid.setItemViewCacheSize(20);
        String documentPath = this.getSharedPreferences("my_prefs", 0).getString("document_path", null);
        if (documentPath != null) {
            // On a fresh instance both values are zero, so this load is skipped and the onResume
            // call does the first load.
            if (this.lastKnownCount != this.items.size()) {
                try {
                    this.loadDocuments();
                }
                catch (NullPointerException ignored) {
                }
            }
        } else {
            String authority = "com.android.externalstorage.documents";
            String documentId = "primary:" + Environment.DIRECTORY_PICTURES + "/.hidealbum/";
            // The picker opens at Pictures/.hidealbum on primary storage, and request code 1011
            // routes its answer to onActivityResult.
            Uri uri = DocumentsContract.buildDocumentUri(authority, documentId);
            String action = "android.intent.action.OPEN_DOCUMENT_TREE";
            Intent intent = new Intent(action);
            intent.putExtra("android.provider.extra.INITIAL_URI", uri);
            this.startActivityForResult(intent, 1011);
        }
        this.getBinding().swipeRefresh.setOnRefreshListener(new DispatchHandler(18, this));
        this.getBinding().actionView.setOnClickListener(new ClickHandler(0));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is RESULT_OK, so a cancelled picker, or a result with no URI, changes nothing.
        if (requestCode == 1011 && resultCode == -1) {
            Uri uri;
            uri = intent != null ? intent.getData() : null;
            if (uri != null) {
                // The persistable grant keeps the saved URI usable in later sessions, which the
                // stored document_path depends on.
                this.getContentResolver().takePersistableUriPermission(uri, 3);
                SharedPreferences.Editor editor = this.getSharedPreferences("my_prefs", 0).edit();
                editor.putString("document_path", uri.toString());
                editor.apply();
                try {
                    this.loadDocuments();
                }
                catch (NullPointerException ignored) {}
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Runs on every resume so the grid shows the folder's current contents. A failure from
            // a missing path is swallowed.
            this.loadDocuments();
        }
        catch (NullPointerException ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        // Cancelling here stops a running load once the activity is gone.
        if (this.loadJob != null) {
            this.loadJob.cancel(null);
        }
        super.onDestroy();
    }
}
