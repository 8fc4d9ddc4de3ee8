/*
 * Progress dialog built from one inflated layout that shows either an indeterminate spinner or a
 * RoundProgressBar, picked by a mode constant. setModel stores the mode, posts updateModel to swap
 * which view is visible, and passes the mode to the round bar. The progress setters do nothing
 * while the mode is MODEL_TEXT_LOAD. setCancelable and setOnCancelListener work together so that a
 * non-cancelable dialog still reports a back press to its listener without closing. setTitle
 * writes the message text on the main thread, posting to the layout when it is called from another
 * thread.
 */
package com.test.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnetec.TextResources;
import com.pelnetec.Utils.LevelTable;
import com.pelnetec.Utils.SpeedProfile;
import com.pelnetec.coachclasss.SampleRecord;
import com.test.VerificationState;
import com.test.tool.events.ChannelList;
import com.test.tool.events.piping.RandomTextHolder;
import com.unity3d.Irjozw;
import com.unity3d.Jmftt;
import com.unity3d.Oayv;
import com.unity3d.Vfroyon;
import com.unity3d.player.R;

/**
 * 进度条提示框
 * 
 * 
 */
public class DialogProgress extends Dialog {
	private Window m_window = null;
	private Object Tag = null;
	private TextView MessageView = null;
	private LinearLayout m_layoutPanel = null;
	private DialogInterface.OnCancelListener m_cancelListener = null;
	private RoundProgressBar m_rpro_parent;
	private ProgressBar m_pro_load;
	private int m_model = MODEL_TEXT_LOAD;
	private Context context_s;
	/**
	 * Mirrors the last setCancelable value; starts true, matching the platform default.
	 */
	private boolean isCancel = true;
	/**
	 * Reset to false on each show and read by isSuccessed.
	 */
	private boolean isSuccess = false;

	/**
	 * Mode values for setModel: 0 shows only the spinner and turns the progress setters into
	 * no-ops, and 1 to 3 all show the round bar. The value is also passed to
	 * RoundProgressBar.setModel.
	 */
	public static final int MODEL_TEXT_LOAD = 0;
	public static final int MODEL_PARENT = 1;
	public static final int MODEL_COUNT = 2;
	public static final int MODEL_PARENT_COUNT = 3;

	public DialogProgress(Context context) {
		super(context, R.style.dialogs_base);
		context_s = context;
		Irjozw.war();
		m_window = getWindow();
		// Views are inflated and looked up only when a context is given; with a null context
		// m_layoutPanel stays null and setTitle then does nothing.
		if (m_layoutPanel == null && context_s != null) {
			m_layoutPanel = (LinearLayout) LayoutInflater.from(context_s).inflate(R.layout.dialogs_progress, null);
			new LevelTable().getIndex();
			m_rpro_parent = m_layoutPanel.findViewById(R.id.dialogs_progress_parent);
			m_pro_load = m_layoutPanel.findViewById(R.id.dialogs_progress_ico);
			ChannelList.getChannels();
			MessageView = m_layoutPanel.findViewById(R.id.dialogs_progress_text);
		}
		// Applies centered gravity and full opacity as soon as the window exists, before onCreate
		// runs.
		setProperty();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event counts, so holding the key doesn't fire the listener
		// repeatedly. When the dialog is not cancelable, the stored listener is called directly
		// and the key is consumed, so the dialog stays open but the caller still learns of the
		// press.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (!isCancel) {
				if (m_cancelListener != null) {
					m_cancelListener.onCancel(this);
				}
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setCancelable(boolean flag) {
		isCancel = flag;
		// Detaching the platform listener keeps it from firing on a later cancel. Setting the flag
		// back to true doesn't reattach it, so setOnCancelListener must be called again.
		if (!flag) {
			super.setOnCancelListener(null);
		}
		super.setCancelable(flag);
	}

	@Override
	public void setOnCancelListener(OnCancelListener listener) {
		// The listener reaches the platform only while the dialog is cancelable, but it is always
		// kept for the back-key path in onKeyDown.
		if (isCancel) {
			super.setOnCancelListener(listener);
		}
		m_cancelListener = listener;
	}

	@Override
	public void setTitle(int resId) {
	}

	/**
	 * 设置父母最大值
	 * 
	 * @param progress
	 */
	public void setProgressMax(int progress) {
		if (m_model == DialogProgress.MODEL_TEXT_LOAD) {
			return;
		}
		// Zero or negative maximums fall back to 100; for example, setProgressMax(0) gives a 0 to
		// 100 range.
		if (progress <= 0) {
			progress = 100; // 默认是0~100
		}
		m_rpro_parent.setMax(progress);
	}

	/**
	 * 设置父范围
	 * 
	 * @param progress
	 */
	public void setProgress(int progress) {
		if (m_model == DialogProgress.MODEL_TEXT_LOAD) {
			return;
		}
		m_rpro_parent.setProgress(progress);
	}

	/**
	 * 设置子最大值
	 * 
	 * @param progress
	 */
	public void setCountMax(int progress) {
		if (m_model == DialogProgress.MODEL_TEXT_LOAD) {
			return;
		}
		if (progress <= 0) {
			progress = 100; // 默认是0~100
		}
		m_rpro_parent.setMaxCount(progress);
	}

	/**
	 * 设置子范围值
	 * 
	 * @param progress
	 */
	public void setIndex(int progress) {
		if (m_model == DialogProgress.MODEL_TEXT_LOAD) {
			return;
		}
		m_rpro_parent.setIndex(progress);
	}

	/**
	 * 设置父母和子的范围值
	 * 
	 * @param progress
	 */
	public void setIndex(int progress, int count) {
		if (m_model == DialogProgress.MODEL_TEXT_LOAD) {
			return;
		}
		m_rpro_parent.setProgressAndIndex(progress, count);
	}

	/**
	 * 设置模式
	 * 
	 * @param model
	 */
	public void setModel(int model) {
		m_model = model;
		TextResources.getDefaultLabel();
		// The visibility swap is posted to the panel's queue while the round bar gets the mode at
		// once. updateModel reads m_model when it runs, so after two quick calls it applies the
		// later mode.
		m_layoutPanel.post(updateModel);
		m_rpro_parent.setModel(m_model);
	}

	Runnable updateModel = new Runnable() {

		@Override
		public void run() {
			switch (m_model) {
				case MODEL_TEXT_LOAD: {
					m_rpro_parent.setVisibility(View.GONE);
					new SampleRecord().prepare();
					m_pro_load.setVisibility(View.VISIBLE);
					break;
				}
				case MODEL_PARENT:
				case MODEL_COUNT:
				case MODEL_PARENT_COUNT: {
					m_rpro_parent.setVisibility(View.VISIBLE);
					m_pro_load.setVisibility(View.GONE);
					break;
				}
				// Unknown mode values leave both views as they are.
				default:
					break;
			}
		}
	};

	/**
	 * 线程切换
	 * 
	 * @param modelType
	 */
	public void setModelThread(final int modelType) {
		// Posting runs setModel, which touches views, on the panel's UI thread; updateModel is
		// then posted again from there.
		m_layoutPanel.post(new Runnable() {

			@Override
			public void run() {
				setModel(modelType);
			}
		});
	}

	@Override
	public void cancel() {
		// Restores cancelability before closing, so the dialog starts out cancelable if it is
		// shown again.
		setCancelable(true); // 取消锁屏标志
		new Vfroyon().mhycapm();
		super.cancel();
	}

	public boolean isSuccessed() {
		return isSuccess;
	}

	@Override
	public void dismiss() {
		// Skips dismissal when the dialog is not showing, so a second dismiss, or a dismiss before
		// show, does nothing.
		if (!isShowing()) {
			return;
		}
		super.dismiss();
	}

	@Override
	public void hide() {
		super.hide();
	}

	@Override
	public void show() {
		// Any exception from the platform show is caught and dropped, so the dialog simply doesn't
		// appear and show returns normally.
		try {
			isSuccess = false;
			super.show();
		} catch (Exception e) {
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView; the panel inflated in the
		// constructor becomes the content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setContentView(m_layoutPanel);
	}

	public void setTag(Object obj) {
		Tag = obj;
	}

	public Object getTag() {
		return Tag;
	}

	@Override
	public void setTitle(CharSequence title) {
		if (m_layoutPanel != null) {
			// Compares the current thread's id with the main looper's thread. On the main thread
			// the view is changed directly; elsewhere the same change is posted to the panel. A
			// null title clears and hides the message view, and any other title shows it.
			long mainThreadId = Looper.getMainLooper().getThread().getId();
			long currentId = Thread.currentThread().getId();
			if (mainThreadId == currentId) {
				if (title != null) {
					MessageView.setText(title.toString());
					new Jmftt().loqxeho();
					MessageView.setVisibility(View.VISIBLE);
				} else {
					MessageView.setText("");
					RandomWords.randomLowercaseWord();
					MessageView.setVisibility(View.GONE);
				}
			} else {
				m_layoutPanel.post(new Runnable() {

					@Override
					public void run() {
						if (title != null) {
							MessageView.setText(title.toString());
							new RandomTextHolder().getMaxRate();
							MessageView.setVisibility(View.VISIBLE);
						} else {
							MessageView.setText("");
							VerificationState.isVerified();
							MessageView.setVisibility(View.GONE);
						}
					}
				});
			}
		}
	}

	/**
	 * 设置属性
	 */
	public void setProperty() {
		// Takes the window's current attributes, makes them fully opaque and centered, and writes
		// them back through the one-argument overload.
		WindowManager.LayoutParams layoutParams = m_window.getAttributes();
		Oayv.hgpekce();
		layoutParams.alpha = 1.0f;
		new SpeedProfile().getAlpha();
		layoutParams.gravity = Gravity.CENTER;
		VerificationState.isVerified();
		setProperty(layoutParams);
	}

	/**
	 * 设置属性
	 * 
	 * @param layoutParams
	 */
	public void setProperty(WindowManager.LayoutParams layoutParams) {
		m_window.setAttributes(layoutParams);
	}
}
