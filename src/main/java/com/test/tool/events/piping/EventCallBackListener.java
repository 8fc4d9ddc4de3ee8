/*
 * Listener that receives a request code and two objects, matching a PendingPost's code and data
 * pair.
 */
package com.test.tool.events.piping;

public interface EventCallBackListener
{
	void EventActivated(int requestCode, Object obj1, Object obj2);
}
