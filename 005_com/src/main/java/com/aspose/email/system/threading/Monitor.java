/*
 * Emulates a lock-and-signal monitor over arbitrary objects by mapping each object to a
 * ReentrantLock plus a signalling object, all kept in one shared static table. enter, tryEnter and
 * exit take and release the per-object lock, creating the table entry on first use and dropping it
 * once no thread holds or is queued for the lock. pulse, pulseAll and wait require the calling
 * thread to hold that lock, and wait gives it up while blocking and takes it back afterwards.
 * Every table lookup and update runs inside synchronized(locks), so each check-then-insert step is
 * atomic.
 */
package com.aspose.email.system.threading;

import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.SynchronizationLockException;
import com.aspose.email.system.exceptions.ThreadInterruptedException;

import java.util.Hashtable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class Monitor
{
    // lock and wake-up event for each monitored object
    private static final Hashtable<Object, Monitor$a> locks;

    /**
     * Blocks until the calling thread owns obj's lock; ReentrantLock counts holds, so a thread may
     * enter repeatedly and must call exit the same number of times.
     */
    public static void enter(Object obj)
    {
        if (obj == null)
        {
            throw new ArgumentNullException(WaitHandle$Monitor$a$a.e(""));
        }
        else
        {
            try
            {
                synchronized (Monitor.locks)
                {
                    if (Monitor.locks.containsKey(obj))
                    {
                        ReentrantLock lock = ((Monitor$a)Monitor.locks.get(obj)).a();
                        lock.lock();
                    }
                    else
                    {
                        // On first use the caller takes the new lock at once and then stores it,
                        // so later callers find it already owned.
                        ReentrantLock newLock = new ReentrantLock();
                        newLock.lock();
                        Monitor.locks.put(obj, new Monitor$a(newLock));
                    }
                }
            }
            catch (IllegalMonitorStateException e)
            {
                throwNotLocked();
            }
        }
    }

    /**
     * Releases one hold on obj's lock, and throws SynchronizationLockException if obj has no entry
     * or the caller does not hold the lock.
     */
    public static void exit(Object obj)
    {
        if (obj == null)
        {
            throw new ArgumentNullException(WaitHandle$Monitor$a$a.e(""));
        }
        else
        {
            try
            {
                synchronized (Monitor.locks)
                {
                    if (Monitor.locks.containsKey(obj))
                    {
                        ReentrantLock lock = ((Monitor$a)Monitor.locks.get(obj)).a();

                        // The ownership check comes before unlock, so a non-owner gets
                        // SynchronizationLockException instead of reaching unlock.
                        if (!lock.isHeldByCurrentThread())
                        {
                            throwNotLocked();
                        }

                        lock.unlock();

                        // Example: after two enters, the first exit leaves a hold count of 1,
                        // isLocked stays true and the entry is kept; the second exit leaves the
                        // lock free and, with no queued threads, removes the entry so the table
                        // does not keep stale objects.
                        if (!lock.hasQueuedThreads() && !lock.isLocked())
                        {
                            Monitor.locks.remove(obj);
                        }
                    }
                    else
                    {
                        throwNotLocked();
                    }
                }
            }
            catch (IllegalMonitorStateException e)
            {
                throwNotLocked();
            }
        }
    }

    /**
     * Shared by every ownership check; it throws unconditionally, so no caller continues past it.
     */
    private static void throwNotLocked()
    {
        throw new SynchronizationLockException(WaitHandle$Monitor$a$a.e(""));
    }

    /**
     * Only the current owner of obj's lock may signal; pulse calls set() on the entry's b()
     * object, while pulseAll calls that object's a() instead.
     */
    public static void pulse(Object obj)
    {
        if (obj == null)
        {
            throw new ArgumentNullException(WaitHandle$Monitor$a$a.e(""));
        }
        else
        {
            try
            {
                synchronized (Monitor.locks)
                {
                    if (Monitor.locks.containsKey(obj))
                    {
                        Monitor$a entry = (Monitor$a)Monitor.locks.get(obj);

                        if (entry.a().isHeldByCurrentThread())
                        {
                            entry.b().set();
                        }
                        else
                        {
                            throwNotLocked();
                        }
                    }
                    else
                    {
                        throwNotLocked();
                    }
                }
            }
            catch (IllegalMonitorStateException e)
            {
                throw new SynchronizationLockException(e.getMessage());
            }
        }
    }

    /**
     * Same lookup and ownership checks as pulse; only the call made on b() differs.
     */
    public static void pulseAll(Object obj)
    {
        if (obj == null)
        {
            throw new ArgumentNullException(WaitHandle$Monitor$a$a.e(""));
        }
        else
        {
            try
            {
                synchronized (Monitor.locks)
                {
                    if (Monitor.locks.containsKey(obj))
                    {
                        Monitor$a entry = (Monitor$a)Monitor.locks.get(obj);

                        if (entry.a().isHeldByCurrentThread())
                        {
                            entry.b().a();
                        }
                        else
                        {
                            throwNotLocked();
                        }
                    }
                    else
                    {
                        throwNotLocked();
                    }
                }
            }
            catch (IllegalMonitorStateException e)
            {
                throw new SynchronizationLockException(e.getMessage());
            }
        }
    }

    /**
     * Passes -1 as the timeout; every wait overload ends in the three-argument int form.
     */
    public static boolean wait(Object obj)
    {
        return wait(obj, -1, false);
    }

    public static boolean wait(Object obj, int millisecondsTimeout)
    {
        return wait(obj, millisecondsTimeout, false);
    }

    /**
     * Truncates the span to whole milliseconds and accepts -1 through Integer.MAX_VALUE, so 2.5
     * seconds becomes 2500, while a span longer than about 24.8 days is rejected.
     */
    public static boolean wait(Object obj, TimeSpan timeout)
    {
        long milliseconds = (long)timeout.getTotalMilliseconds();

        if (milliseconds >= -1L && milliseconds <= 2147483647L)
        {
            return wait(obj, (int)milliseconds, false);
        }
        else
        {
            throw new ArgumentOutOfRangeException(WaitHandle$Monitor$a$a.e(""));
        }
    }

    /**
     * Rejects a null obj and timeouts below -1 before touching the table; the result is the value
     * waitOne returns, and signaled starts at true.
     */
    public static boolean wait(Object obj, int millisecondsTimeout, boolean exitContext)
    {
        if (obj == null)
        {
            throw new ArgumentNullException(WaitHandle$Monitor$a$a.e(""));
        }
        else if (millisecondsTimeout < -1)
        {
            throw new ArgumentOutOfRangeException(WaitHandle$Monitor$a$a.e(""));
        }
        else
        {
            boolean signaled = true;
            try
            {
                synchronized (Monitor.locks)
                {
                    if (Monitor.locks.containsKey(obj))
                    {
                        Monitor$a entry = (Monitor$a)Monitor.locks.get(obj);
                        ReentrantLock lock = entry.a();

                        // Gives up one hold on obj's lock across waitOne and takes it back
                        // afterwards, so the caller returns still owning the lock.
                        if (lock.isHeldByCurrentThread())
                        {
                            lock.unlock();
                            signaled = entry.b().waitOne(millisecondsTimeout);
                            lock.lock();
                        }
                        else
                        {
                            throwNotLocked();
                        }
                    }
                    else
                    {
                        ReentrantLock newLock = new ReentrantLock();
                        newLock.lock();
                        Monitor.locks.put(obj, new Monitor$a(newLock));
                    }
                }

                return signaled;
            }
            catch (IllegalMonitorStateException e)
            {
                throw new SynchronizationLockException(e.getMessage());
            }
        }
    }

    public static boolean wait(Object obj, TimeSpan timeout, boolean exitContext)
    {
        long milliseconds = (long)timeout.getTotalMilliseconds();

        if (milliseconds >= -1L && milliseconds <= 2147483647L)
        {
            return wait(obj, (int)milliseconds, exitContext);
        }
        else
        {
            throw new ArgumentOutOfRangeException(WaitHandle$Monitor$a$a.e(""));
        }
    }

    /**
     * A zero timeout makes tryLock return at once if another thread owns the lock, so this makes a
     * single non-blocking attempt.
     */
    public static boolean tryEnter(Object obj)
    {
        return tryEnter(obj, 0);
    }

    /**
     * Uses the same millisecond truncation and range check as the TimeSpan overload of wait.
     */
    public static boolean tryEnter(Object obj, TimeSpan timeout)
    {
        long milliseconds = (long)timeout.getTotalMilliseconds();

        if (milliseconds >= -1L && milliseconds <= 2147483647L)
        {
            return tryEnter(obj, (int)milliseconds);
        }
        else
        {
            throw new ArgumentOutOfRangeException(WaitHandle$Monitor$a$a.e(""));
        }
    }

    /**
     * Returns whether the lock was obtained within millisecondsTimeout; on success, the caller
     * must balance it with exit.
     */
    public static boolean tryEnter(Object obj, int millisecondsTimeout)
    {
        if (obj == null)
        {
            throw new ArgumentNullException(WaitHandle$Monitor$a$a.e(""));
        }
        else if (millisecondsTimeout < -1)
        {
            throw new ArgumentOutOfRangeException(WaitHandle$Monitor$a$a.e(""));
        }
        else
        {
            int flag = 1;

            try
            {
                boolean acquired;

                synchronized (Monitor.locks)
                {
                    if (Monitor.locks.containsKey(obj))
                    {
                        ReentrantLock lock = ((Monitor$a)Monitor.locks.get(obj)).a();
                        acquired = lock.tryLock((long)millisecondsTimeout, TimeUnit.MILLISECONDS);
                    }
                    else
                    {
                        // A newly made lock has no owner, so tryLock succeeds on it and the entry
                        // is stored already held by the caller.
                        ReentrantLock newLock = new ReentrantLock();
                        acquired = newLock.tryLock((long)millisecondsTimeout, TimeUnit.MILLISECONDS);
                        Monitor.locks.put(obj, new Monitor$a(newLock));
                    }
                }

                return acquired;
            }
            catch (IllegalMonitorStateException e)
            {
                throw new SynchronizationLockException(e.getMessage());
            }
            catch (InterruptedException e)
            {
                throw new ThreadInterruptedException(e.getMessage());
            }
        }
    }

    /**
     * Initial capacity is 20; the Hashtable grows as more objects are locked.
     */
    static
    {
        locks = new Hashtable(20);
    }
}
