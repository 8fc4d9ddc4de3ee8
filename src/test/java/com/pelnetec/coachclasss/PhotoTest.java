/*
 * Robolectric tests for the photo flow. NativeManager.editPhoto starts a camera or document-picker
 * activity, and each test hands back a JPEG as that activity's result. The code under test then
 * scales and compresses the image and uploads it to a local UploadServer. It reports the stored
 * file's URL under take_photo_success, or a failure text under take_photo_fail, which the tests
 * read back through UnityMessages. start builds a fresh MainActivity and server and sets the
 * token, and stop shuts the server down after every test.
 */
package com.pelnetec.coachclasss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.unity3d.player.MainActivity;
import com.unity3d.player.UnityMessages;

import gameserver.UploadServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {
    private MainActivity activity;
    private UploadServer server;
    /**
     * NativeManager is a process-wide singleton, so a token changed in one test would carry into
     * the next; start therefore sets "token-1" again before every test.
     */
    private final NativeManager nativeManager = NativeManager.Singleton();

    @Before
    public void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        server = new UploadServer(0);
        server.start();
        nativeManager.changeToken("token-1");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Writes a JPEG of exactly width by height to file and returns that same file. A pixel goes on
     * every seventh column so the image is not uniform, and x % height keeps the row inside the
     * bitmap.
     */
    private static File picture(File file, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x += 7) {
            bitmap.setPixel(x, x % height, 0xFF336699 + x);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /**
     * Polls up to 1000 times with 10 ms sleeps (about ten seconds) so a result posted from another
     * thread has time to land; it returns null if the event never arrives.
     */
    private static String awaitArgs(String eventName) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            String args = UnityMessages.argsOf(eventName);
            if (args != null) {
                return args;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private ShadowActivity.IntentForResult editPhoto(int type, String path) {
        // Type 0 starts a camera capture and type 1 a document pick. The tests show that 400 by
        // 300 is the box the picture must fit in and 20000 is the upper bound on uploaded bytes.
        nativeManager.editPhoto(type, 1, 1, 400, 300, 20000, server.getBaseUrl() + path);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void captureIsCompressedAndUploaded() throws Exception {
        ShadowActivity.IntentForResult capture = editPhoto(0, "/upload");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        // Writes the picture where the capture intent asked for it, as a camera app would, because
        // the capture result carries no data.
        picture(new File(output.getPath()), 1600, 1000);

        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        String url = awaitArgs("take_photo_success");
        assertTrue(url, url.startsWith(server.getBaseUrl() + "/files/"));

        byte[] uploaded;
        try (InputStream in = new URL(url).openStream()) {
            uploaded = in.readAllBytes();
        }
        // Worked example: 1600 by 1000 scaled to fit 400 by 300 is limited by width, a factor of
        // 1/4, which gives 400 by 250.
        assertTrue(uploaded.length <= 20000);
        Bitmap image = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        assertEquals(400, image.getWidth());
        assertEquals(250, image.getHeight());
    }

    @Test
    public void pickedDocumentIsCopiedAndFitsTheHeight() throws Exception {
        ShadowActivity.IntentForResult pick = editPhoto(1, "/upload");
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // Here the height limits instead: 900 to 300 is a factor of 1/3, so 300 by 900 becomes 100
        // by 300.
        File document = picture(new File(activity.getCacheDir(), "picked.jpg"), 300, 900);

        // A pick result carries the chosen document's URI as its data, unlike a capture result.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
        String url = awaitArgs("take_photo_success");
        assertNotNull(url);
        try (InputStream in = new URL(url).openStream()) {
            Bitmap image = BitmapFactory.decodeStream(in);
            assertEquals(100, image.getWidth());
            assertEquals(300, image.getHeight());
        }
    }

    @Test
    public void serverRefusalAndBadStatusSendTakePhotoFail() throws Exception {
        File file = picture(new File(activity.getCacheDir(), "p.jpg"), 10, 10);
        // With an empty token the server refuses the upload, and its message is forwarded
        // unchanged as the failure text.
        nativeManager.changeToken("");
        editPhoto(0, "/upload");
        // Calling the success callback directly skips the activity round trip. The assertion reads
        // the result at once, so this path has reported before the call returns.
        nativeManager.onTakePhotoSuccCallBack(file.getPath());
        assertEquals("missing x-access-token", UnityMessages.argsOf("take_photo_fail"));

        nativeManager.changeToken("token-1");
        // An unknown path gets a non-success HTTP status, which is reported as text starting with
        // "Unexpected code Response{".
        editPhoto(0, "/nowhere");
        nativeManager.onTakePhotoSuccCallBack(file.getPath());
        assertTrue(UnityMessages.argsOf("take_photo_fail").startsWith("Unexpected code Response{"));
    }

    @Test
    public void failedOrCancelledPicture() {
        ShadowActivity.IntentForResult capture = editPhoto(0, "/upload");
        // A cancelled capture reports nothing at all.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertNull(UnityMessages.argsOf("take_photo_fail"));

        // RESULT_OK with no file written at the output location fails with a "no picture at "
        // message.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertTrue(UnityMessages.argsOf("take_photo_fail").startsWith("no picture at "));

        // A failure text from the callback reaches Unity unchanged.
        nativeManager.onTakePhotoFailCallBack("camera busy");
        assertEquals("camera busy", UnityMessages.argsOf("take_photo_fail"));
    }
}
