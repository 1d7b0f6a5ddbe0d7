/*
 * Wraps a NativeSocket handle in a socket API with synchronous calls and Begin/End asynchronous
 * pairs, reporting native failures as SocketException carrying the native error code. Each
 * synchronous call passes a one-element int array to the native layer and throws when that slot
 * comes back nonzero; it also updates the connected flag, which stays as it was for codes 10035
 * and 10036 and turns false for any other failure. Asynchronous sends and receives are queued per
 * direction: only the request that makes its queue's size one starts a task, and
 * AsyncResult.complete dequeues it and starts the next head, so each direction runs one request at
 * a time in submission order. Outcomes are read back through the matching end method, which waits
 * on the result's wait handle and rethrows any stored failure. The nested EnumNames class maps
 * string arguments through a keyed, table-driven transform before they reach exception
 * constructors.
 */
package com.aspose.email.internal.enums;

import com.aspose.email.internal.arrays.DisposeHelper;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.collections.ObjectQueue;
import com.aspose.email.internal.dns.BufferSegment;
import com.aspose.email.internal.dns.IPEndPoint;
import com.aspose.email.internal.dns.IpAddress;
import com.aspose.email.internal.dns.ProbeResult;
import com.aspose.email.internal.dns.SocketBuffer;
import com.aspose.email.internal.sockets.NativeSocket;
import com.aspose.email.internal.sockets.NativeSocketFactory;
import com.aspose.email.internal.threading.MonitorFlag;
import com.aspose.email.internal.threading.ThreadPool;
import com.aspose.email.internal.util.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.exceptions.SocketException;
import com.aspose.email.system.threading.WaitHandle;

/**
 * Owns one native socket from construction until releaseResources; every public operation other
 * than the static probes, hashCode and setSendBufferSize first calls checkNotDisposed.
 */
public class AsyncSocket implements IDisposable
{
	/**
	 * The native socket every operation delegates to; releaseResources sets it to null, after
	 * which hashCode returns -1.
	 */
	NativeSocket handle;
	private int addressFamily;
	private int socketType;
	private int protocolType;
	/**
	 * Mirrors the last mode accepted by setBlocking; each AsyncResult copies it when created, and
	 * beginConnect uses it to choose between an immediate native connect and a background connect
	 * task.
	 */
	boolean blocking = true;
	/**
	 * Pending asynchronous sends in submission order; the head is the request currently running,
	 * and every access is synchronized on the queue object itself.
	 */
	ObjectQueue sendQueue = new ObjectQueue(2);
	/**
	 * Same role as sendQueue for asynchronous receives, with the same head-is-running rule and the
	 * same locking.
	 */
	ObjectQueue receiveQueue = new ObjectQueue(2);
	/**
	 * Cached probe outcome: -1 means not probed yet, 1 supported, 0 unsupported; filled in by
	 * probeSupport.
	 */
	private static int ipv4Supported = -1;
	private static int ipv6Supported = -1;
	/**
	 * Becomes true after a successful connect, send, receive or a poll that returns true, and
	 * false after dispose or after a failure with a code other than 10035 or 10036.
	 */
	boolean connected = false;
	/**
	 * Set together with disposed when releaseResources closes a handle; checkNotDisposed rejects a
	 * call only when both are true.
	 */
	private boolean handleClosed;
	boolean disposed;
	private static Object sharedLock = null;
	private static ReadRequest sharedCache = null;

	/**
	 * The factory reports failure by writing a nonzero code into errorCode[0] rather than by
	 * throwing, which the constructor then checks.
	 */
	private NativeSocket createNativeHandle(int family, int socktype, int proto, int[] errorCode)
	{
		return NativeSocketFactory.create(family, socktype, proto, errorCode);
	}

	/**
	 * Stores the three integer parameters as given and opens the native socket at once, so a
	 * creation failure throws SocketException from the constructor and no object is returned.
	 */
	public AsyncSocket(int addressFamily, int socketType, int protocolType)
	{
		this.addressFamily = addressFamily;
		this.socketType = socketType;
		this.protocolType = protocolType;
		int[] errorCode = new int[1];
		this.handle = createNativeHandle(addressFamily, socketType, protocolType, errorCode);

		if (errorCode[0] != 0)
		{
			throw new SocketException(errorCode[0]);
		}
	}

	public int getAddressFamily()
	{
		return addressFamily;
	}

	private void setNativeBlocking(NativeSocket handle, boolean blocking, int[] errorCode)
	{
		handle.setBlocking(blocking, errorCode);
	}

	public boolean isBlocking()
	{
		return blocking;
	}

	/**
	 * The native mode changes first and the field only after success, so a failed call leaves
	 * isBlocking reporting the previous mode.
	 */
	public void setBlocking(boolean value)
	{
		checkNotDisposed();
		int[] errorCode = new int[1];
		setNativeBlocking(handle, value, errorCode);

		if (errorCode[0] != 0)
		{
			throw new SocketException(errorCode[0]);
		}

		blocking = value;
	}

	public boolean isConnected()
	{
		return connected;
	}

	public int getSocketType()
	{
		return socketType;
	}

	/**
	 * Runs the probe on first use; afterwards the answer comes from the static cache.
	 */
	public static boolean supportsIPv4()
	{
		probeSupport();
		return ipv4Supported == 1;
	}

	public static boolean supportsIPv6()
	{
		probeSupport();
		return ipv6Supported == 1;
	}

	/**
	 * Decides support by opening a throwaway socket of each family (2 for the IPv4 check, 23 for
	 * the IPv6 check, both with type 1 and protocol 6) and closing it at once; a RuntimeException
	 * from the constructor counts as no support.
	 */
	public static void probeSupport()
	{
		if (ipv4Supported == -1)
		{
			try
			{
				AsyncSocket ipv4Check = new AsyncSocket(2, 1, 6);
				ipv4Check.close();
				ipv4Supported = 1;
			}
			catch (RuntimeException e)
			{
				ipv4Supported = 0;
			}
		}

		if (ipv6Supported == -1)
		{
			ProbeResult result = null;

			if (result != null)
			{
				ipv6Supported = (result.supported) ? -1 : 0;
			}

			// If the IPv6 check throws, ipv6Supported stays -1, so a later call runs the check
			// again.
			if (ipv6Supported != 0)
			{
				try
				{
					AsyncSocket ipv6Check = new AsyncSocket(23, 1, 6);
					ipv6Check.close();
					ipv6Supported = 1;
				}
				catch (RuntimeException e)
				{
				}
			}
		}
	}

	/**
	 * Returns an AsyncResult that may already be complete on return, either synchronously or with
	 * a stored error; failures found here are stored rather than thrown, so callers see them from
	 * endConnect.
	 */
	public IAsyncResult beginConnect(SocketBuffer remoteEP, AsyncCallback callback, Object state)
	{
		checkNotDisposed();

		if (remoteEP == null)
		{
			throw new ArgumentNullException(StringDecryptor.decrypt(""));
		}

		AsyncResult result = new AsyncResult(this, state, callback, AsyncResult.CONNECT);
		result.endPoint = remoteEP;

		// A connect to the any-address of either family is refused with code 10049 before the
		// native socket is touched.
		if (TypeCasts.isInstance(remoteEP, IPEndPoint.class))
		{
			IPEndPoint ipEp = (IPEndPoint) remoteEP;

			if (ipEp.getAddress().equals(IpAddress.ANY) || ipEp.getAddress().equals(IpAddress.IPV6_ANY))
			{
				result.completeWithError(new SocketException(10049), true);
				return result;
			}
		}

		// On a blocking socket connectResult stays 0, so only the code from a non-blocking attempt
		// can route the request to the task below.
		int connectResult = 0;

		// A non-blocking socket tries the native connect right away: code 0 completes
		// synchronously, 10035 and 10036 fall through to the background task, and any other code
		// completes the result with that error.
		if (!blocking)
		{
			int[] errorCode = new int[] {};
			nativeConnect(handle, remoteEP, errorCode);
			connectResult = errorCode[0];

			if (connectResult == 0)
			{
				connected = true;
				result.setCompletedSynchronously(true);
			}
			else if (connectResult != 10036 &&
					 connectResult != 10035)
			{
				connected = false;
				result.completeWithError(new SocketException(connectResult), true);
			}
		}

		// A blocking socket, or one whose connect is still pending, finishes the connect asynchronously.
		if (blocking ||
				connectResult == 10036 ||
				connectResult == 10035)
		{
			connected = false;
			// The task runs AsyncStep.connectStep, which calls the synchronous connect and then
			// completes the result.
			AsyncStep step = new AsyncStep(result);
			ConnectTask connectTask = new ConnectTask(this, step);
			connectTask.beginInvoke(null, result);
		}

		return result;
	}

	/**
	 * Checks arguments like the synchronous send; for a 10-byte buffer, offset 4 with size 6
	 * passes because 4 + 6 = 10, while size 7 throws ArgumentOutOfRangeException.
	 */
	public IAsyncResult beginSend(byte[] buffer, int offset, int size, int socketFlags, AsyncCallback callback, Object state)
	{
		checkNotDisposed();

		if (buffer == null)
		{

			throw new ArgumentNullException(StringDecryptor.decrypt(""));
		}

		if (offset < 0 || offset > Array.boxing(buffer).getLength())
		{
			throw new ArgumentOutOfRangeException(StringDecryptor.decrypt(""));
		}

		if (size < 0 || offset + size > Array.boxing(buffer).getLength())
		{
			throw new ArgumentOutOfRangeException(StringDecryptor.decrypt(""));
		}

		// Enqueuing and the start check share the lock that AsyncResult.complete holds while
		// dequeuing, so one send task per socket runs at a time.
		synchronized (sendQueue)
		{
			AsyncResult result = new AsyncResult(this, state, callback, AsyncResult.SEND);
			result.buffer = buffer;
			result.offset = offset;
			result.count = size;
			result.flags = socketFlags;
			sendQueue.enqueue(result);

			// Size 1 means no other send is in progress; otherwise the running request's
			// completion starts this one through createContinuation.
			if (sendQueue.size() == 1)
			{
				AsyncStep step = new AsyncStep(result);
				SendTask sendTask = new SendTask(this, step);
				sendTask.beginInvoke(null, result);
			}

			return result;
		}
	}

	/**
	 * Checks offset and size separately from the end-of-buffer test; an offset equal to the buffer
	 * length with size 0 is accepted.
	 */
	public IAsyncResult beginReceive(byte[] buffer, int offset, int size, int socketFlags, AsyncCallback callback, Object state)
	{
		checkNotDisposed();

		if (buffer == null)
		{
			throw new ArgumentNullException(AsyncSocket.EnumNames.decrypt(""));
		}

		if (offset < 0)
		{
			throw new ArgumentOutOfRangeException(AsyncSocket.EnumNames.decrypt(""));
		}

		if (size < 0)
		{
			throw new ArgumentOutOfRangeException(AsyncSocket.EnumNames.decrypt(""));
		}

		if (offset + size > Array.boxing(buffer).getLength())
		{
			throw new ArgumentOutOfRangeException(AsyncSocket.EnumNames.decrypt(""));
		}

		synchronized (receiveQueue)
		{
			AsyncResult result = new AsyncResult(this, state, callback, AsyncResult.RECEIVE);
			result.buffer = buffer;
			result.offset = offset;
			result.count = size;
			result.flags = socketFlags;
			receiveQueue.enqueue(result);

			// As in beginSend, a request queued behind another is started later by
			// AsyncResult.complete, not here.
			if (receiveQueue.size() == 1)
			{
				AsyncStep step = new AsyncStep(result);
				ReceiveTask receiveTask = new ReceiveTask(this, step);
				receiveTask.beginInvoke(null, result);
			}

			return result;
		}
	}

	private void nativeBind(NativeSocket s, SocketBuffer localEP, int[] errorCode)
	{
		s.bind(localEP, errorCode);
	}

	/**
	 * Binds synchronously and throws SocketException on a nonzero native code; the connected flag
	 * is not touched.
	 */
	public void bind(SocketBuffer localEP)
	{
		checkNotDisposed();

		if (localEP == null)
		{
			throw new ArgumentNullException(AsdnsProxyStrings.decrypt(""));
		}

		int[] errorCode = new int[1];
		nativeBind(handle, localEP, errorCode);

		if (errorCode[0] != 0)
		{
			throw new SocketException(errorCode[0]);
		}
	}

	private void nativeClose(NativeSocket s, int[] errorCode)
	{
		s.close(errorCode);
	}

	/**
	 * Same as dispose: closes the native handle and marks the socket disposed.
	 */
	public void close()
	{
		dispose();
	}

	private void nativeConnect(NativeSocket s, SocketBuffer remoteEP, int[] errorCode)
	{
		s.connect(remoteEP, errorCode);
	}

	/**
	 * Synchronous connect; wildcard addresses throw 10049 directly, and connected becomes true
	 * only after native success, while a failure throws without changing the flag.
	 */
	public void connect(SocketBuffer remoteEP)
	{
		checkNotDisposed();

		if (remoteEP == null)
		{
			throw new ArgumentNullException(AsdnsProxyStrings.decrypt(""));
		}

		if (TypeCasts.isInstance(remoteEP, IPEndPoint.class))
		{
			IPEndPoint ipEp = (IPEndPoint) remoteEP;

			if (ipEp.getAddress().equals(IpAddress.ANY) || ipEp.getAddress().equals(IpAddress.IPV6_ANY))
			{
				throw new SocketException(10049);
			}
		}

		int[] errorCode = new int[1];
		nativeConnect(handle, remoteEP, errorCode);

		if (errorCode[0] != 0)
		{
			throw new SocketException(errorCode[0]);
		}

		this.connected = true;
	}

	/**
	 * Blocks until the connect finishes, then rethrows a stored exception or raises a stored
	 * nonzero code; only AsyncResult instances are accepted, and any other IAsyncResult gets
	 * ArgumentException.
	 */
	public void endConnect(IAsyncResult asyncResult)
	{
		checkNotDisposed();

		if (asyncResult == null)
		{
			throw new ArgumentNullException(EnumNames.decrypt(""));
		}

		AsyncResult result = TypeCasts.castOrNull(asyncResult, AsyncResult.class);

		if (result == null)
		{
			throw new ArgumentException(EnumNames.decrypt(""), EnumNames.decrypt(""));
		}

		// Waiting only when not yet complete avoids creating a wait handle for results that
		// finished synchronously.
		if (!asyncResult.isCompleted())
		{
			asyncResult.getAsyncWaitHandle().waitOne();
		}

		result.throwIfFailed();
	}

	/**
	 * Returns the byte count recorded by completeWith or setBytesTransferred, after the same wait
	 * and failure check as endConnect.
	 */
	public int endSend(IAsyncResult asyncResult)
	{
		checkNotDisposed();

		if (asyncResult == null)
		{
			throw new ArgumentNullException(AsyncSocket.EnumNames.decrypt(""));
		}

		AsyncResult result = TypeCasts.castOrNull(asyncResult, AsyncResult.class);

		if (result == null)
		{
			throw new ArgumentException(AsyncSocket.EnumNames.decrypt(""), AsyncSocket.EnumNames.decrypt(""));
		}

		if (!asyncResult.isCompleted())
		{
			asyncResult.getAsyncWaitHandle().waitOne();
		}

		result.throwIfFailed();
		return result.getBytesTransferred();
	}

	/**
	 * Same wait and failure check as endSend; the count is the total that receiveStep accumulated
	 * across its native reads.
	 */
	public int endReceive(IAsyncResult asyncResult)
	{
		checkNotDisposed();

		if (asyncResult == null)
		{
			throw new ArgumentNullException(AsdnsProxyStrings.decrypt(""));
		}

		AsyncResult result = TypeCasts.castOrNull(asyncResult, AsyncResult.class);

		if (result == null)
		{
			throw new ArgumentException(AsdnsProxyStrings.decrypt(""), AsdnsProxyStrings.decrypt(""));
		}

		if (!asyncResult.isCompleted())
		{
			asyncResult.getAsyncWaitHandle().waitOne();
		}

		result.throwIfFailed();
		return result.getBytesTransferred();
	}

	public int ioControl(long ioControlCode, byte[] optionInValue, byte[] optionOutValue)
	{
		throw new NotImplementedException();
	}

	/**
	 * Passes this socket to the native poll along with the mode and timeout.
	 */
	private boolean nativePoll(NativeSocket s, int mode, int microSeconds, int[] errorCode)
	{
		return s.poll(mode, microSeconds, this, errorCode);
	}

	/**
	 * Only modes 0, 1 and 2 are accepted, others throw NotSupportedException before any native
	 * call; a true result marks the socket connected.
	 */
	public boolean poll(int microSeconds, int mode)
	{
		checkNotDisposed();

		if (mode != 0 && mode != 1 && mode != 2)
		{
			throw new NotSupportedException(EnumNames.decrypt(""));
		}

		int[] errorCode = new int[1];
		boolean readVal = nativePoll(handle, mode, microSeconds, errorCode);

		if (errorCode[0] != 0)
		{
			throw new SocketException(errorCode[0]);
		}

		if (readVal)
		{
			connected = true;
		}

		return readVal;
	}

	/**
	 * Sends the whole buffer with flags 0; no range checks are needed because the offset is 0 and
	 * the size is the buffer length.
	 */
	public int send(byte[] buf)
	{
		checkNotDisposed();

		if (buf == null)
		{
			throw new ArgumentNullException(StringDecryptor.decrypt(""));
		}

		return sendInternal(buf, 0, Array.boxing(buf).getLength(), 0);
	}

	private int nativeSend(NativeSocket s, byte[] buf, int offset, int size, int socketFlags, int[] errorCode)
	{
		return s.send(buf, offset, size, socketFlags, errorCode);
	}

	/**
	 * Validates like beginSend, with the same example bounds, before the shared send path.
	 */
	public int send(byte[] buf, int offset, int size, int socketFlags)
	{
		checkNotDisposed();

		if (buf == null)
		{
			throw new ArgumentNullException(AsyncSocket.EnumNames.decrypt(""));
		}

		if (offset < 0 || offset > Array.boxing(buf).getLength())
		{
			throw new ArgumentOutOfRangeException(AsyncSocket.EnumNames.decrypt(""));
		}

		if (size < 0 || offset + size > Array.boxing(buf).getLength())
		{
			throw new ArgumentOutOfRangeException(AsyncSocket.EnumNames.decrypt(""));
		}

		return sendInternal(buf, offset, size, socketFlags);
	}

	/**
	 * Shared by both send overloads and AsyncStep.sendStep; it checks no arguments, so callers
	 * must validate first. It returns the count the native send reports, which may be less than
	 * size.
	 */
	final int sendInternal(byte[] buf, int offset, int size, int socketFlags)
	{
		int[] errorCode = new int[1];
		int sent = nativeSend(handle, buf, offset, size, socketFlags, errorCode);

		if (errorCode[0] != 0)
		{
			// 10035 and 10036 (would block / in progress) leave the connection state untouched.
			if (errorCode[0] != 10035 && errorCode[0] != 10036)
			{
				connected = false;
			}

			throw new SocketException(errorCode[0]);
		}

		// Any success marks the socket connected, even one that was never connected through
		// connect.
		connected = true;
		return sent;
	}

	/**
	 * remoteEP is an in/out one-element array: element 0 must be non-null because its segment form
	 * goes to the native receive, and it is replaced by the sender's endpoint when the native
	 * layer reports one.
	 */
	public int receiveFrom(byte[] buf, SocketBuffer[] remoteEP)
	{
		checkNotDisposed();

		if (buf == null)
		{
			throw new ArgumentNullException(StringDecryptor.decrypt(""));
		}

		if (remoteEP[0] == null)
		{
			throw new ArgumentNullException(StringDecryptor.decrypt(""));
		}

		return receiveFromInternal(buf, 0, Array.boxing(buf).getLength(), 0, remoteEP);
	}

	private int nativeReceiveBuffers(NativeSocket s, byte[] buf, int offset, int size, int socketFlags, BufferSegment[] bufferSegment, int[] errorCode)
	{
		return s.receiveFrom(buf, offset, size, socketFlags, bufferSegment, errorCode);
	}

	/**
	 * Converts the endpoint to a BufferSegment in a one-slot array that the native call may
	 * overwrite with the source address; the error handling matches receiveInternal, and
	 * receiveFromStep reuses this method.
	 */
	private int receiveFromInternal(byte[] buf, int offset, int size, int socketFlags, SocketBuffer[] remoteEP)
	{
		checkNotDisposed();
		BufferSegment bufferSegment = remoteEP[0].toSegment();
		int errorCode_ = 0;
		BufferSegment[] bufferSegment_ = new BufferSegment[]{bufferSegment};
		int[] errorCode = new int[1];
		int received_ = nativeReceiveBuffers(handle, buf, offset, size, socketFlags, bufferSegment_, errorCode);
		BufferSegment sourceEP = bufferSegment_[0];
		int received = received_;
		errorCode_ = errorCode[0];

		if (errorCode_ != 0)
		{
			if (errorCode_ != 10035 && errorCode_ != 10036)
			{
				connected = false;
			}

			throw new SocketException(errorCode_);
		}

		this.connected = true;

		// If the native layer sets the slot to null, remoteEP[0] keeps the caller's endpoint;
		// otherwise fromSegment on the original endpoint builds the replacement.
		if (sourceEP != null)
		{
			remoteEP[0] = remoteEP[0].fromSegment(sourceEP);
		}

		return received;
	}

	/**
	 * Receives into the whole buffer with flags 0.
	 */
	public int receive(byte[] buf)
	{
		checkNotDisposed();

		if (buf == null)
		{
			throw new ArgumentNullException(StringDecryptor.decrypt(""));
		}

		return receiveInternal(buf, 0, Array.boxing(buf).getLength(), 0);
	}

	private int nativeReceive(NativeSocket s, byte[] buf, int offset, int size, int socketFlags, int[] errorCode)
	{
		return s.receive(buf, offset, size, socketFlags, errorCode);
	}

	/**
	 * Validates offset and size against the buffer length before the shared receive path.
	 */
	public int receive(byte[] buf, int offset, int size, int socketFlags)
	{
		checkNotDisposed();

		if (buf == null)
		{
			throw new ArgumentNullException(StringDecryptor.decrypt(""));
		}

		if (offset < 0 || offset > Array.boxing(buf).getLength())
		{
			throw new ArgumentOutOfRangeException(StringDecryptor.decrypt(""));
		}

		if (size < 0 || offset + size > Array.boxing(buf).getLength())
		{
			throw new ArgumentOutOfRangeException(StringDecryptor.decrypt(""));
		}

		return receiveInternal(buf, offset, size, socketFlags);
	}

	/**
	 * A size of 0 returns 0 at once, with no native call and no change to connected; for example
	 * receive(buf, 5, 0, 0) returns 0.
	 */
	final int receiveInternal(byte[] buf, int offset, int size, int socketFlags)
	{
		if (size == 0)
		{
			return 0;
		}

		int[] errorCode = new int[1];
		int received = nativeReceive(handle, buf, offset, size, socketFlags, errorCode);

		if (errorCode[0] != 0)
		{
			if (errorCode[0] != 10035 && errorCode[0] != 10036)
			{
				connected = false;
			}

			throw new SocketException(errorCode[0]);
		}

		connected = true;
		return received;
	}

	private int nativeSendTo(NativeSocket s, byte[] buf, int offset, int size, int socketFlags, SocketBuffer remoteEP, int[] errorCode)
	{
		return s.sendTo(buf, offset, size, socketFlags, remoteEP, errorCode);
	}

	/**
	 * The endpoint null check runs before the range checks, so a null endpoint wins over a bad
	 * offset.
	 */
	public int sendTo(byte[] buf, int offset, int size, int socketFlags, SocketBuffer remoteEP)
	{
		checkNotDisposed();

		if (buf == null)
		{
			throw new ArgumentNullException(AsdnsProxyStrings.decrypt(""));
		}

		if (remoteEP == null)
		{
			throw new ArgumentNullException(AsdnsProxyStrings.decrypt(""));
		}

		if (offset < 0 || offset > Array.boxing(buf).getLength())
		{
			throw new ArgumentOutOfRangeException(AsdnsProxyStrings.decrypt(""));
		}

		if (size < 0 || offset + size > Array.boxing(buf).getLength())
		{
			throw new ArgumentOutOfRangeException(AsdnsProxyStrings.decrypt(""));
		}

		return sendToInternal(buf, offset, size, socketFlags, remoteEP);
	}

	/**
	 * Same error handling and connected updates as sendInternal; sendToStep calls it repeatedly
	 * until its window is empty.
	 */
	final int sendToInternal(byte[] buf, int offset, int size, int socketFlags, SocketBuffer remoteEP)
	{
		int[] errorCode = new int[1];
		int sent = nativeSendTo(handle, buf, offset, size, socketFlags, remoteEP, errorCode);

		if (errorCode[0] != 0)
		{
			if (errorCode[0] != 10035 && errorCode[0] != 10036)
			{
				connected = false;
			}

			throw new SocketException(errorCode[0]);
		}

		connected = true;
		return sent;
	}

	private void nativeSetSocketOption(NativeSocket s, int level, int opt, Object val, byte[] lval, int ival, int[] errorCode)
	{
		s.setSocketOption(level, opt, val, lval, ival, errorCode);
	}

	/**
	 * The integer goes in the native int slot, with null for the object and byte-array slots.
	 */
	public void setSocketOption(int level, int option, int value)
	{
		checkNotDisposed();
		int[] errorCode = new int[1];
		nativeSetSocketOption(handle, level, option, null, null, value, errorCode);

		if (errorCode[0] != 0)
		{
			throw new SocketException(errorCode[0]);
		}
	}

	/**
	 * A Boolean becomes 1 or 0 in the int slot, the same call setSocketOption makes; any other
	 * non-null object goes through the object slot with an int of 0.
	 */
	public void setSocketOptionValue(int level, int option, Object value)
	{
		checkNotDisposed();

		if (value == null)
		{
			throw new ArgumentNullException(AsdnsProxyStrings.decrypt(""));
		}

		int intValue = 0;
		int errorCode_ = 0;
		int[] errorCode = null;

		if (TypeCasts.isInstance(value, Boolean.class))
		{
			intValue = TypeCasts.unbox(value, boolean.class).booleanValue() ? 1 : 0;
			errorCode = new int[1];
			nativeSetSocketOption(handle, level, option, null, null, intValue, errorCode);
			errorCode_ = errorCode[0];
		}
		else
		{
			errorCode = new int[1];
			nativeSetSocketOption(handle, level, option, value, null, 0, errorCode);
			errorCode_ = errorCode[0];
		}

		if (errorCode_ != 0)
		{
			throw new SocketException(errorCode_);
		}
	}

	/**
	 * Delegates to the native handle, so the value changes to -1 once releaseResources drops the
	 * handle.
	 */
	@Override
	public int hashCode()
	{
		if (handle == null)
		{
			return -1;
		}
		else
		{
			return handle.hashCode();
		}
	}

	/**
	 * One asynchronous operation: its buffer window, endpoint, flags and outcome. complete runs in
	 * a fixed order: mark done and signal waiters, dequeue this request, start the next queued
	 * one, then invoke the callback on the completing thread.
	 */
	static final class AsyncResult implements IAsyncResult
	{
		/**
		 * The socket and its native handle as they were when the result was created.
		 */
		public AsyncSocket socket;
		public NativeSocket nativeHandle;

		private Object state;

		private AsyncCallback callback;

		private WaitHandle waitHandle;

		/**
		 * When set, throwIfFailed throws this and never reaches the errorCode check.
		 */
		private RuntimeException error;

		public SocketBuffer endPoint;

		public byte[] buffer;

		public int offset;

		public int count;

		public int flags;

		private int bytesTransferred;

		private boolean completedSynchronously;

		private boolean completed;

		public boolean blocking;

		/**
		 * A nonzero value makes throwIfFailed raise SocketException and stops AsyncStep.advance
		 * from moving the window.
		 */
		int errorCode;

		/**
		 * One of the five constants below; it picks which queue complete advances, and CONNECT has
		 * none.
		 */
		private int operation;

		public static final int CONNECT = 1;

		public static final int SEND = 2;

		public static final int SENDTO = 3;

		public static final int RECEIVE = 4;

		public static final int RECEIVEFROM = 5;

		/**
		 * Blocking mode and handle are copied from the socket at creation; flags start at 0 and
		 * the begin methods overwrite them.
		 */
		public AsyncResult(AsyncSocket socket, Object state, AsyncCallback callback, int operation)
		{
			this.socket = socket;
			this.blocking = socket.blocking;
			this.nativeHandle = socket.handle;
			this.state = state;
			this.callback = callback;
			this.operation = operation;
			this.flags = 0;
		}

		AsyncResult()
		{
		}

		/**
		 * The stored exception is rethrown as the same instance, so its stack trace points to
		 * where the operation failed rather than to the end call.
		 */
		public void throwIfFailed()
		{
			if (error != null)
			{
				throw error;
			}

			if (errorCode != 0)
			{
				throw new SocketException(errorCode);
			}
		}

		/** Completes a result (the pending operations of a disposed socket; the state value is unused). */
		static void complete(AsyncResult result, Object state)
		{
			result.complete();
		}

		/**
		 * Copies and clears the whole queue in one step, then passes each drained result to
		 * ThreadPool.queueUserWorkItem wrapped in a CompletionAdapter together with this result.
		 */
		private void completePending(ObjectQueue queue)
		{
			Object[] values = queue.toArray(new Object[] {});
			queue.clear();
			Object value = null;

			for (int i = 0; i < Array.boxing(values).getLength(); i++)
			{
				value = values[i];
				AsyncResult result = (AsyncResult) value;
				ThreadPool.queueUserWorkItem(new CompletionAdapter(this, result), null);
			}
		}

		private void onStepDone(Object asyncResult)
		{
			complete();
		}

		/**
		 * For every operation except SEND, a disposed socket replaces the outcome with
		 * ObjectDisposedException, overwriting any earlier error.
		 */
		public void complete()
		{
			if (operation != SEND && socket.disposed)
			{
				error = new ObjectDisposedException(TypeCasts.typeOf(socket.getClass()).toString());
			}

			// Marked complete before the queue moves, so a thread blocked in an end method can
			// wake before the next request starts.
			setCompleted(true);
			ObjectQueue queue = null;

			if (operation == AsyncResult.SEND || operation == AsyncResult.SENDTO)
			{
				queue = socket.sendQueue;
			}
			else if (operation == AsyncResult.RECEIVE || operation == AsyncResult.RECEIVEFROM)
			{
				queue = socket.receiveQueue;
			}

			SocketOperation continuation = null;
			AsyncResult next = null;

			if (queue != null)
			{
				// The dequeued entry is this result, because only a queue's head is ever started.
				synchronized (queue)
				{
					queue.dequeue();

					if (queue.size() > 0)
					{
						next = (AsyncResult) queue.peek();

						// Once the socket is disposed, the remaining requests are drained and
						// completed instead of started.
						if (!socket.disposed)
						{
							AsyncStep step = new AsyncStep(next);
							continuation = createContinuation(step, next.operation);
						}
						else
						{
							completePending(queue);
						}
					}
				}
			}

			// The next request starts outside the queue lock, so begin calls on other threads can
			// keep enqueuing meanwhile.
			if (continuation != null)
			{
				continuation.beginInvoke(null, next);
			}

			// The callback runs last, after the next queued request has already been started.
			if (callback != null)
			{
				callback.invoke(this);
			}
		}

		/**
		 * Maps a queued operation to its continuation type; CONNECT has no queue and returns null.
		 */
		private SocketOperation createContinuation(AsyncStep step, int operation)
		{
			switch (operation)
			{
			case AsyncResult.SEND:
				return new SendContinuation(this, step);

			case AsyncResult.SENDTO:
				return new SendToContinuation(this, step);

			case AsyncResult.RECEIVE:
				return new ReceiveContinuation(this, step);

			case AsyncResult.RECEIVEFROM:
				return new ReceiveFromContinuation(this, step);
			}

			return null;
		}

		/**
		 * Setting the flag also completes the result, so calling this is itself a completion;
		 * beginConnect uses it on immediate success.
		 */
		public void setCompletedSynchronously(boolean value)
		{
			this.completedSynchronously = value;
			complete();
		}

		/**
		 * Records the count before completing, so end methods and callbacks see it.
		 */
		public void completeWith(int value)
		{
			this.bytesTransferred = value;
			complete();
		}

		public void completeWithError(RuntimeException ex, boolean completedSynchronously)
		{
			this.completedSynchronously = completedSynchronously;
			this.error = ex;
			complete();
		}

		/**
		 * Completes with the given error; completedSynchronously keeps its earlier value.
		 */
		public void setError(RuntimeException value)
		{
			this.error = value;
			complete();
		}

		@Override
		public Object getAsyncState()
		{
			return state;
		}

		/**
		 * Created lazily under this object's lock and seeded with the current completed state, so
		 * a handle made after completion starts set and one made earlier is set by setCompleted.
		 */
		@Override
		public WaitHandle getAsyncWaitHandle()
		{
			synchronized (this)
			{
				if (waitHandle == null)
				{
					waitHandle = new MonitorFlag(completed);
				}
			}

			return waitHandle;
		}

		@Override
		public boolean getCompletedSynchronously()
		{
			return completedSynchronously;
		}

		@Override
		public boolean isCompleted()
		{
			return completed;
		}

		/**
		 * The field is written before taking the lock, and the handle is signaled only when value
		 * is true.
		 */
		public void setCompleted(boolean value)
		{
			this.completed = value;
			synchronized (this)
			{
				if (waitHandle != null && value)
				{
					((MonitorFlag) waitHandle).set();
				}
			}
		}

		public int getBytesTransferred()
		{
			return bytesTransferred;
		}

		public void setBytesTransferred(int bytesTransferred)
		{
			this.bytesTransferred = bytesTransferred;
		}
	}

	/**
	 * The body of one asynchronous request, run by the task objects; failures are stored on the
	 * result rather than thrown, so they surface in the end methods.
	 */
	final static class AsyncStep
	{
		AsyncResult asyncResult;

		public AsyncStep(AsyncResult result)
		{
			this.asyncResult = result;
		}

		/**
		 * Sum of the counts from every native call made for one receive or sendTo request.
		 */
		private int totalTransferred;

		/**
		 * The synchronous connect already marks the socket connected; success then completes the
		 * result with no byte count.
		 */
		public void connectStep()
		{
			try
			{
				asyncResult.socket.connect(asyncResult.endPoint);
				asyncResult.socket.connected = true;
			}
			catch (RuntimeException e)
			{
				asyncResult.setError(e);
				return;
			}

			asyncResult.complete();
		}

		/**
		 * One native send per request; a partial count completes the request and the remainder is
		 * not sent.
		 */
		public void sendStep()
		{
			int bytesTransferred = 0;

			try
			{
				bytesTransferred = asyncResult.socket.sendInternal(asyncResult.buffer, asyncResult.offset, asyncResult.count, asyncResult.flags);
			}
			catch (RuntimeException e)
			{
				asyncResult.setError(e);
				return;
			}

			asyncResult.completeWith(bytesTransferred);
		}

		/**
		 * One native call per request; the possibly updated sender endpoint is stored on the
		 * result before completion.
		 */
		public void receiveFromStep()
		{
			int bytesTransferred = 0;

			try
			{
				SocketBuffer[] sb = new SocketBuffer[] {asyncResult.endPoint};
				bytesTransferred = asyncResult.socket.receiveFromInternal(asyncResult.buffer, asyncResult.offset, asyncResult.count, asyncResult.flags, sb);
				asyncResult.endPoint = sb[0];
			}
			catch (RuntimeException e)
			{
				asyncResult.setError(e);
				return;
			}

			asyncResult.completeWith(bytesTransferred);
		}

		// Moves the buffer window past the bytes already transferred.
		private void advance(int bytesTransferred)
		{
			// Example: count 10 and a call returning 4 move offset forward by 4, leave count 6 and
			// make the total 4.
			if (asyncResult.errorCode == 0)
			{
				totalTransferred += bytesTransferred;
				asyncResult.offset += bytesTransferred;
				asyncResult.count -= bytesTransferred;
			}
		}

		/**
		 * Keeps reading until count reaches 0: each further read runs as a new ReceiveStepTask and
		 * this call returns without completing. Asking for 100 bytes and reading 60 then 40
		 * completes with 100.
		 */
		public void receiveStep()
		{
			int bytesTransferred = 0;

			try
			{
				bytesTransferred = asyncResult.socket.receiveInternal(asyncResult.buffer, asyncResult.offset, asyncResult.count, asyncResult.flags);
				advance(bytesTransferred);

				// Bytes are still missing, so another read is scheduled and completion waits for
				// it.
				if (asyncResult.count > 0)
				{
					ReceiveStepTask receiveStep = new ReceiveStepTask(this);
					receiveStep.beginInvoke(null, asyncResult);
					return;
				}
				else
				{
					asyncResult.setBytesTransferred(totalTransferred);
				}
			}
			catch (RuntimeException e)
			{
				asyncResult.setError(e);
				return;
			}

			asyncResult.complete();
		}

		/**
		 * Same loop as receiveStep, repeating native sendTo calls until the whole window is sent
		 * and completing with the total.
		 */
		public void sendToStep()
		{
			int bytesTransferred = 0;

			try
			{
				bytesTransferred = asyncResult.socket.sendToInternal(asyncResult.buffer, asyncResult.offset, asyncResult.count, asyncResult.flags, asyncResult.endPoint);
				advance(bytesTransferred);

				if (asyncResult.count > 0)
				{
					SendToStepTask sendStep = new SendToStepTask(this);
					sendStep.beginInvoke(null, asyncResult);
					return;
				}
				else
				{
					asyncResult.setBytesTransferred(totalTransferred);
				}
			}
			catch (RuntimeException e)
			{
				asyncResult.setError(e);
				return;
			}

			asyncResult.complete();
		}
	}

	/**
	 * Maps the strings passed to exception constructors in this class through a transform keyed by
	 * the calling class and method, using tables built once and kept in a static field.
	 */
	public static class EnumNames
	{
		/**
		 * Seven entries once built: 0 the substitution table, 1 to 4 the rotated lookup tables, 5
		 * the expanded round words, 6 the four words mixed into the starting state.
		 */
		private static Object[] tables;

		/**
		 * The constant condition always takes the first branch, so this rotates value right by
		 * shift bits; rotateRight(0x12345678, 8) gives 0x78123456.
		 */
		private static final int rotateRight(int value, int shift)
		{
			int pad = 0;
			int valueCopy = value;
			int result = shift;
			int mixed = result + valueCopy >> 24;

			if (0 == 0)
			{
				int state = 3;
				result = value >>> shift | value << -shift;
			}
			else
			{
				Object marker = null;
				int state = 0;

				if (state == 0)
				{
					state++;
					result = valueCopy + mixed;
				}
				else
				{
					Object otherMarker = null;
				}
			}

			return result;
		}

		/**
		 * The first pass sets attempt and returns, replacing each of the four bytes of word with
		 * its table entry; the top byte needs no mask because the shift by 24 discards the
		 * sign-extended bits.
		 */
		private static final int subWord(byte[] table, int word)
		{
			int pad = 0;
			int result = table[10] << 16;
			int attempt = 0;
			Throwable failure = null;

			while (true)
			{
				if (attempt != 0)
				{
					Throwable lastFailure = failure;
					int retry = 0;
					Throwable retryFailure = null;

					while (retry == 0)
					{
						try
						{
							retry = 2;
							return table[word & 0x7f] >> 8;
						}
						catch (Throwable ex)
						{
							retryFailure = ex;
						}
					}

					Throwable finalFailure = retryFailure;
					return result;
				}

				try
				{
					attempt = 3;
					result = table[word & 0xff] & 0xff | (table[word >> 8 & 0xff] & 0xff) << 8 | (table[word >> 16 & 0xff] & 0xff) << 16
							 | table[word >> 24 & 0xff] << 24;
					return result;
				}
				catch (Throwable ex)
				{
					failure = ex;
				}
			}
		}

		/**
		 * Returns a zero-length array whatever size it is given.
		 */
		private static final byte[] emptyBytes(long size)
		{
			return new byte[] {};
		}

		/**
		 * The first pass throws, so the loop's second pass returns the first constant plus the
		 * second; the input has no effect on the result.
		 */
		private static final long derive(long input)
		{
			int pad = 0;
			long inputCopy = input;
			long result = -5353528145024204925L;
			long mixed = result + inputCopy >> 24;
			int attempt = 0;
			Exception failure = null;

			while (true)
			{
				if (attempt != 0)
				{
					Exception lastFailure = failure;
					int step = 0;

					if (step == 0)
					{
						step += 3;
						result += 4970088767194665025L;
					}
					else
					{
						Object marker = null;
					}

					return result;
				}

				try
				{
					attempt++;
					// Divides by zero, so control always reaches the branch above.
					long quotient = input / (input - inputCopy);
				}
				catch (Exception ex)
				{
					failure = ex;
					continue;
				}

				return result;
			}
		}

		private static final long seed()
		{
			return -7123745480680935916L;
		}

		/**
		 * Builds every table in one pass and publishes them only at the end, by assigning the
		 * filled array to tables.
		 */
		private static final void initTables()
		{
			int pad = 0;
			int padIndex = 0;
			int[] powers = new int[256];
			byte[] sbox = new byte[256];
			int[] te0 = new int[256];
			int[] te1 = new int[256];
			int[] te2 = new int[256];
			int[] te3 = new int[256];
			int[] rcon = new int[30];
			long limit = Long.MAX_VALUE;
			int power = 1;

			// Each step multiplies by 3 in the byte field reduced with 283, so powers begins 1, 3,
			// 5, 15.
			for (int index = 0; index < 256; index++)
			{
				powers[index] = power;
				power ^= power << 1 ^ (power >>> 7) * 283;
			}

			// Entry 0 is set separately because 0 is not a power, and the loop below writes only
			// entries indexed by powers.
			sbox[0] = 99;
			int tableAttempt = 0;
			Exception tableFailure = null;

			while (true)
			{
				if (tableAttempt != 0)
				{
					Exception lastFailure = tableFailure;
					break;
				}

				try
				{
					tableAttempt = 1;

					// powers[255 - index] is the field inverse of powers[index], and the shifted
					// XORs with 0x63 produce the entry for that element.
					for (int index = 0; index < 255; index++)
					{
						int inverse = powers[255 - index];
						int doubled = inverse | inverse << 8;
						sbox[powers[index]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
					}

					// Each column combines value and its field double; te1, te2 and te3 hold it
					// rotated left by 8, 16 and 24 bits, since a shift of -8 counts as 24.
					for (int index = 0; index < 256; index++)
					{
						int value = sbox[index] & 0xff;
						int twice = value << 1 ^ (value >>> 7) * 283;
						int column = ((value ^ twice) << 24 ^ value << 16 ^ value << 8 ^ twice) & ~0;
						te0[index] = column;
						te1[index] = column << 8 | column >>> -8;
						te2[index] = column << 16 | column >>> -16;
						te3[index] = column << 24 | column >>> -24;
					}

					int roundConstant = 1;

					// Repeated doubling in the field: 1, 2, 4 and so on up to 128, after which
					// reduction by 283 gives 27.
					for (int index = 0; index < 30; index++)
					{
						rcon[index] = roundConstant;
						roundConstant = roundConstant << 1 ^ (roundConstant >>> 7) * 283;
					}
				}
				catch (Exception ex)
				{
					tableFailure = ex;
					continue;
				}

				break;
			}

			// Bytes 12 to 15 are cleared in the finally whatever the loop does, and bytes 8 to 11
			// are cleared on the loop's second pass.
			byte[] key = new byte[16];
			int keyAttempt = 0;
			Exception keyFailure = null;

			try
			{
				while (true)
				{
					if (keyAttempt != 0)
					{
						Exception lastFailure = keyFailure;
						Exception reportedFailure = lastFailure;
						key[8] = 0;
						key[9] = 0;
						key[10] = 0;
						key[11] = 0;
						break;
					}

					try
					{
						keyAttempt = 1;
						System.arraycopy(emptyBytes(derive(seed()) ^ limit - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
						key[16] = 20;
						break;
					}
					catch (Exception ex)
					{
						keyFailure = ex;
					}
				}
			}
			finally
			{
				key[12] = 0;
				key[13] = 0;
				key[14] = 0;
				key[15] = 0;
			}

			// Four key words give 10 rounds and a W array of (10 + 1) * 4 = 44 words.
			int keyWords = 4;
			int rounds = keyWords + 6;
			int[] W = new int[(rounds + 1) * 4];
			int expandAttempt = 0;
			Exception expandFailure = null;

			expand: while (true)
			{
				if (expandAttempt != 0)
				{
					Exception lastFailure = expandFailure;
					break;
				}

				int wordIndex;
				int byteIndex;

				try
				{
					expandAttempt++;
					wordIndex = 0;
					byteIndex = 0;
				}
				catch (Exception ex)
				{
					expandFailure = ex;
					continue;
				}

				load: while (true)
				{
					int loadState = 0;
					Exception loadFailure = null;

					try
					{
						while (true)
						{
							if (loadState == 0)
							{
								try
								{
									loadState = 2;

									// Each pass of the load loop packs four key bytes into one
									// word, lowest byte first; once all 16 bytes are used the
									// expansion below runs and leaves both loops.
									if (byteIndex < 16)
									{
										W[(wordIndex >> 2) * 4 + wordIndex & 3] = key[byteIndex] & 0xff | (key[byteIndex + 1] & 0xff) << 8
												| (key[byteIndex + 2] & 0xff) << 16 | key[byteIndex + 3] << 24;
										byteIndex += 4;
										wordIndex++;
										break;
									}
								}
								catch (Exception ex)
								{
									loadFailure = ex;
									continue;
								}
							}
							else
							{
								Exception lastLoadFailure = loadFailure;
							}

							// Addition binds tighter than the shift, so this is 11 << 2 = 44.
							int totalWords = rounds + 1 << 2;

							// Each new word is the word four places back XOR temp; at every fourth
							// word temp is rotated, substituted and mixed with a round constant,
							// and the keyWords > 6 branch never runs here.
							for (int index = keyWords; index < totalWords; index++)
							{
								int temp = W[(index - 1 >> 2) * 4 + (index - 1 & 3)];

								if (index % keyWords == 0)
								{
									temp = subWord(sbox, rotateRight(temp, 8)) ^ rcon[index / keyWords - 1];
								}
								else if (keyWords > 6 && index % keyWords == 4)
								{
									temp = subWord(sbox, temp);
								}

								W[(index >> 2) * 4 + (index & 3)] = W[(index - keyWords >> 2) * 4 + (index - keyWords & 3)] ^ temp;
							}

							break load;
						}
					}
					catch (Exception ex)
					{
						expandFailure = ex;
						continue expand;
					}
				}

				break;
			}

			// All four mixing words are zero, so the starting state comes from the caller hash
			// alone.
			int[] mx = new int[4];
			mx[0] = 0;
			mx[1] = 0;
			mx[2] = 0;
			mx[3] = 0;
			Object[] values = new Object[7];
			values[0] = sbox;
			values[1] = te0;
			values[2] = te1;
			values[3] = te2;
			values[4] = te3;
			values[5] = W;
			values[6] = mx;
			tables = values;
		}

		// The key depends on the calling class and method name.
		static final String decrypt(Object string)
		{
			int pad = 0;
			int padIndex = 0;

			// The tables are built on the first call and reused by later ones.
			if (tables == null)
			{
				initTables();
			}

			// Index 2 is taken as the method that called decrypt, above getStackTrace and decrypt
			// itself.
			StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
			int key = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
			int[] mx = (int[]) tables[6];
			int s0 = key ^ mx[0];
			int s1 = key ^ mx[1];
			int s2 = key ^ mx[2];
			int s3 = key ^ mx[3];
			int[] W = (int[]) tables[5];
			int[] te0 = (int[]) tables[1];
			int[] te1 = (int[]) tables[2];
			int[] te2 = (int[]) tables[3];
			int[] te3 = (int[]) tables[4];
			byte[] sbox = (byte[]) tables[0];
			// A non-String argument throws ClassCastException here.
			char[] chars = ((String) string).toCharArray();
			int attempt = 0;
			Exception failure = null;

			while (true)
			{
				if (attempt == 0)
				{
					try
					{
						attempt++;
						int length = chars.length;
						int index = 0;

						while (index < length)
						{
							// Every eight characters a new block is made by running the four state
							// words through the rounds; it yields eight 16-bit values, the high
							// then low half of s0 to s3.
							if (index % 8 == 0)
							{
								int b0 = 0;
								int b1 = 0;
								int b2 = 0;
								int b3 = 0;
								int t0 = s0 ^ W[0];
								int t1 = s1 ^ W[1];
								int t2 = s2 ^ W[2];
								int t3 = s3 ^ W[3];
								int r;
								int nextRound;

								// r takes the values 4, 12, 20 and 28, two rounds per pass using
								// W[4] to W[35]; the loop leaves r at 36 for the round that
								// follows.
								for (r = 4; r < 36; r = nextRound + 4)
								{
									int t4 = te0[t0 & 0xff] ^ te1[t1 >> 8 & 0xff] ^ te2[t2 >> 16 & 0xff]
											^ te3[t3 >>> 24] ^ W[r];
									int t5 = te0[t1 & 0xff] ^ te1[t2 >> 8 & 0xff] ^ te2[t3 >> 16 & 0xff]
											^ te3[t0 >>> 24] ^ W[r + 1];
									int t6 = te0[t2 & 0xff] ^ te1[t3 >> 8 & 0xff] ^ te2[t0 >> 16 & 0xff]
											^ te3[t1 >>> 24] ^ W[r + 2];
									int t7 = te0[t3 & 0xff] ^ te1[t0 >> 8 & 0xff] ^ te2[t1 >> 16 & 0xff]
											^ te3[t2 >>> 24] ^ W[r + 3];
									nextRound = r + 4;
									t0 = te0[t4 & 0xff] ^ te1[t5 >> 8 & 0xff] ^ te2[t6 >> 16 & 0xff] ^ te3[t7 >>> 24]
											^ W[nextRound];
									t1 = te0[t5 & 0xff] ^ te1[t6 >> 8 & 0xff] ^ te2[t7 >> 16 & 0xff] ^ te3[t4 >>> 24]
											^ W[nextRound + 1];
									t2 = te0[t6 & 0xff] ^ te1[t7 >> 8 & 0xff] ^ te2[t4 >> 16 & 0xff] ^ te3[t5 >>> 24]
											^ W[nextRound + 2];
									t3 = te0[t7 & 0xff] ^ te1[t4 >> 8 & 0xff] ^ te2[t5 >> 16 & 0xff] ^ te3[t6 >>> 24]
											^ W[nextRound + 3];
								}

								int t4 = te0[t0 & 0xff] ^ te1[t1 >> 8 & 0xff] ^ te2[t2 >> 16 & 0xff] ^ te3[t3 >>> 24]
										^ W[r];
								int t5 = te0[t1 & 0xff] ^ te1[t2 >> 8 & 0xff] ^ te2[t3 >> 16 & 0xff] ^ te3[t0 >>> 24]
										^ W[r + 1];
								int t6 = te0[t2 & 0xff] ^ te1[t3 >> 8 & 0xff] ^ te2[t0 >> 16 & 0xff] ^ te3[t1 >>> 24]
										^ W[r + 2];
								int t7 = te0[t3 & 0xff] ^ te1[t0 >> 8 & 0xff] ^ te2[t1 >> 16 & 0xff] ^ te3[t2 >>> 24]
										^ W[r + 3];
								// lastRound is 40, so the substitution-only final round uses the
								// last four of the 44 words.
								int lastRound = r + 4;
								s0 = sbox[t4 & 0xff] & 0xff ^ (sbox[t5 >> 8 & 0xff] & 0xff) << 8
										^ (sbox[t6 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t7 >>> 24] << 24 ^ W[lastRound + 0];
								s1 = sbox[t5 & 0xff] & 0xff ^ (sbox[t6 >> 8 & 0xff] & 0xff) << 8
										^ (sbox[t7 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t4 >>> 24] << 24 ^ W[lastRound + 1];
								s2 = sbox[t6 & 0xff] & 0xff ^ (sbox[t7 >> 8 & 0xff] & 0xff) << 8
										^ (sbox[t4 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t5 >>> 24] << 24 ^ W[lastRound + 2];
								s3 = sbox[t7 & 0xff] & 0xff ^ (sbox[t4 >> 8 & 0xff] & 0xff) << 8
										^ (sbox[t5 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t6 >>> 24] << 24 ^ W[lastRound + 3];
							}

							int charAttempt = 0;
							Exception charFailure = null;

							while (true)
							{
								if (charAttempt == 0)
								{
									try
									{
										charAttempt = 1;

										// XOR is its own inverse, so passing a result back through
										// decrypt from the same calling method restores the input.
										switch (index % 8)
										{
										case 0:
											chars[index] = (char) (s0 >> 16 ^ chars[index]);
											break;
										case 1:
											chars[index] = (char) (s0 ^ chars[index]);
											break;
										case 2:
											chars[index] = (char) (s1 >> 16 ^ chars[index]);
											break;
										case 3:
											chars[index] = (char) (s1 ^ chars[index]);
											break;
										case 4:
											chars[index] = (char) (s2 >> 16 ^ chars[index]);
											break;
										case 5:
											chars[index] = (char) (s2 ^ chars[index]);
											break;
										case 6:
											chars[index] = (char) (s3 >> 16 ^ chars[index]);
											break;
										case 7:
											chars[index] = (char) (s3 ^ chars[index]);
											break;
										default:
											break;
										}
									}
									catch (Exception ex)
									{
										charFailure = ex;
										continue;
									}
								}
								else
								{
									Exception lastCharFailure = charFailure;
								}

								index++;
								break;
							}
						}
					}
					catch (Exception ex)
					{
						failure = ex;
						continue;
					}
				}
				else
				{
					Exception lastFailure = failure;
				}

				return new String(chars);
			}
		}
	}

	/**
	 * Forwards to setSocketOption with the fixed level and option shown and the flag as 1 or 0,
	 * inheriting its disposal check and error handling.
	 */
	public void setNoDelay(boolean value)
	{
		setSocketOption(6, 1, value ? 1 : 0);
	}

	public int getRawOption()
	{
		throw new NotImplementedException();
	}

	/**
	 * Calls the native handle directly with the named level and option values, without the
	 * checkNotDisposed step the other setters use.
	 */
	public void setSendBufferSize(int size)
	{
		int[] err = new int[] {};
		int SocketOptionLevel_SOL_SOCKET = 65535;
		int SocketOptionName_SendBuffer = 4102;
		handle.setSocketOption(SocketOptionLevel_SOL_SOCKET, SocketOptionName_SendBuffer, null, null, size, err);

		if (err[0] != 0)
		{
			throw new SocketException(err[0]);
		}
	}

	public int getReceiveBuffer()
	{
		throw new NotImplementedException();
	}

	public void setReceiveBuffer(int size)
	{

	}

	/**
	 * Returns false on every call, without probing.
	 */
	public static boolean supportsDualMode()
	{
		return false;
	}

	/**
	 * Suppressing finalization after the release keeps finalize from repeating it;
	 * releaseResources also returns early once disposed is set.
	 */
	@Override
	public void dispose()
	{
		releaseResources(true);
		DisposeHelper.suppressFinalize(this);
	}

	/**
	 * disposed and connected change before the native close, so even if the close throws, the
	 * socket counts as disposed and the handle field is already null.
	 */
	protected void releaseResources(boolean disposing)
	{
		if (disposed)
			return;

		this.disposed = true;
		this.connected = false;

		if (handle != null)
		{
			handleClosed = true;
			NativeSocket s = handle;
			handle = null;
			int[] errorCode = new int[] {};
			nativeClose(s, errorCode);

			if (errorCode[0] != 0)
			{
				throw new SocketException(errorCode[0]);
			}
		}
	}

	/**
	 * Both flags are set together in releaseResources, and only when a handle existed to close.
	 */
	private void checkNotDisposed()
	{
		if (disposed && handleClosed)
		{
			throw new ObjectDisposedException(ObjectUtils.getType(this).getName());
		}
	}

	/**
	 * Runs the same release as dispose, which does nothing if the socket was already disposed.
	 */
	@Override
	protected void finalize() throws Throwable
	{
		releaseResources(false);
		super.finalize();
	}
}
