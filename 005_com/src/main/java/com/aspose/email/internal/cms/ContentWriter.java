/*
 * Turns a DER-encoded distinguished name into text. Each top-level child is a set of attribute
 * sequences, and each sequence holds an OID at index 0 and a value at index 1. The public methods
 * walk the sets, forward or backward, and hand each one to appendItems, putting a separator
 * between sets but not after the last. appendItems writes a label picked by matching the OID
 * against fifteen byte arrays, or the formatted OID when none match, then decodes and optionally
 * quotes the value. Labels and punctuation come from StringCipher.decrypt.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.internal.asn1.DerNode;
import com.aspose.email.internal.asn1.OidFormatter;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.util.StringHelper;

public final class ContentWriter
{
	/**
	 * Formats a distinguished name with quoting of values enabled.
	 */
	public static String toText(DerNode node) 
	{
		// Quoting is always on here, and the separator between sets comes from EncodedStrings
		// rather than from a parameter.
		TextBuilder sw = new TextBuilder();
		for (int i = 0; i < node.count(); i++)
		{
			appendItems(sw, node.get(i), true);
			// The separator goes only between sets: with three sets, two separators are written.
			if (i < node.count() - 1)
				sw.append(EncodedStrings.get(""));
		}
		return sw.toString();
	}

	/**
	 * Formats a distinguished name; when order is set the parts are written last to first.
	 */
	public static String toTextWithSeparator(DerNode node, boolean order,
			String separator, boolean quote) 
	{
		TextBuilder sw = new TextBuilder();
		if (order)
		{
			// The reversed walk visits indexes 2, 1, 0 for three sets and writes the separator
			// after each set except index 0.
			for (int i = node.count() - 1; i >= 0; i--)
			{
				appendItems(sw, node.get(i), quote);
				if (i > 0)
					sw.append(separator);
			}
		}
		else
		{
			for (int i = 0; i < node.count(); i++)
			{
				appendItems(sw, node.get(i), quote);
				if (i < node.count() - 1)
					sw.append(separator);
			}
		}
		return sw.toString();
	}

	/**
	 * Writes every attribute of one set. Sequences whose value or OID is null produce nothing, not
	 * even their separator.
	 */
	private static void appendItems(TextBuilder output, DerNode set,
			boolean quote) 
	{
		for (int i = 0; i < set.count(); i++)
		{
			DerNode sequence = set.get(i);
			DerNode value = sequence.get(1);
			if (value != null)
			{
				DerNode oid = sequence.get(0);
				if (oid != null)
				{
					// Comparison is by byte content and the first match wins. An OID matching none
					// of the arrays falls through to the dotted form below.
					if (oid.valueEquals(tagA))
						output.append(StringCipher.decrypt(""));
					else if (oid.valueEquals(tagB))
						output.append(StringCipher.decrypt(""));
					else if (oid.valueEquals(tagC))
						output.append(StringCipher.decrypt(""));
					else if (oid.valueEquals(tagD))
						output.append(StringCipher.decrypt(""));
					else if (oid.valueEquals(tagE))
						output.append(StringCipher.decrypt(""));
					else if (oid.valueEquals(tagF))
						output.append(StringCipher.decrypt(""));
					else if (oid.valueEquals(tagG))
						output.append(StringCipher.decrypt(""));
					else if (oid.valueEquals(tagH))
						output.append(StringCipher.decrypt(""));
					else if(oid.valueEquals(tagI))
						output.append(StringCipher.decrypt(""));
					else if(oid.valueEquals(tagJ))
						output.append(StringCipher.decrypt(""));
					else if(oid.valueEquals(tagK))
						output.append(StringCipher.decrypt(""));
					else if(oid.valueEquals(tagL))
						output.append(StringCipher.decrypt(""));
					else if(oid.valueEquals(tagM))
						output.append(StringCipher.decrypt(""));
					else if(oid.valueEquals(tagN))
						output.append(StringCipher.decrypt(""));
					else if(oid.valueEquals(tagO))
						output.append(StringCipher.decrypt(""));
					else
					{
						output.append(StringCipher.decrypt(""));
						output.append(OidFormatter.format(oid));
						output.append(StringCipher.decrypt(""));
					}

					String text=null;	
					// BMPString
					if (value.getTag() == 30)
					{
						TextBuilder s = new TextBuilder();
						for (int j = 1; j < value.getValue().length; j += 2)
							s.append((char) value.getValue()[j]);
						text = s.toString();
					}
					else
					{
						// T61String
						if (value.getTag() == 20){
							// Tag 20 is decoded with the UTF-7 codec, and every other tag is
							// decoded as UTF-8.
							text = Encoding.getUtf7().getString(value.getValue());
						}
						else{
							text = Encoding.getUtf8().getString(value.getValue());
						}

						if (quote)
						{		
							char[] illegalChars = new char[0];
							// The test is greater than 0, so an illegal character at position 0
							// does not by itself trigger quoting. Text is also quoted when it
							// begins or ends with the marker strings.
							if (StringHelper.indexOfAny(text, illegalChars, 0, text.length()) > 0
									|| StringHelper.startsWith(text, StringCipher.decrypt(""))
									|| StringHelper.endsWith(text, StringCipher.decrypt("")))
							{
								text =  StringHelper.concat(new String[] { StringCipher.decrypt(""), text, StringCipher.decrypt("") });
							}
						}
					}
					output.append(text);

					// Separators go between attributes of the same set, not after the last one.
					if (i < set.count() - 1)
						output.append(StringCipher.decrypt(""));
				}
			}
		}
	}

	/**
	 * Static, non-final and package-visible, and matched by value in appendItems in the order A to
	 * O.
	 */
	static byte[] tagA = new byte[0], tagB = new byte[0], tagC = new byte[0], tagD = new byte[0],
			tagE = new byte[0], tagF = new byte[0], tagG = new byte[0], tagH = new byte[0],
			tagI = new byte[0], tagJ = new byte[0], tagK = new byte[0], tagL = new byte[0],
			tagM = new byte[0], tagN = new byte[0], tagO = new byte[0];

	/**
	 * Holds fifteen entries, the same count as the tag arrays.
	 */
	private static final StringSwitchMap tokenTable = new StringSwitchMap(
			EncodedStrings.get(""),
			EncodedStrings.get(""),
			EncodedStrings.get(""),
			EncodedStrings.get(""),
			EncodedStrings.get(""),
			EncodedStrings.get(""),
			EncodedStrings.get(""),
			EncodedStrings.get(""),
			EncodedStrings.get(""),
			EncodedStrings.get(""),
			EncodedStrings.get(""),
			EncodedStrings.get(""),
			EncodedStrings.get(""),
			EncodedStrings.get(""),
			EncodedStrings.get("")
			);
}
