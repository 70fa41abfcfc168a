/*
 * Drives the PIN screen under Robolectric in two ways. The first test comes from the album list's
 * hidden-folder button, grants a document tree through the picker result, and sets a new PIN by
 * typing it twice; it then checks the stored hash and the vault screen that opens. The second test
 * seeds a stored tree and a stored hash, then checks that a wrong PIN is refused and the right one
 * accepted. Setup registers the content providers and works out the vault folder both tests use.
 * Teardown clears two static singletons. The type and sha1 helpers keep digit entry and the
 * expected hash in one place.
 */
package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.LinearLayout;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.databases.GalleryDatabase;

import host.ExternalStorageDocumentsProvider;
import host.MediaStoreProvider;

import imageloader.ImageLoader;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PinActivityTest {
    Application app;
    /**
     * The ".hidealbum" folder under the public Pictures directory; the first test expects the PIN
     * screen to have created it as a directory.
     */
    File vault;

    @Before
    public void host() {
        app = RuntimeEnvironment.getApplication();
        AppStart.oneStorageRoot();
        // Registering the providers under these authorities lets the app's media and document-tree
        // queries resolve inside the test.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Robolectric.setupContentProvider(ExternalStorageDocumentsProvider.class, ExternalStorageDocumentsProvider.AUTHORITY);
        vault = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".hidealbum");
    }

    @After
    public void dropLoader() {
        // Static fields outlive a single test in the same class loader, so nulling them makes the
        // next test build fresh instances against its own application.
        ImageLoader.singleton = null;
        GalleryDatabase.instance = null;
    }

    /**
     * Clicks one button per character, found by the id name "pin_" plus that character; "1234"
     * clicks pin_1, pin_2, pin_3 and pin_4 in that order.
     */
    static void type(Activity pin, String digits) {
        for (char digit : digits.toCharArray()) {
            int id = pin.getResources().getIdentifier("pin_" + digit, "id", pin.getPackageName());
            pin.findViewById(id).performClick();
        }
        // One idle after all clicks runs whatever the screen posted, such as starting the next
        // screen or showing a toast, before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Produces the lowercase hex SHA-1 of the UTF-8 bytes, the form the screen is expected to
     * store.
     */
    static String sha1(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        // The sign argument 1 keeps the number positive, and %040x pads to 40 digits so a digest
        // whose first byte is zero still yields a full-length string starting with "00".
        return String.format("%040x", new BigInteger(1, digest));
    }

    @Test
    public void grantThenNewPinTwiceIsStoredAndOpensTheVault() throws Exception {
        Activity top = AppStart.run(true, 2).get(1);
        AppStart.press(top, "fragment_button_hidden");
        Activity pin = AppStart.start(AppStart.nextScreen(top, app));
        // The vault folder has to exist as soon as the PIN screen is up, before any permission has
        // been granted.
        assertTrue(vault.isDirectory());
        pin.findViewById(R.id.btn_pin_request_permission).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(pin).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
        assertEquals(1011, pick.requestCode);
        // Clearing the started queue keeps the picker intent from being taken for the screen that
        // the PIN entry later starts.
        shadowOf(pin).clearNextStartedActivities();
        // The host answers as the system picker does: the tree of the chosen folder, with a grant.
        shadowOf(pin).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(ExternalStorageDocumentsProvider.treeUri(vault)).addFlags(3));
        // The tree Uri from the result is kept as a string under "document_path" in "my_prefs".
        assertEquals(ExternalStorageDocumentsProvider.treeUri(vault).toString(),
                app.getSharedPreferences("my_prefs", 0).getString("document_path", null));

        type(pin, "1234");
        // The first entry only records the candidate PIN, so nothing may start until the same
        // digits are typed again.
        assertNull(shadowOf(pin).getNextStartedActivity());
        type(pin, "1234");
        // Only the SHA-1 hex of the confirmed PIN is stored, never the digits themselves.
        assertEquals(sha1("1234"), app.getSharedPreferences("PinActivityPrefs", 0).getString("pin_hash", null));
        Intent vaultScreen = shadowOf(pin).getNextStartedActivity();
        assertEquals(MediaActivity3.class.getName(), vaultScreen.getComponent().getClassName());
        // The vault screen is told to skip its own authentication because the PIN has just been
        // checked.
        assertTrue(vaultScreen.getBooleanExtra("skip_authentication", false));
        // The PIN screen finishes itself, so back from the vault does not land on it again.
        assertTrue(pin.isFinishing());
    }

    @Test
    public void wrongPinIsRefusedAndTheRightOneOpensTheVault() throws Exception {
        // Seeding the tree and the hash as though a PIN had been set before lets the screen start
        // straight into entry, without a picker.
        app.getSharedPreferences("my_prefs", 0).edit()
                .putString("document_path", ExternalStorageDocumentsProvider.treeUri(vault).toString()).commit();
        app.getSharedPreferences("PinActivityPrefs", 0).edit().putString("pin_hash", sha1("2580")).commit();
        Activity pin = AppStart.start(new Intent(app, PinActivity.class));
        type(pin, "1111");
        // A wrong PIN starts nothing and the screen stays open.
        assertNull(shadowOf(pin).getNextStartedActivity());
        assertFalse(pin.isFinishing());
        // The refusal toast carries a custom LinearLayout view rather than a plain text toast.
        assertTrue(ShadowToast.getLatestToast().getView() instanceof LinearLayout);
        type(pin, "2580");
        assertEquals(MediaActivity3.class.getName(), shadowOf(pin).getNextStartedActivity().getComponent().getClassName());
    }
}
