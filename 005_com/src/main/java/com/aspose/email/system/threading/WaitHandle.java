package com.aspose.email.system.threading;

import com.aspose.email.internal.util.Uuid;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.ThreadInterruptedException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * This class defines methods and properties shared by classes that wait for signals. 
 * 
 */
public abstract class WaitHandle implements IDisposable
{
    protected final Object syncObj = new Object();
    protected boolean isReady = false;
    protected int eventResetMode = 0;

    private CountDownLatch readyLatch = null;

    protected final static Uuid InvalidHandle = new Uuid(-1L);
    public final static int WaitTimeout = 0x102;
    private boolean disposed = false;

    protected WaitHandle()
    {
        readyLatch = new CountDownLatch(1);
    }
    
    CountDownLatch getLatch()
    {
        return readyLatch;
    }
    
    void setLatch(CountDownLatch latch)
    {
        this.readyLatch = latch;
    }
    
    /** 
     * Closes the current <see cref="T:System.Threading.WaitHandle"></see> by disposing it. 
     * 
     */
    public void close()
    {
        dispose();
    }
    
    @Override
    public void dispose()
    {
        disposed = true;
    }
    
    /** 
     * Signals one <see cref="T:System.Threading.WaitHandle"></see> and waits on another.
     * 
     * @param waitToSignal The <see cref="T:System.Threading.WaitHandle"></see> to signal.
     * @param waitToWaitOn The <see cref="T:System.Threading.WaitHandle"></see> to wait on.
     * 
     * @return true if both the signaling and waiting operation completed successfully; otherwise, false.
     */
    public static boolean signalAndWait(WaitHandle waitToSignal, WaitHandle waitToWaitOn)
    {
    	return signalAndWait(waitToSignal, waitToWaitOn, -1, false);
    }

    /** 
     * Signals one <see cref="T:System.Threading.WaitHandle"></see> and waits on another, specifying an interval as a 
     * <see cref="T:System.TimeSpan"></see>.
     * 
     * @param waitToSignal The <see cref="T:System.Threading.WaitHandle"></see> to signal.
     * @param waitToWaitOn The <see cref="T:System.Threading.WaitHandle"></see> to wait on.
     * @param timeout A <see cref="T:System.TimeSpan"></see> that represents the time to wait.
     * @param exitContext Ignored.
     * 
     * @return true if both the signaling and waiting operation completed successfully; otherwise, false.
     */
    public static boolean signalAndWait(WaitHandle waitToSignal, WaitHandle waitToWaitOn, TimeSpan timeout, boolean exitContext)
    {
        long timeoutLong = (long)timeout.getTotalMilliseconds();
        if (-1 > timeoutLong || 0x7fffffffL < timeoutLong)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""),
                StringDecoder.decode(""));

        return signalAndWait(waitToSignal, waitToWaitOn, (int)timeoutLong, exitContext);
    }

    /** 
     * Signals one <see cref="T:System.Threading.WaitHandle"></see> and waits on another, specifying the number of milliseconds 
     * to wait.
     * 
     * @param waitToSignal The <see cref="T:System.Threading.WaitHandle"></see> to signal.
     * @param waitToWaitOn The <see cref="T:System.Threading.WaitHandle"></see> to wait on.
     * @param timeMillisecondsTimeout The number of milliseconds to wait, or <see cref="F:System.Threading.Timeout.Infinite"/> (-1) to wait indefinitely.
     * @param exitContext Ignored.
     * 
     * @return true if both the signaling and waiting operation completed successfully; otherwise, false.
     */
    public static boolean signalAndWait(WaitHandle waitToSignal, WaitHandle waitToWaitOn, int timeMillisecondsTimeout, boolean exitContext)
    {
        if (waitToSignal == null)
            throw new ArgumentNullException(StringDecoder.decode(""));
        if (waitToWaitOn == null)
            throw new ArgumentNullException(StringDecoder.decode(""));
        if (-1 > timeMillisecondsTimeout)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""),
                StringDecoder.decode(""));

        EventWaitHandle signalEvent = (EventWaitHandle)waitToSignal;
        signalEvent.set();
        return waitToWaitOn.waitOne(timeMillisecondsTimeout, exitContext);
    }

    /** 
     * Waits for all of the elements in the specified array to receive a signal.
     * 
     * @param waitHandles An array of type <see cref="T:System.Threading.WaitHandle"></see> that contains the objects to wait for.
     * 
     * @return true when every element in waitHandles has received a signal; otherwise, the method never returns.
     */
    public static boolean waitAll(WaitHandle[] waitHandles)
    {
    	return waitAll(waitHandles, -1, true);
    }
    
    /** 
     * Waits for all of the elements in the specified array to receive a signal, using a 32-bit signed integer to measure the time interval.
     * 
     * @param waitHandles An array of type <see cref="T:System.Threading.WaitHandle"></see> that contains the objects to wait for.
     * @param millisecondsTimeout The number of milliseconds to wait, or <see cref="F:System.Threading.Timeout.Infinite"/> (-1) to wait indefinitely.
     * 
     * @return true when every element in waitHandles has received a signal; otherwise, false.
     */
    public static boolean waitAll(WaitHandle[] waitHandles, int millisecondsTimeout)
    {
        return waitAll(waitHandles, millisecondsTimeout, true);
    }

    /** 
     * Waits for all of the elements in the specified array to receive a signal, using a <see cref="T:System.TimeSpan"></see> to measure the time interval. 
     * 
     * @param waitHandles An array of type <see cref="T:System.Threading.WaitHandle"></see> that contains the objects to wait for.
     * @param timeout A <see cref="T:System.TimeSpan"></see> that represents the number of milliseconds to wait, or a <see cref="T:System.TimeSpan"></see> that represents -1 milliseconds to wait indefinitely.
     * 
     * @return true when every element in waitHandles has received a signal; otherwise, false.
     */
    public static boolean waitAll(WaitHandle[] waitHandles, TimeSpan timeout)
    {
    	return waitAll(waitHandles, timeout, true);
    }

    /** 
     * Waits for all of the elements in the specified array to receive a signal, using a <see cref="T:System.TimeSpan"></see> to measure the time interval.
     * 
     * @param waitHandles An array of type <see cref="T:System.Threading.WaitHandle"></see> that contains the objects to wait for.
     * @param timeout A <see cref="T:System.TimeSpan"></see> that represents the number of milliseconds to wait, or a <see cref="T:System.TimeSpan"></see> that represents -1 milliseconds to wait indefinitely.
     * @param exitContext Ignored.
     * 
     * @return true when every element in waitHandles has received a signal; otherwise, false.
     */
    public static boolean waitAll(WaitHandle[] waitHandles, TimeSpan timeout, boolean exitContext)
    {
        long timeoutLong = (long)timeout.getTotalMilliseconds();
        if (-1 > timeoutLong || 0x7fffffffL < timeoutLong)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""),
                StringDecoder.decode(""));

        return waitAll(waitHandles, (int)timeoutLong, exitContext);
    }

    /** 
     * Waits for all of the elements in the specified array to receive a signal, using a 32-bit signed integer to measure the time interval.
     * 
     * @param waitHandles An array of type <see cref="T:System.Threading.WaitHandle"></see> that contains the objects to wait for.
     * @param millisecondsTimeout The number of milliseconds to wait, or <see cref="F:System.Threading.Timeout.Infinite"/> (-1) to wait indefinitely.
     * @param exitContext Ignored.
     * 
     * @return true when every element in waitHandles has received a signal; otherwise, false.
     */
    public static boolean waitAll(WaitHandle[] waitHandles, int millisecondsTimeout, boolean exitContext)
    {
        if (waitHandles == null)
            throw new ArgumentNullException(StringDecoder.decode(""));
        
        for (int i = 0; i < waitHandles.length; i++)
            if (waitHandles[i] == null)
                throw new ArgumentNullException(StringDecoder.decode(""));
        
        if (-1 > millisecondsTimeout || 0x7fffffffL < millisecondsTimeout)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""),
                StringDecoder.decode(""));
        
        CountDownLatch latch = new CountDownLatch(waitHandles.length);
        for (int i = 0; i < waitHandles.length; i++)
        {
        	if (waitHandles[i].getLatch().getCount() == 1)
           	 	waitHandles[i].setLatch(latch);
            else
            {
           	 	latch.countDown();
           	 	waitHandles[i].setLatch(latch);
            }
        }

        try
        {
            if (millisecondsTimeout == -1)
            	latch.await();            	            	
            else if (millisecondsTimeout == 0)
           	 	latch.await(1, TimeUnit.NANOSECONDS);
            else
           	 	latch.await(millisecondsTimeout, TimeUnit.MILLISECONDS);
        }
        catch (InterruptedException e)
        {
            throw new InvalidOperationException(e.getMessage());
        }

        boolean waitResult = latch.getCount() == 0;
        if (waitResult)
        	for (int i = 0; i < waitHandles.length; i++)
        		waitHandles[i].autoReset();
 
        return waitResult;
    }

    /** 
     * Waits for any of the elements in the specified array to receive a signal.
     * 
     * @param waitHandles An array of type <see cref="T:System.Threading.WaitHandle"></see> that contains the objects to wait for.
     * 
     * @return The array index of the object that satisfied the wait.
     */
    public static int waitAny(WaitHandle[] waitHandles)
    {
    	return waitAny(waitHandles, -1, true);
    }

    /** 
     * Waits for any of the elements in the specified array to receive a signal, using a 32-bit signed integer to measure the time interval.
     * 
     * @param waitHandles An array of type <see cref="T:System.Threading.WaitHandle"></see> that contains the objects to wait for.
     * @param millisecondsTimeout The number of milliseconds to wait, or <see cref="F:System.Threading.Timeout.Infinite"/> (-1) to wait indefinitely.
     * 
     * @return The array index of the object that satisfied the wait, or WaitTimeout if none did.
     */
    public static int waitAny(WaitHandle[] waitHandles, int millisecondsTimeout)
    {
    	return waitAny(waitHandles, millisecondsTimeout, true);
    }

    /** 
     * Waits for any of the elements in the specified array to receive a signal, using a <see cref="T:System.TimeSpan"></see> to measure the time interval.
     * 
     * @param waitHandles An array of type <see cref="T:System.Threading.WaitHandle"></see> that contains the objects to wait for.
     * @param timeout A <see cref="T:System.TimeSpan"></see> that represents the number of milliseconds to wait, or a <see cref="T:System.TimeSpan"></see> that represents -1 milliseconds to wait indefinitely.
     * 
     * @return The array index of the object that satisfied the wait, or WaitTimeout if none did.
     */
    public static int waitAny(WaitHandle[] waitHandles, TimeSpan timeout)
    {
    	return waitAny(waitHandles, timeout, true);
    }

    /** 
     * Waits for any of the elements in the specified array to receive a signal, using a <see cref="T:System.TimeSpan"></see> to measure the time interval.
     * 
     * @param waitHandles An array of type <see cref="T:System.Threading.WaitHandle"></see> that contains the objects to wait for.
     * @param timeout A <see cref="T:System.TimeSpan"></see> that represents the number of milliseconds to wait, or a <see cref="T:System.TimeSpan"></see> that represents -1 milliseconds to wait indefinitely.
     * @param exitContext Ignored.
     * 
     * @return The array index of the object that satisfied the wait, or WaitTimeout if none did.
     */
    public static int waitAny(WaitHandle[] waitHandles, TimeSpan timeout, boolean exitContext)
    {
    	return waitAny(waitHandles, (int)(long)timeout.getTotalMilliseconds(), exitContext);
    }

    /** 
     * Waits for any of the elements in the specified array to receive a signal, using a 32-bit signed integer to measure the time interval.
     * 
     * @param waitHandles An array of type <see cref="T:System.Threading.WaitHandle"></see> that contains the objects to wait for.
     * @param millisecondsTimeout The number of milliseconds to wait, or <see cref="F:System.Threading.Timeout.Infinite"/> (-1) to wait indefinitely.
     * @param exitContext Ignored.
     * 
     * @return The array index of the object that satisfied the wait, or WaitTimeout if none did.
     */
    public static int waitAny(WaitHandle[] waitHandles, int millisecondsTimeout, boolean exitContext)
    {
    	if (waitHandles == null)
            throw new ArgumentNullException(StringDecoder.decode(""));
        
        for (int i = 0; i < waitHandles.length; i++)
            if (waitHandles[i] == null)
                throw new ArgumentNullException(StringDecoder.decode(""));

        if (-1 > millisecondsTimeout || 0x7fffffffL < millisecondsTimeout)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""),
                StringDecoder.decode(""));

        CountDownLatch latch = new CountDownLatch(1);
        for (int i = 0; i < waitHandles.length; i++)
        {
        	if (waitHandles[i].getLatch().getCount() == 0)
            {
           	 	waitHandles[i].autoReset();
           	 	return i;           	 
            }
            else
           	 	waitHandles[i].setLatch(latch);
        }

        try
        {
            if (millisecondsTimeout == -1)
           	 	latch.await();
            else if (millisecondsTimeout == 0)
                latch.await(1, TimeUnit.NANOSECONDS);
            else
                latch.await(millisecondsTimeout, TimeUnit.MILLISECONDS);
        }
        catch (InterruptedException e)
        {
            throw new InvalidOperationException(e.getMessage());
        }
      
        for (int i = 0; i < waitHandles.length; i++)
        {
            synchronized (waitHandles[i].syncObj)
           	{
                if (waitHandles[i].isReady)
            	{
                    waitHandles[i].autoReset();
                    return i;
                }
           	}
        }

        return WaitHandle.WaitTimeout;
    }

    /** 
     * Blocks the current thread until the current <see cref="T:System.Threading.WaitHandle"></see> receives a signal. 
     * 
     * @return true if the current instance receives a signal. If the current instance is never signaled, the method never returns.
     */
    public boolean waitOne()
    {
    	return waitOne(-1, false);
    }

    /** 
     * Blocks the current thread until the current <see cref="T:System.Threading.WaitHandle"></see> receives a signal, 
     * using a 32-bit signed integer to measure the time interval.
     * 
     * @param millisecondsTimeout The number of milliseconds to wait, or <see cref="F:System.Threading.Timeout.Infinite"/> (-1) to wait indefinitely.
     * 
     * @return true if the current instance receives a signal; otherwise, false.
     */
    public boolean waitOne(int millisecondsTimeout)
    {
    	return waitOne(millisecondsTimeout, false);
    }

    /** 
     * Blocks the current thread until the current <see cref="T:System.Threading.WaitHandle"></see> receives a signal, 
     * using a <see cref="T:System.TimeSpan"></see> to measure the time interval.
     * 
     * @param timeout A <see cref="T:System.TimeSpan"></see> that represents the number of milliseconds to wait, or a <see cref="T:System.TimeSpan"></see> that represents -1 milliseconds to wait indefinitely.
     * 
     * @return true if the current instance receives a signal; otherwise, false.
     */
    public boolean waitOne(TimeSpan timeout)
    {
    	return waitOne(timeout, false);
    }

    /** 
     * Blocks the current thread until the current <see cref="T:System.Threading.WaitHandle"></see> receives a signal, using a <see cref="T:System.TimeSpan"></see> 
     * to measure the time interval.
     * 
     * @param timeout A <see cref="T:System.TimeSpan"></see> that represents the number of milliseconds to wait, or a <see cref="T:System.TimeSpan"></see> that represents -1 milliseconds to wait indefinitely.
     * @param exitContext Ignored.
     * 
     * @return true if the current instance receives a signal; otherwise, false.
     */
    public boolean waitOne(TimeSpan timeout, boolean exitContext)
    {
        long timeoutLong = (long)timeout.getTotalMilliseconds();
        if (-1 > timeoutLong || 0x7fffffffL < timeoutLong)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""),
                StringDecoder.decode(""));

        return this.waitOne((int)timeoutLong, exitContext);
    }

    /** 
     * Blocks the current thread until the current <see cref="T:System.Threading.WaitHandle"></see> receives a signal, using a 32-bit signed integer to measure 
     * the time interval.
     * 
     * @param millisecondsTimeout The number of milliseconds to wait, or <see cref="F:System.Threading.Timeout.Infinite"/> (-1) to wait indefinitely.
     * @param exitContext Ignored.
     * 
     * @return true if the current instance receives a signal; otherwise, false.
     */
    public boolean waitOne(int millisecondsTimeout, boolean exitContext)
    {
        if (millisecondsTimeout < -1)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""));

        synchronized (syncObj)
        {
            if (!isReady)
            {
           	 	try
           	 	{
           	 		if (millisecondsTimeout == -1)
           	 		{
           	 			syncObj.wait();
           	 			autoReset();
           	 			return true;
           	 		}	
                    else if (millisecondsTimeout == 0)
                   	 	syncObj.wait(1);
                    else
                   	 	syncObj.wait(millisecondsTimeout);

                    boolean waitResult = isReady;
                    autoReset();
                    return waitResult;                  	
           	 	}
           	 	catch (InterruptedException e)
           	 	{
           	 		throw new ThreadInterruptedException(e.getMessage());
           	 	}

            }
            else
           	 	autoReset();
       }

       return true;
    }
    
    private void autoReset()
    {
    	synchronized (syncObj)
        {
            // 0 is the auto-reset mode
            if (eventResetMode == 0 && isReady)
            {
           	 	isReady = false;
           	 	// here we'll recreate CountDownLatch so we can reuse latch later
           	 	setLatch(new CountDownLatch(1));
           	} 
        }
    }
}
