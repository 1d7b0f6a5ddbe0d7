package com.aspose.email.system.threading;

import com.aspose.email.internal.arrays.ownerSettings;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.ThreadInterruptedException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class WaitHandle implements IDisposable {

	/**
	 * Object to access locations synchronously
	 */
	protected final Object syncObj = new Object();

	/**
	 * Boolean to indicate signaled status
	 */
	protected boolean isReady = false;

	/**
	 * State of the EventResetMode; AutoReset or ManualReset
	 */
	protected int eventResetMode = 0;

	/**
	 * Latch used for synchronization
	 */
	private CountDownLatch completionLatch = null;

	CountDownLatch getCompletionLatch() {
		return completionLatch;
	}

	void setCompletionLatch(CountDownLatch value) {
		completionLatch = value;
	}

	/** Handle value that denotes an invalid handle */
	protected static final ownerSettings InvalidHandle = new ownerSettings((long) -1);
	public static final int WaitTimeout = 0x00000102;

	protected WaitHandle() {
		completionLatch = new CountDownLatch(1);
	}

	/**
	 * Releases all resources held by the current {@link WaitHandle} .
	 */
	public void close() {
		dispose();
	}

	/**
	 * Releases all resources held by the current {@link WaitHandle} .
	 */
	@Override
	public void dispose() {
		disposed = true;
	}

	/**
	 * Signals one <code>WaitHandle</code> and waits on another.
	 *
	 * @param toSignal the <code>WaitHandle</code> to signal
	 * @param toWaitOn the <code>WaitHandle</code> to wait on
	 * @return <code>true</code> if both operations are successful; otherwise, <code>false</code>.
	 *
	 */
	public static boolean signalAndWait(WaitHandle toSignal, WaitHandle toWaitOn) {
		return signalAndWait(toSignal, toWaitOn, -1, false);
	}

	/**
	 * Signals one <code>WaitHandle</code> and waits on another using a <code> TimeSpan</code> value to measure the time interval.
	 *
	 * @param toSignal      the <code>WaitHandle</code> to signal
	 * @param toWaitOn      the <code>WaitHandle</code> to wait on
	 * @param timeout       a <code> TimeSpan</code> that represents the interval to wait. A value of -1 milliseconds indicates an infinite wait.
	 * @param exitContext   passed on to the wait
	 * @return <code>true</code> if both operations are successful; otherwise, <code>false</code>
	 */
	public static boolean signalAndWait(WaitHandle toSignal, WaitHandle toWaitOn, com.aspose.email.system.TimeSpan timeout, boolean exitContext) {
		long tm = (long) timeout.getTotalMilliseconds();
		if (((long) -1) > tm || (long) 0x7fffffff < tm) {
			throw new ArgumentOutOfRangeException(Monitor$WaitHandle.decode(""), Monitor$WaitHandle.decode(""));
		}
		return signalAndWait(toSignal, toWaitOn, (int) tm, exitContext);
	}

	/**
	 * Signals one <code>WaitHandle</code>and waits on another, using a 32-bit signed integer value to measure the time interval.
	 *
	 * @param toSignal      the <code>WaitHandle</code> to signal
	 * @param toWaitOn      the <code>WaitHandle</code> to wait on
	 * @param millisecondsTimeout      the number of milliseconds to wait. A value of -1 indicates an infinite wait.
	 * @param exitContext   passed on to the wait
	 * @return <code>true</code> if both operations are successful; otherwise, <code>false</code>
	 */
	public static boolean signalAndWait(WaitHandle toSignal, WaitHandle toWaitOn, int millisecondsTimeout, boolean exitContext) {

		if (toSignal == null) {
			throw new ArgumentNullException(Monitor$WaitHandle.decode(""));
		}
		if (toWaitOn == null) {
			throw new ArgumentNullException(Monitor$WaitHandle.decode(""));
		}
		if (-1 > millisecondsTimeout) {
			throw new ArgumentOutOfRangeException(Monitor$WaitHandle.decode(""), Monitor$WaitHandle.decode(""));
		}

		((EventWaitHandle) toSignal).set();
		return toWaitOn.waitOne(millisecondsTimeout, exitContext);

	}

	/**
	 * Waits for all of the elements in the specified array to receive a signal
	 *
	 * @param waitHandles An array of type <code>WaitHandle</code> representing the objects for which the current instance will wait.
	 * @return This method returns <code>true</code> when every element in <code>waitHandles</code >has received a signal; otherwise, the method never returns.
	 */
	public static boolean waitAll(WaitHandle[] waitHandles) {
		return waitAll(waitHandles, -1, true);
	}

	/**
	 * Waits for all of the elements in the specified array to receive a signal, using a 32-bit signed integer value to measure the time interval.
	 *
	 * @param waitHandles   An array of type <code>WaitHandle</code> representing the objects for which the current instance will wait.
	 * @param millisecondsTimeout    a 32-bit integer representing the number of milliseconds to wait
	 * @return <code>true</code> when every element in <code>waitHandles</code >has received a signal; otherwise, <code>false</code>
	 */
	public static boolean waitAll(WaitHandle[] waitHandles, int millisecondsTimeout) {
		return waitAll(waitHandles, millisecondsTimeout, true);
	}

	/**
	 * Waits for all of the elements in the specified array to receive a signal, using a <code>TimeSpan</code> to measure the time interval.
	 *
	 * @param waitHandles   An array of type <code>WaitHandle</code> representing the objects for which the current instance will wait.
	 * @param timeout   a <code>TimeSpan</code> that represents the number of milliseconds to wait
	 * @return <code>true</code> when every element in <code>waitHandles</code >has received a signal; otherwise, <code>false</code>
	 */
	public static boolean waitAll(WaitHandle[] waitHandles, com.aspose.email.system.TimeSpan timeout) {
		return waitAll(waitHandles, timeout, true);
	}

	/**
	 * Waits for all of the elements in the specified array to receive a signal, using a <code>TimeSpan</code> to measure the time interval.
	 *
	 * @param waitHandles   An array of type <code>WaitHandle </code> representing the objects for which the current instance will wait.
	 * @param timeout   a <code>TimeSpan</code> that represents the number of milliseconds to wait
	 * @param exitContext  not used
	 * @return <code>true</code> when every element in <code>waitHandles</code >has received a signal; otherwise, <code>false</code>
	 */
	public static boolean waitAll(WaitHandle[] waitHandles, com.aspose.email.system.TimeSpan timeout, boolean exitContext) {
		long tm = (long) timeout.getTotalMilliseconds();
		if (((long) -1) > tm || (long) 0x7fffffff < tm) {
			throw new ArgumentOutOfRangeException(Monitor$WaitHandle.decode(""), Monitor$WaitHandle.decode(""));
		}
		return waitAll(waitHandles, (int) tm, exitContext);
	}

	/**
	 * Waits for all of the elements in the specified array to receive a signal, using a 32-bit signed integer value to measure the time interval.
	 *
	 * @param waitHandles   An array of type <code>WaitHandle</code> representing the objects for which the current instance will wait.
	 * @param millisecondsTimeout a 32-bit integer representing the number of milliseconds to wait
	 * @param exitContext   not used
	 * @return <code>true</code> when every element in <code>waitHandles</code >has received a signal; otherwise, <code>false</code>
	 */
	public static boolean waitAll(WaitHandle[] waitHandles, int millisecondsTimeout, boolean exitContext) {
		if (waitHandles == null) {
			throw new ArgumentNullException(Monitor$WaitHandle.decode(""));
		}
		for (int i = 0; i < waitHandles.length; i++) {
			if (waitHandles[i] == null) {
				throw new ArgumentNullException(Monitor$WaitHandle.decode(""));
			}
		}
		if (((long) -1) > millisecondsTimeout || (long) 0x7fffffff < millisecondsTimeout) {
			throw new ArgumentOutOfRangeException(Monitor$WaitHandle.decode(""), Monitor$WaitHandle.decode(""));
		}

		CountDownLatch waitAllLatch = new CountDownLatch(waitHandles.length);
		for (int i = 0; i < waitHandles.length; i++) {
			if (waitHandles[i].completionLatch.getCount() == 1) {
				waitHandles[i].completionLatch = waitAllLatch;
			} else {
				waitAllLatch.countDown();
				waitHandles[i].completionLatch = waitAllLatch;
			}
		}
		try {
			if (millisecondsTimeout == -1) {
				waitAllLatch.await();
			} else if (millisecondsTimeout == 0) {
				waitAllLatch.await(1, TimeUnit.NANOSECONDS);
			} else {
				waitAllLatch.await(millisecondsTimeout, TimeUnit.MILLISECONDS);
			}
		} catch (InterruptedException ex) {
			throw new InvalidOperationException(ex.getMessage());
		}

		boolean result = waitAllLatch.getCount() == 0;
		if (result) {
			for (int i = 0; i < waitHandles.length; i++) {
				waitHandles[i].consumeSignal();
			}
		}

		return result;
	}

	/**
	 * Waits for any of the elements in the specified array to receive a signal
	 *
	 * @param waitHandles An array of type <code>WaitHandle</code> containing the objects for which to wait
	 * @return The array index of the object that satisfied the wait
	 */
	public static int waitAny(WaitHandle[] waitHandles) {
		return waitAny(waitHandles, -1, true);
	}

	/**
	 * Waits for any of the elements in the specified array to receive a signal, using a 32-bit signed integer value to measure the time interval.
	 *
	 * @param waitHandles     An array of type <code>WaitHandle</code> containing the objects for which to wait
	 * @param millisecondsTimeout      a 32-bit integer representing the number of milliseconds to wait
	 * @return The array index of the object that satisfied the wait, or <code>WaitTimeout</code> if no object satisfied the wait and a time interval equivalent to <code>millisecondsTimeout</code > has passed.
	 */
	public static int waitAny(WaitHandle[] waitHandles, int millisecondsTimeout) {
		return waitAny(waitHandles, millisecondsTimeout, true);
	}

	/**
	 * Waits for any of the elements in the specified array to receive a signal, using a <code>TimeSpan</code> to measure the time interval.
	 *
	 * @param waitHandles     An array of type <code>WaitHandle </code> containing the objects for which to wait
	 * @param timeout   a <code>TimeSpan</code> that represents the number of milliseconds to wait
	 * @return The array index of the object that satisfied the wait, or <code>WaitTimeout</code> if no object satisfied the wait and a time interval equivalent to <code>timeout</code > has passed.
	 */
	public static int waitAny(WaitHandle[] waitHandles, com.aspose.email.system.TimeSpan timeout) {
		return waitAny(waitHandles, timeout, true);
	}

	/**
	 * Waits for any of the elements in the specified array to receive a signal, using a <code>TimeSpan</code> to measure the time interval.
	 *
	 * @param waitHandles     An array of type <code>WaitHandle </code> containing the objects for which to wait
	 * @param timeout a <code>TimeSpan</code> that represents the number of milliseconds to wait, or -1 milliseconds to wait indefinitely
	 * @param exitContext   not used
	 * @return The array index of the object that satisfied the wait, or <code>WaitTimeout</code> if no object satisfied the wait and a time interval equivalent to <code>timeout</code > has passed.
	 */
	public static int waitAny(WaitHandle[] waitHandles, com.aspose.email.system.TimeSpan timeout, boolean exitContext) {

		return waitAny(waitHandles, (int) (long) timeout.getTotalMilliseconds(), exitContext);
	}

	/**
	 * Waits for any of the elements in the specified array to receive a signal, using a 32-bit signed integer value to measure the time interval.
	 *
	 * @param waitHandles     An array of type <code>WaitHandle </code> containing the objects for which to wait
	 * @param millisecondsTimeout a 32-bit integer representing the number of milliseconds to wait, or <code>Infinite</code> (-1) to wait indefinitely
	 * @param exitContext   not used
	 * @return The array index of the object that satisfied the wait, or <code>WaitTimeout</code> if no object satisfied the wait and a time interval equivalent to <code>millisecondsTimeout</code > has passed.
	 */
	public static int waitAny(WaitHandle[] waitHandles, int millisecondsTimeout, boolean exitContext) {
		if (waitHandles == null) {
			throw new ArgumentNullException(Monitor$WaitHandle.decode(""));
		}
		for (int i = 0; i < waitHandles.length; i++) {
			if (waitHandles[i] == null) {
				throw new ArgumentNullException(Monitor$WaitHandle.decode(""));
			}
		}
		if (((long) -1) > millisecondsTimeout || (long) 0x7fffffff < millisecondsTimeout) {
			throw new ArgumentOutOfRangeException(Monitor$WaitHandle.decode(""), Monitor$WaitHandle.decode(""));
		}

		CountDownLatch waitAnyLatch = new CountDownLatch(1);
		for (int i = 0; i < waitHandles.length; i++) {
			if (waitHandles[i].completionLatch.getCount() == 0) {
				waitHandles[i].consumeSignal();
				return i;
			} else {
				waitHandles[i].completionLatch = waitAnyLatch;
			}
		}

		try {
			if (millisecondsTimeout == -1) {
				waitAnyLatch.await();
			} else if (millisecondsTimeout == 0) {
				waitAnyLatch.await(1, TimeUnit.NANOSECONDS);
			} else {
				waitAnyLatch.await(millisecondsTimeout, TimeUnit.MILLISECONDS);
			}
		} catch (InterruptedException ex) {
			throw new InvalidOperationException(ex.getMessage());
		}

		for (int i = 0; i < waitHandles.length; i++) {
			synchronized (waitHandles[i].syncObj) {
				if (waitHandles[i].isReady) {
					waitHandles[i].consumeSignal();
					return i;
				}
			}
		}
		return WaitTimeout;
	}

	/**
	 * Blocks the current thread until the current WaitHandle receives a signal
	 *
	 * @return This method returns <code>true</code> if the current instance receives a signal. If the current instance is never signaled, <code>WaitOne</code> never returns.
	 */
	public boolean waitOne() {
		return waitOne(-1, false);
	}

	/**
	 * Blocks the current thread, using a 32-bit signed integer value to measure the time interval
	 *
	 * @param millisecondsTimeout the number of milliseconds to wait, or <code>Timeout.Infinite</code> (-1) to wait indefinitely
	 * @return <code>true</code> if the current instance receives a signal; otherwise false
	 */
	public boolean waitOne(int millisecondsTimeout) {
		return waitOne(millisecondsTimeout, false);
	}

	/**
	 * Blocks the current thread until the current WaitHandle receives a signal, using a <code>TimeSpan</code> to measure the time interval.
	 *
	 * @param timeout A <code>TimeSpan</code> that represents the number of milliseconds to wait, or a TimeSpan that represents -1 milliseconds to wait indefinitely.
	 * @return <code>true</code> if the current instance receives a signal; otherwise false
	 */
	public boolean waitOne(com.aspose.email.system.TimeSpan timeout) {
		return waitOne(timeout, false);
	}

	/**
	 * Blocks the current thread using a <code>TimeSpan</code> to measure the time interval.
	 *
	 * @param timeout A <code>TimeSpan</code> that represents the number of milliseconds to wait, or a TimeSpan that represents -1 milliseconds to wait indefinitely.
	 * @param exitContext   not used
	 * @return <code>true</code> if the current instance receives a signal; otherwise false
	 */
	public boolean waitOne(com.aspose.email.system.TimeSpan timeout, boolean exitContext) {

		long tm = (long) timeout.getTotalMilliseconds();
		if (((long) -1) > tm || (long) 0x7fffffff < tm) {
			throw new ArgumentOutOfRangeException(Monitor$WaitHandle.decode(""), Monitor$WaitHandle.decode(""));
		}
		return waitOne((int) tm, exitContext);

	}

	/**
	 * Blocks the current thread until a signal or the timeout.
	 *
	 * @param millisecondsTimeout the number of milliseconds to wait, or <code>Timeout.Infinite</code> (-1) to wait indefinitely
	 * @param exitContext   not used
	 * @return <code>true</code> if the current instance receives a signal; otherwise false
	 */
	public boolean waitOne(int millisecondsTimeout, boolean exitContext) {
		int waitResult = 0;
		if (millisecondsTimeout < -1) {
			throw new ArgumentOutOfRangeException(Monitor$WaitHandle.decode(""));
		}

		synchronized (syncObj) {
			if (isReady) {
				consumeSignal();
				return true;
			}
			try {
				if (millisecondsTimeout == -1) {
					syncObj.wait();
					consumeSignal();
					return true;
				} else {
					syncObj.wait(millisecondsTimeout == 0 ? 1 : millisecondsTimeout);
					boolean status = isReady;
					consumeSignal();
					return status;
				}
			} catch (InterruptedException ex) {
				throw new ThreadInterruptedException(ex.getMessage());
			}
		}
	}

	private boolean disposed = false;

	// In auto-reset mode, clears the signal and arms a fresh latch
	private void consumeSignal() {
		synchronized (syncObj) {
			if (eventResetMode == 0) {
				if (isReady) {
					isReady = false;
					completionLatch = new CountDownLatch(1);
				}
			}
		}
	}
}
