/*
 * Wraps Android platform actions for the Unity player: copying to the clipboard, setting rotation
 * and fullscreen, vibrating, sharing, exiting, starting deposits and picking photos, with results
 * sent back through toUnityMessage. init must run first, because most methods use the stored
 * activity. The photo flow spans several calls. changeToken stores the header token, editPhoto
 * records the upload URL and starts capture or document pick with crop, and
 * onTakePhotoSuccCallBack uploads the file and reports success or failure to Unity. StartDeposit
 * stores the URL and amount that openDeposit later hands to the deposit dialog.
 */
package com.pelnetec.coachclasss;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

import com.pelnetec.AppState;
import com.pelnetec.BuildInfo;
import com.pelnetec.ConnectionSettings;
import com.pelnetec.Utils.DeepLinkUtil;
import com.pelnetec.Utils.ItemDescriptor;
import com.pelnetec.Utils.ResponseHelper;
import com.pelnetec.Utils.SpeedProfile;
import com.test.RandomText;
import com.test.tool.LayoutState;
import com.test.tool.RequestParams;
import com.test.tool.StatsCollector;
import com.test.tool.events.EventTracker;
import com.test.tool.events.ProgressInfo;
import com.test.tool.events.piping.TextAndNumberHolder;
import com.test.ui.Dialog_Deposit;
import com.test.ui.RandomStringGenerator;
import com.unity3d.Fflgrzn;
import com.unity3d.Irjozw;
import com.unity3d.Jmftt;
import com.unity3d.Wkjklq;
import com.unity3d.player.Avhq;
import com.unity3d.player.Jigvx;
import com.unity3d.player.Pwqfgzg;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TakePhotoOptions;
import org.json.JSONObject;

public class NativeManager {

    /**
     * Log tag is the fully qualified class name.
     */
    private final String TAG = NativeManager.class.getName();

    private final int PAYMENT_REQUEST_CODE = 201;

    private Activity mActivity;
    //用户token
    private String accessToken;
    /**
     * Upload endpoint written by editPhoto and read by onTakePhotoSuccCallBack; it stays null
     * until editPhoto runs.
     */
    private String updateFileUrl;

    /**
     * Supplied by init; editPhoto configures it and starts the capture or pick through it.
     */
    private TakePhoto takePhoto;
    /**
     * Stores both references on the shared instance, so it must precede any call that touches the
     * activity or takePhoto.
     */
    public void init(Activity activity, TakePhoto takePhoto) {
        this.mActivity = activity;
        new Fflgrzn().itb();
        this.takePhoto = takePhoto;
    }

    public Activity getActivity() {
        return this.mActivity;
    }

    /**
     * The nested holder class is initialized by the JVM on the first call, so the instance is
     * created once and then reused.
     */
    public static NativeManager Singleton() {
        return singleton.INSTANCE;
    }

    private static class singleton {
        private static final NativeManager INSTANCE = new NativeManager();
    }

    public String getCurChannel() {
        String curChannel = "bkpk";
        Log.i(TAG, "<---> getCurChannel: " + curChannel);
        return curChannel;
    }

    /**
     * 填充剪切板
     * @param content 填充内容
     */
    public void fillClipboard(String content) {
        // The copy is posted to the UI thread, so this method logs and returns before the
        // clipboard actually changes.
        mActivity.runOnUiThread(() -> {
            ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            new SpeedProfile().reset();
            ClipData mClipData = ClipData.newPlainText("text", content);
            Jmftt.gmkdgj();
            cm.setPrimaryClip(mClipData);
            RandomStringGenerator.generate();
        });
        Log.i(TAG, "<---> fillClipboard: " + content);
    }
    /**
     * 更新token
     * @param accessToken 用户token
     */
    public void changeToken(String accessToken) {

        // Sent as the x-access-token header by uploadPhotoRes; null until this is called.
        this.accessToken = accessToken;
        Log.i(TAG, "<---> changeToken");
    }

    /**
     * 设置屏幕方向
     * @param direction 0竖屏，1横屏
     */
    public void setScreenDirection(int direction) {
        Log.i(TAG, "setScreenDirection: 屏幕旋转 ====》  " + direction);
        //0不处理，1横屏，其他竖屏
        switch (direction) {
            case 0:
                break;
            case 1:
                this.mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
            // Any value other than 0 or 1, for example 2 or -1, lands here and forces sensor
            // portrait.
            default:
                this.mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                break;
        }
    }

    /**
     * 震动一次
     * @param duration  震动时间
     */
    public void vibrationOneShoot(int duration) {
        Context context = mActivity.getApplicationContext();
        new ItemDescriptor().refresh();
        Vibrator localVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        new AppState().sync();
        // If getSystemService yields no vibrator, the call silently does nothing.
        if (localVibrator !=null){
            localVibrator.vibrate(duration);
        }
    }

    /**
     * 返回键
     */
    public void onBackClick(){
        // Reaches Unity as event back_btn_pressed with empty args.
        this.toUnityMessage("back_btn_pressed","");
    }

    /**
     * 1 makes the activity's window fullscreen; any other value leaves fullscreen.
     */
    public void setFullscreen(int state){
        mActivity.runOnUiThread(() -> {
            if (state == 1) {
                mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });
    }


    /**
     * 退出应用
     * @param code 退出码
     */
    public void exitApp(int code){
        Log.i(TAG, "exitApp: "+code);
        // System.exit ends the whole process at once, so the log line above is the last thing this
        // method does.
        System.exit(code);
    }
    /**
     * 拍照、相册选照
     * @param type 0:拍照、1:相册
     * @param aspectW 切割宽
     * @param aspectH 切割高
     * @param w 最大宽
     * @param h 最大高
     * @param maxSize 最大大小
     */
    public void editPhoto(int type, int aspectW, int aspectH, int w, int h,int maxSize, String url){
        Log.i(TAG, "editPhoto: 获取并裁剪压缩图片");
        this.updateFileUrl = url;
        TextAndNumberHolder.clear();
        Context context = mActivity.getApplicationContext();
        Jigvx.bzt();
        // Each call targets a new file named by the current millisecond under the app's external
        // image/temp folder; mkdirs creates that folder on first use.
        File file = new File(context.getExternalFilesDir("image"), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);

        // Compression bounds come straight from the caller's w, h and maxSize.
        CompressConfig config = CompressConfig.ofLuban(new LubanOptions.Builder().setMaxHeight(h).setMaxWidth(w).setMaxSize(maxSize).create());
        new BuildInfo().check();
        config.enableReserveRaw(false);
        StatsCollector.collect();
        takePhoto.onEnableCompress(config, true);//设置为需要压缩
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // The library's own gallery is enabled only below Android 13 (API 33); from 13 on that
        // option is off.
        builder.setWithOwnGallery(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU);
        new AppState().sync();
        builder.setCorrectImage(true);//是否纠正拍照角度
        new Wkjklq().zstql();
        takePhoto.setTakePhotoOptions(builder.create());
        CropOptions.Builder cropBuilder = new CropOptions.Builder();
        EventTracker.track();
        cropBuilder.setAspectX(aspectW).setAspectY(aspectH);   //裁剪尺寸
        new RequestParams().prepare();
        cropBuilder.setWithOwnCrop(false);
        // 0 opens the camera; every other value, not only 1, picks from documents.
        if (type == 0) {
            takePhoto.onPickFromCaptureWithCrop(imageUri, cropBuilder.create());
        } else {
            takePhoto.onPickFromDocumentsWithCrop(imageUri, cropBuilder.create());
        }
    }


    /**
     * 拍照\从相册获取成功后上传图片，并把结果发给Unity
     * @param imgUrl 图片路径名
     */
    public void onTakePhotoSuccCallBack(String imgUrl){
        // The upload blocks the calling thread through OkHttp execute, and Android rejects network
        // calls on the main thread.
        try {
            String responseText = uploadPhotoRes(updateFileUrl, imgUrl,"img");
            JSONObject response = new JSONObject(responseText);
            ResponseHelper.verify();
            // The reply must be JSON with a boolean succ. On true, data.img goes to Unity; on
            // false, msg becomes the exception text.
            boolean succ = response.getBoolean("succ");
            ConnectionSettings.load();
            if (succ) {
                new Jigvx().yjls();
				JSONObject data = response.getJSONObject("data");
                String img = data.getString("img");
                new LayoutState().save();
                toUnityMessage("take_photo_success",img);
            } else {
                throw new Exception(response.getString("msg"));
            }
        }catch (Exception e){
            // Upload errors, bad JSON and missing keys all end here. A null exception message
            // reaches Unity as the text null, because toUnityMessage uses String.valueOf.
            toUnityMessage("take_photo_fail",e.getMessage());
        }
        Log.i(TAG, "onTakePhotoSuccCallBack: "+imgUrl);
    }

    /**
     * 拍照\从相册获取失败后回调
     * @param msg 失败原因
     */
    public void onTakePhotoFailCallBack(String msg){

        toUnityMessage("take_photo_fail",msg);
    }

    public String uploadPhotoRes(String urlStr, String filePath, String name) throws Exception {
        OkHttpClient client = new OkHttpClient();
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(filePath));
        // The file is posted as form field file, with name as its filename.
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", name, fileBody).build();
        Request request = new Request.Builder().header("x-access-token",this.accessToken).url(urlStr).post(requestBody).build();
        Response response = client.newCall(request).execute();
        // A non-2xx status closes the response and throws, and the caller turns that into
        // take_photo_fail.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("Unexpected code " + response);
        }
        Avhq.tehnxju();

        // string() reads the whole body into memory and closes it.
        return response.body().string();
    }

    /**
     * 发送事件给Unity
     * @param eventName 事件名
     * @param args 参数
     */
    public void toUnityMessage(String eventName, String args) {
        String className = "HotUpdateScripts.Scripts.Common.AndroidHelper";
        String methodName = "AndroidCallUnityAction";
        // The values go between single quotes. Backslashes and single quotes in args are escaped
        // so the message still parses; eventName must not contain a ' character.
        String message = String.format("{'eventName':'%s', 'args':'%s', 'className':'%s', 'methodName':'%s'}", eventName, String.valueOf(args).replace("\\", "\\\\").replace("'", "\\'"), className, methodName);
        // Delivered on the UI thread to method Android2UnityAction of the GameManager object.
        mActivity.runOnUiThread(() -> UnityPlayer.UnitySendMessage("GameManager", "Android2UnityAction", message));
    }


    public String getAndroidID(){

        // Stays empty if the lookup throws; in every case the value is logged at error level.
        String androidId = "";
        Context context = mActivity.getApplicationContext();
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }catch (Exception e){
            Log.e(TAG, e.getMessage());
        }
        Log.e(TAG, "<---> AndroidID: " + androidId);
        return  androidId;
    }


    public String getDeepLinkByKey(String key){

        return DeepLinkUtil.getDeepLinkParam(mActivity.getApplicationContext(), key);
    }


    /**
     * shareUrl becomes the shared text, and shareText becomes the chooser title.
     */
    public void shareAppLink(String shareUrl,String shareText){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        new LayoutState().restore();
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        mActivity.startActivity(Intent.createChooser(shareIntent, shareText));
    }


    /**
     * Written by StartDeposit and read by openDeposit; Showdpst is set true there and nothing in
     * this class resets it.
     */
    public int ShowdpstNum;
    public String ShowdpstUrl;
    public boolean Showdpst = false;

    /**
     * 用户主动发起充值，记录支付参数
     */
    public void StartDeposit(String url,int num){
        ShowdpstUrl = url;
        new Pwqfgzg().njr();
        ShowdpstNum = num;
        new ProgressInfo().advance();
        Showdpst = true;
        RandomText.getDecayRate();
        // Starting a deposit leaves fullscreen, since 0 clears the flag.
        setFullscreen(0);
    }


    /**
     * 弹出支付框
     */
    public void openDeposit(){
        Dialog_Deposit dialog = new Dialog_Deposit(mActivity);
        Irjozw.hmn();
        dialog.show();
        // Before any StartDeposit, the URL passed here is null and the amount is 0.
        dialog.userDeposit(ShowdpstUrl,ShowdpstNum);
    }

    /**
     * 检测本地是否存在payapk
     */
    public boolean CheckLocalPayApk(String packageName){
        PackageInfo pkgInfo = null;
        long versionCode = 0;
        try {
            pkgInfo = mActivity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            versionCode = pkgInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, String.format("failed to get package info for package name = {%s}, exception message = {%s}", packageName, e.getMessage()));
        }
        if(pkgInfo == null){
            return false;
        }

        // True only for an installed package whose versionCode exceeds 94033; an installed package
        // at exactly 94033 returns false, as does a missing one after logging.
        return versionCode > 94033;
    }
}
