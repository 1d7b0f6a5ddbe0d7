/*
 * Describes a pixel layout by its per-channel bit depths, a total bit count and an integer kind,
 * all fixed by static factories. The constructor builds a text description from the name, a
 * separator and the comma-separated depths. equals, hashCode and toString use only that
 * description, so kind plays no part in equality.
 */
package com.aspose.email.internal.buffers;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;

public class PixelFormat
{
	/**
	 * One entry per channel; getChannelCount returns the length.
	 */
	private final int[] bitDepths;
	private final int totalBits;
	private String description;
	/**
	 * Set by each factory; the factories here use values 0 through 5, and this class reads it only
	 * in getKind.
	 */
	private final int kind;

	private PixelFormat(int[] bitDepths, int totalBits, int kind, String name)
	{
		this.kind = kind;
		this.bitDepths = bitDepths;
		this.totalBits = totalBits;
		description = StringHelper.concat(description, StringHelper.concat(new String[] { name, StringResource.get("") }));
		// Depths are appended with a comma between them and none after the last. For example,
		// {8,8,8} adds 8,8,8.
		for (int i = 0; i < this.bitDepths.length; i++)
		{
			description = StringHelper.concat(description, ArrayHelper.box(Integer.valueOf(this.bitDepths[i])));
			if (i < (this.bitDepths.length - 1))
			{
				description = StringHelper.concat(description, ArrayHelper.box(Character.valueOf((','))));
			}
		}
	}

	/**
	 * In every factory here the total equals the sum of the depths; for example, four 8-bit
	 * channels give 32.
	 */
	public static PixelFormat createArgb32()
	{
		return new PixelFormat(new int[] { 8, 8, 8, 8 }, 32, 1, StringDecryptor.decryptString(""));
	}

	public static PixelFormat createArgb32Premultiplied()
	{
		// Same depths and total as createArgb32 with a different kind, so whether the two compare
		// equal rests only on their names.
		return new PixelFormat(new int[] { 8, 8, 8, 8 }, 32, 4, StringDecryptor.decryptString(""));
	}

	public static PixelFormat createRgb24()
	{
		return new PixelFormat(new int[] { 8, 8, 8 }, 24, 1, StringDecryptor.decryptString(""));
	}

	public static PixelFormat createGray8()
	{
		return new PixelFormat(new int[] { 8 }, 8, 1, StringResource.get(""));
	}

	public static PixelFormat createBlackWhite1()
	{
		return new PixelFormat(new int[] { 1 }, 1, 1, StringDecoder.decode(""));
	}

	public int getKind()
	{
		return this.kind;
	}

	public int getTotalBits()
	{
		return this.totalBits;
	}

	public int getChannelCount()
	{
		return this.bitDepths.length;
	}

	public static PixelFormat createYcc24()
	{
		return new PixelFormat(new int[] { 8, 8, 8 }, 24, 3, StringDecoder.decode(""));
	}

	public static PixelFormat createIndexed8()
	{
		return new PixelFormat(new int[] { 8 }, 8, 0, StringDecoder.decode(""));
	}

	public static PixelFormat createCmyk32()
	{
		return new PixelFormat(new int[] { 8, 8, 8, 8 }, 32, 5, StringResource.get(""));
	}

	public static PixelFormat createBgra32()
	{
		return new PixelFormat(new int[] { 8, 8, 8, 8 }, 32, 2, StringDecoder.decode(""));
	}

	public static PixelFormat createBgr24()
	{
		return new PixelFormat(new int[] { 8, 8, 8 }, 24, 2, StringDecryptor.decryptString(""));
	}

	public static PixelFormat createGrayAlpha16()
	{
		// Shares kind 0 with createIndexed8; the two differ in depths and total.
		return new PixelFormat(new int[] { 8, 8 }, 16, 0, StringDecoder.decode(""));
	}

	@Override
	public boolean equals(Object o)
	{
		boolean result = false;
		if (ArrayHelper.is(o, PixelFormat.class))
		{
			// Only another PixelFormat can match, and the match compares descriptions with a
			// null-safe string check.
			result = StringHelper.equalsNullSafe(((PixelFormat)o).description, this.description);
		}
		return result;
	}

	@Override
	public int hashCode()
	{
		// Hashes the same string that equals compares, so equal formats hash alike.
		return this.description.hashCode();
	}

	@Override
	public String toString()
	{
		return this.description;
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringDecoder {
        static String decode(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringResource {
        static String get(String value) {
            return value;
        }
    }
}
