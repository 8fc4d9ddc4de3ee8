package com.test.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pelnetec.coachclasss.NativeManager;
import com.test.tool.ViewConfig;
import com.unity3d.player.MainActivity;
import com.unity3d.player.R;
import com.unity3d.player.UnityMessages;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DepositTest {
    /**
     * Passed to StartDeposit together with the amount 100, and expected as the first page the
     * WebView loads.
     */
    private static final String URL = "https://pay.x.test/deposit?n=100";

    private MainActivity activity;
    private Dialog_Deposit deposit;
    private Widget_User_Deposit widget;

    @Before
    public void openDeposit() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NativeManager.Singleton().StartDeposit(URL, 100);
        NativeManager.Singleton().openDeposit();
        deposit = (Dialog_Deposit) ShadowDialog.getLatestDialog();
        widget = (Widget_User_Deposit) deposit.findViewById(R.id.widget_view);
    }

    /**
     * Idles the main looper first so fullscreen changes posted to it are in effect before the
     * window flags are read.
     */
    private boolean fullscreen() {
        ShadowLooper.idleMainLooper();
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /**
     * Calls the client's shouldOverrideUrlLoading directly, as the WebView would, and returns
     * whether the client took the URL over.
     */
    private boolean navigate(String url) {
        WebViewClient client = shadowOf(widget.m_wv_webView).getWebViewClient();
        return client.shouldOverrideUrlLoading(widget.m_wv_webView, url);
    }

    /**
     * Returns the confirmation dialog after checking that it is open with the give-up title and a
     * Quit button.
     */
    private Dialog_Exit question() {
        Dialog_Exit exit = (Dialog_Exit) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("Confirm to give up recharge？", ((TextView) exit.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Quit", ((TextView) exit.findViewById(R.id.tv_btn2)).getText().toString());
        return exit;
    }

    @Test
    public void opensAtTheBottomFullWidthAndLoadsTheUrl() {
        assertTrue(deposit.isShowing());
        // Fullscreen is off while the deposit dialog is open and back on after a recharge callback
        // closes it.
        assertFalse(fullscreen());
        assertEquals(Gravity.BOTTOM, deposit.getWindow().getAttributes().gravity);
        assertEquals(ViewConfig.screenWidth, deposit.findViewById(R.id.layout_content).getLayoutParams().width);
        assertEquals(URL, shadowOf(widget.m_wv_webView).getLastLoadedUrl());
        assertTrue(widget.isWebViewShow());
        assertEquals(View.GONE, deposit.findViewById(R.id.layout_not_net).getVisibility());
    }

    @Test
    public void rechargeCallbackAnswersUnityAndCloses() {
        assertTrue(navigate("cocos://callback_recharge?status=1&coin=100&orderId=A7"));
        // The query turns into JSON: status and coin come out as numbers and orderId as a string.
        assertEquals("{\"status\":1,\"coin\":100,\"orderId\":\"A7\"}", UnityMessages.argsOf("recharge_response"));
        assertFalse(deposit.isShowing());
        assertTrue(fullscreen());
    }

    @Test
    public void jumpWebAnswersUnityAndCloses() {
        // The u parameter is URL-decoded before it is sent as recharge_jumpweb.
        navigate("cocos://c_bc?u=https%3A%2F%2Fhelp.x.test");
        assertEquals("https://help.x.test", UnityMessages.argsOf("recharge_jumpweb"));
        assertFalse(deposit.isShowing());
    }

    @Test
    public void webLinksLoadInsideAndOthersOpenOutside() {
        for (String url : new String[] {"http://a.x.test/", "https://b.x.test/", "email://c", "tel://123"}) {
            // Each of these is handled and loaded inside the WebView, and no outside activity
            // starts.
            assertTrue(navigate(url));
            assertEquals(url, shadowOf(widget.m_wv_webView).getLastLoadedUrl());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A upi link opens outside through ACTION_VIEW; the WebView keeps its last URL and the
        // dialog stays open.
        navigate("upi://pay?pa=shop");
        Intent outside = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("upi://pay?pa=shop", outside.getDataString());
        assertEquals("tel://123", shadowOf(widget.m_wv_webView).getLastLoadedUrl());
        assertTrue(deposit.isShowing());
    }

    @Test
    public void loadErrorShowsNoNetworkAndTryAgainReloads() {
        navigate("https://b.x.test/");
        WebViewClient client = shadowOf(widget.m_wv_webView).getWebViewClient();
        // Simulates a failed host lookup on the page just opened.
        client.onReceivedError(widget.m_wv_webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", "https://b.x.test/");
        View notNet = deposit.findViewById(R.id.layout_not_net);
        assertEquals(View.VISIBLE, notNet.getVisibility());

        // Loading another page first shows that the retry reloads the failed URL, not whatever was
        // loaded last.
        widget.m_wv_webView.loadUrl("about:blank");
        deposit.findViewById(R.id.btn_try_again).performClick();
        assertEquals("https://b.x.test/", shadowOf(widget.m_wv_webView).getLastLoadedUrl());
        assertEquals(View.GONE, notNet.getVisibility());
        assertTrue(widget.isWebViewShow());
    }

    @Test
    public void backArrowAsksAndQuitCancelsTheRecharge() {
        deposit.findViewById(R.id.bar_title_action_back).performClick();
        Dialog_Exit exit = question();
        // tv_btn1 closes only the question; the deposit stays open and no cancel is sent.
        exit.findViewById(R.id.tv_btn1).performClick();
        assertFalse(exit.isShowing());
        assertTrue(deposit.isShowing());
        assertNull(UnityMessages.argsOf("recharge_cancel"));

        deposit.findViewById(R.id.bar_title_action_back).performClick();
        exit = question();
        exit.findViewById(R.id.tv_btn2).performClick();
        // Quit sends recharge_cancel with empty arguments and closes both dialogs.
        assertEquals("", UnityMessages.argsOf("recharge_cancel"));
        assertFalse(exit.isShowing());
        assertFalse(deposit.isShowing());
    }

    @Test
    public void backKeyWhileTheWebShowsAsks() {
        // While the web page shows, the back key is consumed and opens the same confirmation.
        assertTrue(deposit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        question().findViewById(R.id.tv_btn2).performClick();
        assertEquals("", UnityMessages.argsOf("recharge_cancel"));
        assertFalse(deposit.isShowing());
    }

    @Test
    public void setFullscreenEntersAndLeavesFromAnyThread() throws Exception {
        // A call from a worker thread still takes effect once the main looper is idled.
        Thread worker = new Thread(() -> NativeManager.Singleton().setFullscreen(1));
        worker.start();
        worker.join();
        assertTrue(fullscreen());
        NativeManager.Singleton().setFullscreen(0);
        assertFalse(fullscreen());
    }
}
