package com.test.tool.events.piping;

/**
 * One queued delivery: the code, its task's priority and the two objects handed to listeners.
 */
final class PendingPost
{
	private int requestCode;
	private int priority;
	private Object data1;
	private Object data2;

	int getRequestCode()
	{
		return requestCode;
	}

	void setRequestCode(int requestCode)
	{
		this.requestCode = requestCode;
	}

	int getPriority()
	{
		return priority;
	}

	void setPriority(int priority)
	{
		this.priority = priority;
	}

	void setData(Object data1, Object data2)
	{
		this.data1 = data1;
		this.data2 = data2;
	}

	Object getData1()
	{
		return data1;
	}

	Object getData2()
	{
		return data2;
	}
}
