package com.test.tool.events.piping;

/**
 * The thread on which EventPiping calls a code's listeners.
 */
public enum ThreadMode
{
	/** On the posting thread, at once. */
	POSTING,
	/** On the main thread: at once when posted there, otherwise queued to the main looper. */
	MAIN,
	/** Queued to one background runner when posted on the main thread, otherwise at once. */
	BACKGROUND,
	/** Always queued to the bus's executor. */
	ASYNC
}
