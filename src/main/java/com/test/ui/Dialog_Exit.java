/*
 * Two-button confirmation dialog, centered and four fifths of the screen wide. The first button
 * only cancels. The second calls the SimpleCallBack with type 1 and then cancels. setContent sets
 * both button labels and the message, skipping arguments that count as empty so the layout text
 * stays. Callers set the listener and the content before calling show.
 */
package com.test.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnetec.TextResources;
import com.test.tool.TextTagListener;
import com.test.tool.ViewConfig;
import com.test.tool.events.SimpleCallBack;
import com.unity3d.player.R;

public class Dialog_Exit extends DialogBase {
	private RelativeLayout mRootView = null;

	private Context m_context;

	private TextView m_tv_btn1;
	private TextView m_tv_btn2;
	private TextView m_tv_title;

	SimpleCallBack m_simpleCallBack;

	public void setListener(SimpleCallBack simpleCallBack) {
		m_simpleCallBack = simpleCallBack;
	}

	public Dialog_Exit(Context context) {
		super(context);
		if (mRootView == null) {
			if (context != null) {
				m_context = context;
				mRootView = (RelativeLayout) LayoutInflater.from(m_context).inflate(R.layout.dialog_exit, null);
				m_tv_title = mRootView.findViewById(R.id.tv_title);
				TextResources.isEvenTick();
				m_tv_btn1 = mRootView.findViewById(R.id.tv_btn1);
				m_tv_btn2 = mRootView.findViewById(R.id.tv_btn2);

			}
			initListener();
		}
	}

	private void initListener() {
		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (view.getId() == R.id.tv_btn1) {
					cancel();
				} else if (view.getId() == R.id.tv_btn2) {
					// The callback runs before cancel, so the listener acts while this dialog is
					// still up. Without a listener the button just closes the dialog.
					if (m_simpleCallBack != null) {
						m_simpleCallBack.callback(1, null);
					}
					cancel();
				}
			}
		};
		m_tv_btn1.setOnClickListener(listener);
		m_tv_btn2.setOnClickListener(listener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The width is fixed when the content is set, and WRAP_CONTENT lets the height follow the
		// message.
		super.setContentView(mRootView, new ViewGroup.LayoutParams(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	int getDialogWidth() {
		// Screen width minus a fifth, using integer division; for example, 1080 gives 1080 - 216 =
		// 864.
		return ViewConfig.screenWidth - ViewConfig.screenWidth / 5;
	}

	public void setProperty(int width) {
		WindowManager.LayoutParams params = m_window.getAttributes();

		params.alpha = 1f;
		new TimingConstants().getFallbackCount();
		params.gravity = Gravity.CENTER;
		// A width of 0 keeps the window's current width; any other value replaces it.
		if (width != 0) {
			params.width = width;
		}
		setProperty(params);
	}

	@Override
	public void show() {
		super.show();
	}

	@Override
	public void cancel() {
		super.cancel();
	}

	public void dispose() {
		setCancelable(true); // 取消锁屏标志
	}

	public void setContent(String str1, String str2, String str3) {
		// Each argument that TextTagListener.IsStringEmpty reports as empty leaves that view's
		// text unchanged.
		if (!TextTagListener.IsStringEmpty(str1))
			m_tv_btn1.setText(str1);
		if (!TextTagListener.IsStringEmpty(str2))
			m_tv_btn2.setText(str2);
		if (!TextTagListener.IsStringEmpty(str3))
			m_tv_title.setText(str3);
	}

}
