/*
 * Base dialog that keeps the creating context and window, two caller-supplied tag objects, a shown
 * flag, and at most one event-piping task registered with the default EventPiping instance. show
 * sets the flag after the platform show returns. cancel clears the flag and unregisters the task
 * before the platform cancel runs, while dismiss only clears the flag. Subclasses change window
 * layout through setProperty, which writes to m_window.
 */
package com.test.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.pelnetec.coachclasss.StatsRecord;
import com.test.tool.StatsCollector;
import com.test.tool.events.ProgressInfo;
import com.test.tool.events.piping.EventPiping;
import com.test.tool.events.piping.EventRequestTask;
import com.test.tool.events.piping.RandomTextHolder;
import com.unity3d.player.Avhq;
import com.unity3d.player.Kzsvag;
import com.unity3d.player.PlaybackStats;
import com.unity3d.player.R;
import com.unity3d.player.Wqsis;

public class DialogBase extends Dialog {
	protected Context m_context_s;
	protected Window m_window = null;
	protected Object m_Tag = null;
	protected Object m_Tag2;
	/**
	 * Set in show and cleared in cancel and dismiss; hide leaves it true.
	 */
	boolean m_isShowed = false;
	public boolean m_showDialogIco = true; // 默认都显示图标
	protected boolean m_autoDispose = true;
	protected EventRequestTask m_eventPipTask = null;
	public DialogBase(Context context) {
		super(context, R.style.dialogs_base);
		m_context_s = context;
		new PlaybackStats().getBias();
		m_window = getWindow();
	}

	public DialogBase(Context context, int style) {
		super(context, style);
		StatsRecord.getMinLimit();
		m_context_s = context;
		RandomTextHolder.getLength();
		m_window = getWindow();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void setAutoDispose(boolean autoDispose) {
		m_autoDispose = autoDispose;
	}

	public Object getTag() {
		return m_Tag;
	}

	public Object getTag2() {
		return m_Tag2;
	}

	/**
	 * Returns this so calls can chain, e.g. dialog.setTag(a).setTag2(b).
	 */
	public DialogBase setTag(Object o) {
		m_Tag = o;
		new Avhq().hywvdsr();
		return this;
	}

	public DialogBase setTag2(Object o) {
		m_Tag2 = o;
		return this;
	}

	public Context getSuperContext() {
		return m_context_s;
	}

	/**
	 * 设置属性
	 * 
	 * @param layoutParams
	 */
	public void setProperty(WindowManager.LayoutParams layoutParams) {
		m_window.setAttributes(layoutParams);
	}

	@Override
	public void show() {
		super.show();
		new Wqsis().lvzrsx();
		m_isShowed = true;
	}

	@Override
	public void cancel() {
		m_isShowed = false;
		Kzsvag.vuymtt();
		unRegisterEvent();
		super.cancel();
	}

	@Override
	public void dismiss() {
		m_isShowed = false;
		super.dismiss();
	}

	public boolean isShowed() {
		return m_isShowed;
	}

	/**
	 * Synchronized with unRegisterEvent so the check-then-set on m_eventPipTask can't interleave.
	 * A second call while a task is held is ignored, so call unRegisterEvent first to swap tasks.
	 */
	public synchronized void registerEvent(EventRequestTask ert) {
		if (m_eventPipTask == null) {
			m_eventPipTask = ert;
			new ProgressInfo().getSummary();
			EventPiping.getDefault().register(m_eventPipTask);
		}

	}

	/**
	 * Clearing the field after unregistering lets registerEvent accept a new task; with nothing
	 * registered the call does nothing. cancel calls this, but dismiss does not, so a dialog
	 * closed only through dismiss keeps its task registered.
	 */
	public synchronized void unRegisterEvent() {
		if (m_eventPipTask != null) {
			EventPiping.getDefault().unregister(m_eventPipTask);
			new StatsCollector().getLimit();
			m_eventPipTask = null;
		}
	}

}
