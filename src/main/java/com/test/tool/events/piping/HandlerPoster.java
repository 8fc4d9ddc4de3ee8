package com.test.tool.events.piping;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Delivers queued posts on the given looper. One handleMessage runs for at most
 * maxMillisInsideHandleMessage, then sends itself again so that the looper can do other work.
 */
final class HandlerPoster extends Handler
{
	private final PendingPostQueue queue;
	private final int maxMillisInsideHandleMessage;
	private final EventPiping eventBus;
	private boolean handlerActive;

	HandlerPoster(EventPiping eventBus, Looper looper, int maxMillisInsideHandleMessage)
	{
		super(looper);
		this.eventBus = eventBus;
		this.maxMillisInsideHandleMessage = maxMillisInsideHandleMessage;
		queue = new PendingPostQueue();
	}

	void enqueue(PendingPost pendingPost)
	{
		synchronized (this)
		{
			queue.enqueue(pendingPost);
			if (!handlerActive)
			{
				handlerActive = true;
				sendMessage(obtainMessage());
			}
		}
	}

	void cancel(int pendingCode)
	{
		queue.cancelPost(pendingCode);
	}

	@Override
	public void handleMessage(Message msg)
	{
		long started = SystemClock.uptimeMillis();
		while (true)
		{
			PendingPost pendingPost = queue.poll();
			if (pendingPost == null)
			{
				synchronized (this)
				{
					// Checked again under the lock, so a post enqueued meanwhile is not missed.
					pendingPost = queue.poll();
					if (pendingPost == null)
					{
						handlerActive = false;
						return;
					}
				}
			}
			eventBus.invokeSubscriber(pendingPost);
			if (SystemClock.uptimeMillis() - started >= maxMillisInsideHandleMessage)
			{
				// Yields the looper; handlerActive stays true until the queue is drained.
				sendMessage(obtainMessage());
				return;
			}
		}
	}
}
