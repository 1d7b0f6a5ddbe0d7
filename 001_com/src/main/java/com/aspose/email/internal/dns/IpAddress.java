package com.aspose.email.internal.dns;

public class IpAddress
{
	// GENERATED-MEMBERS
	public static Object ANY;

	public static Object IPV6_ANY;

	public IpAddress(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean isLoopback(com.aspose.email.internal.dns.IpAddress a0)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean tryParse(String a0, com.aspose.email.internal.dns.IpAddress[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R parse(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public boolean getAddressFamily()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getAddressBytes()
	{
		throw new UnsupportedOperationException();
	}

}
