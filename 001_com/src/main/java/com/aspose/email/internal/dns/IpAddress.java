/*
 * Wraps the raw bytes of an IPv4 (4 bytes) or IPv6 (16 bytes) address. It copies the array on the
 * way in and out, so callers cannot change an instance. tryParse accepts only numeric text checked
 * by patterns before InetAddress converts it; parse adds exceptions on top of it.
 */
package com.aspose.email.internal.dns;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;

/**
 * An IPv4 or IPv6 address, read only from its numeric text form (no name lookup).
 */
public class IpAddress
{
	public static final IpAddress ANY = new IpAddress(new byte[4]);

	public static final IpAddress IPV6_ANY = new IpAddress(new byte[16]);

	private final byte[] bytes;

	public IpAddress(byte[] address)
	{
		if (address == null)
			throw new ArgumentNullException();
		// Copied so later changes to the caller's array do not change this address.
		this.bytes = address.clone();
	}

	/** 2 for IPv4, 23 for IPv6. */
	public int getAddressFamily()
	{
		// Any length other than 4 reports 23.
		return bytes.length == 4 ? 2 : 23;
	}

	public byte[] getAddressBytes()
	{
		return bytes.clone();
	}

	public static boolean isLoopback(IpAddress address)
	{
		try
		{
			// getByAddress throws for lengths other than 4 or 16, which gives false here.
			return InetAddress.getByAddress(address.bytes).isLoopbackAddress();
		}
		catch (UnknownHostException e)
		{
			return false;
		}
	}

	public static IpAddress parse(String text)
	{
		if (text == null)
			throw new ArgumentNullException();
		IpAddress[] result = new IpAddress[1];
		if (!tryParse(text, result))
			throw new FormatException();
		return result[0];
	}

	public static boolean tryParse(String text, IpAddress[] result)
	{
		// Cleared first, so a false result always leaves null.
		result[0] = null;
		if (text == null)
			return false;
		String t = text.trim();
		// Bracketed IPv6 as written in URLs, e.g. "[::1]", becomes "::1".
		if (t.startsWith("[") && t.endsWith("]"))
			t = t.substring(1, t.length() - 1);
		boolean ipv4 = t.matches("\\d{1,3}(\\.\\d{1,3}){3}");
		// Needs a colon plus only hex digits, colons and dots, with an optional %zone suffix.
		boolean ipv6 = t.indexOf(':') >= 0 && t.matches("[0-9A-Fa-f:.]+(%\\w+)?");
		if (!ipv4 && !ipv6)
			return false;
		if (ipv4)
		{
			for (String part : t.split("\\."))
				if (Integer.parseInt(part) > 255)
					return false;
		}
		try
		{
			// a numeric literal: no name lookup takes place
			result[0] = new IpAddress(InetAddress.getByName(t).getAddress());
			return true;
		}
		catch (UnknownHostException e)
		{
			return false;
		}
	}

	@Override
	public String toString()
	{
		try
		{
			// The standard text form; IPv6 is not bracketed.
			return InetAddress.getByAddress(bytes).getHostAddress();
		}
		catch (UnknownHostException e)
		{
			return "";
		}
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof IpAddress && Arrays.equals(((IpAddress) obj).bytes, bytes);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(bytes);
	}
}
