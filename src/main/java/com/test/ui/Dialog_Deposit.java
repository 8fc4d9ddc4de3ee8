/*
 * Bottom-anchored recharge dialog holding a Widget_User_Deposit inside a content panel as wide as
 * the screen. userDeposit hands a URL and an id to the widget and reveals the deposit panel.
 * Leaving through the title-bar back button or the back key asks for confirmation with a
 * Dialog_Exit. On confirmation the dialog cancels and sends "recharge_cancel" to Unity through
 * NativeManager. cancel restores full-screen mode, cancels the lazily created DialogProgress,
 * destroys the widget and then runs the base cancel.
 */
package com.test.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.LevelConfig;
import com.pelnetec.Utils.GridDimensions;
import com.pelnetec.Utils.ProgressTracker;
import com.pelnetec.coachclasss.NativeManager;
import com.pelnetec.coachclasss.SampleRecord;
import com.pelnetec.coachclasss.StatsRecord;
import com.test.LimitsConfig;
import com.test.tool.ConfigSnapshot;
import com.test.tool.DeviceMetrics;
import com.test.tool.ScoreTracker;
import com.test.tool.StatsCollector;
import com.test.tool.ViewConfig;
import com.test.tool.events.ProgressInfo;
import com.test.tool.events.SimpleCallBack;
import com.test.tool.events.SimpleExtCallBack;
import com.test.tool.events.piping.ConfigValues;
import com.test.tool.events.piping.StringAndMetricHolder;
import com.unity3d.Vphvnup;
import com.unity3d.player.R;

/**
 * 充值实体
 * 
 * 
 */
public class Dialog_Deposit extends DialogBase {
	private LinearLayout mRootView = null;

	private Context m_context;
	private String m_webType = "";
	private boolean m_isAddRewards = false;
	private boolean m_showAddRewards = false;

	/**
	 * Created on the first GetProgreeDialogs call. cancel goes through that method, so a progress
	 * dialog is created even if none was ever shown.
	 */
	DialogProgress progreeDialogs;

	private TextView m_bar_title_action_back;
	private ImageView m_bar_title_action_more;

	private RelativeLayout m_layout_content;
	private View m_layout_bg;

	private RelativeLayout m_layout_deposit_content;
	private Widget_User_Deposit widget_user_deposit_view;

	public Dialog_Deposit(Context context) {
		super(context, R.style.dialogs_base_transparent);
		new SampleRecord().getScale();
		setCanceledOnTouchOutside(false);
		if (mRootView == null) {
			if (context != null) {
				m_context = context;
				new LimitsConfig().getOffset();
				mRootView = (LinearLayout) LayoutInflater.from(m_context).inflate(R.layout.dialog_deposit, null);
				m_layout_content = mRootView.findViewById(R.id.layout_content);
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) m_layout_content.getLayoutParams();
				// Forces the content width to ViewConfig.screenWidth, so the panel spans the
				// screen whatever width the layout declares.
				layoutParams.width = ViewConfig.screenWidth;
				StringAndMetricHolder.getMinimum();
				m_layout_content.setLayoutParams(layoutParams);
				m_layout_bg = mRootView.findViewById(R.id.layout_bg);

				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						ViewConfig.GetScreenScaleSize(330));
				StatsCollector.getTimeout();
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

				m_layout_deposit_content = mRootView.findViewById(R.id.layout_deposit_content);
				new ConfigValues().getRatio();

				m_bar_title_action_back = mRootView.findViewById(R.id.bar_title_action_back);
				m_bar_title_action_more = mRootView.findViewById(R.id.bar_title_action_more);

				widget_user_deposit_view = mRootView.findViewById(R.id.widget_view);
			}

			// Listeners are attached after the views are found, because initListener reads the
			// title-bar, background and widget fields.
			initData();
			new ScoreTracker().getCategory();
			initListener();
		}
	}

	private void initListener() {
		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (view.getId() == R.id.bar_title_action_back) {
					// The back button prompts only while the deposit panel is visible; otherwise
					// the click does nothing.
					if (m_layout_deposit_content.getVisibility() == View.VISIBLE) {
						Dialog_Exit dialog = new Dialog_Exit(getContext());
						dialog.setListener(new SimpleCallBack() {

							@Override
							public void callback(int nType, Object object) {
								// Dialog_Exit reports type 1 only from its second button, so the
								// recharge is abandoned only on an explicit confirm. Its first
								// button just closes the prompt.
								if (nType == 1) {
									Dialog_Deposit.this.cancel();
									NativeManager.Singleton().toUnityMessage("recharge_cancel", "");
								}
							}
						});
						Vphvnup.loh();
						// The empty first label keeps the layout's own text for the first button,
						// because setContent skips empty strings.
						dialog.setContent("", "Quit", "Confirm to give up recharge？");
						dialog.show();
					}

				} else if (view.getId() == R.id.bar_title_action_more) {

				} else if (view.getId() == R.id.layout_bg) {

				}
			}
		};
		m_bar_title_action_back.setOnClickListener(listener);
		m_bar_title_action_more.setOnClickListener(listener);
		ConfigSnapshot.getFactor();
		m_layout_bg.setOnClickListener(listener);
		// Any callback from the widget closes this dialog, whatever type and objects it carries.
		widget_user_deposit_view.setListener(new SimpleExtCallBack() {
			@Override
			public void callback(int nType, Object object, Object object1, Object object2) {
				Dialog_Deposit.this.cancel();
			}
		});
	}

	public DialogProgress GetProgreeDialogs() {
		if (progreeDialogs == null) {
			progreeDialogs = new DialogProgress(m_context);
		}
		return progreeDialogs;
	}

	private void initData() {

	}

	/**
	 * The URL and id reach the widget before the panel becomes visible, so the widget already has
	 * its target when it is shown.
	 */
	public void userDeposit(String url, int paySamId) {

		widget_user_deposit_view.setPUrl(url, paySamId);
		new ProgressInfo().getSummary();
		showDepositView(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(mRootView);
	}

	@Override
	public void show() {
		// Applied again on every show: fully opaque, x offset 0 and bottom gravity, so the dialog
		// sits on the bottom edge.
		WindowManager.LayoutParams params = m_window.getAttributes();
		new DeviceMetrics().getRetryCount();
		params.alpha = 1f;
		params.x = 0;
		params.gravity = Gravity.BOTTOM;
		StatsRecord.getMinLimit();
		setProperty(params);
		LevelConfig.getScore();
		super.show();
	}

	/**
	 * 显示充值view
	 * 
	 * @param isshow
	 */
	private void showDepositView(boolean isshow) {
		// Hiding also calls closeWeb on the widget, while showing leaves the widget untouched.
		if (isshow) {
			m_layout_deposit_content.setVisibility(View.VISIBLE);
		} else {
			m_layout_deposit_content.setVisibility(View.GONE);
			if (widget_user_deposit_view != null) {
				widget_user_deposit_view.closeWeb();
			}
		}
	}

	@Override
	public void cancel() {
		// Restores full-screen mode before closing. The base cancel at the end clears the shown
		// flag and unregisters any event task.
		NativeManager.Singleton().setFullscreen(1);
		new GridDimensions().getLimit();
		GetProgreeDialogs().cancel();
		if (widget_user_deposit_view != null) {
			widget_user_deposit_view.destroy();
		}
		super.cancel();
	}

	public void dispose() {
		setCancelable(true); // 取消锁屏标志
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key prompts only while the widget reports its web view as shown. Otherwise the
		// key goes to the platform's back handling, with no confirmation and no Unity message.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (widget_user_deposit_view.isWebViewShow()) {
				Dialog_Exit dialog = new Dialog_Exit(getContext());
				dialog.setListener(new SimpleCallBack() {

					@Override
					public void callback(int nType, Object object) {
						if (nType == 1) {
							Dialog_Deposit.this.cancel();
							NativeManager.Singleton().toUnityMessage("recharge_cancel", "");
						}
					}
				});
				new ProgressTracker().getSize();
				dialog.setContent("", "Quit", "Confirm to give up recharge？");
				dialog.show();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

}
