package com.aspose.email.internal.arrays;

public class UriComponents
{
	// GENERATED-MEMBERS
	public UriComponents(Object a0, boolean a1)
	{
		throw new UnsupportedOperationException();
	}

	public UriComponents(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public UriComponents(String a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public static java.net.URI toUri(com.aspose.email.internal.arrays.UriComponents a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R fromUri(URI a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getQuery()
	{
		throw new UnsupportedOperationException();
	}

	public boolean isLocal()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getHostName()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getAuthority()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getPort()
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R fromJavaUri(java.net.URI a0)
	{
		throw new UnsupportedOperationException();
	}

	public static java.net.URI toJavaUri(com.aspose.email.internal.arrays.UriComponents a0)
	{
		throw new UnsupportedOperationException();
	}

}
