package com.unity3d.player;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.pelnetec.coachclasss.NativeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithLaunchLinkAndHandsTheBackKeyToUnity() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://x.test/?channel=abc"));
        // setup() takes the activity through create, start and resume, so the link is read before
        // the assertions.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();

        assertEquals("abc", NativeManager.Singleton().getDeepLinkByKey("channel"));

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // argsOf idles the main looper before reading the log, so messages posted for later still
        // count.
        assertEquals("", UnityMessages.argsOf("back_btn_pressed"));
    }
}
