package com.aspose.email.internal.crypto5;

/**
 * An ASN.1-encoded value and the object identifier of its type (name = dotted OID, mapped name = friendly name).
 */
public class EncodedValue
{
	/** The object identifier of the value's type. */
	protected AlgorithmName alternateViews;
	/** The encoded value. */
	protected byte[] summaryText;

	protected EncodedValue()
	{
	}

	public EncodedValue(String oid, byte[] rawData)
	{
		this.alternateViews = new AlgorithmName(oid);
		// The array is stored and returned as given, not copied.
		this.summaryText = rawData;
	}

	public String getOid()
	{
		// Null when built with the protected constructor and no name is set.
		return alternateViews == null ? null : alternateViews.getName();
	}

	public byte[] getRawData()
	{
		return summaryText;
	}

	/** The encoded value as text: its bytes in hex, separated by spaces. */
	public String format(boolean multiLine)
	{
		// multiLine is not used. Bytes 0A FF give "0a ff"; null data gives an empty string.
		StringBuilder text = new StringBuilder();
		if (summaryText != null)
		{
			for (int i = 0; i < summaryText.length; i++)
			{
				if (i > 0)
				{
					text.append(' ');
				}
				text.append(String.format("%02x", summaryText[i] & 0xFF));
			}
		}
		return text.toString();
	}
}
