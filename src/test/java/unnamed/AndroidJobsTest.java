/*
 * Robolectric tests for three Android paths: settling a TaskCompletionSource for the SMS
 * retriever, copying a content URI into the app cache, and reading a response back from the parcel
 * it was written to. The Pictures provider serves files that copy creates, and takes the display
 * name and MIME type from the URI's own query. That lets each case set exactly what the copier
 * sees, and the file's content records which URI was read.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidJobsTest {
    @Test
    public void theSmsRetrieverCompletesOrFailsTheTask() throws Exception {
        var started = new TaskCompletionSource<Void>();
        // The dispatcher built with 0 is given the client and the source, and the test expects the
        // task to be successful as soon as accept returns.
        new KeyTypeDispatcher(0).accept(new SmsRetrieverClient(new SmsRetrieverServiceStandIn()), started);
        assertTrue(started.getTask().isSuccessful());

        var failed = new TaskCompletionSource<Void>();
        Parcel status = Parcel.obtain();
        status.writeInt(13);
        // Code 1 is FIRST_CALL_TRANSACTION, so the stub reads 13 as the status and fails the task.
        new TaskCallbackStub(1, failed).transact(1, status, null, 0);
        assertTrue(failed.getTask().getException().getMessage().endsWith("status 13"));
    }

    // The other app: the path is a file's, the query gives the name and MIME type.
    public static final class Pictures extends ContentProvider {
        public boolean onCreate() {
            return true;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] arguments) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] arguments) {
            return 0;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] arguments, String order) {
            // The cursor has exactly the requested columns; without a name parameter it has no
            // rows.
            var cursor = new MatrixCursor(projection);
            if (uri.getQueryParameter("name") != null) {
                cursor.addRow(new Object[] {uri.getQueryParameter("name")});
            }
            return cursor;
        }

        public String getType(Uri uri) {
            // The MIME type is whatever the type parameter says, or null when the URI has none.
            return uri.getQueryParameter("type");
        }

        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the URI's path, which copy sets to the temp file's absolute path.
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    static String copy(String query) throws IOException {
        File picture = File.createTempFile("picture", null);
        // The file holds the query itself, so the copied text shows which URI was read.
        Files.writeString(picture.toPath(), query);
        // The authority is pictures, the temp file's absolute path becomes the URI path, and the
        // query goes after it.
        String path = PlatformAdapter.copyUriToCache(RuntimeEnvironment.getApplication(), Uri.parse("content://pictures" + picture + query));
        // Returns the cached file's name and content as "name:content", or null when nothing was
        // copied.
        return path == null ? null : new File(path).getName() + ":" + Files.readString(new File(path).toPath());
    }

    @Test
    public void copiesPicturesIntoTheCache() throws IOException {
        Robolectric.setupContentProvider(Pictures.class, "pictures");
        // The test expects the extension to follow the MIME type rather than the display name:
        // photo.png served as image/jpeg is saved as photo.jpg, and scan served as image/png gains
        // .png.
        assertEquals("photo.jpg:?name=photo.png&type=image/jpeg", copy("?name=photo.png&type=image/jpeg"));
        assertEquals("scan.png:?name=scan&type=image/png", copy("?name=scan&type=image/png"));
        // With no name, the file is called image_picker, with the extension from the type, or jpg
        // when there is no type either; the empty query leaves the file empty.
        assertEquals("image_picker.png:?type=image/png", copy("?type=image/png"));
        assertEquals("image_picker.jpg:", copy(""));
        // A path with no file behind it makes the copy return null instead of throwing.
        assertNull(PlatformAdapter.copyUriToCache(RuntimeEnvironment.getApplication(), Uri.parse("content://pictures/no/such/file")));
        // The test expects a/b..c.txt to become b_c.txt.
        assertEquals("b_c.txt", PlatformAdapter.sanitizeFileName("a/b..c.txt"));
    }

    @Test
    public void responsesRoundTripThroughSafeParcels() {
        var response = new ParcelableResponse();
        response.code = 7;
        response.extras = new Bundle();
        response.extras.putString("key", "value");
        response.items = new ParcelItem[] {new ParcelItem("a"), new ParcelItem("b")};
        response.payload = new ParcelPayload(new byte[] {1, 2});
        Parcel parcel = Parcel.obtain();
        response.writeToParcel(parcel, 0);
        // Reading starts again from the beginning of the parcel that was just written.
        parcel.setDataPosition(0);
        var read = ParcelableResponse.CREATOR.createFromParcel(parcel);
        // One string checks all four fields at once: code 7, the bundle entry, the second item's
        // name and the payload's second byte.
        assertEquals("7 value b 2", read.code + " " + read.extras.getString("key") + " " + read.items[1].name + " " + read.payload.data[1]);
        // Reading must stop exactly where writing ended, so each field's recorded size matched
        // what its body actually took.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
