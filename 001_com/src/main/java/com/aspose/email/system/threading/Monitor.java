/*
 * Emulates per-object monitor locking with explicit locks. lockTable maps each object to a
 * LockEntry that holds a ReentrantLock and an event. enter and tryEnter create or acquire that
 * lock, and exit releases it, dropping the entry once no thread holds it or is queued for it.
 * pulse, pulseAll and wait act on the entry's event while the caller owns the lock. Every lookup
 * and change to the table happens inside synchronized (lockTable). A thread that calls exit, pulse
 * or pulseAll without holding the lock gets SynchronizationLockException.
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
    /**
     * Hashtable matches keys by equals and hashCode, not identity, so two equal objects share one
     * lock. 20 is only the starting capacity.
     */
    private static final Hashtable<Object, LockEntry> lockTable = new Hashtable<Object, LockEntry>(20);


    /**
     * An existing entry's lock is acquired again, which simply adds a hold when the caller already
     * owns it. A new entry is stored already locked by the caller.
     */
    public static void enter(Object obj)
    {
        if ( obj == null )
            throw new ArgumentNullException(Monitor$WaitHandle.decrypt(""));
        try
        {
            synchronized ( lockTable )
            {
                if ( lockTable.containsKey(obj) )
                    lockTable.get(obj).getLock().lock();
                else
                {
                    ReentrantLock rentrantLock = new ReentrantLock();
                    rentrantLock.lock();
                    lockTable.put(obj, new LockEntry(rentrantLock));
                }
            }
        }
        catch ( IllegalMonitorStateException e )
        {
            throwNotLockOwner();
        }
    }


    public static void exit(Object obj)
    {
        if ( obj == null )
            throw new ArgumentNullException(Monitor$WaitHandle.decrypt(""));
        try
        {
            synchronized ( lockTable )
            {
                if ( lockTable.containsKey(obj) )
                {
                    ReentrantLock rentrantLock = lockTable.get(obj).getLock();
                    if ( rentrantLock.isHeldByCurrentThread() )
                    {
                        rentrantLock.unlock();
                        // The entry is removed only when this release left the lock fully free
                        // with no thread queued. For example, after two enter calls, the first
                        // exit leaves a hold count of 1 and keeps the entry; after removal, a
                        // later enter creates a fresh lock.
                        if ( !rentrantLock.hasQueuedThreads() && !rentrantLock.isLocked() )
                        { lockTable.remove(obj); }
                    }
                    else { throwNotLockOwner(); }
                }
                else { throwNotLockOwner(); }
            }
        }
        catch ( IllegalMonitorStateException e )
        {
            throwNotLockOwner();
        }
    }


    private static void throwNotLockOwner()
    {
        throw new SynchronizationLockException(Monitor$WaitHandle.decrypt(""));
    }


    public static void pulse(Object obj)
    {
        if ( obj == null )
            throw new ArgumentNullException(Monitor$WaitHandle.decrypt(""));
        try
        {
            synchronized ( lockTable )
            {
                if ( lockTable.containsKey(obj) )
                {
                    LockEntry lockEntry = lockTable.get(obj);
                    if ( lockEntry.getLock().isHeldByCurrentThread() )
                    {
                        // Only the event is signalled; the lock stays held, so the caller still
                        // has to call exit.
                        lockEntry.getEvent().set();
                    }
                    else { throwNotLockOwner(); }
                }
                else { throwNotLockOwner(); }
            }
        }
        catch ( IllegalMonitorStateException e )
        {
            throw new SynchronizationLockException(e.getMessage());
        }
    }


    public static void pulseAll(Object obj)
    {
        if ( obj == null )
            throw new ArgumentNullException(Monitor$WaitHandle.decrypt(""));
        try
        {
            synchronized ( lockTable )
            {
                if ( lockTable.containsKey(obj) )
                {
                    LockEntry lockEntry = lockTable.get(obj);
                    if ( lockEntry.getLock().isHeldByCurrentThread() )
                    {
                        lockEntry.getEvent().setAll();
                    }
                    else { throwNotLockOwner(); }
                }
                else { throwNotLockOwner(); }
            }
        }
        catch ( IllegalMonitorStateException e )
        {
            throw new SynchronizationLockException(e.getMessage());
        }
    }


    public static boolean wait(Object obj)
    {
        return wait(obj, -1, false);
    }


    public static boolean wait(Object obj, int timeout)
    {
        return wait(obj, timeout, false);
    }


    /**
     * The value must lie in -1..Integer.MAX_VALUE before it is narrowed, so the int cast cannot
     * wrap.
     */
    public static boolean wait(Object obj, TimeSpan timeout)
    {
        long millis = (long) timeout.getTotalMilliseconds();
        if ( (millis >= -1) && (millis <= Integer.MAX_VALUE) )
        { return wait(obj, (int) millis, false); }
        else
        { throw new ArgumentOutOfRangeException(Monitor$WaitHandle.decrypt("")); }
    }


    public static boolean wait(Object obj, int timeout, boolean exitContext)
    {
        if ( obj == null )
            throw new ArgumentNullException(Monitor$WaitHandle.decrypt(""));
        if ( timeout < -1 )
            throw new ArgumentOutOfRangeException(Monitor$WaitHandle.decrypt(""));
        boolean result = true;
        try
        {
            synchronized ( lockTable )
            {
                if ( lockTable.containsKey(obj) )
                {
                    LockEntry lockEntry   = lockTable.get(obj);
                    ReentrantLock reentrantLock = lockEntry.getLock();
                    if ( reentrantLock.isHeldByCurrentThread() )
                    {
                        // unlock drops one hold before waiting on the event, and lock takes it
                        // back afterwards. The returned result is whatever waitOne reported.
                        reentrantLock.unlock();
                        result = lockEntry.getEvent().waitOne(timeout);
                        reentrantLock.lock();
                    }
                    else { throwNotLockOwner(); }
                }
                else
                {
                    // With no entry, wait stores a new one locked by the caller and returns true
                    // without waiting.
                    ReentrantLock rentrantLock = new ReentrantLock();
                    rentrantLock.lock();
                    lockTable.put(obj, new LockEntry(rentrantLock));
                }
            }
        }
        catch ( IllegalMonitorStateException e )
        {
            throw new SynchronizationLockException(e.getMessage());
        }
        return result;
    }


    public static boolean wait(Object obj, TimeSpan timeout, boolean exitContext)
    {
        long millis = (long) timeout.getTotalMilliseconds();
        if ( (millis >= -1) && (millis <= Integer.MAX_VALUE) )
        { return wait(obj, (int) millis, exitContext); }
        else
        { throw new ArgumentOutOfRangeException(Monitor$WaitHandle.decrypt("")); }
    }


    public static boolean tryEnter(Object obj)
    {
        // A zero timeout makes tryLock return at once instead of waiting.
        return tryEnter(obj, 0);
    }


    public static boolean tryEnter(Object obj, TimeSpan timeout)
    {
        long millis = (long) timeout.getTotalMilliseconds();
        if ( (millis >= -1) && (millis <= Integer.MAX_VALUE) )
        { return tryEnter(obj, (int) millis); }
        else
        { throw new ArgumentOutOfRangeException(Monitor$WaitHandle.decrypt("")); }
    }


    public static boolean tryEnter(Object obj, int timeout)
    {
        if ( obj == null )
            throw new ArgumentNullException(Monitor$WaitHandle.decrypt(""));
        if ( timeout < -1 )
            throw new ArgumentOutOfRangeException(Monitor$WaitHandle.decrypt(""));
        boolean result = true;
        try
        {
            synchronized ( lockTable )
            {
                if ( lockTable.containsKey(obj) )
                {
                    // ReentrantLock.tryLock does not wait at all when the timeout is zero or
                    // negative, so -1 here behaves like 0.
                    result = lockTable.get(obj).getLock().tryLock(timeout, TimeUnit.MILLISECONDS);
                }
                else
                {
                    ReentrantLock rentrantLock = new ReentrantLock();
                    // The fresh lock is not yet visible to any other thread, so this tryLock
                    // succeeds and the stored entry is owned by the caller.
                    result = rentrantLock.tryLock(timeout, TimeUnit.MILLISECONDS);
                    lockTable.put(obj, new LockEntry(rentrantLock));
                }
            }
        }
        catch ( IllegalMonitorStateException e )
        {
            throw new SynchronizationLockException(e.getMessage());
        }
        catch ( InterruptedException e )
        {
            // An interrupt during tryLock is rethrown as ThreadInterruptedException with the same
            // message.
            throw new ThreadInterruptedException(e.getMessage());
        }
        return result;
    }
}
