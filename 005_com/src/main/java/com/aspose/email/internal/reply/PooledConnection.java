package com.aspose.email.internal.reply;

import com.aspose.email.internal.dns.ProxyConnection;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IAsyncResult;

import java.util.ArrayDeque;

/**
 * One pooled HTTP connection of a ConnectionBucket: it sends the requests handed to it one after another (each request is
 * sent by ProxyConnection over java.net), is busy while one is under way, and idle from the time the last one ended.
 */
class PooledConnection
{
	private final ConnectionBucket bucket;
	private final ArrayDeque<ProxyConnection> queue = new ArrayDeque<ProxyConnection>();
	private boolean busy;
	private boolean closed;
	/**
	 * Set at creation, so a new connection counts as idle from then until its first request ends.
	 */
	private final DateTime idleSince = DateTime.getUtcNow();

	PooledConnection(ConnectionBucket bucket)
	{
		this.bucket = bucket;
	}

	synchronized boolean isBusy()
	{
		// A queued request counts as busy even before it starts.
		return this.busy || !this.queue.isEmpty();
	}

	synchronized DateTime getIdleSince()
	{
		return this.idleSince.Clone();
	}

	synchronized int getQueueLength()
	{
		// The running request counts as one, so two waiting plus one under way gives 3.
		return this.queue.size() + (this.busy ? 1 : 0);
	}

	/** Stops taking requests; the ones still waiting are dropped. */
	synchronized void close()
	{
		this.closed = true;
		this.queue.clear();
	}

	/**
	 * Queues the request on this connection; it is sent as soon as the ones before it are done. The handler returned
	 * withdraws the request while it is still waiting.
	 */
	EventHandler send(final ProxyConnection request)
	{
		synchronized (this)
		{
			// Sending reopens a closed connection.
			this.closed = false;
			this.queue.add(request);
			// Starts only when nothing is running; otherwise the running request's completion
			// callback picks this one up.
			if (!this.busy)
				this.startNext();
		}
		return new EventHandler<EventArgs>()
		{
			@Override
			public void invoke(Object sender, EventArgs e)
			{
				synchronized (PooledConnection.this)
				{
					// Withdraws only a waiting request; removing one already started or done
					// changes nothing.
					PooledConnection.this.queue.remove(request);
				}
			}
		};
	}

	/** Sends the next queued request, or goes idle when none is left (called under the lock). */
	private void startNext()
	{
		// After close, nothing more is sent and the connection goes idle when the running request
		// ends.
		ProxyConnection next = this.closed ? null : this.queue.poll();
		if (next == null)
		{
			this.busy = false;
			// Updated in place because the field is final, and getIdleSince hands out a clone.
			DateTime.getUtcNow().CloneTo(this.idleSince);
			return;
		}
		this.busy = true;
		next.beginGetResponse(new AsyncCallback()
		{
			@Override
			public void invoke(IAsyncResult ar)
			{
				synchronized (PooledConnection.this)
				{
					// Each finished request starts the next under the lock, so requests on one
					// connection run one at a time.
					PooledConnection.this.startNext();
				}
			}
		}, null);
	}
}
