package com.test.tool.events.piping;

import java.util.ArrayList;

/**
 * One request code's registration: the listener it was added with, the delivery mode and
 * priority, and, once registered, every listener of that code.
 */
public class EventTaskInfo
{
	public int m_requestCode;
	public EventCallBackListener m_listener;
	public ThreadMode m_threadModel = ThreadMode.POSTING;
	public int priority = 0;
	ArrayList<EventCallBackListener> m_listenerList;

	public ArrayList<EventCallBackListener> getListenerList()
	{
		return m_listenerList;
	}

	/**
	 * EventPiping.post returns this and cancelPost hands it to the queues, which match it against
	 * each queued post's request code.
	 */
	@Override
	public int hashCode()
	{
		return m_requestCode;
	}
}
