/*
 * Converts object identifiers between dotted text and the DER base-128 encoding in both
 * directions. Arcs are held in BigInteger so large arc values survive the conversion.
 */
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

	/** The OBJECT IDENTIFIER node (tag 6) of a dotted OID text: the reverse of format. */
	public static DerNode toNode(String oid)
	{
		String[] arcs = oid.split("\\.");
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		for (int i = 1; i < arcs.length; i++)
		{
			BigInteger arc = new BigInteger(arcs[i]);
			if (i == 1)
			{
				// The first two arcs share one encoded value, 40 times the first plus the second,
				// so 2.5 becomes 85.
				arc = arc.add(BigInteger.valueOf(Long.parseLong(arcs[0]) * 40L));
			}
			// Each arc is split into 7-bit groups, highest first, with bit 0x80 set on all but the
			// last; for example, 840 becomes 0x86 0x48.
			int groups = Math.max(1, (arc.bitLength() + 6) / 7);
			for (int g = groups - 1; g >= 0; g--)
			{
				int bits = arc.shiftRight(g * 7).intValue() & 0x7F;
				out.write(g > 0 ? bits | 0x80 : bits);
			}
		}
		return new DerNode((byte) 6, out.toByteArray());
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
					// A first value of 80 or more always starts with arc 2, so 85 gives 2.5;
					// smaller values split by 40, so 43 gives 1.3.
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
