package com.aspose.email.internal.types;

public class TypeRegistry
{
	// GENERATED-MEMBERS
	public static <R> R getType(Class a0)
	{
		throw new UnsupportedOperationException();
	}

	public static void register(Class a0, com.aspose.email.RecordEntryFactory a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void register(Class a0, com.aspose.email.BlockStateFactory a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void register(Class a0, com.aspose.email.ShortPairFactory a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void register(Class a0, com.aspose.email.TimingInfoFactory a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void register(Class a0, com.aspose.email.RecordHeaderFactory a1)
	{
		throw new UnsupportedOperationException();
	}

}
