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

	HandlerPoster(EventPiping eventBus, Looper looper, int maxMillisInsideHandleMessage)
	{
		super(looper);
		this.eventBus = eventBus;
		this.maxMillisInsideHandleMessage = maxMillisInsideHandleMessage;
		queue = new PendingPostQueue();
	}

	void enqueue(PendingPost pendingPost)
	{
		if (queue.enqueueAndActivate(pendingPost))
		{
			sendMessage(obtainMessage());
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
		PendingPost pendingPost;
		while ((pendingPost = queue.pollOrDeactivate()) != null)
		{
			eventBus.invokeSubscriber(pendingPost);
			if (SystemClock.uptimeMillis() - started >= maxMillisInsideHandleMessage)
			{
				// Yields the looper; the queue stays active until it is drained.
				sendMessage(obtainMessage());
				return;
			}
		}
	}
}
