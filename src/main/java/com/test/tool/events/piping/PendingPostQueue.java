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
