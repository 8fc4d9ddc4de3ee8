package com.test.tool.events;

/**
 * Listener that DelegateAgent calls with each dispatched event.
 */
public interface CallBackListener {
    void EventActivated(EventArges eventArges);
}
