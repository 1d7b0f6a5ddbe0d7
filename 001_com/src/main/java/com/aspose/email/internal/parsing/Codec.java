package com.aspose.email.internal.parsing;

public class Codec
{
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

	public static void parseInto(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.ElementNode a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void process(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.Attachment a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R readFlag(com.aspose.email.internal.parsing.Reader a0, Exception[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void readExtraAttribute(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.Parameter a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void readExtraAttribute(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.Group a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void process(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.GroupNode a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R readProcessing(com.aspose.email.internal.parsing.Reader a0, Exception[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void readUnhandledAttribute(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.JournalComponent a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void readAttribute(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.MessageElement a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void parse(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.GroupNode2 a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void readUnhandledAttribute(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.EventComponent a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void readExtraAttribute(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.Component a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R parseAttribute(com.aspose.email.internal.parsing.Reader a0, Exception[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void readUnhandled(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.RecordGroup a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R parseOptional(com.aspose.email.internal.parsing.Reader a0, Exception[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void parse(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.OptionalNode a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R decode(com.aspose.email.internal.parsing.Reader a0, Exception[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R applyAttribute(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.VCardParser a1)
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

	public static void readUnhandledAttribute(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.StyleRule a1)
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

	public static void readUnknownAttribute(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.GroupNode3 a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void readExtraAttribute(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.Property a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void readInto(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.Part a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R parseValue(com.aspose.email.internal.parsing.Reader a0, Exception[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void parseInto(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.ArgumentNode a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void readInto(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.TitledPart a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void readUnhandledAttribute(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.ItemBlock a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R applyAttribute(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.EntryParser a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void parseInto(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.ListNode a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R readFlags(com.aspose.email.internal.parsing.Reader a0, Exception[] a1, String a2, Object a3)
	{
		throw new UnsupportedOperationException();
	}

}
