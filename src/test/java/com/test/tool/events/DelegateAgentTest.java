/*
 * Tests for DelegateAgent dispatch. An agent built with true calls its UI listener on the caller's
 * thread and pops queued events newest first, then null once the stack is empty. A default agent
 * runs the UI listener on a new thread, and logic dispatch uses a worker, or falls back to the UI
 * listener on the main looper when no logic listener is set. Further tests cover stopThread
 * skipping one dispatch, the rules of the event stack, and which delegates getUI_DelegateAgent
 * returns.
 */
package com.test.tool.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DelegateAgentTest {

    /**
     * Listeners may run on other threads, so both records are synchronized lists; the latch opens
     * on the first delivery.
     */
    private final List<EventArges> events = Collections.synchronizedList(new ArrayList<>());
    private final List<Thread> threads = Collections.synchronizedList(new ArrayList<>());
    private final CountDownLatch latch = new CountDownLatch(1);
    private final CallBackListener recorder = e -> {
        events.add(e);
        threads.add(Thread.currentThread());
        latch.countDown();
    };

    /**
     * Idles the main looper up to 500 times, 10 ms apart, until something is recorded, then
     * requires exactly one event so a duplicate delivery fails the test.
     */
    private void awaitOnMain() throws InterruptedException {
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(1, events.size());
    }

    /** What a synchronous agent hands its UI listener on each executeEvent, newest first. */
    private List<EventArges> drain(DelegateAgent agent, int times) {
        // The shared events list is returned, so repeated drains pile up in it unless the caller
        // clears it.
        agent.SetListener_UI_Thread(recorder);
        for (int i = 0; i < times; i++) {
            agent.executeEvent();
        }
        return events;
    }

    @Test
    public void synchronousAgentGivesTheNewestEventOnTheCallersThread() {
        DelegateAgent agent = new DelegateAgent(true);
        EventArges older = new EventArges("a");
        EventArges newer = new EventArges("b");
        agent.SetUI_EventArges(older);
        agent.SetUI_EventArges(newer);

        // The stack is last in, first out: newer comes before older, and both arrive on the test
        // thread.
        assertEquals(List.of(newer, older), drain(agent, 2));
        assertSame(Thread.currentThread(), threads.get(0));
        agent.executeEvent();
        // A third executeEvent on the emptied stack hands the listener null.
        assertNull(events.get(2));
    }

    @Test
    public void asynchronousAgentRunsTheListenerOnANewThread() throws Exception {
        DelegateAgent agent = new DelegateAgent();
        EventArges event = new EventArges(1, "sender", "payload");
        // The event is queued together with the listener. Dispatch leaves IsUiDelegateCallBack
        // false and points the event back at this agent.
        agent.SetListener_UI_Thread(recorder, event);
        agent.executeEvent();

        assertTrue(latch.await(5, TimeUnit.SECONDS));
        assertSame(event, events.get(0));
        assertFalse(event.IsUiDelegateCallBack);
        assertSame(agent, event.getUI_DelegateAgent());
        assertNotSame(Thread.currentThread(), threads.get(0));
    }

    @Test
    public void asynchronousAgentWithNothingQueuedGivesABlankEvent() throws Exception {
        DelegateAgent agent = new DelegateAgent();
        agent.SetListener_UI_Thread(recorder);
        agent.executeEvent();

        assertTrue(latch.await(5, TimeUnit.SECONDS));
        assertNotNull(events.get(0));
        // With nothing queued, the asynchronous agent passes a new event whose getEventAges is
        // null, never null itself.
        assertNull(events.get(0).getEventAges());
    }

    @Test
    public void logicListenerRunsOnAWorker() throws Exception {
        DelegateAgent agent = new DelegateAgent();
        EventArges event = new EventArges("logic");
        agent.SetListener_Logic_Thread(recorder, event);
        agent.executeEvent_Logic_Thread();

        assertTrue(latch.await(5, TimeUnit.SECONDS));
        assertSame(event, events.get(0));
        // The logic listener runs off the main looper's thread.
        assertNotSame(Looper.getMainLooper().getThread(), threads.get(0));
    }

    @Test
    public void withoutLogicListenerTheEventComesBackToTheUiListenerOnMain() throws Exception {
        DelegateAgent agent = new DelegateAgent();
        agent.SetListener_UI_Thread(recorder);
        EventArges event = new EventArges("logic");
        agent.SetLogic_EventArges(event);
        // With no logic listener set, the logic event goes to the UI listener on the main thread
        // and is marked IsUiDelegateCallBack.
        agent.executeEvent_Logic_Thread();

        awaitOnMain();
        assertSame(event, events.get(0));
        assertTrue(event.IsUiDelegateCallBack);
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
    }

    @Test
    public void uiThreadDispatchRunsOnMainAndStopThreadSkipsOne() throws Exception {
        DelegateAgent agent = new DelegateAgent();
        agent.SetListener_UI_Thread(recorder);
        // stopThread makes only the next executeEvent_UI_Thread do nothing; the following call
        // delivers again.
        agent.stopThread();
        agent.executeEvent_UI_Thread();
        ShadowLooper.idleMainLooper();
        assertTrue(events.isEmpty());

        agent.executeEvent_UI_Thread();
        awaitOnMain();
        assertTrue(events.get(0).IsUiDelegateCallBack);
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
    }

    @Test
    public void stackRules() {
        EventArges a = new EventArges("a");
        EventArges b = new EventArges("b");

        DelegateAgent moved = new DelegateAgent(true);
        moved.SetUI_EventArges(a);
        moved.SetUI_EventArges(b);
        moved.SetUI_EventArges(a);
        // Pushing a again moves it to the top instead of adding a copy, and null is not pushed, so
        // a drain returns a then b.
        moved.SetUI_EventArges(null);
        assertEquals(List.of(a, b), drain(moved, 2));
        events.clear();

        DelegateAgent onlyOne = new DelegateAgent(true);
        onlyOne.SetUI_EventArges(a);
        // Passing true with b drops everything queued before it, so b is delivered and then null.
        onlyOne.SetUI_EventArges(b, true);
        drain(onlyOne, 2);
        assertSame(b, events.get(0));
        assertNull(events.get(1));

        DelegateAgent removing = new DelegateAgent(true);
        // RemoveUI_EventArges returns true only when the event was on the stack.
        assertFalse(removing.RemoveUI_EventArges(a));
        removing.SetUI_EventArges(a);
        assertTrue(removing.RemoveUI_EventArges(a));
        assertFalse(removing.RemoveUI_EventArges(a));
    }

    @Test
    public void delegateIsReturnedOnlyForADelegateAgentItself() {
        EventArges event = new EventArges();
        event.setUIDelegate(new Object());
        assertNull(event.getUI_DelegateAgent());
        // An anonymous subclass counts no more than a plain Object; only the no-argument
        // setUIDelegate gives a non-null agent.
        event.setUIDelegate(new DelegateAgent() { });
        assertNull(event.getUI_DelegateAgent());
        event.setUIDelegate();
        assertNotNull(event.getUI_DelegateAgent());
    }
}
