package com.aspose.email.internal.asn1;

import java.math.BigInteger;

/** The dotted text form of an OBJECT IDENTIFIER node (e.g. 2.5.4.3), decoded from its DER value. */
public final class OidFormatter
{
	private OidFormatter()
	{
	}

	public static String format(DerNode oid)
	{
		return format(oid == null ? null : oid.getValue());
	}

	public static String format(byte[] value)
	{
		if (value == null || value.length == 0)
		{
			return "";
		}
		StringBuilder text = new StringBuilder();
		BigInteger arc = BigInteger.ZERO;
		boolean first = true;
		for (byte b : value)
		{
			arc = arc.shiftLeft(7).or(BigInteger.valueOf(b & 0x7F));
			if ((b & 0x80) == 0)
			{
				if (first)
				{
					int head = arc.compareTo(BigInteger.valueOf(80)) >= 0 ? 2 : arc.intValue() / 40;
					text.append(head).append('.').append(arc.subtract(BigInteger.valueOf(head * 40L)));
					first = false;
				}
				else
				{
					text.append('.').append(arc);
				}
				arc = BigInteger.ZERO;
			}
		}
		return text.toString();
	}
}
