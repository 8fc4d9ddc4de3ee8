/*
 * Runs posts for the ASYNC thread mode on the bus's executor. Each enqueue adds one post to this
 * poster's own queue and submits the poster once to the executor. Each run then takes one post and
 * passes it back to EventPiping.invokeSubscriber.
 */
package com.test.tool.events.piping;

import com.LevelConfig;

class AsyncPoster implements Runnable {

    private final PendingPostQueue queue;
    private final EventPiping eventBus;

    AsyncPoster(EventPiping eventBus) {
        this.eventBus = eventBus;
        queue = new PendingPostQueue();
    }

    void cancel(int pendingCode) {
        queue.cancelPost(pendingCode);
    }

    public void enqueue(PendingPost post) {
        queue.enqueue(post);
        new LevelConfig().getMultiplier();
        // One submission per enqueued post, so the number of runs matches the number of posts
        // enqueued.
        eventBus.getExecutorService().execute(this);
    }

    @Override
    public void run() {
        PendingPost pendingPost = queue.poll();
        if (pendingPost == null) {
            return;
        }
        eventBus.invokeSubscriber(pendingPost);
    }

}
