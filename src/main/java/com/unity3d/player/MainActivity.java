/*
 * Builds the photo helper first, because NativeManager.init receives it. It then starts the Google
 * and Freshchat bridges and, when the launch intent carries a data URI, saves it through
 * DeepLinkUtil. Activity results reach the photo helper first and, for the sign-in request code,
 * GoogleManager after it. Photo outcomes are passed on to NativeManager.
 */
package com.unity3d.player;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import com.pelnetec.Utils.DeepLinkUtil;
import com.pelnetec.coachclasss.FreshChatManager;
import com.pelnetec.coachclasss.GoogleManager;
import com.pelnetec.coachclasss.NativeManager;
import com.test.tool.ViewConfig;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.TResult;

/**
 * The launcher activity: sets up the bridges that the game calls, saves the launch link and hands
 * results and the back key on to them.
 */
public class MainActivity extends UnityPlayerActivity implements TakePhoto.TakeResultListener {

    private TakePhoto takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewConfig.initViewConfig(this);
        // Passing this twice makes the activity both the host and the result listener, so
        // takeSuccess, takeFail and takeCancel below receive the outcomes.
        takePhoto = new TakePhotoImpl(this, this);
        NativeManager.Singleton().init(this, takePhoto);
        GoogleManager.Singleton().initGoogle(this);
        FreshChatManager.Singleton().initFreshChat(this);
        Uri link = getIntent().getData();
        // A plain launcher start carries no data URI, so only link launches save parameters.
        if (link != null) {
            DeepLinkUtil.saveDeepLinkParams(this, link.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        takePhoto.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GoogleManager.Singleton().RC_SIGN_IN) {
            GoogleManager.Singleton().onHandleLoginResult(data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            NativeManager.Singleton().onBackClick();
            // Returning true without calling super consumes the back key, so the default back
            // handling does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void takeSuccess(TResult result) {
        String path = result.getImage().getCompressPath();
        // The upload blocks on the network, which Android forbids on the main thread.
        new Thread(() -> NativeManager.Singleton().onTakePhotoSuccCallBack(path)).start();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Unlike the success path, this runs on the calling thread and passes on the message the
        // picker reports.
        NativeManager.Singleton().onTakePhotoFailCallBack(msg);
    }

    @Override
    public void takeCancel() {
    }
}
