/*
 * Holds a proxy setup (address, a bypass-local flag, a list of bypass patterns and credentials)
 * and decides for each destination whether to use the proxy. getProxy defers to isBypassed, which
 * checks local hosts, a missing proxy address, local-looking names and finally the bypass
 * patterns, in that order, each pattern parsed by AddressSplitter. Each list entry is turned into
 * an AddressSplitter on construction and in setBypassList, so any exception AddressSplitter throws
 * for an entry reaches that caller. String addresses pass through toAddress first.
 */
package com.aspose.email.system;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.UriComponents;
import com.aspose.email.internal.patterns.AddressSplitter;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.dns.IpAddress;
import com.aspose.email.internal.dns.ProxyProvider;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class WebProxy implements ProxyProvider
{
	private UriComponents address;
	private boolean bypassProxyOnLocal;
	private ArrayList bypassList;
	private ICredentials credentials;
	/**
	 * No constructor sets it, so it starts false; here it is only stored and read back by its
	 * accessors.
	 */
	private boolean useDefaultCredentials;
	
	public WebProxy()
	{
		this((UriComponents)null, false, null, null);
	}
	
	public WebProxy(String address)
	{
		this(WebProxy.toAddress(address), false, null, null);
	}
	
	public WebProxy(UriComponents address)
	{
		this(address, false, null, null);
	}
	
	public WebProxy(String address, boolean bypassOnLocal)
	{
		this(WebProxy.toAddress(address), bypassOnLocal, null, null);
	}
	
	public WebProxy(String host, int port)
	{
		this(new UriComponents(Converter$Strings.decrypt("") + host + Converter$Strings.decrypt("") + port));
	}

	public WebProxy(UriComponents address, boolean bypassOnLocal)
	{
		this(address, bypassOnLocal, null, null);
	}
	
	public WebProxy(String address, boolean bypassOnLocal, String[] bypassList)
	{
		this(WebProxy.toAddress(address), bypassOnLocal, bypassList, null);
	}
	
	public WebProxy(UriComponents address, boolean bypassOnLocal, String[] bypassList)
	{
		this(address, bypassOnLocal, bypassList, null);
	}
	
	public WebProxy(String address, boolean bypassOnLocal, String[] bypassList, ICredentials credentials)
	{
		this(WebProxy.toAddress(address), bypassOnLocal, bypassList, credentials);		
	}
	
	/**
	 * Every other constructor ends here. The array's entries are copied into a new list; a null
	 * array leaves bypassList null until getBypassArrayList creates an empty one.
	 */
	public WebProxy(UriComponents address, boolean bypassOnLocal, String[] bypassList, ICredentials credentials)
	{
		this.address = address;
		this.bypassProxyOnLocal= bypassOnLocal;
		if(bypassList != null)
		{
			ArrayList list = new ArrayList(bypassList.length);
			for(int i = 0; i < bypassList.length; i++)
			{
				list.set_Item(i, bypassList[i]);
			}
			this.bypassList = list;
		}
		this.credentials = credentials;
		validateBypassList();
	}
	
	/**
	 * The address of the proxy servers.
	 */
	public UriComponents getAddress()
	{
		return address;
	}
	
	public void setAddress(UriComponents address)
	{
		this.address = address;
	}
	
	/**
	 * Returns the live list, creating it on first use; entries added through it skip
	 * validateBypassList.
	 */
	public ArrayList getBypassArrayList()
	{
		if(bypassList == null)
		{
			bypassList = new ArrayList();
		}
		return bypassList;
	}
	
	public String[] getBypassList()
	{
		// Returned as a separate array, so changes to it do not reach the list.
		return (String[])getBypassArrayList().toArray(new String[0]);
	}
	
	/**
	 * The new list is assigned before validation, so if validation throws, that list stays in
	 * place.
	 */
	public void setBypassList(String[] value)
	{
		if(value == null)
		{
			throw new ArgumentNullException();
		}
		ArrayList list = new ArrayList(value.length);
		for(int i = 0; i < value.length; i++)
		{
			list.set_Item(i, value[i]);
		}
		bypassList = list;
		validateBypassList();
	}
	
	/**
	 * Specifies whether to bypass proxy server for local addresses
	 * @return The bypass proxy server for local addresses value.
	 */
	public boolean getBypassProxyOnLocal()
	{
		return bypassProxyOnLocal;
	}
	
	public void setBypassProxyOnLocal(boolean bypassProxyOnLocal)
	{
		this.bypassProxyOnLocal = bypassProxyOnLocal;
	}
	
	/**
	 * Gets the credentials required to authenticate with the proxy server.
	 * @return The credentials required to authenticate with the proxy server.
	 */
	@Override
	public ICredentials getCredentials()
	{
		return this.credentials;
	}
	
	public void setCredentials(ICredentials credentials)
	{
		this.credentials = credentials;
	}
	
	public boolean getUseDefaultCredentials()
	{
		return this.useDefaultCredentials;
	}
	
	public void setUseDefaultCredentials(boolean value)
	{
		this.useDefaultCredentials = value;
	}
	
	/**
	 * Method returns the URI of the proxy to be used.
	 * @param destination The address of the web server to which the request will be sent.
	 * @return Returns the resource that contains the forwarding proxy services.
	 */
	@Override
	public UriComponents getProxy(UriComponents destination)
	{
		// With no proxy address isBypassed is true, so the destination itself is returned rather
		// than null.
		if(isBypassed(destination))
		{
			return destination;
		}
		else
		{
			return this.address;
		}
	}

	@Override
	public boolean isBypassed(UriComponents host)
	{
		if(host == null)
		{
			throw new ArgumentNullException(Enum$Delegate.decrypt(""));
		}
		if(host.isLocal() && this.bypassProxyOnLocal)
		{
			return true;
		}
		if(this.address == null)
		{
			return true;
		}
		String senderHost = host.getHostName();
		// With the local flag set, a host name without any dot counts as local.
		if(this.bypassProxyOnLocal && senderHost.indexOf('.') == -1)
		{
			return true;
		}
		// These name and loopback checks run only when the local flag is off.
		if(!this.bypassProxyOnLocal)
		{
			// Names are compared ignoring case, using the invariant culture.
			if(StringUtil.compareCulture(senderHost, Enum$Delegate.decrypt(""), true, CultureInfo.getInvariant()) == 0)
			{
				return true;
			}
			if(StringUtil.compareCulture(senderHost, Enum$Delegate.decrypt(""), true, CultureInfo.getInvariant()) == 0)
			{
				return true;
			}
			IpAddress[] senderAddressArr = new IpAddress[]{ null};
			// isLoopback is evaluated only when tryParse reports success, so the array slot is
			// read only then.
			if(IpAddress.tryParse(senderHost, senderAddressArr) && IpAddress.isLoopback(senderAddressArr[0]))
			{
				return true;
			}			
		}
		if(this.bypassList == null || this.bypassList.size() == 0)
		{
			return false;
		}
		try
		{
			int i = 0;
			// Patterns are matched against the authority joined with the port, not against the
			// bare host name.
			String addr = host.getAuthority() + Enum$Delegate.decrypt("") + host.getPort();
			for( ; i < this.bypassList.size(); i++)
			{
				// The loop stops at the first entry that matches; if none matches, the host is not
				// bypassed.
				AddressSplitter splitter = new AddressSplitter((String)this.bypassList.get_Item(i), 66);
				if(splitter.matches(addr))
				{
					break;
				}
			}
			if(i == this.bypassList.size())
			{
				return false;
			}
			// the remaining entries are still built so that an invalid one is reported
			for( ; i < this.bypassList.size(); i++)
			{
				AddressSplitter splitter = new AddressSplitter((String)this.bypassList.get_Item(i));
			}
		}
		catch(ArgumentException e)
		{
			// An ArgumentException from building or matching any entry sends the host through the
			// proxy.
			return false;
		}
		return true;
	}

	/**
	 * Building each AddressSplitter is the only effect; the splitters are discarded.
	 */
	void validateBypassList()
	{
		if(this.bypassList == null)
		{
			return;
		}
		for(int i = 0; i < this.bypassList.size(); i++)
		{
			AddressSplitter splitter = new AddressSplitter((String)this.bypassList.get_Item(i));
		}
	}

	static UriComponents toAddress(String host)
	{
		if(host == null)
		{
			return null;
		}
		// A fixed marker is searched for from index 4 on; when it is absent, a fixed prefix is put
		// in front before wrapping in UriComponents, and null stays null.
		int pos = host.indexOf(Enum$Delegate.decrypt(""), 4);
		if(pos == -1)
		{
			host = Enum$Delegate.decrypt("") + host;
		}
		return new UriComponents(host);
	}
}
