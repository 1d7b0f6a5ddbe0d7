package com.aspose.email.internal.imaging;

/** A colour palette: its 32-bit ARGB entries. */
public class Palette
{
	private final int[] entries;

	public Palette(int[] entries)
	{
		// The entries are copied in and out, so neither the caller's array nor a returned one can
		// change the palette. A null array gives an empty palette.
		this.entries = entries == null ? new int[0] : entries.clone();
	}

	public int getEntryCount()
	{
		return entries.length;
	}

	public int[] getEntries()
	{
		return entries.clone();
	}

	/** The ARGB colour of the entry at index. */
	public int getColor(int index)
	{
		// An index outside the entries throws ArrayIndexOutOfBoundsException.
		return entries[index];
	}
}
