package com.test.tool.events.piping;

/**
 * Delivers queued posts one after another on a single runner taken from the bus's executor; the
 * runner ends when the queue is empty.
 */
final class BackgroundPoster implements Runnable
{
	private final PendingPostQueue queue;
	private final EventPiping eventBus;

	BackgroundPoster(EventPiping eventBus)
	{
		this.eventBus = eventBus;
		queue = new PendingPostQueue();
	}

	void enqueue(PendingPost pendingPost)
	{
		if (queue.enqueueAndActivate(pendingPost))
		{
			eventBus.getExecutorService().execute(this);
		}
	}

	void cancel(int pendingCode)
	{
		queue.cancelPost(pendingCode);
	}

	@Override
	public void run()
	{
		PendingPost pendingPost;
		while ((pendingPost = queue.pollOrDeactivate()) != null)
		{
			eventBus.invokeSubscriber(pendingPost);
		}
	}
}
