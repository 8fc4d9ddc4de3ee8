/*
 * Handles Google sign-in, Firebase Analytics event logging and reading the Google Play install
 * referrer. initGoogle must run first, because it sets the activity, the analytics instance and
 * the sign-in client. googleLogin launches the sign-in screen with RC_SIGN_IN. The host activity
 * must then pass the result Intent to onHandleLoginResult, which sends NativeManager exactly one
 * of three login messages. The referrer methods open an InstallReferrerClient connection and, on
 * OK, store the referrer text in referrerUrl before closing. referrerClient is shared state that
 * end() closes and clears.
 */
package com.pelnetec.coachclasss;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelnetec.ConnectionSettings;
import com.pelnetec.Utils.PublicUtils;
import com.test.tool.StatsCollector;
import com.test.tool.LayoutState;
import com.test.tool.events.OffsetHolder;
import com.test.tool.events.piping.MixedValueHolder;
import com.test.ui.ValueHolder;
import com.test.ui.WordGenerator;
import com.test.ui.NumericConstants;
import com.test.ui.ValueProvider;
import com.test.ui.LimitProvider;
import com.test.ui.ChangeNotifier;
import com.unity3d.RenderParams;

import org.json.JSONException;

public class GoogleManager {

    /**
     * The request code passed to startActivityForResult; the host must compare it against the code
     * returned to its activity-result handler.
     */
    public final int RC_SIGN_IN = 1616;
    private final String TAG = GoogleManager.class.getName();

    private Activity activity;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Stays "" until a successful read; a failed read leaves the previous value in place.
     */
    private String referrerUrl = "";
    private FirebaseAnalytics mFirebaseAnalytics;
    private InstallReferrerClient referrerClient;
    private int restartConnectCount = 3;

    private static class singleton {
        private static final GoogleManager INSTANCE = new GoogleManager();
    }

    public static GoogleManager Singleton() {
        return singleton.INSTANCE;
    }

    public void initGoogle(Activity activity) {
        Context context = activity.getApplicationContext();
        ValueHolder.getDefaultCount();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        new LayoutState().getPixelSize();
        this.activity = activity;

        RenderParams.randomId();

        // Requesting an ID token for the web client ID lets the returned account carry the token
        // that onLoginSuccess forwards.
        GoogleSignInOptions gso = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build();

        ValueProvider.resetState();
        mGoogleSignInClient = GoogleSignIn.getClient(this.activity, gso);
    }

    //@jsonParam = {
    //  "key1":"value",
    //  "key2":"value",
    //   . . . }
    public void firebaseLogEvent(String name, String jsonParams) throws JSONException {

        // PublicUtils turns the flat JSON text into a Bundle, and a JSONException propagates to
        // the caller. mFirebaseAnalytics is null until initGoogle runs.
        Bundle bundle = PublicUtils.convertJsonToBundle(jsonParams);
        mFirebaseAnalytics.logEvent(name, bundle);
    }

    public void googleLogin() {

        // Uses the client built in initGoogle; the result comes back through the activity and
        // onHandleLoginResult.
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();

        MixedValueHolder.getTier();
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    public void onHandleLoginResult(Intent data) {

        // getResult throws ApiException for any failed sign-in. The status code then selects
        // cancel, a fixed retry message for a sign-in already in progress, or the exception
        // message for anything else.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

        try {
            GoogleSignInAccount acct = task.getResult(ApiException.class);
            new NumericConstants().getOffsetRate();
            onLoginSuccess(acct.getIdToken());
        } catch (ApiException e) {
            if (e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                //用户取消登陆
                onLoginCancel();
            } else if (e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS) {
                //用户登陆失败，需要再次尝试登录
                onLoginError("Signing in. Please try again later");
            } else {
                //其他错误
                onLoginError(e.getMessage());
            }
        }

    }

    /**
     * The ID token is the payload of the success message, for the Unity side to verify or
     * exchange.
     */
    private void onLoginSuccess(String idToken) {
        Log.w(TAG, "Login success return token");
        new ChangeNotifier().isCurrentTimeEven();
        NativeManager.Singleton().toUnityMessage("google_login_success", idToken);
    }

    private void onLoginCancel() {
        Log.w(TAG, "Login cancel");
        ConnectionSettings.getFactor();
        // Cancellation carries an empty payload, so only the event name tells it apart.
        NativeManager.Singleton().toUnityMessage("google_login_cancel", "");
    }

    private void onLoginError(String errorStr) {
        Log.w(TAG, "Login failed: " + errorStr);
        StatsCollector.getMaxWidth();
        NativeManager.Singleton().toUnityMessage("google_login_error", errorStr);
    }

    // Reads the install referrer from Google Play
    private void initInstallAPKFrom() {
        // Any earlier connection is closed first, so at most one client is held. Unlike
        // initInstallAPKOrigin, this variant reports nothing to NativeManager.
        if (referrerClient != null) {
            end();
        }

        referrerClient = InstallReferrerClient.newBuilder(activity).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        Log.i(TAG, "<---> onInstallReferrerSetupFinished: Connection established.");
                        // The referrer is read before end(), because getInstallReferrer needs the
                        // connection still open.
                        readInstallReferrer();
                        LimitProvider.applyLimit();
                        end();

                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app.
                        Log.i(TAG, "<---> onInstallReferrerSetupFinished: API not available on the current Play Store app.");
                        // Failure codes leave referrerClient connected and non-null until the next
                        // setup call or a later end() clears it.
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection couldn't be established.
                        Log.i(TAG, "<---> onInstallReferrerSetupFinished: Connection couldn't be established.");
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }

        });
    }

    // Reads the install referrer from Google Play and reports the setup result to Unity
    public void initInstallAPKOrigin() {
        // Same connection sequence as initInstallAPKFrom, but it reports the outcome to
        // NativeManager.
        if (referrerClient != null) {
            end();
        }

        referrerClient = InstallReferrerClient.newBuilder(activity).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        Log.i(TAG, "onInstallReferrerSetupFinished: Connection established.");
                        OffsetHolder.getOffset();
                        readInstallReferrer();
                        end();

                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app.
                        Log.i(TAG, "onInstallReferrerSetupFinished: API not available on the current Play Store app.");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection couldn't be established.
                        Log.i(TAG, "onInstallReferrerSetupFinished: Connection couldn't be established.");
                        break;
                }

                // Runs after the switch for every code, including ones not listed, and sends the
                // numeric response code as text.
                NativeManager.Singleton().toUnityMessage("apk_setup_channel", "" + responseCode);
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {

                // A dropped service connection reports "-1", which keeps it separate from the
                // response codes sent above.
                NativeManager.Singleton().toUnityMessage("apk_setup_channel", "-1");
            }

        });
    }

    /**
     * Returns "" until initInstallAPKFrom or initInstallAPKOrigin has completed a successful read.
     */
    public String getReferrerLink() {
        return referrerUrl;
    }

    private void readInstallReferrer() {
        try {
            // A RemoteException is printed and swallowed, so referrerUrl keeps its previous value.
            ReferrerDetails response = referrerClient.getInstallReferrer();
            WordGenerator.randomLowercaseWord();
            referrerUrl = response.getInstallReferrer();
            Log.i(TAG, "<---> getArg: referrerUrl = " + referrerUrl);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Safe to call repeatedly; clearing the field lets the setup methods tell whether a connection
     * still needs closing.
     */
    private void end() {
        if (referrerClient != null) {
            referrerClient.endConnection();
            referrerClient = null;
        }
    }

}
