package com.aspose.email.internal.culture;

/**
 * The text data of a culture: its ANSI, EBCDIC, Mac and OEM code pages and its list separator.
 * TextInfo reads the ANSI code page as listIndex and the list separator as upperCaseChar.
 */
public class TextInfoData
{
	public final int ansiCodePage;
	public final int ebcdicCodePage;
	public final int macCodePage;
	public final int oemCodePage;
	public final char listSeparator;

	/** The ANSI code page (TextInfo.getListIndex). */
	public final int listIndex;

	/** The list separator (TextInfo.getUpperCaseText). */
	public final char upperCaseChar;

	public TextInfoData(int ansiCodePage, int ebcdicCodePage, int macCodePage, int oemCodePage, char listSeparator)
	{
		this.ansiCodePage = ansiCodePage;
		this.ebcdicCodePage = ebcdicCodePage;
		this.macCodePage = macCodePage;
		this.oemCodePage = oemCodePage;
		this.listSeparator = listSeparator;
		// Set from the same arguments, so each pair always holds the same value.
		this.listIndex = ansiCodePage;
		this.upperCaseChar = listSeparator;
	}
}
