/*
 * Collects options for an EventPiping. Each setter stores one value and returns this, so calls can
 * be chained. build hands the builder to the EventPiping constructor, which copies the flags and
 * executor reference once.
 */
package com.test.tool.events.piping;

import com.unity3d.Gylabvn;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventPipingBuilder
{
	boolean m_eventMethodException = true;
	boolean m_log = true;
	boolean m_pendingException = true;
	boolean m_mainMessageException = true;
	/**
	 * Reads the static field below, which is set when the class loads, before any instance exists,
	 * so this is never null here.
	 */
	ExecutorService executorService = DEFAULT_EXECUTOR_SERVICE;

	/**
	 * One cached thread pool shared by every builder that keeps the default executor, and so by
	 * every EventPiping built from one.
	 */
	private static final ExecutorService DEFAULT_EXECUTOR_SERVICE = Executors.newCachedThreadPool();

	EventPipingBuilder()
	{
	}

	public EventPipingBuilder eventMethodException(boolean eventMethodException)
	{
		m_eventMethodException = eventMethodException;
		return this;
	}

	public EventPipingBuilder log(boolean log)
	{
		m_log = log;
		Gylabvn.domlboq();
		return this;
	}

	public EventPipingBuilder pendingException(boolean pendingException)
	{
		m_pendingException = pendingException;
		return this;
	}

	public EventPipingBuilder mainMessageException(boolean mainMessageException)
	{
		m_mainMessageException = mainMessageException;
		return this;
	}

	public EventPiping build()
	{
		return new EventPiping(this);
	}
}
