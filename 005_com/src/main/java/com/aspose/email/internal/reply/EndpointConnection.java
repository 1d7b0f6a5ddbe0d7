/*
 * Represents one endpoint and groups its pooled connections into buckets keyed by mailbox name,
 * counting open connections and expiring idle buckets on a timer. acquire finds or creates the
 * bucket under the object's monitor, counts a new connection and starts the timer; each bucket's
 * BucketListener decrements the count when a connection closes. expireBuckets copies the buckets,
 * asks each one to expire outside the lock, then removes the expired ones and stops the timer once
 * none remain. resolveValue caches the host's addresses under a separate lock, and writeConfig and
 * tryDispatch prepare a socket before use.
 */
package com.aspose.email.internal.reply;

import com.aspose.email.internal.arrays.UriComponents;
import com.aspose.email.internal.crypto6.CipherConstants;
import com.aspose.email.internal.dns.Dns;
import com.aspose.email.internal.dns.HostInfo;
import com.aspose.email.internal.dns.IPEndPoint;
import com.aspose.email.internal.dns.IpAddress;
import com.aspose.email.internal.dns.ProxyConnection;
import com.aspose.email.internal.enums.AsyncSocket;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.text.StringExtensions;
import com.aspose.email.internal.threading.Timer;
import com.aspose.email.internal.threading.WaitCallback;
import com.aspose.email.internal.util.Version;
import com.aspose.email.internal.x509.Certificate;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.SocketException;

public class EndpointConnection
{
	private UriComponents endpoint;
	private int key;
	private int timeout;
	/**
	 * Incremented in acquire and decremented by BucketListener, both while holding this object's
	 * monitor.
	 */
	int pendingCount;
	private DateTime lastAccess = new DateTime();
	private Version request;
	private Certificate outbound;
	private Certificate inbound;
	/**
	 * Guarded by syncLock rather than by this object's monitor.
	 */
	private HostInfo cachedValue;
	private boolean proxied;
	/**
	 * Created lazily and set back to null once empty; read and changed under this object's
	 * monitor.
	 */
	private Dictionary<String, ConnectionBucket> buckets;
	private boolean enabled = true;
	private boolean sameHost;
	private Object syncLock = new Object();
	private boolean paused;
	/**
	 * While null, tryDispatch returns true without binding the socket.
	 */
	private EndpointSelector retryHandler = null;
	private boolean keepAlive;
	private int windowSize;
	private int segmentSize;
	/**
	 * Started by the first new connection and disposed when the last bucket is removed.
	 */
	private Timer timer;
	EndpointConnection(UriComponents endpoint, int key, int timeout)
	{
		this.endpoint = endpoint;
		this.key = key;
		this.timeout = timeout;
		this.pendingCount = 0;
		DateTime.getUtcNow().CloneTo(this.lastAccess);
	}
	public UriComponents getEndpoint()
	{
		return this.endpoint;
	}
	public int getKey()
	{
		return this.key;
	}
	public Version getRequest()
	{
		return this.request;
	}
	public void updateEnabled(boolean enable)
	{
		this.setEnabled(enable);
	}
	public boolean isPaused()
	{
		return this.paused;
	}
	public void setPaused(boolean value)
	{
		this.paused = value;
	}

	boolean isReady()
	{
		// Both inner branches yield true, so the result is just the enabled flag.
		return (this.enabled ? (this.request != null ? true : true) : false);
	}

	void setEnabled(boolean value)
	{
		this.enabled = value;
	}
	public void configureWindow(boolean enabled, int windowSize,
			int segmentSize)
	{
		// Sizes are checked only when enabling; when disabled, any values are stored unchecked.
		if (enabled)
		{
			if (windowSize <= 0)
				throw new ArgumentOutOfRangeException(bs$ay.f(""),
						bs$ay.f(""));
			if (segmentSize <= 0)
				throw new ArgumentOutOfRangeException(bs$ay.f(""),
						bs$ay.f(""));
		}
		this.keepAlive = enabled;
		this.windowSize = windowSize;
		this.segmentSize = segmentSize;
	}
	/** Sends the keep-alive settings to the socket as three 32-bit little-endian values. */
	void writeConfig(AsyncSocket writer)
	{
		if (!this.keepAlive)
			return;
		// Twelve bytes: the flag at offset 0, the window size at 4 and the segment size at 8; the
		// flag is always 1 here, because the method returns early otherwise.
		byte[] payload = new byte[12];
		writeLittleEndian(payload, ArrayHelper.castToInt64(Integer.valueOf(this.keepAlive ? 1 : 0), 9), 0);
		writeLittleEndian(payload, ArrayHelper.castToInt64(Integer.valueOf(this.windowSize), 9), 4);
		writeLittleEndian(payload, ArrayHelper.castToInt64(Integer.valueOf(this.segmentSize), 9), 8);
		writer.ioControl(CipherConstants.KEEP_ALIVE_VALUES, payload, null);
	}
	/**
	 * Each byte is masked out and shifted down, lowest first: 0x01020304 gives bytes 04 03 02 01
	 * at offset through offset+3. Only the low 32 bits are written.
	 */
	static void writeLittleEndian(byte[] payload, long value, int offset)
	{
		payload[offset] = ArrayHelper.castToByte(
				Long.valueOf(ArrayHelper.castToInt64(Long.valueOf(ArrayHelper.castToInt64(Long.valueOf(value), 10)
						& ArrayHelper.castToInt64(Integer.valueOf(255), 9)), 10)),
				10);
		payload[offset + 1] = ArrayHelper.castToByte(
				Long.valueOf(ArrayHelper.castToInt64(Long.valueOf(ArrayHelper.castToInt64(Long.valueOf(ArrayHelper.castToInt64(Long.valueOf(value), 10)
						& ArrayHelper.castToInt64(Integer.valueOf(65280), 9)), 10)
						>> 8), 10)),
				10);
		payload[offset + 2] = ArrayHelper.castToByte(
				Long.valueOf(ArrayHelper.castToInt64(Long.valueOf(ArrayHelper.castToInt64(Long.valueOf(ArrayHelper.castToInt64(Long.valueOf(value), 10)
						& ArrayHelper.castToInt64(Integer.valueOf(16711680), 9)), 10)
						>> 16), 10)),
				10);
		payload[offset + 3] = ArrayHelper.castToByte(
				Long.valueOf(ArrayHelper.castToInt64(Long.valueOf(ArrayHelper.castToInt64(Long.valueOf(ArrayHelper.castToInt64(Long.valueOf(value), 10)
						& ArrayHelper.castToInt64(Long.valueOf(4278190080L), 10)), 10)
						>> 24), 10)),
				10);
	}
	boolean isProxied()
	{
		return this.proxied;
	}

	void setProxied(boolean value)
	{
		this.proxied = value;
	}
	boolean isSameHost()
	{
		return this.sameHost;
	}
	void setSameHost(boolean value)
	{
		this.sameHost = value;
	}
	private ConnectionBucket getOrCreateBucket(String mailbox)
	{
		// A null mailbox and an empty one share the same bucket.
		if (mailbox == null)
			mailbox = "";
		ConnectionBucket[] found = { null };
		boolean exists = this.buckets != null && this.buckets.tryGetValue(mailbox, found);
		ConnectionBucket bucket = found[0];
		if (exists)
			return bucket;
		ConnectionBucket created = new ConnectionBucket(this, mailbox);
		// The listener is attached before the bucket is stored, so each connection it closes
		// lowers pendingCount.
		created.listeners.add(new BucketListener(this));
		if (this.buckets == null)
			this.buckets = new Dictionary<String, ConnectionBucket>();
		this.buckets.addItem(mailbox, created);
		return created;
	}
	private void removeBucket(ConnectionBucket bucket)
	{
		// expireBuckets only passes buckets taken from a non-empty map, so this throw guards
		// against other callers.
		if (this.buckets == null || this.buckets.size() == 0)
			throw new InvalidOperationException();
		this.buckets.removeItemByKey(bucket.getName());
	}
	/** Drops expired buckets; returns true when no bucket is left. */
	boolean expireBuckets(DateTime[] now)
	{
		// now[0] starts at MinValue, and whatever value tryExpire leaves in it becomes lastAccess
		// after the scan.
		DateTime.MinValue.CloneTo(now[0]);
		TimeSpan threshold = new TimeSpan();
		Iterable<ConnectionBucket> snapshot = null;
		List<ConnectionBucket> removal = null;
		synchronized (this)
		{
			if (this.buckets == null || this.buckets.size() == 0)
			{
				DateTime.MinValue.CloneTo(this.lastAccess);
				return true;
			}
			// A time-out of 100000 gives a 100-second idle threshold.
			TimeSpan.fromMilliseconds(
					ArrayHelper.castToDouble(
							this.timeout,
							9)).CloneTo(threshold);
			// The copy lets tryExpire run outside the lock without the map changing during
			// iteration; buckets added before the second lock are not checked this round.
			snapshot = new List<ConnectionBucket>(
					this.buckets.getValues());
		}
		for (ConnectionBucket candidate : snapshot)
		{
			if (!candidate.tryExpire(threshold.Clone(), now))
				continue;
			if (removal == null)
				removal = new List<ConnectionBucket>();
			removal.addItem(candidate);
		}
		synchronized (this)
		{
			now[0].CloneTo(this.lastAccess);
			if (removal != null)
			{
				for (ConnectionBucket candidate : removal)
					this.removeBucket(candidate);
			}
			// Nulling the emptied map and disposing the timer means the next new connection in
			// acquire starts a fresh timer.
			if (this.buckets != null && this.buckets.size() == 0)
				this.buckets = null;
			if (this.buckets == null)
			{
				if (this.timer != null)
				{
					this.timer.dispose();
					this.timer = null;
				}
				return true;
			}
			return false;
		}
	}
	/**
	 * Runs from the timer; the result and the updated time are discarded.
	 */
	private void touchExpiry(Object ignored)
	{
		DateTime now = new DateTime();
		DateTime[] temp = new DateTime[] { now };
		this.expireBuckets(temp);
		temp[0].CloneTo(now);
	}
	HostInfo resolveValue()
	{
		synchronized (this.syncLock)
		{
			// Once set, the cached value is returned for the life of the object.
			if (this.cachedValue != null)
				return this.cachedValue;
			String value = this.endpoint.getHostName();
			// Host name types 3 and 4 are parsed directly as an address, with no DNS lookup.
			if (this.endpoint.getHostNameType() == 4
					|| this.endpoint.getHostNameType() == 3)
			{
				// strip the enclosing brackets
				if (this.endpoint.getHostNameType() == 4)
					value = StringExtensions.substring(value, 1, value.length() - 2);
				this.cachedValue = new HostInfo();
				this.cachedValue.setAddressList(new IpAddress[] { IpAddress.parse(value) });
				return this.cachedValue;
			}
			try
			{
				// A failed lookup returns null and leaves the cache empty, so the next call tries
				// again.
				this.cachedValue = Dns.getHostEntry(value);
			}
			catch (RuntimeException runtimeException)
			{
				return null;
			}
		}
		return this.cachedValue;
	}
	void setRequest(Version value)
	{
		this.request = value;
	}
	EventHandler acquire(ProxyConnection message, String mailbox)
	{
		PooledConnection connection;
		synchronized (this)
		{
			boolean[] created = new boolean[1];
			// created[0] is set by the bucket only when it opened a new connection, so only new
			// connections raise pendingCount.
			connection = this.getOrCreateBucket(mailbox).getConnection(message, created);
			if (created[0])
			{
				this.pendingCount++;
				// The timer's first delay and its period are both the time-out.
				if (this.timer == null)
					this.timer = new Timer(new ExpiryCallback(
							this), null, this.timeout,
							this.timeout);
			}
		}
		// Sending happens outside the monitor, so a slow send does not block other mailboxes on
		// this endpoint.
		return connection.send(message);
	}
	void setStreams(Certificate input, Certificate output)
	{
		this.outbound = output;
		this.inbound = input;
	}
	boolean tryDispatch(AsyncSocket writer, IPEndPoint response)
	{
		if (this.retryHandler == null)
			return true;
		int attempt = 0;
		// The loop ends only when the selector returns null (true, with no bind), when it throws
		// (false), or when a bind succeeds (true); each SocketException moves on to the next
		// attempt number.
		for (IPEndPoint current = response; true; ++attempt)
		{
			IPEndPoint next;
			try
			{
				next = this.retryHandler.select(this, current, attempt);
			}
			catch (RuntimeException runtimeException)
			{
				return false;
			}
			if (next == null)
				return true;
			try
			{
				writer.bind(next);
				return true;
			}
			catch (SocketException socketException)
			{
				// try again with the next attempt
			}
		}
	}

	/** The idle timer's callback: drops the buckets idle longer than the time-out. */
	static final class ExpiryCallback extends WaitCallback
	{
		private final EndpointConnection owner;

		ExpiryCallback(EndpointConnection owner)
		{
			this.owner = owner;
		}

		@Override
		public void invoke(Object state)
		{
			// The timer was built with null state, which touchExpiry ignores.
			this.owner.touchExpiry(state);
		}
	}

	/** Told by a bucket when one of its connections is closed: one connection fewer is open to the endpoint. */
	static final class BucketListener extends EventHandler<EventArgs>
	{
		private final EndpointConnection owner;

		BucketListener(EndpointConnection owner)
		{
			this.owner = owner;
		}

		@Override
		public void invoke(Object sender, EventArgs e)
		{
			// This locks the same monitor as acquire, so the increment and decrement of
			// pendingCount do not interleave.
			synchronized (this.owner)
			{
				this.owner.pendingCount--;
			}
		}
	}
}
