package com.aspose.email.internal.threading;

/** The managed view of a thread: the state object a thread abort carries (none: threads are not aborted on the JVM). */
public class ManagedThread
{
	/**
	 * Each thread gets its own instance on its first currentThread() call.
	 */
	private static final ThreadLocal<ManagedThread> current = ThreadLocal.withInitial(ManagedThread::new);

	/**
	 * Null until set; it is held per thread.
	 */
	private Object abortState;

	public static ManagedThread currentThread()
	{
		return current.get();
	}

	public Object getAbortState()
	{
		return abortState;
	}

	public void setAbortState(Object value)
	{
		abortState = value;
	}
}
