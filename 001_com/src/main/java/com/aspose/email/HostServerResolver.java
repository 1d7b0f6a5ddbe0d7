package com.aspose.email;

import com.aspose.email.internal.arrays.DoubleInfChecker;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.Win32Exception;

/**
 Resolves the mail server names of a domain through DNS queries.
*/
class HostServerResolver extends DnsResolver
{
	private static Hashtable recordCache = new Hashtable(com.aspose.email.internal.arrays.FloatInfChecker.getComparer());

	public HostServerResolver()
	{
		
	}

	/**
	 Collect all the mail exchange records associated with the given domain.
	 
	 @param domainName The string representation of the domain name to search. 
	 @return The collected records, sorted when not empty.
	*/
	public RecordList collectRecords(String domainName)
	{
		// query type 15 is MX
		DnsQuery query = new DnsQuery(domainName, 15);
		RecordList result = new RecordList();

		if (send(query))
		{
			for (BinaryDecoderBase record : (Iterable<BinaryDecoderBase>)getResponse().getAnswers())
			{
				if (record != null && ObjectUtils.getType(record) == TypeCasts.typeOf(NumberedLabel.class))
				{
					result.add(record);
				}
			}

			for (BinaryDecoderBase record : (Iterable<BinaryDecoderBase>)getResponse().getAuthority())
			{
				if (record != null && ObjectUtils.getType(record) == TypeCasts.typeOf(NumberedLabel.class))
				{
					result.add(record);
				}
			}

			for (BinaryDecoderBase record : (Iterable<BinaryDecoderBase>)getResponse().getAdditional())
			{
				if (record != null && ObjectUtils.getType(record) == TypeCasts.typeOf(NumberedLabel.class))
				{
					result.add(record);
				}
			}
		}

		if (result.size() > 0)
		{
			result.sort(new NumberComparator());
		}

		return result;
	}

	/**
	 Retrieves the names of the mail servers of a domain, using a DNS lookup operation performed using a specified list of DNS servers.
	 
	 @param nameServers The optional array of IP addresses of DNS servers to query.
	 @param domain The domain name of the mail server to resolve.
	 @param timeout The DNS query timeout in milliseconds.
	 @return A String array of mail server names, or null if none were found.
	 @throws ArgumentNullException domain is null.
	 @throws ArgumentException domain is an empty string.
	 @throws ArgumentOutOfRangeException timeout is less than 0.
	 @throws ResolverException no DNS servers are set.
	*/
	public String[] resolveServersFiltered(String[] nameServers, String domain, int timeout)
	{
		String[] hostNameSpecifiedByTheUser;
		if (null != nameServers && nameServers.length > 0)
		{
			if (null == domain)
				throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));

			if (0 == domain.length())
				throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));

			if (timeout < 0)
				throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));

			setNameServers(nameServers);
			setTimeout(timeout);
			hostNameSpecifiedByTheUser = lookupServers(domain);
		}
		else
		{
			// use the already configured DNS servers
			hostNameSpecifiedByTheUser = createServerEndpoint(domain, timeout);
		}

		return hostNameSpecifiedByTheUser;
	}

	/**
	 Retrieves the names of the mail servers of a domain using the configured DNS servers.
	 
	 @param domain The domain name of the mail server to resolve.
	 @param timeout The DNS query timeout in milliseconds.
	 @return A String array of mail server names, or null if none were found.
	*/
	public String[] createServerEndpoint(String domain, int timeout)
	{
		if (null == domain)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));

		if (0 == domain.length())
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));


		if (timeout < 0)
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));

		setTimeout(timeout);

		return lookupServers(domain);
	}

	/**
	 Looks up the mail server names of a domain, using the cache when possible.
	 
	 @param domain The domain name of the mail server to resolve.
	 @return A String array of mail server names, or null if none were found.
	*/
	public String[] lookupServers(String domain)
	{
		if (null == domain)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (0 == domain.length())
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));

		if (0 == super.getNameServers().length)
			throw new ResolverException(ResourceDecoder.decodeString(new byte[] {}));

		String[] result = null;

		if (recordCache.contains(domain))
		{
			synchronized (recordCache.getSyncRoot())
			{
				result = TypeCasts.castArray(recordCache.get_Item(domain), String[].class);
			}
		}

		if (result == null || result.length == 0)
		{
			// platform id 2 can use the native lookup
			if (DoubleInfChecker.getProductInfo().getId() == 2)
			{
				try
				{
					result = MxLookup.lookupMxRecords(domain);

					synchronized (recordCache.getSyncRoot())
					{
						recordCache.set_Item(domain, result);
					}

					return result;
				}
				catch (Win32Exception wse)
				{
					result = null;
				}
			}

			RecordList records = collectRecords(domain);

			if (records.size() > 0)
			{
				records.sort(new NumberComparator());
				result = new String[records.size()];

				for (int i = 0; i < records.size(); i++)
				{
					NumberedLabel label = TypeCasts.cast(records.get(i), NumberedLabel.class);
					if (label != null)
						result[i] = label.getLabel();
				}

				synchronized (recordCache.getSyncRoot())
				{
					recordCache.set_Item(domain, result);
				}
			}
		}

		return result;
	}
}
