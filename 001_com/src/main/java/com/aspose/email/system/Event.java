package com.aspose.email.system;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An event: the list of the handlers that are called when it is raised.
 * The subclasses raise it through a dispatcher that walks {@link #invocationList}.
 */
public class Event<T>
{
	/**
	 * Copy-on-write, so handlers may be added or removed while the event is being raised.
	 */
	public final java.util.List<T> invocationList = new CopyOnWriteArrayList<T>();

	public Event()
	{
	}

	/**
	 * Null is ignored; the same handler may be added twice and then runs twice.
	 */
	public void add(T handler)
	{
		if (handler != null)
			invocationList.add(handler);
	}

	public void remove(T handler)
	{
		// Removes one occurrence only; null and unknown handlers change nothing.
		if (handler != null)
			invocationList.remove(handler);
	}
}
