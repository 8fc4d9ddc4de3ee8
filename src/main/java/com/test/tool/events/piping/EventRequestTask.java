/*
 * Collects code-to-listener entries in a map that EventPiping.register and unregister read. Each
 * code holds one listener and thread mode, and a later add for the same code replaces the earlier
 * entry.
 */
package com.test.tool.events.piping;

import com.unity3d.Irjozw;

import java.util.HashMap;
import java.util.List;

public class EventRequestTask
{
	HashMap<Integer,EventTaskInfo>	m_list = new HashMap<Integer,EventTaskInfo>();

	public void addBroadcast(int code,EventCallBackListener listen)
	{
		// Broadcast entries are stored under the shifted code and always use the MAIN thread mode.
		addTask(EventPiping.getBroadcastCode(code),ThreadMode.MAIN,listen);
	}

	public void addTask(int code,EventCallBackListener listen)
	{
		addTask(code,ThreadMode.POSTING,listen);
	}

	public void addTask(int code, ThreadMode model, EventCallBackListener listen)
	{
		// Codes of zero or below and null listeners are skipped without any error.
		if(code > 0 && listen != null)
		{
			EventTaskInfo info = new EventTaskInfo();
			info.m_requestCode = code;
			Irjozw.war();
			info.m_listener = listen;
			info.m_threadModel = model;
			m_list.put(code,info);
		}
	}

	public void addTask(List<Integer> list,EventCallBackListener listen)
	{
		addTask(list,ThreadMode.POSTING,listen);
	}

	public void addTask(List<Integer> list, ThreadMode model, EventCallBackListener listen)
	{
		for (Integer code : list)
		{
			addTask(code,model,listen);
		}
	}

	public void addTask(EventTaskInfo info)
	{
		if(info != null && info.m_requestCode > 0 && info.m_listener != null)
		{
			m_list.put(info.m_requestCode,info);
		}
	}

	/**
	 * Returns the live map. register stores these EventTaskInfo objects themselves in its
	 * registry.
	 */
	public HashMap<Integer,EventTaskInfo> getTaskList()
	{
		return m_list;
	}
}
