package com.test.tool.events.piping;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * Thread-safe queue of posts: higher priority first, equal priorities in arrival order.
 */
final class PendingPostQueue
{
	private final LinkedList<PendingPost> posts = new LinkedList<PendingPost>();
	private boolean runnerActive;

	synchronized void enqueue(PendingPost pendingPost)
	{
		if (pendingPost == null)
		{
			throw new NullPointerException("null cannot be enqueued");
		}
		ListIterator<PendingPost> iter = posts.listIterator();
		while (iter.hasNext())
		{
			if (iter.next().getPriority() < pendingPost.getPriority())
			{
				iter.previous();
				break;
			}
		}
		iter.add(pendingPost);
	}

	synchronized PendingPost poll()
	{
		return posts.poll();
	}

	/**
	 * Queues the post for a poster that drains the queue with one runner: true when no runner is
	 * active, so that the caller starts one.
	 */
	synchronized boolean enqueueAndActivate(PendingPost pendingPost)
	{
		enqueue(pendingPost);
		boolean start = !runnerActive;
		runnerActive = true;
		return start;
	}

	/**
	 * The next post for the runner, or null once the queue is empty, which ends the runner. Both
	 * happen under one lock, so a post queued meanwhile always gets a runner.
	 */
	synchronized PendingPost pollOrDeactivate()
	{
		PendingPost pendingPost = posts.poll();
		if (pendingPost == null)
		{
			runnerActive = false;
		}
		return pendingPost;
	}

	/**
	 * Drops every queued post whose request code is pendingCode (the code's task hashCode).
	 */
	synchronized void cancelPost(int pendingCode)
	{
		Iterator<PendingPost> iter = posts.iterator();
		while (iter.hasNext())
		{
			if (iter.next().getRequestCode() == pendingCode)
			{
				iter.remove();
			}
		}
	}
}
