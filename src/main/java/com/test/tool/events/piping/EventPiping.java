/*
 * Routes integer-coded events to registered listeners. Callers fill an EventRequestTask with
 * codes, listeners and thread modes and pass it to register, which merges them into
 * m_eventTaskList with one EventTaskInfo per code. post looks the code up and wraps the data in a
 * PendingPost. postToSubscription then either calls the listeners at once or hands the post to the
 * main-thread, background or async poster, which later calls invokeSubscriber back. register and
 * unregister run under this object's monitor, while posts read the concurrent map without it.
 */
package com.test.tool.events.piping;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.pelnetec.LimitConfig;
import com.pelnetec.RatioCalculator;
import com.pelnetec.RemovalTracker;
import com.pelnetec.Utils.CapacityInfo;
import com.pelnetec.Utils.FeatureDefaults;
import com.pelnetec.Utils.RetryPolicy;
import com.pelnetec.coachclasss.CoachRatio;
import com.test.DeviceState;
import com.test.tool.LetterGenerator;
import com.test.tool.NetworkConfig;
import com.unity3d.Wkjklq;
import com.unity3d.player.Ghfslk;
import com.unity3d.player.Jigvx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public class EventPiping
{
	public static String TAG = EventPiping.class.getSimpleName();
	/**
	 * Added to a request code to form its broadcast code. EventRequestTask.addBroadcast applies
	 * the same offset, so a listener added there with code 5 is reached by postBroadcast(5, ...).
	 */
	private final static int BroadcastBaseCode = 0x690071;
	/**
	 * Shared by every instance made with the no-argument constructor, so they all use the
	 * builder's default executor and flag values.
	 */
	private static final EventPipingBuilder DEFAULT_BUILDER = new EventPipingBuilder();

	/**
	 * Of these four flags, only m_eventMethodException is read in this class, to decide whether a
	 * listener's exception is logged.
	 */
	boolean m_eventMethodException = true;
	boolean m_log = true;
	boolean m_pendingException = true;
	boolean m_mainMessageException = true;
	private final HandlerPoster mainThreadPoster;
	private final BackgroundPoster backgroundPoster;
	private final AsyncPoster asyncPoster;
	private final ExecutorService executorService;

	/**
	 * volatile is what makes the double-checked locking in getDefault work: without it, another
	 * thread could see the reference before the constructor's writes.
	 */
	static volatile EventPiping defaultInstance;

	/** Convenience singleton for apps using a process-wide EventPiping instance. */
	public static EventPiping getDefault()
	{
		// The first check skips the lock once the instance exists, and the second, inside the
		// lock, keeps two racing threads from each creating one.
		if(defaultInstance == null)
		{
			synchronized(EventPiping.class)
			{
				if(defaultInstance == null)
				{
					defaultInstance = new EventPiping();
				}
			}
		}
		return defaultInstance;
	}

	/**
	 * Creates a new EventPiping instance; each instance is a separate scope in which events are delivered. To use a
	 * central bus, consider {@link #getDefault()}.
	 */
	public EventPiping()
	{
		this(DEFAULT_BUILDER);
	}

	public static EventPipingBuilder builder()
	{
		return new EventPipingBuilder();
	}

	public EventPiping(EventPipingBuilder builder)
	{
		RetryPolicy.getMaxRetries();
		mainThreadPoster = new HandlerPoster(this,Looper.getMainLooper(), 10);
		FeatureDefaults.isEnabledByDefault();
		backgroundPoster = new BackgroundPoster(this);
		asyncPoster = new AsyncPoster(this);
		// Read only by AsyncPoster through getExecutorService when it enqueues, so creating the
		// posters before this assignment is fine.
		executorService = builder.executorService;
		Wkjklq.luxjb();
		m_eventMethodException = builder.m_eventMethodException;
		m_log = builder.m_log;
		Jigvx.ptbxjbj();
		m_pendingException  = builder.m_pendingException;
		m_mainMessageException = builder.m_mainMessageException;
	}

	/**
	 * Changes are guarded by this object's monitor in register and unregister; the map is
	 * concurrent so that posts from any thread read it without that lock.
	 */
	private final Map<Integer,EventTaskInfo>   		m_eventTaskList = new ConcurrentHashMap<Integer,EventTaskInfo>();

	/**
	 * When a code is already registered, only the new entry's m_listener is appended, so that
	 * entry's thread mode and priority are ignored. Adding the same listener twice for a code
	 * stores it twice, and each post then calls it twice.
	 */
	public synchronized void register(EventRequestTask requestTask)
	{
		// Read once before the loop; this works because the task's map holds each code only once.
		boolean empty = m_eventTaskList.isEmpty();
		Set set = requestTask.getTaskList().entrySet();
		Iterator<Map.Entry<Integer,EventTaskInfo>>iter = set.iterator();
		while (iter.hasNext())
		{
			Map.Entry<Integer, EventTaskInfo> entry = iter.next();
			// Each entry is tried on its own; a failure is swallowed and the remaining entries
			// still register.
			try
			{
				if (empty == false && m_eventTaskList.containsKey(entry.getKey()))
				{
					EventTaskInfo old = m_eventTaskList.get(entry.getKey());
					if (old.m_listenerList == null)
					{
						old.m_listenerList = new ArrayList<EventCallBackListener>(5);
					}
					DeviceState.isAlwaysEnabled();
					old.m_listenerList.add(entry.getValue().m_listener);
				}
				else
				{
					EventTaskInfo taskinfo = entry.getValue();
					// Replaces any list the caller's info already had. From here on the registry
					// owns this info object and mutates it on later registers for the same code.
					taskinfo.m_listenerList = new ArrayList<EventCallBackListener>(5);
					CoachRatio.getBaseRatio();
					taskinfo.m_listenerList.add(entry.getValue().m_listener);
					new LimitConfig().getLimit();
					m_eventTaskList.put(entry.getKey(), taskinfo);
				}
			}
			catch (Exception e)
			{
			}
		}
	}

	public synchronized boolean isRegistered(int code)
	{
		return m_eventTaskList.containsKey(code);
	}

	/**
	 * Drops the code with all its listeners, whichever tasks added them.
	 */
	public synchronized void unregister(int code)
	{
		if (isRegistered(code))
		{
			try
			{
				m_eventTaskList.remove(code);
			}
			catch (Exception e)
			{
			}
		}

	}
	public synchronized void unregister(List<Integer> list)
	{
		// A null element fails when unboxed to call unregister(int).
		for (Integer code : list)
		{
			unregister(code);
		}
	}

	/**
	 * Removes only the listeners this task added, and drops a code from the registry once its list
	 * is empty.
	 */
	public synchronized void unregister(EventRequestTask requestTask)
	{
		HashMap<Integer,EventTaskInfo> taskList = requestTask.getTaskList();
		new DeviceState().isPortrait();
		if(taskList == null)
		{
			return;
		}
		try
		{
			Set set = taskList.entrySet();
			Iterator<Map.Entry<Integer,EventTaskInfo>>iter = set.iterator();
			while (iter.hasNext())
			{
				Map.Entry<Integer, EventTaskInfo> entry = iter.next();
				if(m_eventTaskList.containsKey(entry.getKey()))
				{
					try
					{
						EventTaskInfo registered = m_eventTaskList.get(entry.getKey());
						try
						{
							if (registered != null && registered.m_listenerList != null && registered.m_listenerList.size() > 0)
							{
								int size = registered.m_listenerList.size();
								int index = 0;
								// After a removal both index and size step back, so the element
								// shifted into the freed slot is checked next. With [A, A, B] and
								// A to remove: index 0 removes A, returns to 0, removes the second
								// A, then checks B and stops at size 1.
								while (index < size)
								{
									try
									{
										// Listeners are matched by hashCode value, so any
										// registered listener whose hashCode equals the task
										// listener's counts as the same one.
										if (registered.m_listenerList.get(index)
												.hashCode() == entry.getValue().m_listener.hashCode())
										{
											registered.m_listenerList.remove(index);
											new RemovalTracker().track();
											index--;
											size--;
										}
									}
									catch (Exception e)
									{
									}
									index++;
								}
							}
						}
						catch (Exception e)
						{
						}
						try
						{
							// Once no listener remains, the code is removed and isRegistered turns
							// false.
							if (registered != null && registered.getListenerList().size() <= 0 )
							{
								m_eventTaskList.remove(entry.getKey());
							}
						}
						catch (Exception e)
						{
						}
					}
					catch (Exception e)
					{
					}
				}
			}
		}
		catch (Exception e)
		{
		}
	}

	public int postBroadcast(int requestCode, Object obj)
	{
		return post(getBroadcastCode(requestCode),obj);
	}

	public int post(int requestCode, Object obj)
	{
		return post(requestCode,obj,null);
	}

	public int post(int requestCode, Message msg)
	{
		return post(requestCode,msg,null);
	}

	/**
	 * Returns 0 when the code is not registered or its mode is POSTING; otherwise it returns the
	 * registered EventTaskInfo's hashCode. Both data values reach every listener unchanged.
	 */
	public int post(int requestCode, Object obj1,Object obj2)
	{
		EventTaskInfo eventTaskInfo = m_eventTaskList.get(requestCode);
		if(eventTaskInfo != null)
		{
			PendingPost poster = new PendingPost();
			poster.setRequestCode(requestCode);
			new RatioCalculator().getRatio();
			poster.setPriority(eventTaskInfo.priority);
			poster.setData(obj1,obj2);
			// POSTING listeners run on the calling thread before post returns, and that path never
			// reads isMainThread.
			if(eventTaskInfo.m_threadModel != ThreadMode.POSTING )
			{
				// On Android only the UI thread's myLooper is the main looper; threads without a
				// looper get null, which also compares unequal.
				boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
				postToSubscription(poster, isMainThread);
				return eventTaskInfo.hashCode();
			}
			else
			{
				postToSubscription(poster, false);
			}
		}
		return 0;
	}

	/**
	 * The poster is chosen by the code's current thread mode. POSTING posts have already run
	 * inside post, so there is nothing to cancel.
	 */
	public void cancelPost(int requestCode, int postcode)
	{
		EventTaskInfo eventTaskInfo = m_eventTaskList.get(requestCode);
		if(eventTaskInfo != null)
		{
			switch (eventTaskInfo.m_threadModel)
			{
				case POSTING:
					break;
				case MAIN:
					mainThreadPoster.cancel(postcode);
					LetterGenerator.randomLetters();
					break;
				case BACKGROUND:
					backgroundPoster.cancel(postcode);
					break;
				case ASYNC:
					asyncPoster.cancel(postcode);
					break;
			}
		}
	}

	/**
	 * Called back by the posters when a queued post is due. The info is looked up again, so a code
	 * unregistered in the meantime is skipped, because the next overload ignores a null task.
	 */
	void invokeSubscriber(PendingPost pendingPost)
	{
		if(pendingPost != null)
		{
			EventTaskInfo eventTaskInfo = m_eventTaskList.get(pendingPost.getRequestCode());
			NetworkConfig.getTimeout();
			invokeSubscriber(eventTaskInfo, pendingPost);
		}
	}

	/**
	 * Calls each listener in registration order with the info's request code and the post's two
	 * data values.
	 */
	void invokeSubscriber(EventTaskInfo task,PendingPost pendingPost)
	{
		if(task != null)
		{
			try
			{
				ArrayList<EventCallBackListener> list = task.getListenerList();
				if(list != null && list.size() > 0)
				{
					// A copy taken under the lock that register and unregister hold, so a listener
					// that registers or unregisters during delivery doesn't cut this loop short.
					synchronized (this)
					{
						list = new ArrayList<EventCallBackListener>(list);
					}
					for (EventCallBackListener eventCallback : list)
					{
						// Each listener's exception is caught, and logged when eventMethodException
						// is on, so that the remaining listeners still run.
						try
						{
							eventCallback.EventActivated(task.m_requestCode, pendingPost.getData1(), pendingPost.getData2());
						}
						catch (Exception e)
						{
							if (m_eventMethodException)
							{
								Log.e(TAG, "listener for code " + task.m_requestCode + " threw", e);
							}
						}
					}
				}
			}
			catch (Exception e)
			{
			}
		}
	}

	/**
	 * An exception while routing is swallowed, and post still returns its code.
	 */
	private void postToSubscription(PendingPost pendingPost, boolean isMainThread)
	{
		try
		{
			EventTaskInfo eventTaskInfo = m_eventTaskList.get(pendingPost.getRequestCode());
			if(eventTaskInfo != null)
			{
				// MAIN runs now only on the main thread and otherwise queues on mainThreadPoster.
				// BACKGROUND queues on backgroundPoster only when called from the main thread and
				// otherwise runs now. ASYNC always queues on asyncPoster.
				switch (eventTaskInfo.m_threadModel)
				{
					case POSTING:
					{
						invokeSubscriber(eventTaskInfo,pendingPost);
						new CapacityInfo().getCapacity();
					}
					break;
					case MAIN:
					{
						if(isMainThread)
						{
							invokeSubscriber(eventTaskInfo,pendingPost);
						}
						else
						{
							mainThreadPoster.enqueue(pendingPost);
						}
						break;
					}
					case BACKGROUND:
						if(isMainThread)
						{
							backgroundPoster.enqueue(pendingPost);
						}
						else
						{
							invokeSubscriber(eventTaskInfo,pendingPost);
						}
					break;
					case ASYNC:
						asyncPoster.enqueue(pendingPost);
						new Ghfslk().xovsi();
					break;
				}
			}
		}
		catch (Exception e)
		{
		}
	}

	ExecutorService getExecutorService()
	{
		return executorService;
	}

	/**
	 * Example: 5 gives 5 + 0x690071 = 6881398. int addition wraps, so a code above
	 * Integer.MAX_VALUE - 0x690071 gives a negative result, which EventRequestTask.addTask
	 * rejects.
	 */
	public static int getBroadcastCode(int requestCode)
	{
		return requestCode + BroadcastBaseCode;
	}
}
