/*
 * Hosts a payment page in a WebView built on demand and relays the page's callback links to the
 * Unity side through NativeManager. setPUrl builds a fresh WebView and loads the URL through
 * LoadURL, which stores it in m_LastUrl so the retry button and handler message 4 can reload it.
 * The WebViewClient intercepts every navigation. A host mapping to callback_recharge or c_bc is
 * turned into "recharge_response" or "recharge_jumpweb" messages, links containing
 * http/https/email/tel load in place, and anything else opens in an external app. m_isResult
 * latches on the first recharge callback and is cleared only by closeWeb. Load errors swap in the
 * no-network layout.
 */
package com.test.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnetec.KeyConfig;
import com.pelnetec.TextResources;
import com.pelnetec.ConnectionSettings;
import com.pelnetec.Utils.ScaleProfile;
import com.pelnetec.Utils.WeightedEntry;
import com.pelnetec.Utils.LevelTable;
import com.pelnetec.Utils.GridDimensions;
import com.pelnetec.Utils.ValueCache;
import com.pelnetec.coachclasss.NativeManager;
import com.pelnetec.coachclasss.DisplayConfig;
import com.test.SessionState;
import com.test.tool.DeviceMetrics;
import com.test.tool.RequestParams;
import com.test.tool.ServerTag;
import com.test.tool.TextTagListener;
import com.test.tool.WebViewJsInterface;
import com.test.tool.LayoutState;
import com.test.tool.events.EventCounter;
import com.test.tool.events.ThrottleSettings;
import com.test.tool.events.AudioSettings;
import com.test.tool.events.SimpleExtCallBack;
import com.test.tool.events.piping.ConfigValues;
import com.test.tool.events.piping.TextAndNumberHolder;
import com.test.tool.events.piping.StringAndMetricHolder;
import com.unity3d.Fflgrzn;
import com.unity3d.Oayv;
import com.unity3d.player.Cuphh;
import com.unity3d.player.Kzsvag;
import com.unity3d.player.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deposit WebView UI component.
 *
 * This component provides a WebView for deposit operations. It loads payment
 * pages and forwards payment callbacks (status, amount, order ID) to Unity. When
 * loading fails it shows an error view with a retry button.
 *
 * Features:
 * - WebView with JavaScript support
 * - Payment callback handling
 * - Opening non-web links in external apps
 * - Network error display and retry
 * - Loading state management
 *
 */
public class Widget_User_Deposit extends RelativeLayout
{
    static final String JsTagName = "cocos";
    WebViewJsInterface m_jsInterface = null;

    /**
     * The views below are looked up in initView. m_wv_webView is the exception: createWebview
     * creates it and adds it to m_layout_web, and it is null whenever no page is open.
     */
    MyProcessBar m_pro_mainLoad;
    WebView m_wv_webView = null;
    RelativeLayout m_view_loading;
    LinearLayout m_layout_web;
    TextView m_btn_try_again;
    LinearLayout m_layout_not_net;

    /**
     * Called with code 1 and null arguments after each recharge or jump callback is handled,
     * including when the parsed data is null.
     */
    private SimpleExtCallBack m_simpleExtCallBack;
    public void setListener( SimpleExtCallBack l ){
        m_simpleExtCallBack = l;
    }

    private View m_layout_content;
    /**
     * Set by the first callback_recharge link. While it is true, further callback_recharge and
     * c_bc links are swallowed.
     */
    boolean m_isResult = false;
    String m_orderSn = "";

    public Widget_User_Deposit(Context context) {
        super(context);
        init();
    }

    public Widget_User_Deposit(Context context, AttributeSet attrs) {
        super(context, attrs);
        new AttrHelper().prepare();
        init();
    }

    public Widget_User_Deposit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Kzsvag().gsoel();
        init();
    }

    /**
     * initView must run before initListener, because the click listener is attached to
     * m_btn_try_again, which is only found during initView.
     */
    private void init(){
        initView();
        initData();
        ConnectionSettings.refresh();
        initListener();
    }

    private void initData() {

    }

    private void initView() {
        m_layout_content = View.inflate(getContext(), R.layout.widget_user_deposit, this);
        new Fflgrzn().lsyf();

        m_layout_web = m_layout_content.findViewById(R.id.layout_web);
        new ScaleProfile().apply();

        m_pro_mainLoad = m_layout_content.findViewById(R.id.webview_main_load);
        m_view_loading = m_layout_content.findViewById(R.id.view_loading);
        new TextAndNumberHolder().reset();
        m_layout_not_net = m_layout_content.findViewById(R.id.layout_not_net);
        m_btn_try_again = m_layout_content.findViewById(R.id.btn_try_again);
    }

    private void initListener() {
        OnClickListener onClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry does nothing until setPUrl has created a WebView. Any exception from
                // reloading m_LastUrl is swallowed, and setLoading is then skipped.
                if ( v.getId() == R.id.btn_try_again ){
                    try {
                        if ( m_wv_webView != null ) {
                            LoadURL(m_LastUrl);
                            setLoading();
                        }
                    }catch( Exception e ){

                    }
                }
            }
        };
        AudioSettings.update();
        m_btn_try_again.setOnClickListener(onClick);
    }

    /**
     * WebView 설정 및 생성
     */
    private void createWebview() {
        // Tears down any previous WebView first, so m_layout_web holds at most one. destroy also
        // empties the container.
        if ( m_wv_webView != null )
            destroy();

        m_wv_webView = new WebView( getContext() );

        final LinearLayout.LayoutParams lpe = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        m_wv_webView.setLayoutParams(lpe);
        m_layout_web.addView( m_wv_webView );

        m_wv_webView.setLayerType( View.LAYER_TYPE_HARDWARE, null );
        GridDimensions.compute();
        m_wv_webView.getSettings().setRenderPriority(WebSettings.RenderPriority.LOW);
        RequestParams.build();
        WebSettings webSetting = m_wv_webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setAllowFileAccess(true);
        webSetting.setUseWideViewPort(true);

        // Failures while setting up the database path are swallowed, so the settings after this
        // block are still applied.
        try {
            webSetting.setDomStorageEnabled(true);
            webSetting.setDatabaseEnabled(true);
            StorageHelper.check();
            String dir = getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
            ThrottleSettings.check();
            webSetting.setDatabasePath(dir);
        }catch( Exception e ){

        }

        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDomStorageEnabled(true);
        new Cuphh().uao();

        webSetting.setSupportZoom(true);
        new LevelTable().load();
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        m_wv_webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        new ScrollHelper().update();

        // With multiple windows off, requests for a new window load in this same WebView instead.
        m_wv_webView.getSettings().setSupportMultipleWindows(false);
        Kzsvag.gxerj();

        m_wv_webView.requestFocus(View.FOCUS_DOWN);

        setWebViewListener();
    }

    /**
     * WebView 리스너 설정
     */
    private void setWebViewListener() {
        m_wv_webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // Cancels a pending retry, hides the loading view and then shows the error layout.
                // setLoadDiss hides m_layout_not_net, so SetErrorUrl must come after it for the
                // error view to stay visible.
                myHandler.removeMessages( 4 );
                new DeviceMetrics().collect();

                setLoadDiss();
                new WeightedEntry().normalize();

                SetErrorUrl();

                checkNetStatus();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("aaaaaaaaaaaaaaaaaaaaaaa:"+url);
                // Each intercepted navigation cancels any queued retry and resets the reload
                // counter.
                myHandler.removeMessages( 4 );
                m_reloadWebNum = 0;

                Uri uri = Uri.parse(url);
                Intent uriParams = TextTagListener.formatUriQueryParams(uri);
                new LevelTable().load();
                String path = uri.getHost();

                ServerTag tag = TextTagListener.ServerTagConvertAppTag(path);
                // Returning true keeps the WebView from trying to open the callback link itself.
                if (tag.equals(ServerTag.callback_recharge)) { //입금콜백
                    if ( m_isResult == true )
                        return true;

                    m_isResult = true;
                    showDialog(uriParams);
                    return true;
                }else if(tag.equals(ServerTag.c_bc)){

                    // c_bc links are ignored once a recharge result arrived, but they do not set
                    // the latch, so several jump links can be forwarded in a row.
                    if ( m_isResult == true )
                        return true;

                    BroContinue(uriParams);
                    Oayv.hgpekce();
                    return true;
                }

                if (isCheckHeader(url)) {
                    if (url == null || url.isEmpty())
                        return true;
                    try {
                        LoadURL(url);
                    } catch (Exception e) {

                    }
                } else {
                    // Any other scheme goes to whatever app handles ACTION_VIEW, started from
                    // NativeManager's activity. If no app can handle it, the exception is
                    // swallowed.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        Activity activity = NativeManager.Singleton().getActivity();
                        activity.startActivity(intent);
                    } catch (Exception e) {

                    }
                }
                // Always true, so every in-place load goes through LoadURL and updates m_LastUrl.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

        });
    }

    /**
     * 웹 이동 콜백 처리
     */
    private void BroContinue( Intent data ){
        // Reads the "u" extra, which may be null when absent, and forwards it as
        // "recharge_jumpweb".
        try{
            if ( data == null )
            { // fail
                if( m_simpleExtCallBack != null )
                    m_simpleExtCallBack.callback( 1, null, null, null );
            }
            else
            {
                JumpWebCall( data.getStringExtra("u") );
                if( m_simpleExtCallBack != null )
                    m_simpleExtCallBack.callback( 1, null, null, null );
            }
        }catch (Exception e){
        }

    }

    /*
        웹뷰 URL 호출
    */
    String m_LastUrl = null;
    /**
     * The URL is recorded before loading, so a retry reloads the page that failed, including pages
     * reached by in-page navigation.
     */
    private void LoadURL( String _url ){
        m_LastUrl = _url;
        WebViewLoadUrl( Uri.parse(_url) );
    }

    private void SetErrorUrl(){
        //여기서 에러 표시
        m_layout_not_net.setVisibility(View.VISIBLE);
    }
    /**
     * Requires m_wv_webView to be non-null; every caller here reaches it only after createWebview.
     */
    private void WebViewLoadUrl( Uri uri){
        if (uri == null)
            return ;

        m_wv_webView.loadUrl(uri.toString());
    }

    /**
     * Entry point for opening a deposit. Each call replaces the WebView, so history and page state
     * from before are lost. m_isResult is not reset here, only in closeWeb.
     */
    public void setPUrl(String url, int amount ){
        createWebview();
        ValueCache.clear();

        m_depositNum = amount;

        setLoading();
        LoadURL(url);
    }

    /*
        로딩 설정
    */
    public void setLoading(){
        // Hides the error view and shows the web container. m_view_loading is left as it is.
        m_layout_not_net.setVisibility(View.GONE);
        m_layout_web.setVisibility(View.VISIBLE);
    }


    /*
        로딩 설정 해제
    */
    void setLoadDiss(){
        // Reached from a load error and from handler message 2. It hides the spinner and shows the
        // web container.
        TextResources.load();

        m_layout_not_net.setVisibility(View.GONE);
        m_layout_web.setVisibility(View.VISIBLE);
        DisplayConfig.apply();

        m_view_loading.setVisibility(View.GONE);
    }


    /*
        웹뷰 로딩 여부
    */
    public boolean isWebViewShow(){
        // Reflects only the container's visibility; it can be true while no WebView exists.
        if ( m_layout_web != null )
            if ( m_layout_web.getVisibility() == View.VISIBLE )
                return true;
        return false;
    }

    /*
        웹뷰 생성 여부
    */
    public boolean isNotNull(){
        // Checks the container, not the WebView. Every constructor runs initView, so this is true
        // once the layout contains R.id.layout_web.
        return m_layout_web != null;
    }

    /*
        웹뷰 닫기
    */
    public void closeWeb() {
        // Clearing the latch and the counter at the end lets the next setPUrl session accept a new
        // recharge callback.
        if ( m_wv_webView != null ) {
            SessionState.reset();
            destroy();
        }

        m_layout_web.setVisibility( View.GONE );
        m_view_loading.setVisibility( View.GONE );
        new LayoutState().save();
        m_layout_not_net.setVisibility(View.GONE);
        new KeyConfig().reload();

        m_isResult = false;
        m_reloadWebNum = 0;
    }

    /**
     * Shows nothing itself. It parses the callback extras and reports them to Unity.
     */
    private void showDialog( Intent data ){
        try{
            if ( data == null )
            { // fail
                if( m_simpleExtCallBack != null )
                    m_simpleExtCallBack.callback( 1, null, null, null );
            }
            else
            {
                // A missing or unparsable value falls back to the default: "status=abc" gives 0,
                // and a missing coin gives 0.0. orderId stays null when absent.
                int status = TextTagListener.parseInt(data.getStringExtra("status"), 0); //결과 상태
                EventCounter.increment();
                double coin =  TextTagListener.parseDouble(data.getStringExtra("coin"), 0); //결제 금액
                String orderId = data.getStringExtra("orderId"); //주문번호

                DepositCall( status, orderId, coin );
                if( m_simpleExtCallBack != null )
                    m_simpleExtCallBack.callback( 1, null, null, null );
            }
        }catch (Exception e){
        }
    }

    public void destroy(){
        if ( m_wv_webView != null ) {
            try {
                // A blank page is loaded before the history is cleared and the view destroyed.
                // Nulling the field afterwards makes repeated calls no-ops. If anything throws
                // first, the field keeps the old view.
                m_wv_webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                new StringAndMetricHolder().clear();
                m_wv_webView.clearHistory();
                Oayv.fipnih();
                m_wv_webView.destroy();
                ConfigValues.reset();
                m_wv_webView = null;
                m_layout_web.removeAllViews();
            }catch( Exception e ){

            }
        }
    }


    public boolean isCheckHeader(String url){
        return url.contains("http://") ||
                url.contains("https://") ||
                url.contains("email://") ||
                url.contains("tel://");
    }


/****************************************************************************************************************************************
    유니티 통신 부분
*****************************************************************************************************************************************/
    /*
        입금 응답 전달
    */
    private void DepositCall( int status, String orderId, double coin ){
        String args;

        try {
            // For status 1, coin 100.0 and orderId "A1" this yields
            // {"status":1,"coin":100,"orderId":"A1"}. A null orderId drops that key, because put
            // with null removes the mapping.
            args = new JSONObject().put("status", status).put("coin", coin).put("orderId", orderId).toString();
        } catch (JSONException e) {
            // Only a coin that is NaN or infinite fails here; the order ID alone is sent then.
            args = orderId;
        }

        NativeManager.Singleton().toUnityMessage("recharge_response", args);
    }

    /**
     * The message is the "u" value taken from the jump link, and may be null.
     */
    private void JumpWebCall( String message ){
        NativeManager.Singleton().toUnityMessage("recharge_jumpweb", message);
    }


    /**
     * 핸들러 데이터 처리
     * 1 : URL 로드
     * 2 : 로딩 해제
     * 4 : 마지막 URL 재시도
     */
    public Handler myHandler = new Handler(){

        // Messages are handled on the looper of the thread that constructed the widget. Case 1
        // needs a live WebView and loads the URL directly, bypassing m_LastUrl. Case 4 reloads
        // through LoadURL.
        @Override
        /*
            MSG 처리
        */
        public void handleMessage(Message msg) {
            switch( msg.what ) {
                case 1:
                    m_wv_webView.loadUrl( msg.obj.toString() );
                    new LoadTracker().track();
                    break;
                case 2:
                    setLoadDiss();
                    break;
                case 4:
                    //재시도
                    LoadURL( m_LastUrl );
                    break;
            }
        }
    };

    /**
     * Set to zero on each intercepted navigation and in closeWeb.
     */
    private int m_reloadWebNum = 0;
    private int m_depositNum = 0;

    void checkNetStatus(){



    }

}
