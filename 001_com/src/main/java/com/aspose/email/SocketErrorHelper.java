/*
 * Static helpers for network code: isFatalException treats out-of-memory, overflow and
 * thread-abort exceptions as fatal. getRuntimeModules resolves the local host and caches its
 * addresses. The cache is checked both before and after taking a lazily created lock, so
 * concurrent first calls resolve the host once and later calls return the stored array.
 */
package com.aspose.email;

import com.aspose.email.internal.dns.Dns;
import com.aspose.email.internal.dns.HostInfo;
import com.aspose.email.internal.dns.IpAddress;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.casting.TypeCasts;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.OutOfMemoryException;
import com.aspose.email.system.exceptions.OverflowException;
import com.aspose.email.system.exceptions.ThreadAbortException;

import java.util.Iterator;

final class SocketErrorHelper
{
	// list of local host addresses and retrieval lock
	private static IpAddress[] cachedModules;
	private static Object lock;

	// domain part of the local host name, starting at the first dot
	static String runtimeName;

	static boolean isFatalException(RuntimeException e)
	{
		// A null exception is not fatal.
		return e != null &&
			(TypeCasts.is(e, OutOfMemoryException.class) ||
			TypeCasts.is(e, OverflowException.class) ||
			TypeCasts.is(e, ThreadAbortException.class));
	}

	// returns lock object
	private static Object getLock()
	{
		if (lock == null)
		{
			synchronized (SocketErrorHelper.class)
			{
				if (lock == null)
				{
					lock = new Object();
				}
			}
		}

		return lock;
	}

	// returns the addresses of the local host
	static IpAddress[] getRuntimeModules()
	{
		IpAddress[] result = SocketErrorHelper.cachedModules;
		{
			if (result != null)
			{
				return result;
			}

			synchronized (getLock())
			{
				result = SocketErrorHelper.cachedModules;
				{
					if (result != null)
					{
						return result;
					}

					List<IpAddress> addressList = new List<IpAddress>();

					// Any runtime failure during the lookup is caught, and the list keeps whatever
					// was added before it.
					try
					{
						// resolve the local host
						HostInfo hostInfo = Dns.getHostEntry(Dns.getLocalHostName());
						if (hostInfo != null)
						{
							IpAddress[] addresses;
							if (hostInfo.getHostName() != null)
							{
								// record the domain part of the host name
								int dot = StringUtil.indexOf(hostInfo.getHostName(), '.');
								if (dot != -1)
								{
									// Example: the host a.b.c gives .b.c, keeping the dot; a name
									// without a dot leaves runtimeName as it was.
									runtimeName = StringUtil.substring(hostInfo.getHostName(), dot);
								}
							}

							if ((addresses = hostInfo.getAddressList()) != null)
							{
								for (IpAddress address : addresses)
								{
									addressList.addItem(address);
								}
							}
						}
					}
					catch (RuntimeException e)
					{
					}

					result = new IpAddress[addressList.size()];

					// fill array of addresses
					int index = 0;
					for (Iterator iterator = addressList.iterator(); iterator.hasNext(); )
					{
						IpAddress item = (IpAddress)iterator.next();
						result[index] = item;
						index++;
					}

					// The array is cached even when it is empty, so a failed lookup is not retried
					// on later calls.
					SocketErrorHelper.cachedModules = result;
					return result;
				}
			}
		}
	}
}
