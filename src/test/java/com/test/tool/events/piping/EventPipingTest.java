/*
 * Tests for EventPiping, which sends a posted code and its arguments to the listeners registered
 * under that code. The ThreadMode from registration picks the thread. POSTING always runs inline.
 * MAIN runs inline on the main thread and is queued to the main looper from other threads.
 * BACKGROUND runs inline off the main thread and goes to the executor when posted from main. ASYNC
 * always goes to the executor. Other tests cover cancellation, priority order, the first
 * registration's mode winning, the ways to unregister, broadcasts, builder options, and
 * DialogBase's single task on the default bus.
 */
package com.test.tool.events.piping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.test.ui.DialogBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EventPipingTest {

    private final EventPiping bus = new EventPiping();
    private final List<String> delivered = new CopyOnWriteArrayList<>();
    private final List<Thread> threads = new CopyOnWriteArrayList<>();
    private final CountDownLatch latch = new CountDownLatch(1);

    /**
     * A missing second argument shows up as "null" in the recorded string.
     */
    private final EventCallBackListener recorder = (code, a, b) -> {
        delivered.add(code + ":" + a + ":" + b);
        threads.add(Thread.currentThread());
        latch.countDown();
    };

    private EventRequestTask task(int code, ThreadMode mode, EventCallBackListener listener) {
        EventRequestTask task = new EventRequestTask();
        task.addTask(code, mode, listener);
        return task;
    }

    /**
     * Runs the body on a fresh thread and joins it, so the post has been made before the test
     * continues.
     */
    private static void onWorker(Runnable body) throws InterruptedException {
        Thread worker = new Thread(body);
        worker.start();
        worker.join();
    }

    private void await() throws InterruptedException {
        assertTrue("not delivered", latch.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void postingDeliversInlineAndReturnsZero() {
        bus.register(task(7, ThreadMode.POSTING, recorder));

        // A POSTING delivery returns 0 even though it was delivered; an unregistered code also
        // returns 0.
        assertEquals(0, bus.post(7, "a", "b"));
        assertEquals(Arrays.asList("7:a:b"), delivered);
        assertSame(Thread.currentThread(), threads.get(0));
        assertEquals(0, bus.post(99, "x"));
    }

    @Test
    public void mainRunsInlineOnMainAndQueuesFromOtherThreads() throws Exception {
        bus.register(task(8, ThreadMode.MAIN, recorder));

        // A MAIN post from the main thread is delivered before post returns and returns the code
        // itself, 8.
        assertEquals(8, bus.post(8, "inline"));
        assertEquals(1, delivered.size());
        onWorker(() -> bus.post(8, "queued"));
        // From the worker the post is only queued, so nothing arrives until the main looper is
        // idled.
        assertEquals(1, delivered.size());

        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("8:inline:null", "8:queued:null"), delivered);
        assertSame(Looper.getMainLooper().getThread(), threads.get(1));
    }

    @Test
    public void backgroundLeavesTheMainThreadOnlyWhenPostedThere() throws Exception {
        bus.register(task(9, ThreadMode.BACKGROUND, recorder));
        Thread[] worker = new Thread[1];
        onWorker(() -> {
            worker[0] = Thread.currentThread();
            bus.post(9, "inline");
        });
        assertSame(worker[0], threads.get(0));

        // Posted from main, BACKGROUND hands off to another thread, so the test polls for up to
        // about five seconds.
        assertEquals(9, bus.post(9, "queued"));
        for (int i = 0; i < 500 && delivered.size() < 2; i++) {
            Thread.sleep(10);
        }
        assertEquals("9:queued:null", delivered.get(1));
        assertNotSame(Looper.getMainLooper().getThread(), threads.get(1));
    }

    @Test
    public void asyncAlwaysRunsOnTheExecutor() throws Exception {
        bus.register(task(10, ThreadMode.ASYNC, recorder));
        Thread[] worker = new Thread[1];
        onWorker(() -> {
            worker[0] = Thread.currentThread();
            bus.post(10, "a");
        });
        await();
        assertNotSame(worker[0], threads.get(0));
        assertNotSame(Looper.getMainLooper().getThread(), threads.get(0));
    }

    @Test
    public void cancelPostDropsOnlyThatCodesQueuedPosts() throws Exception {
        bus.register(task(11, ThreadMode.MAIN, recorder));
        bus.register(task(12, ThreadMode.MAIN, recorder));
        int[] postCode = new int[1];
        onWorker(() -> {
            // The value returned by the first post of 11 is the handle passed to cancelPost.
            postCode[0] = bus.post(11, "first");
            bus.post(12, "other");
            bus.post(11, "second");
        });

        // The cancel drops both queued posts of 11, including "second", and leaves code 12's post
        // in the queue.
        bus.cancelPost(11, postCode[0]);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("12:other:null"), delivered);
    }

    @Test
    public void higherPriorityGoesFirstAndEqualOnesKeepTheirOrder() throws Exception {
        EventRequestTask tasks = new EventRequestTask();
        // Code 22 has priority 5 and runs first; 21 and 23 share priority 1 and keep their posting
        // order.
        int[][] codeAndPriority = {{21, 1}, {22, 5}, {23, 1}};
        for (int[] cp : codeAndPriority) {
            EventTaskInfo info = new EventTaskInfo();
            info.m_requestCode = cp[0];
            info.priority = cp[1];
            info.m_threadModel = ThreadMode.MAIN;
            info.m_listener = recorder;
            tasks.addTask(info);
        }
        bus.register(tasks);
        onWorker(() -> {
            bus.post(21, "a");
            bus.post(22, "b");
            bus.post(23, "c");
        });

        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("22:b:null", "21:a:null", "23:c:null"), delivered);
    }

    @Test
    public void aCodeKeepsTheModeOfItsFirstRegistration() throws Exception {
        bus.register(task(13, ThreadMode.MAIN, (c, a, b) -> delivered.add("first")));
        // The second registration of 13 asks for POSTING but is delivered on main like the first.
        // Both listeners run after the idle, and threads.get(0) is the recorder's, since the first
        // listener records no thread.
        bus.register(task(13, ThreadMode.POSTING, recorder));

        onWorker(() -> bus.post(13, "x"));
        assertTrue(delivered.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(2, delivered.size());
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
    }

    @Test
    public void unregisterByCodeListOrTask() throws Exception {
        EventCallBackListener other = (c, a, b) -> delivered.add("other:" + c);
        EventRequestTask mine = task(14, ThreadMode.POSTING, recorder);
        bus.register(mine);
        bus.register(task(14, ThreadMode.POSTING, other));
        bus.register(task(15, ThreadMode.POSTING, recorder));
        bus.register(task(16, ThreadMode.POSTING, recorder));

        // Removing one task leaves the other listener on code 14 in place.
        bus.unregister(mine);
        bus.post(14, "x");
        assertEquals(Arrays.asList("other:14"), delivered);
        // A newly built task with the same code, mode and listener removes the existing
        // registration, so matching does not depend on the task instance.
        bus.unregister(task(14, ThreadMode.POSTING, other));
        assertFalse(bus.isRegistered(14));

        bus.unregister(15);
        bus.unregister(Arrays.asList(16));
        assertFalse(bus.isRegistered(15));
        assertFalse(bus.isRegistered(16));
    }

    @Test
    public void aListenerThatUnregistersItselfDuringDeliveryLeavesTheOthersTheirEvent() {
        EventRequestTask[] once = new EventRequestTask[1];
        // This listener unregisters its own task during delivery, yet the recorder still receives
        // both posts.
        once[0] = task(24, ThreadMode.POSTING, (c, a, b) -> bus.unregister(once[0]));
        bus.register(once[0]);
        bus.register(task(24, ThreadMode.POSTING, recorder));

        bus.post(24, "x");
        bus.post(24, "y");
        assertEquals(Arrays.asList("24:x:null", "24:y:null"), delivered);
    }

    @Test
    public void aQueuedPostDeliversNothingOnceItsCodeIsGone() throws Exception {
        bus.register(task(17, ThreadMode.MAIN, recorder));
        onWorker(() -> bus.post(17, "late"));
        // Unregistering before the main looper runs means the already queued post delivers
        // nothing.
        bus.unregister(17);
        ShadowLooper.idleMainLooper();
        assertTrue(delivered.isEmpty());
    }

    @Test
    public void broadcastsReachWhatAddBroadcastRegistered() {
        EventRequestTask task = new EventRequestTask();
        // addBroadcast registers under getBroadcastCode(5), which is the code the listener sees
        // rather than 5.
        task.addBroadcast(5, recorder);
        bus.register(task);

        assertNotEquals(0, bus.postBroadcast(5, "hello"));
        assertEquals(Arrays.asList(EventPiping.getBroadcastCode(5) + ":hello:null"), delivered);
    }

    @Test
    public void builderOptionsAndExecutorReachTheBus() throws Exception {
        EventPipingBuilder builder = EventPiping.builder().log(false).pendingException(false)
                .eventMethodException(false).mainMessageException(false);
        EventPiping built = builder.build();
        // Each option switched off on the builder shows up as false on the built bus.
        assertFalse(built.m_log || built.m_pendingException || built.m_eventMethodException || built.m_mainMessageException);
        // The built bus uses the builder's own executor, which then serves the ASYNC post.
        assertSame(builder.executorService, built.getExecutorService());

        built.register(task(18, ThreadMode.ASYNC, recorder));
        built.post(18, "x");
        await();
    }

    @Test
    public void dialogHoldsOneTaskAndCancelUnregistersIt() {
        DialogBase dialog = new DialogBase(RuntimeEnvironment.getApplication());
        // DialogBase keeps a single task on the default bus, so its second registerEvent registers
        // nothing.
        dialog.registerEvent(task(19, ThreadMode.POSTING, recorder));
        dialog.registerEvent(task(20, ThreadMode.POSTING, recorder));
        assertTrue(EventPiping.getDefault().isRegistered(19));
        assertFalse(EventPiping.getDefault().isRegistered(20));

        // Cancelling the dialog unregisters its task from the shared default bus.
        dialog.cancel();
        assertFalse(EventPiping.getDefault().isRegistered(19));
    }
}
