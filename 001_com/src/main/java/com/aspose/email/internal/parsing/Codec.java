package com.aspose.email.internal.parsing;

public class Codec
{
	/** Keeps an attribute the parse of a schema object does not know on that object (the reader is on the attribute). */
	public static void readUnhandledAttribute(com.aspose.email.internal.parsing.Reader reader, BaseList item)
	{
		item.addUnhandledAttribute(reader.getNamespaceUri(), reader.getLocalName(), reader.getValue());
	}

	// GENERATED-MEMBERS
	public static Object legacyMode;

	public static Object limitMask;

	public static Object maxLengthMask;

	public static boolean isValid(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean isValidAnchor(com.aspose.email.internal.parsing.Anchor a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R parseAnchor(com.aspose.email.internal.parsing.Reader a0, Exception[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R readFlag(com.aspose.email.internal.parsing.Reader a0, Exception[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R readProcessing(com.aspose.email.internal.parsing.Reader a0, Exception[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R parseAttribute(com.aspose.email.internal.parsing.Reader a0, Exception[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R parseOptional(com.aspose.email.internal.parsing.Reader a0, Exception[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R decode(com.aspose.email.internal.parsing.Reader a0, Exception[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean isValidName(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public static void compileAttributes(com.aspose.email.internal.parsing.ParentComponent a0, com.aspose.email.internal.parsing.Context a1, com.aspose.email.internal.parsing.Document2 a2, com.aspose.email.internal.parsing.ChildList a3, com.aspose.email.internal.parsing.JournalComponent a4, com.aspose.email.internal.parsing.JournalComponent[] a5, Object a6, boolean a7)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean isBuiltInName(com.aspose.email.internal.parsing.Anchor a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R readBoolean(com.aspose.email.internal.parsing.Reader a0, Exception[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean checkKind(com.aspose.email.internal.parsing.Anchor a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R readKind(com.aspose.email.internal.parsing.Reader a0, Exception[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R parseValue(com.aspose.email.internal.parsing.Reader a0, Exception[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R readFlags(com.aspose.email.internal.parsing.Reader a0, Exception[] a1, String a2, Object a3)
	{
		throw new UnsupportedOperationException();
	}

}
