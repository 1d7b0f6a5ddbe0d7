package com.aspose.email.internal.dns;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.TypeUtil;
import com.aspose.email.internal.sockets.SocketSupport;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.SocketException;

public class Dns
{
    static
    {
        SocketSupport.initialize();
    }

    static void throwError(String name)
    {
        throw new SocketException(11001, StringUtil.format(NetStrings.get(""), new Object[] { name }));
    }

    /// <summary>Creates a host entry instance for the specified host name.</summary>
    /// <param name="hostName">The name of the host to associate with the host entry.</param>
    /// <param name="canonicalName">The canonical name of the host.</param>
    /// <returns>A host entry instance associated with the specified host name.</returns>
    private static HostInfo createHostEntry(String hostName, String canonicalName, String[] aliases, String[] addressList)
    {
        HostInfo hostEntry = new HostInfo();
        ArrayList tempAddressList = new ArrayList();

        hostEntry.setHostName(canonicalName);
        hostEntry.setAliases(aliases);

        for (int i = 0; i < Array.boxing(addressList).getLength(); i++)
        {
            try
            {
                IpAddress address = IpAddress.parse(addressList[i]);

                // keep only addresses whose family is supported
                if ((SocketSupport.supportsIPv6() && (address.getAddressFamily() == 23))
                    || (SocketSupport.supportsIPv4() && (address.getAddressFamily() == 2)))
                {
                    tempAddressList.addItem(address);
                }
            }
            catch (ArgumentNullException e)
            {
                continue;
            }
        }

        if (tempAddressList.size() == 0 )
        {
            throwError(hostName);
        }

        hostEntry.setAddressList(TypeUtil.cast(Array.unboxing(tempAddressList.toArray(TypeUtil.typeOf(IpAddress.class))), IpAddress[].class));

        return hostEntry;
    }

    /// <summary>Resolves a host name or Internet Protocol (Ip) address to a host entry instance.</summary>
    /// <param name="hostNameOrAddress">The host name or IP address to resolve.</param>
    /// <param name="isIPAddress">Flag to determine whether param hostNameOrAddress contains IP or not.</param>
    /// <returns>A host entry instance that contains address information about the host specified in hostNameOrAddress.</returns>
    static HostInfo resolveHost(String hostNameOrAddress, boolean isIPAddress)
    {
        HostInfo hostEntry;

        String canonicalName = null;
        String[] aliases = null;
        String[] addressList = null;

        if (StringUtil.equals(hostNameOrAddress, HostStrings.get("")))
        {
            hostNameOrAddress = HostStrings.get("");
            isIPAddress = false;
        }

        if (isIPAddress)
        {
            IpAddress.parse(hostNameOrAddress);
        }

        try
        {
            java.net.InetAddress[] hst = java.net.InetAddress.getAllByName(hostNameOrAddress);

            if ((hst != null) && (hst.length > 0))
            {
                canonicalName = hst[0].getHostName();
            }

            if ((hst != null) && (hst.length > 0))
            {
                addressList = new String[hst.length];

                for (int i = 0; i < Array.boxing(addressList).getLength(); i++)
                    addressList[i] = hst[i].getHostAddress();
            }
        }
        catch (java.net.UnknownHostException e)
        {
            throw new SocketException(11001, e.getMessage());
        }

        hostEntry = createHostEntry(hostNameOrAddress, canonicalName, aliases, addressList);

        return hostEntry;
    }

    /**
     
     Gets a HostInfo object that contains host information for the specified DNS host name.
    
     @param hostNameOrAddress The host name to resolve.
     @return A HostInfo instance that contains address information about the host specified in hostNameOrAddress.
    */
    public static HostInfo getHostEntry(String hostNameOrAddress)
    {
        boolean result;

        if (hostNameOrAddress == null)
        {
            throw new ArgumentNullException(NetStrings.get(""));
        }

        validateHost(hostNameOrAddress);

        IpAddress[] addressHolder = new IpAddress[] { null };

        result = (hostNameOrAddress.length() > 0) && IpAddress.tryParse(hostNameOrAddress, addressHolder);

        IpAddress address = addressHolder[0];

        if (result)
        {
            return resolveAddress(address);
        }
        else
        {
            return resolveName(hostNameOrAddress);
        }
    }

    public static HostInfo resolveAddress(IpAddress address)
    {
        if (address == null)
        {
            throw new ArgumentNullException(IpAddressStrings.get(""));
        }

        return resolveHost(address.toString(), false);
    }

    /// <summary>Returns the Internet Protocol (Ip) addresses for the specified host.</summary>
    /// <param name="hostNameOrAddress">The host name or Ip address to resolve.</param>
    /// <returns>
    /// An array that contains the IP addresses that resolve to the host names contained in hostNameOrAddress.
    /// </returns>
    public static IpAddress[] getAddresses(String hostNameOrAddress)
    {
        boolean result;

        if (hostNameOrAddress == null)
        {
            throw new ArgumentNullException(NetStrings.get(""));
        }

        validateHost(hostNameOrAddress);

        IpAddress[] addressHolder = new IpAddress[] { null };

        result = (hostNameOrAddress.length() > 0) && IpAddress.tryParse(hostNameOrAddress, addressHolder);

        IpAddress address = addressHolder[0];

        if (result)
        {
            return new IpAddress[] { address };
        }
        else
        {
            return getHostEntry(hostNameOrAddress).getAddressList();
        }
    }

    /**
     
     Resolves a host name or Ip address to a HostInfo instance.
    
     @param hostName The host name or IP address to resolve.
     @return A HostInfo instance that contains address information about the host specified in hostName.
    */
    @Deprecated
    public static HostInfo resolveName(String hostName)
    {
        if (hostName == null)
        {
            throw new ArgumentNullException(IpAddressStrings.get(""));
        }

        if ((hostName.length() > 255) || ((hostName.length() == 255) && (hostName.charAt(254) != '.')))
        {
            throw new ArgumentOutOfRangeException(IpAddressStrings.get(""), String.format(IpAddressStrings.get(""), 255));
        }

        if (hostName.length() == 0)
        {
            hostName = IpAddressStrings.get("");
        }

        try
        {
            java.net.InetAddress[] hst = java.net.InetAddress.getAllByName(hostName);

            HostInfo hostEntry = new HostInfo();

            if ((hst != null) && (hst.length > 0))
            {
                hostEntry.setHostName(hst[0].getHostName());

                IpAddress[] ipAddresses = new IpAddress[hst.length];

                for (int i = 0; i < hst.length; i++)
                {
                    ipAddresses[i] = IpAddress.parse(hst[i].getHostAddress());
                }

                hostEntry.setAddressList(ipAddresses);
            }

            return hostEntry;
        }
        catch (java.net.UnknownHostException e)
        {
            throw new SocketException(11001, e.getMessage());
        }
    }

    public static String getLocalHostName()
    {
        try
        {
            java.net.InetAddress host = java.net.InetAddress.getLocalHost();

            return host.getHostName();
        }
        catch (java.net.UnknownHostException e)
        {
            return null;
        }
    }

    private static void validateHost(String host)
    {
        if (ConnectionStrings.get("").equals(host) || ConnectionStrings.get("").equals(host))
        {
            throw new ArgumentException(StringUtil.concatAll(new String[] { ConnectionStrings.get(""), ConnectionStrings.get(""), ConnectionStrings.get("") }), ConnectionStrings.get(""));
        }
    }
}
