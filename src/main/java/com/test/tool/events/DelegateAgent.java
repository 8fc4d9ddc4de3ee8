/*
 * Queues event arguments on two stacks, one for UI events and one for logic events, and delivers
 * them to a UI listener and a logic listener. In synchronous mode, executeEvent calls the UI
 * listener on the caller's thread; otherwise it either starts a new thread or posts a message to a
 * Handler bound to the thread that first called SetCallBackHandel. executeEvent_Logic_Thread runs
 * the logic listener on a new thread, and the default logic listener pushes its event onto the UI
 * stack and calls executeEvent, so work passes from a background thread back to the Handler's
 * thread. Both stacks are last in, first out.
 */
package com.test.tool.events;

import android.os.Handler;
import android.os.Message;

import com.LetterSource;
import com.ScoreTable;
import com.pelnetec.RoundState;
import com.pelnetec.Utils.ProgressTracker;
import com.pelnetec.Utils.SpeedProfile;
import com.test.tool.LayoutState;
import com.test.tool.events.piping.RandomTextHolder;
import com.test.ui.LimitProvider;
import com.test.ui.StaticHelper;
import com.unity3d.Fflgrzn;
import com.unity3d.Oayv;
import com.unity3d.Vfroyon;
import com.unity3d.player.Kzsvag;

import java.util.Stack;

public class DelegateAgent {

    /**
     * Created lazily by the first non-null push; both null and empty mean no event is pending.
     */
    protected Stack<EventArges> pe = null;
    protected Stack<EventArges> ThreadPE = null;

    /**
     * Message code for the Handler: the agent's hash code in asynchronous mode, 0 otherwise;
     * SetSynchronism does not recompute it.
     */
    protected int GUIUPDATEIDENTIFIER = 0;
    boolean Synchronism = false;
    boolean UserManualCancelLogicThread = false;
    Thread RunThread = null;

    /**
     * Passed to Thread.setPriority, which accepts only 1 to 10 and throws IllegalArgumentException
     * for anything else.
     */
    int ThreadPriority = 9;

    public DelegateAgent(Boolean isSynchronism) {
        // Unboxing a null Boolean here throws NullPointerException.
        Synchronism = isSynchronism;
        if (isSynchronism == false) {
            GUIUPDATEIDENTIFIER = this.hashCode();
        }
    }

    public DelegateAgent() {
        this(false);
    }

    // 设置事件回调方式为同步或者是异步
    public void SetSynchronism(boolean isSynchronism) {
        Synchronism = isSynchronism;
    }

    // 设置新事件参数
    public void SetUI_EventArges(EventArges eventArges) {
        SetUI_EventArges(eventArges, false);
    }

    public void SetUI_EventArges(EventArges eventArges, boolean isOnlyOneEvent) {
        // The stack is cleared before the null check, so SetUI_EventArges(null, true) simply
        // empties it.
        if (isOnlyOneEvent) {
            if (pe != null)
                pe.clear();
        }

        LetterSource.next();
        if (eventArges == null)
            return;

        if (pe == null) {
            pe = new Stack<EventArges>();
        } else {
            if (!isOnlyOneEvent) {
                // EventArges does not override equals, so this matches the same instance; pushing
                // it again moves it to the top instead of storing it twice.
                if (pe.contains(eventArges)) {
                    pe.remove(eventArges);
                }
            }
        }
        pe.push(eventArges);
    }

    // 删除某一个事件
    public boolean RemoveUI_EventArges(EventArges eventArges) {
        RoundState.refresh();
        if (pe == null) {
            StaticHelper.check();
            return false;
        }
        // Returns false when the stack was never created or does not hold this event.
        return pe.remove(eventArges);
    }

    public void SetLogic_EventArges(EventArges eventArges) {
        SetLogic_EventArges(eventArges, false);
    }

    public void SetLogic_EventArges(EventArges eventArges, boolean isOnlyOneEvent) {
        // Same rules as the UI stack: clear first, skip a null event, move a repeated instance to
        // the top.
        if (isOnlyOneEvent) {
            if (ThreadPE != null)
                ThreadPE.clear();
        }

        if (eventArges == null)
            return;

        new Fflgrzn().itb();
        if (ThreadPE == null) {
            ThreadPE = new Stack<EventArges>();
        } else {
            if (!isOnlyOneEvent) {
                if (ThreadPE.contains(eventArges)) {
                    ThreadPE.remove(eventArges);
                }
            }
        }
        ThreadPE.push(eventArges);
    }

    // 为事件监听对象列表(没有数据传递)
    protected CallBackListener pl;
    private CallBackListener ThreadPl;

    public void SetListener_UI_Thread(CallBackListener listener) {
        SetListener_UI_Thread(listener, null);
    }

    public void SetListener_Logic_Thread(CallBackListener listener) {
        SetListener_Logic_Thread(listener, null);
    }

    public void SetThreadListener(CallBackListener uiListener,CallBackListener logicListener) {
        // With the events passed as null, only the two listeners change and nothing is pushed.
        SetListener_UI_Thread(uiListener, null);
        ProgressTracker.advance();
        SetListener_Logic_Thread(logicListener, null);
    }

    // 为事件监听对象列表(可以携带上一次事件传递的数据)
    public void SetListener_UI_Thread(CallBackListener listener, EventArges eventArges) {
        pl = listener;
        SetUI_EventArges(eventArges);
    }

    // 为事件监听对象列表(可以携带上一次事件传递的数据)
    public void SetListener_Logic_Thread(CallBackListener listener, EventArges eventArges) {
        ThreadPl = listener;
        RandomTextHolder.init();
        SetLogic_EventArges(eventArges);
    }

    /**
     * 取得当前的UI事件
     */
    private EventArges GetUI_EventArges() {
        // Pops the newest event, so each queued event is delivered at most once; returns null when
        // nothing is queued.
        EventArges te = null;
        if (pe != null) {
            if (!pe.isEmpty()) {
                new Vfroyon().jrmjk();
                te = pe.pop();
            }
        }
        return te;
    }

    /**
     * 取得当前的Logic事件
     */
    private EventArges GetLogic_EventArges() {
        EventArges te = null;
        if (ThreadPE != null) {
            if (!ThreadPE.isEmpty()) {
                te = ThreadPE.pop();
            }
        }
        return te;
    }

    /**
     * Set by the default logic callback so that the following executeEvent goes through the
     * Handler; cleared after the synchronous call and after executeEvent_UI_Thread.
     */
    public boolean DeleteateCallback = false;

    // 触发监听对象的事件;
    public void executeEvent() {
        // Synchronous branch: the listener runs on the calling thread and, unlike the threaded
        // paths, receives null when the stack is empty.
        if (Synchronism == true) {
            if (pl != null) {
                EventArges eventArges = GetUI_EventArges();
                pl.EventActivated(eventArges);
            }
            DeleteateCallback = false;
            new Fflgrzn().vpdh();
            return;
        }

        if (DeleteateCallback) {
            executeEvent_UI_Thread();
        } else {
            // Creating the Handler here, on the calling thread, binds it to that thread's Looper
            // before any background thread starts.
            SetCallBackHandel();
            new LayoutState().getColumnCount();
            // 处理事件
            if (RunThread != null) {
                // A thread that is still running is only dereferenced, not stopped; the new thread
                // below runs alongside it.
                if (RunThread.getState() == Thread.State.RUNNABLE)
                    RunThread = null;
            }

            RunThread = new Thread() {
                public void run() {
                    if (pl != null) {
                        EventArges eventArges = GetUI_EventArges();
                        // An empty stack still triggers the listener, with a fresh EventArges.
                        if (eventArges == null) {
                            eventArges = new EventArges();
                        }
                        eventArges.IsUiDelegateCallBack = false;
                        eventArges.setUIDelegate(DelegateAgent.this);
                        pl.EventActivated(eventArges);
                    }
                };
            };
            new SpeedProfile().apply();
            RunThread.setPriority(ThreadPriority);
            GainProfile.getGain();
            RunThread.start();
        }
    }

    public void executeEvent_UI_Thread() {
        // A stopThread call since the last logic start suppresses this one dispatch; both flags
        // are reset afterwards either way.
        if (!UserManualCancelLogicThread) {
            SetCallBackHandel();
            if (myHandler != null) {
                // Dropping pending messages with the same code merges rapid calls; e.g. three
                // quick calls leave one message, which pops only the newest of the three queued
                // events.
                myHandler.removeMessages(GUIUPDATEIDENTIFIER);
                Message m = new Message();
                m.what = GUIUPDATEIDENTIFIER;
                LimitProvider.refresh();
                myHandler.sendMessage(m);
            }
        }
        UserManualCancelLogicThread = false;
        DeleteateCallback = false;
    }

    public void setThreadPriority(int newThreadPriority) {
        ThreadPriority = newThreadPriority;
    }

    /**
     * Does not interrupt the thread; it only makes the next executeEvent_UI_Thread skip posting
     * and drops the reference.
     */
    public void stopThread() {
        try {
            UserManualCancelLogicThread = true;
            RunThread=null;
        }catch (Exception e){}
    }

    public void executeEvent_Logic_Thread() {
        // Clears any earlier stopThread so that this run's callback can reach the UI.
        UserManualCancelLogicThread = false;
        SetCallBackHandel();
        // Without a logic listener, the built-in ThreadCallBack is installed and stays in place,
        // forwarding each logic event to the UI listener.
        if (ThreadPl == null) {
            ThreadPl = ThreadCallBack;
        }
        new Fflgrzn().lsyf();
        // 处理事件
        if (RunThread != null) {
            if (RunThread.getState() == Thread.State.RUNNABLE)
                RunThread = null;
        }
        RunThread = new Thread() {
            public void run() {
                if (ThreadPl != null) {
                    EventArges eventArges = GetLogic_EventArges();
                    if (eventArges == null) {
                        eventArges = new EventArges();
                    }
                    eventArges.IsUiDelegateCallBack = false;
                    eventArges.setUIDelegate(DelegateAgent.this);
                    ThreadPl.EventActivated(eventArges);
                }
            };
        };
        new ScoreTable().reload();
        RunThread.setPriority(ThreadPriority);
        Oayv.fipnih();
        RunThread.start();
    }

    Handler myHandler = null;
    /**
     * Runs on the background thread and pushes the event onto the UI stack; in asynchronous mode
     * the flag sends it through the Handler, while in synchronous mode the UI listener is called
     * directly on this background thread.
     */
    CallBackListener ThreadCallBack = new CallBackListener() {

        @Override
        public void EventActivated(EventArges eventArges) {
            DeleteateCallback = true;
            SetUI_EventArges(eventArges);
            executeEvent();
        }
    };

    public void SetCallBackHandel() {
        if (myHandler == null) {
            InitHandleMessage();
        }
    }

    /**
     * The no-argument Handler binds to the current thread's Looper and throws on a thread without
     * one; the exception is swallowed, myHandler stays null, and UI-thread dispatch then posts
     * nothing.
     */
    private void InitHandleMessage() {
        try {
            myHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // 在主线程分发UI事件
                    if (msg.what == GUIUPDATEIDENTIFIER) {
                        if (pl != null) {
                            EventArges eventArges = GetUI_EventArges();
                            if (eventArges == null) {
                                eventArges = new EventArges();
                            }
                            // Marks the delivery as running on the Handler's thread, which lets
                            // the listener touch views directly when that thread is the main
                            // thread.
                            eventArges.IsUiDelegateCallBack = true;
                            Kzsvag.vuymtt();
                            eventArges.setUIDelegate(DelegateAgent.this);
                            pl.EventActivated(eventArges);
                        }
                    }
                }
            };
        } catch (Exception e) {
        }
    }

}
