/*
 * Robolectric tests of GoogleManager and PublicUtils.convertJsonToBundle, each run with a newly
 * set-up MainActivity. Sign-in results are fed either through the activity or straight into
 * onHandleLoginResult. Firebase events are caught by a shadow of FirebaseAnalytics. The
 * install-referrer tests register a Play Store package and its referrer service with Robolectric.
 * Outcomes are read from Unity messages and logs.
 */
package com.pelnetec.coachclasss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelnetec.Utils.PublicUtils;
import com.unity3d.player.MainActivity;
import com.unity3d.player.UnityMessages;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GoogleManagerTest.ShadowAnalytics.class, instrumentedPackages = "com.google.firebase.analytics")
public class GoogleManagerTest {
    /**
     * The action the referrer client binds with; playStore registers its service under this
     * action.
     */
    private static final String REFERRER_ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";

    /** Catches the events that would go to Firebase. */
    @Implements(FirebaseAnalytics.class)
    public static class ShadowAnalytics {
        /**
         * Only the last logged event is kept, because each call overwrites these fields.
         */
        static String name;
        static Bundle params;

        @Implementation
        protected void logEvent(String name, Bundle params) {
            ShadowAnalytics.name = name;
            ShadowAnalytics.params = params;
        }
    }

    private MainActivity activity;
    private final GoogleManager google = GoogleManager.Singleton();

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Builds a result intent that holds only a status with the given code, in the extra that the
     * sign-in library reads.
     */
    private static Intent status(int code) {
        return new Intent().putExtra("googleSignInStatus", new Status(code));
    }

    @Test
    public void signInResultComesBackThroughTheActivity() {
        google.googleLogin();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // The sign-in intent starts with request code 1616, which MainActivity must match to route
        // the result.
        assertEquals(1616, signIn.requestCode);

        GoogleSignInAccount account = GoogleSignInAccount.zaa("1", "id-token-9", "p@x.test", "P", "P", "Q", null, 9999999999L, "o", new HashSet<>());
        // receiveResult goes through MainActivity.onActivityResult, so this covers the
        // request-code check as well as the manager.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        // The returned account's id token is what the success message carries.
        assertEquals("id-token-9", UnityMessages.argsOf("google_login_success"));
    }

    @Test
    public void eachSignInStatusHasItsMessage() {
        // Code 12501 sends a cancel with empty args, and 12502 sends a fixed retry text. Any other
        // code, here 7, sends an error that starts with the code and ": ".
        google.onHandleLoginResult(status(12501));
        assertEquals("", UnityMessages.argsOf("google_login_cancel"));
        google.onHandleLoginResult(status(12502));
        assertEquals("Signing in. Please try again later", UnityMessages.argsOf("google_login_error"));
        google.onHandleLoginResult(status(7));
        assertTrue(UnityMessages.argsOf("google_login_error").startsWith("7: "));
    }

    @Test
    public void analyticsEventCarriesTheConvertedBundle() throws Exception {
        google.firebaseLogEvent("level_up", "{\"level\":5,\"name\":\"ann\"}");
        assertEquals("level_up", ShadowAnalytics.name);
        // Integer JSON values stay integers in the bundle, and strings stay strings.
        assertEquals(5, ShadowAnalytics.params.getInt("level"));
        assertEquals("ann", ShadowAnalytics.params.getString("name"));

        // Malformed JSON is not caught, so the JSONException leaves firebaseLogEvent.
        assertThrows(JSONException.class, () -> google.firebaseLogEvent("bad", "{level"));
    }

    @Test
    public void bundleKeepsTopLevelScalarsOnly() throws Exception {
        // Only top-level string, int, long, double and boolean values are kept, so the nested
        // object, array and null are dropped. 5000000000 stays a long because it exceeds the int
        // range.
        Bundle bundle = PublicUtils.convertJsonToBundle(
                "{\"s\":\"a\",\"i\":3,\"l\":5000000000,\"d\":1.5,\"b\":true,\"o\":{\"x\":1},\"a\":[1],\"n\":null}");
        assertEquals(Set.of("s", "i", "l", "d", "b"), bundle.keySet());
        assertEquals("a", bundle.getString("s"));
        assertEquals(3, bundle.getInt("i"));
        assertEquals(5000000000L, bundle.getLong("l"));
        assertEquals(1.5, bundle.getDouble("d"), 0);
        assertTrue(bundle.getBoolean("b"));
        // A top-level array is not an object, so conversion throws.
        assertThrows(JSONException.class, () -> PublicUtils.convertJsonToBundle("[1]"));
    }

    @Test
    public void withoutPlayStoreTheSetupCodeIsFeatureNotSupported() {
        // With no Play Store package installed, the setup channel answer is "2".
        google.initInstallAPKOrigin();
        assertEquals("2", UnityMessages.argsOf("apk_setup_channel"));
    }

    /** A Play Store whose referrer service answers with the given referrer. */
    private ComponentName playStore(String referrer) {
        PackageInfo vending = new PackageInfo();
        vending.packageName = "com.android.vending";
        vending.versionCode = 80837300;
        vending.applicationInfo = new ApplicationInfo();
        vending.applicationInfo.packageName = vending.packageName;
        // Installed so that the referrer client finds a Play Store package.
        shadowOf(activity.getPackageManager()).installPackage(vending);
        ComponentName service = new ComponentName(vending.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(activity.getPackageManager()).addServiceIfNotPresent(service);
        // The intent filter lets the action resolve to this service.
        shadowOf(activity.getPackageManager()).addIntentFilterForService(service, new IntentFilter(REFERRER_ACTION));
        // The stub answers each referrer request with a bundle that holds only install_referrer.
        IGetInstallReferrerService.Stub stub = new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle answer = new Bundle();
                answer.putString("install_referrer", referrer);
                return answer;
            }
        };
        // Binding with this exact action and component hands the stub to the client's connection.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(REFERRER_ACTION).setComponent(service), service, stub);
        return service;
    }

    @Test
    public void playStoreReferrerIsReadOnOk() {
        playStore("utm_source=ads");
        google.initInstallAPKOrigin();
        // Runs the queued connection callbacks that read the referrer.
        ShadowLooper.idleMainLooper();
        // Robolectric reports a disconnect when the client unbinds after reading; a device does not.
        assertTrue(UnityMessages.all().stream().anyMatch(m -> m.contains("{'eventName':'apk_setup_channel', 'args':'0'")));
        // The referrer string from the stub is kept and returned by getReferrerLink.
        assertEquals("utm_source=ads", google.getReferrerLink());
    }

    @Test
    public void aDisconnectSendsMinusOne() {
        ComponentName service = playStore("x");
        google.initInstallAPKOrigin();
        // The last bound connection is the referrer client's, made by initInstallAPKOrigin.
        List<ServiceConnection> bound = shadowOf(activity.getApplication()).getBoundServiceConnections();
        // Counting the Unity lines first lets the test check that the disconnect adds exactly one.
        int before = ShadowLog.getLogsForTag("Unity").size();
        bound.get(bound.size() - 1).onServiceDisconnected(service);
        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("Unity");
        assertEquals(before + 1, sent.size());
        assertTrue(sent.get(before).msg.contains("{'eventName':'apk_setup_channel', 'args':'-1'"));
    }
}
