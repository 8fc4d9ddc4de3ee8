/*
 * Robolectric tests of NativeManager's device calls and of the launch-link parameters that
 * DeepLinkUtil saves. Each test runs after a new MainActivity setup, so NativeManager holds a live
 * activity. Results are read back from the activity, system services, the package manager and
 * Unity messages.
 */
package com.pelnetec.coachclasss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Vibrator;
import android.provider.Settings;

import com.unity3d.player.MainActivity;
import com.unity3d.player.UnityMessages;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeManagerTest {

    private MainActivity activity;
    private final NativeManager nativeManager = NativeManager.Singleton();

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void messagesReachUnityOnTheUiThread() throws Exception {
        // A send from a worker thread has logged nothing by the time the worker ends, so the send
        // was handed to the UI thread rather than made there.
        Thread worker = new Thread(() -> nativeManager.toUnityMessage("e1", "x"));
        worker.start();
        worker.join();
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());

        // The message wraps the event name and args together with the fixed receiver class and
        // method names, in single-quoted form.
        assertEquals(List.of("GameManager.Android2UnityAction: {'eventName':'e1', 'args':'x', "
                + "'className':'HotUpdateScripts.Scripts.Common.AndroidHelper', 'methodName':'AndroidCallUnityAction'}"),
                UnityMessages.all());
    }

    @Test
    public void channelAndAndroidId() {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // The channel comes back as "bkpk" without any setup, and the Android ID is read from
        // secure settings.
        assertEquals("bkpk", nativeManager.getCurChannel());
        assertEquals("a1b2c3", nativeManager.getAndroidID());
    }

    @Test
    public void fillClipboardHoldsTheText() {
        nativeManager.fillClipboard("invite-42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void screenDirection() {
        int before = activity.getRequestedOrientation();
        // 0 leaves the orientation as it was, 1 requests sensor landscape and 2 requests sensor
        // portrait.
        nativeManager.setScreenDirection(0);
        assertEquals(before, activity.getRequestedOrientation());
        nativeManager.setScreenDirection(1);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        nativeManager.setScreenDirection(2);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void vibratesForTheGivenTime() {
        // The duration reaches the vibrator unchanged, in milliseconds.
        nativeManager.vibrationOneShoot(300);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void launchLinkRules() {
        // Before any link is saved, a missing key reads as an empty string.
        assertEquals("", nativeManager.getDeepLinkByKey("channel"));
        // A second activity launched with a VIEW link saves its query through onCreate.
        Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://x.test/?ref=a&ref=b&empty=&flag"))).setup();
        // For a repeated key the last value wins, so ref is b. An empty value and a bare key both
        // read as empty.
        assertEquals("b", nativeManager.getDeepLinkByKey("ref"));
        assertEquals("", nativeManager.getDeepLinkByKey("empty"));
        assertEquals("", nativeManager.getDeepLinkByKey("flag"));

        // With a second '?' in the query, channel reads abc and src is not found. The earlier ref
        // is gone, so this save replaced the stored parameters.
        com.pelnetec.Utils.DeepLinkUtil.saveDeepLinkParams(activity, "https://x.test/?channel=abc?src=2");
        assertEquals("abc", nativeManager.getDeepLinkByKey("channel"));
        assertEquals("", nativeManager.getDeepLinkByKey("ref"));
        assertEquals("", nativeManager.getDeepLinkByKey("src"));

        // As the asserts show, neither of the next two saves changes what is stored: channel stays
        // abc and ref stays empty.
        com.pelnetec.Utils.DeepLinkUtil.saveDeepLinkParams(activity, "https://x.test/?channel=xyz&ref=c");
        com.pelnetec.Utils.DeepLinkUtil.saveDeepLinkParams(activity, "https://x.test/no-query");
        assertEquals("abc", nativeManager.getDeepLinkByKey("channel"));
        assertEquals("", nativeManager.getDeepLinkByKey("ref"));
    }

    @Test
    public void linksWithoutAPairSaveNothing() {
        // Of these three links only the first has a key=value pair, and the other two leave ref=a
        // in place.
        com.pelnetec.Utils.DeepLinkUtil.saveDeepLinkParams(activity, "https://x.test/?ref=a");
        com.pelnetec.Utils.DeepLinkUtil.saveDeepLinkParams(activity, "https://x.test/?novalue");
        com.pelnetec.Utils.DeepLinkUtil.saveDeepLinkParams(activity, "https://x.test/plain");
        assertEquals("a", nativeManager.getDeepLinkByKey("ref"));
    }

    @Test
    public void shareOpensAChooserForPlainText() {
        nativeManager.shareAppLink("https://x.test/app", "Share with");
        // The started intent is the chooser, and the text intent rides in its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://x.test/app", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Registers a package with the given version so that CheckLocalPayApk can find it.
     */
    private void install(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void localPayApkNeedsAVersionAbove94033() {
        install("pay.at.bound", 94033);
        install("pay.above", 94034);
        assertFalse(nativeManager.CheckLocalPayApk("pay.absent"));
        assertFalse(nativeManager.CheckLocalPayApk("pay.at.bound"));
        assertTrue(nativeManager.CheckLocalPayApk("pay.above"));
    }
}
