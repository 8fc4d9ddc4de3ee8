package com.test.tool.events.piping;

/**
 * Delivers queued posts one after another on a single runner taken from the bus's executor; the
 * runner ends when the queue is empty.
 */
final class BackgroundPoster implements Runnable
{
	private final PendingPostQueue queue;
	private final EventPiping eventBus;
	private boolean executorRunning;

	BackgroundPoster(EventPiping eventBus)
	{
		this.eventBus = eventBus;
		queue = new PendingPostQueue();
	}

	void enqueue(PendingPost pendingPost)
	{
		synchronized (this)
		{
			queue.enqueue(pendingPost);
			if (!executorRunning)
			{
				executorRunning = true;
				eventBus.getExecutorService().execute(this);
			}
		}
	}

	void cancel(int pendingCode)
	{
		queue.cancelPost(pendingCode);
	}

	@Override
	public void run()
	{
		while (true)
		{
			PendingPost pendingPost = queue.poll();
			if (pendingPost == null)
			{
				synchronized (this)
				{
					pendingPost = queue.poll();
					if (pendingPost == null)
					{
						executorRunning = false;
						return;
					}
				}
			}
			eventBus.invokeSubscriber(pendingPost);
		}
	}
}
