package com.aspose.email.internal.reply;

import com.aspose.email.internal.dns.ProxyConnection;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.TimeSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A named group of pooled connections to one endpoint. A request goes to an idle connection, else to a new one while
 * fewer than the endpoint's connection limit are open, else to the connection with the shortest queue. The listeners are
 * told each time a connection of the group is closed.
 */
class ConnectionBucket
{
	private final EndpointConnection owner;
	private final String name;
	private final List<PooledConnection> connections = new ArrayList<PooledConnection>();
	/**
	 * Copy-on-write lets tryExpire walk the listeners outside the lock while others add or remove
	 * them.
	 */
	final List<EventHandler> listeners = new CopyOnWriteArrayList<EventHandler>();

	ConnectionBucket(EndpointConnection owner, String name)
	{
		this.owner = owner;
		this.name = name;
	}

	String getName()
	{
		return this.name;
	}

	/** The connection the request is to be sent on; created[0] tells whether a new one was opened for it. */
	synchronized PooledConnection getConnection(ProxyConnection request, boolean[] created)
	{
		// Reset first so the flag is false on every path that reuses a connection.
		created[0] = false;
		PooledConnection shortest = null;
		for (PooledConnection connection : this.connections)
		{
			// The first idle connection wins at once, ahead of opening a new one.
			if (!connection.isBusy())
				return connection;
			if (shortest == null || connection.getQueueLength() < shortest.getQueueLength())
				shortest = connection;
		}
		// A null shortest means the group is empty; otherwise a new connection opens while fewer
		// than owner.getKey() are open.
		if (shortest == null || this.connections.size() < this.owner.getKey())
		{
			PooledConnection connection = new PooledConnection(this);
			this.connections.add(connection);
			created[0] = true;
			return connection;
		}
		// At the limit with every connection busy, the request joins the shortest queue, and on a
		// tie the first found is kept.
		return shortest;
	}

	/**
	 * Closes the idle connections that have been idle for maxIdle or longer (and the idle ones over the connection limit);
	 * idleSince[0] is moved on to the latest idle time of those kept. True when no connection is left.
	 */
	boolean tryExpire(TimeSpan maxIdle, DateTime[] idleSince)
	{
		DateTime now = DateTime.getUtcNow();
		List<PooledConnection> closing = new ArrayList<PooledConnection>();
		boolean empty;
		synchronized (this)
		{
			int count = 0;
			// A copy is walked because connections are removed inside the loop.
			for (PooledConnection connection : new ArrayList<PooledConnection>(this.connections))
			{
				++count;
				if (connection.isBusy())
					continue;
				DateTime idle = connection.getIdleSince();
				// count is the list position, so past the first getKey() connections an idle one
				// is closed however recent.
				if (count <= this.owner.getKey() && TimeSpan.op_LessThan(DateTime.op_Subtraction(now, idle), maxIdle))
				{
					if (DateTime.op_GreaterThan(idle, idleSince[0]))
						idle.CloneTo(idleSince[0]);
					continue;
				}
				this.connections.remove(connection);
				closing.add(connection);
			}
			empty = this.connections.isEmpty();
		}
		// Closing and listener calls happen outside the lock, so the bucket is not locked while
		// listeners run; each listener is told once per closed connection.
		for (PooledConnection connection : closing)
		{
			connection.close();
			for (EventHandler listener : this.listeners)
				listener.invoke(this, EventArgs.Empty);
		}
		return empty;
	}
}
