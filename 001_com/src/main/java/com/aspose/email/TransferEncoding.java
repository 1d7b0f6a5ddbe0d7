/*
 * Int constants for transfer encodings, Unknown at -1 and the rest numbered 0 through 6. The class
 * has no instances and registers itself with Enum on load.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

public final class TransferEncoding extends Enum
{

	public static final int Unknown = -1;

	public static final int QuotedPrintable = 0;

	public static final int Base64 = 1;

	public static final int SevenBit = 2;

	public static final int EightBit = 3;

	public static final int Binary = 4;

	public static final int UUEncode = 5;

	public static final int BinHex = 6;
	static
	{
		Enum.register(new ResponseCode(TransferEncoding.class, Integer.class));
	}

	private TransferEncoding()
	{
	}
}
