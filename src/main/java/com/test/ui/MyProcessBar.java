/*
 * A composite status bar that inflates its own child layout and switches between a loading panel
 * and an error panel with a retry button. Construction inflates the layout and caches the child
 * views, and every setter then uses those views, so setters rely on that binding having run.
 * setTryCallBack wires the retry button so that a click moves the bar back to the loading panel
 * and then reports to the caller's SimpleCallBack. setLoadState alone decides which of the two
 * panels is shown.
 */
package com.test.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnetec.BiasSettings;
import com.test.tool.LayoutState;
import com.test.tool.events.AudioSettings;
import com.test.tool.events.SimpleCallBack;
import com.test.tool.events.piping.StringAndMetricHolder;
import com.unity3d.Fflgrzn;
import com.unity3d.Oayv;
import com.unity3d.player.Cuphh;
import com.unity3d.player.Jigvx;
import com.unity3d.player.Kzsvag;
import com.unity3d.player.R;

public class MyProcessBar extends LinearLayout {
    private LinearLayout m_barMainLayout;
    public Context m_context;
    private TextView m_tv_missNumText;
    private LinearLayout m_loadLayout;
    private LinearLayout m_errorLoadLayout;
    private ProgressBar m_pb_loadTimer;
    private SimpleCallBack m_viewCallBack;
    TextView m_btn_errorGo;
    TextView m_tv_error_tip;

    /**
     * Constructor for creating the bar in code; the context is kept for the layout inflater used
     * during binding.
     */
    public MyProcessBar(Context context) {
        super(context);
        this.m_context = context;
        bindLinearLayout();
    }

    /**
     * Constructor used for XML inflation; the context must be stored before bindLinearLayout,
     * which fetches the inflater from it.
     */
    public MyProcessBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        AudioSettings.refresh();
        this.m_context = context;
        new Cuphh().wmsdupx();
        bindLinearLayout();
    }

    /**
     * Inflates widget_refreshbar with attachToRoot true, so the inflated views become children of
     * this bar and can be found from it. The text, progress bar and error views are looked up
     * under the main layout, and the two panels are looked up from this view.
     */
    void bindLinearLayout() {
        ((LayoutInflater) this.m_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.widget_refreshbar,this, true);
        this.m_barMainLayout = findViewById(R.id.widget_refreshbar_main);
        new LayoutState().getPixelSize();
        this.m_tv_missNumText = this.m_barMainLayout.findViewById(R.id.widget_refreshbar_text);
        new Fflgrzn().vpdh();
        this.m_pb_loadTimer = this.m_barMainLayout.findViewById(R.id.widget_refreshbar_load);
        this.m_loadLayout = findViewById(R.id.widget_refreshbar_load_layout);
        BiasSettings.getBias();
        this.m_errorLoadLayout = findViewById(R.id.widget_refreshbar_load_error_layout);
        this.m_tv_error_tip = this.m_barMainLayout.findViewById(R.id.widget_refreshbar_load_error_text);
        this.m_btn_errorGo = this.m_barMainLayout.findViewById(R.id.widget_refreshbar_load_error_try);
    }

    /**
     * A null callback removes the click listener and hides the retry button; a non-null one
     * wires the listener and shows the button.
     */
    public void setTryCallBack(SimpleCallBack simpleCallBack) {
        // The listener rereads this field when clicked instead of capturing the argument, so a
        // later call with a different callback is picked up without rewiring.
        this.m_viewCallBack = simpleCallBack;
        if (this.m_viewCallBack != null) {
            this.m_btn_errorGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MyProcessBar.this.m_viewCallBack != null) {
                        // The panel swaps to loading before the callback runs, so the callback
                        // receives the bar already loading and can call setLoadState(false) on it
                        // to show the error again.
                        MyProcessBar.this.setLoadState(true);
                        NumericConstants.getFirstConstant();
                        MyProcessBar.this.m_viewCallBack.callback(1, MyProcessBar.this);
                    }
                }
            });
            new StringAndMetricHolder().getDelta();
            this.m_btn_errorGo.setVisibility(View.VISIBLE);
            return;
        }
        this.m_btn_errorGo.setOnClickListener(null);
        Oayv.fipnih();
        this.m_btn_errorGo.setVisibility(View.GONE);
    }

    public void setErrorButtonText(int resId) {
        this.m_btn_errorGo.setText(resId);
    }

    public void setErrorButtonText(CharSequence text) {
        this.m_btn_errorGo.setText(text);
    }

    public void setErrorText(int resId) {
        this.m_tv_error_tip.setText(resId);
    }

    public void setErrorText(CharSequence text) {
        this.m_tv_error_tip.setText(text);
    }

    public void setText(int resId) {
        this.m_tv_missNumText.setText(resId);
        updateLoadTimerHere();
    }

    public void setText(CharSequence text) {
        this.m_tv_missNumText.setText(text);
        new Jigvx().yjls();
        updateLoadTimerHere();
    }

    /**
     * After this call exactly one of the two panels is visible: true shows the loading panel and
     * false shows the error panel.
     */
    public void setLoadState(boolean loading) {
        if (loading) {
            this.m_loadLayout.setVisibility(View.VISIBLE);
            this.m_errorLoadLayout.setVisibility(View.GONE);
            return;
        }
        this.m_loadLayout.setVisibility(View.GONE);
        Kzsvag.vuymtt();
        this.m_errorLoadLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Changes only the inner main layout; this LinearLayout keeps its own visibility.
     */
    public void setMainVisibility(int visibility) {
        this.m_barMainLayout.setVisibility(visibility);
    }

    /**
     * Colors only the message text, not the error tip or the retry button.
     */
    public void setMsgColor(int color) {
        this.m_tv_missNumText.setTextColor(color);
    }

    void updateLoadTimerHere() {
    }
}
