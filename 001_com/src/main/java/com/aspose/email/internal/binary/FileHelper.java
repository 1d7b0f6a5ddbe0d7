package com.aspose.email.internal.binary;

public class FileHelper
{
	// GENERATED-MEMBERS
	public static <R> R createFileStream(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R openFile(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R openFileStream(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean fileExists(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R openRead(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public static com.aspose.email.system.io.Stream open(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R readText(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R open(String a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R create(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean exists(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
