/*
 * Static helpers that each get a text from ResourceDecoder.decodeString. The format methods use
 * that text as the pattern for StringUtil.format and box their arguments as Long or Integer.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class Messages
{
	/**
	 * The getters return the decoded text as is, with no formatting.
	 */
	public static String getMessage()
	{
		byte[] buffer = new byte[] {};
		
		return ResourceDecoder.decodeString(buffer);
	}
	
	public static String getDetail()
	{
		byte[] buffer = new byte[] {};
		
		return ResourceDecoder.decodeString(buffer);
	}
	
	public static String getHint()
	{
		byte[] buffer = new byte[] {};
		
		return ResourceDecoder.decodeString(buffer);
	}

	public static String getNote()
	{
		byte[] buffer = new byte[] {};
		
		return ResourceDecoder.decodeString(buffer);
	}
		
	/**
	 * The size is boxed as a Long and passed as the only format argument.
	 */
	public static String formatSize(long size)
	{
		byte[] buffer = new byte[] {};
		
		return StringUtil.format(ResourceDecoder.decodeString(buffer), new Object[] {Long.valueOf(size)});
	}
	
	/**
	 * The offset and the byte count are passed in that order as the first and second format
	 * arguments.
	 */
	public static String formatOffsetAndCount(long offset, int bytesCount)
	{
		byte[] buffer = new byte[] {};
		
		return StringUtil.format(ResourceDecoder.decodeString(buffer), new Object[] {Long.valueOf(offset), Integer.valueOf(bytesCount)});
	}
	
	/**
	 * The index is boxed as an Integer and passed as the only format argument; formatPosition does
	 * the same with its own pattern.
	 */
	public static String formatIndex(int index)
	{
		byte[] buffer = new byte[] {};
		
		return StringUtil.format(ResourceDecoder.decodeString(buffer), new Object[] {Integer.valueOf(index)});
	}
	
	public static String formatPosition(int index)
	{
		byte[] buffer = new byte[] { };
		
		return StringUtil.format(ResourceDecoder.decodeString(buffer), new Object[] {Integer.valueOf(index)});
	}

    public static String getSummary()
    {
        byte[] buffer = new byte[] {};

        return ResourceDecoder.decodeString(buffer);
    }

    public static String getRemark()
    {
        byte[] buffer = new byte[] {};

        return ResourceDecoder.decodeString(buffer);
    }
}
