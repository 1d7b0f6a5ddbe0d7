/*
 * Sorts the entries of an ASN.1 sequence of GeneralName choices into separate string lists by
 * their context tag, then hands them out as arrays or as one combined text. The constructor does
 * all the parsing: rfc822, DNS and URI names are decoded as ASCII, directory names are rendered
 * through X501, and IP addresses are formatted byte by byte. Any kind with no entry keeps a null
 * list. The getters and toString treat that null list as empty.
 */
package com.aspose.email.internal.x509.extensions;

import com.aspose.email.internal.asn1.Asn1Element;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.platform.ByteFormat;
import com.aspose.email.internal.platform.Environment;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.x509.X501;
import com.aspose.email.system.collections.ArrayList;

// GeneralName ::= CHOICE {
//     otherName                       [0]     OtherName,
//     rfc822Name                      [1]     IA5String,
//     dNSName                         [2]     IA5String,
//     x400Address                     [3]     ORAddress,
//     directoryName                   [4]     Name,
//     ediPartyName                    [5]     EDIPartyName,
//     uniformResourceIdentifier       [6]     IA5String,
//     iPAddress                       [7]     OCTET STRING,
//     registeredID                    [8]     OBJECT IDENTIFIER }
class GeneralNames
{
	/**
	 * Each list stays null until the first entry of its kind is seen.
	 */
	private ArrayList rfc822Names;
	private ArrayList dnsNames;
	private ArrayList directoryNames;
	private ArrayList uris;
	private ArrayList ipAddresses;

	public GeneralNames()
	{
	}

	public GeneralNames(
		Asn1Element names)
	{
		// Walks every child of names in order, so duplicates are kept and their order is
		// preserved; names itself must not be null.
		for (int i = 0; i < names.getCount(); i++)
		{
			// The tag is masked to an unsigned byte so it can match the context-specific values,
			// for example [2] gives 0x80 | 2 = 0x82. Tags 0, 3, 5 and 8 fall through to default
			// and are dropped.
			switch (names.getElement(i).getTag() & 0xFF)
			{
				case 0x81: // rfc822Name                      [1]     IA5String,
					if (rfc822Names == null)
					{
						rfc822Names = new ArrayList();
					}

					rfc822Names.addItem(Encoding.getAscii().getString(names.getElement(i).getValue()));
					break;
				case 0x82: // dNSName                         [2]     IA5String,
					if (dnsNames == null)
					{
						dnsNames = new ArrayList();
					}

					dnsNames.addItem(Encoding.getAscii().getString(names.getElement(i).getValue()));
					break;
				// Both the primitive form 0x84 and the constructed form 0xA4 are accepted, and
				// X501 renders the first child element of the entry.
				case 0x84: // directoryName                   [4]     Name,
				case 0xA4:
					if (directoryNames == null)
					{
						directoryNames = new ArrayList();
					}

					directoryNames.addItem(X501.toString(names.getElement(i).getElement(0)));
					break;
				case 0x86: // uniformResourceIdentifier       [6]     IA5String,
					if (uris == null)
					{
						uris = new ArrayList();
					}

					uris.addItem(Encoding.getAscii().getString(names.getElement(i).getValue()));
					break;
				case 0x87: // iPAddress                       [7]     OCTET STRING,
					if (ipAddresses == null)
					{
						ipAddresses = new ArrayList();
					}

					byte[] ipAddr = names.getElement(i).getValue();
					// A 4-byte value gets one separator string and any other length gets the
					// other.
					String dot = (ipAddr.length == 4) ? StringDecoder.decode("")
							: StringDecoder.decode("");

					AccessControlTarget sb = new AccessControlTarget();
					// The separator goes only between bytes, so 4 bytes give 4 fields and 3
					// separators, and an empty value adds an empty string.
					for (int j = 0; j < ipAddr.length; j++)
					{
						sb.append(ByteFormat.format(ipAddr[j]));
						if (j < ipAddr.length - 1)
						{
							sb.append(dot);
						}
					}
					ipAddresses.addItem(sb.toString());

					if (ipAddresses == null)
					{
						ipAddresses = new ArrayList();
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Returns an empty array rather than null when no dNSName entry was parsed.
	 */
	public String[] getDnsNames()
	{
		if (dnsNames == null)
		{
			return new String [0];
		}
		// Copies the list into a new String array in parse order.
		return TypeCasts.cast(dnsNames.toArray(TypeCasts.newArray(String.class)),
				String[].class);
	}

	/**
	 * Like getDnsNames, this returns an empty array when no iPAddress entry was parsed.
	 */
	public String[] getIpAddresses()
	{
		if (ipAddresses == null)
		{
			return new String [0];
		}
		return TypeCasts.cast(
				ipAddresses.toArray(TypeCasts.newArray(String.class)), String[].class);
	}

	@Override
	public String toString()
	{
		// Kinds appear in a fixed order: rfc822, DNS, directory, URI, then IP. Each entry gets a
		// prefix string and is followed by Environment.getVersion().
		AccessControlTarget sb = new AccessControlTarget();
		if (rfc822Names != null)
		{
			for (String name : (Iterable<String>) rfc822Names)
			{
				sb.append(StringDecoder.decode(""));
				sb.append(name);
				sb.append(Environment.getVersion());
			}
		}

		if (dnsNames != null)
		{
			for (String name : (Iterable<String>) dnsNames)
			{
				sb.append(StringDecoder.decode(""));
				sb.append(name);
				sb.append(Environment.getVersion());
			}
		}

		if (directoryNames != null)
		{
			for (String name : (Iterable<String>) directoryNames)
			{
				sb.append(StringDecoder.decode(""));
				sb.append(name);
				sb.append(Environment.getVersion());
			}
		}

		if (uris != null)
		{
			for (String name : (Iterable<String>) uris)
			{
				sb.append(StringDecoder.decode(""));
				sb.append(name);
				sb.append(Environment.getVersion());
			}
		}

		if (ipAddresses != null)
		{
			for (String name : (Iterable<String>) ipAddresses)
			{
				sb.append(StringDecoder.decode(""));
				sb.append(name);
				sb.append(Environment.getVersion());
			}
		}

		return sb.toString();
	}
}
