/*
 * Builds a MapiMessage from a mail address, an address type, a file path and a file name. The four
 * setters only store their inputs. Then build creates the message and attaches a fixed sequence of
 * properties. Three values are derived from the inputs: a short file name taken from the last
 * segment of filePath, a checksum produced by hex-encoding a string built around the display name
 * and address and parsing it back, and a sender description string. build dereferences mailAddress
 * and filePath directly, so both must be set before it is called.
 */
package com.aspose.email;

import com.aspose.email.internal.common.BitConverter;
import com.aspose.email.internal.common.Convert;
import com.aspose.email.internal.common.Guid;
import com.aspose.email.internal.text.Encoding;

class MapiMessageBuilder
{
	private MailAddress mailAddress;
	private String filePath;
	private String fileName;
	private String addressType;

	public void setMailAddress(MailAddress address)
	{
		this.mailAddress = address;
	}

	public void setFilePath(String filePath)
	{
		this.filePath = filePath;
	}

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	public void setAddressType(String addressType)
	{
		this.addressType = addressType;
	}

	public MapiMessage build()
	{
		// set properties values
		Guid msgClass = MapiPropertyType.MESSAGE_CLASS.getGuid();
		// hexValue is used twice further down: it is parsed as hex for property 35329 and stored
		// as raw text in a named property. It therefore has to be an even-length run of hex
		// digits.
		String hexValue = StringDecoder.decode(new byte[] {});
		Guid binary = MapiPropertyType.BINARY.getGuid();
		MapiMessage recipientMessage = new MapiMessage(mailAddress.getAddress(),
				addressType, StringDecoder.decode(new byte[] {}) + mailAddress.getDisplayName() +
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[0]), 0);

		recipientMessage.setStringPropertyValue(236781598L,
		        StringDecoder.decode(new byte[] {}) + mailAddress.getDisplayName() +
                StringDecoder.decode(new byte[] {}));

		// From here on, properties mostly come in pairs. Each addProperty call uses a numeric id
		// and the msgClass GUID, and the addPropertyByName call after it uses a decoded name and
		// the binary GUID.
		recipientMessage.addProperty(3, BitConverter.getBytes(262800L), 35351L, msgClass);
		recipientMessage.addPropertyByName(30, Encoding.getDefault().getBytes(StringDecoder.decode(new byte[] {}))
				, StringDecoder.decode(new byte[] {}), binary);

		recipientMessage.addProperty(3, BitConverter.getBytes(131856L), 35352L,
				msgClass);
		recipientMessage.addPropertyByName(30, Encoding.getDefault().getBytes(StringDecoder.decode(new byte[] {})),
                StringDecoder.decode(new byte[] {}), binary);

		// The short file name, including its affixes, is passed through hexToBytes, so that whole
		// string must be even-length hex or the call fails.
		recipientMessage.addProperty(0x0102, hexToBytes(getShortFileName()), 35337L, msgClass);
        recipientMessage.addProperty(0x001E, Encoding.getDefault().getBytes(mailAddress.getDisplayName()), 35335L, msgClass);
        recipientMessage.addProperty(0x001E, Encoding.getDefault().getBytes(mailAddress.getAddress()), 35336L, msgClass);

		recipientMessage.addProperty(0x001E, Encoding.getDefault().getBytes(StringDecoder.decode(new byte[] {}))
				, 35348L, msgClass);

		recipientMessage.addPropertyByName(0x001E, Encoding.getDefault().getBytes(StringDecoder.decode(new byte[] {}))
				, StringDecoder.decode(new byte[] {}), binary);

		recipientMessage.addProperty(0x0102, hexToBytes(hexValue), 35329L, msgClass);
		recipientMessage.addPropertyByName(0x001E, Encoding.getDefault().getBytes(hexValue),
				StringDecoder.decode(new byte[] {}), binary);

		recipientMessage.addProperty(0x001E, Encoding.getDefault().getBytes(StringDecoder.decode(new byte[] {}))
                , 35330L, msgClass);
        recipientMessage.addPropertyByName(0x001E, Encoding.getDefault().getBytes(StringDecoder.decode(new byte[] {}))
                , StringDecoder.decode(new byte[] {}), binary);

		recipientMessage.addProperty(0x001E, Encoding.getDefault().getBytes(StringDecoder.decode(new byte[] {}))
                , 35331L, msgClass);
        recipientMessage.addPropertyByName(0x001E, Encoding.getDefault().getBytes(StringDecoder.decode(new byte[] {}))
                , StringDecoder.decode(new byte[] {}), binary);

		recipientMessage.addProperty(0x001E, Encoding.getDefault().getBytes(StringDecoder.decode(new byte[] {}))
                , 35333L, msgClass);
        recipientMessage.addPropertyByName(0x001E, Encoding.getDefault().getBytes(StringDecoder.decode(new byte[] {}))
                , StringDecoder.decode(new byte[] {}), binary);

		// The file path is stored twice, once under numeric id 35400 and once under a named
		// property, both encoded with the default encoding.
		recipientMessage.addProperty(0x001E, Encoding.getDefault().getBytes(filePath)
                , 35400L, msgClass);
        recipientMessage.addPropertyByName(0x001E, Encoding.getDefault().getBytes(filePath)
                , StringDecoder.decode(new byte[] {}), binary);

		recipientMessage.addProperty(0x001E, Encoding.getDefault().getBytes(StringDecoder.decode(new byte[] {}))
				, 35357L, msgClass);
        recipientMessage.addPropertyByName(0x001E, Encoding.getDefault().getBytes(StringDecoder.decode(new byte[] {}))
                , StringDecoder.decode(new byte[] {}), binary);

		// The file name is stored the same way as the path, under numeric id 35334 and under a
		// named property.
		recipientMessage.addProperty(0x001E, Encoding.getDefault().getBytes(fileName)
				, 35334L, msgClass);
        recipientMessage.addPropertyByName(0x001E, Encoding.getDefault().getBytes(fileName)
                , StringDecoder.decode(new byte[] {}), binary);

		recipientMessage.addPropertyByName(0x001E, Encoding.getDefault().getBytes(StringDecoder.decode(new byte[] {}))
                , StringDecoder.decode(new byte[] {}), binary);

        recipientMessage.setStringPropertyValue(1703966L,
                StringDecoder.decode(new byte[] {}));

		// These properties are set rather than added. The checksum and the sender description are
		// the only values in this group that depend on the mail address; the other three are
		// constant longs.
		recipientMessage.setProperty(MapiProperty.fromLong(2490371L, 0L));
		recipientMessage.setProperty(MapiProperty.fromLong(3538947L, 0L));
		recipientMessage.setProperty(MapiProperty.fromBytes(269680670L, computeChecksum()));
		recipientMessage.setStringPropertyValue(268435486L, getSenderDescription());
		recipientMessage.setProperty(MapiProperty.fromLong(2818059L, 1L));

		return recipientMessage;
	}

	/**
	 * Splits filePath on a decoded separator, which split treats as a regular expression, and
	 * keeps the last piece wrapped in decoded affixes. split drops trailing empty strings, so a
	 * path that ends with the separator yields the piece before it. A path made only of separators
	 * gives an empty array, and indexing parts[-1] then throws.
	 */
	private String getShortFileName()
	{
		String[] parts = filePath.split(StringDecoder.decode(new byte[] {}));
		return StringDecoder.decode(new byte[] {}) + parts[parts.length - 1] + StringDecoder.decode(new byte[] {});
	}

	/**
	 * Reads two characters per output byte, so the array is half the string length. For example, a
	 * 4-character string is read as substrings 0–2 and 2–4, giving 2 bytes, and an empty string
	 * gives an empty array. With an odd length, the last substring call reaches past the end and
	 * throws StringIndexOutOfBoundsException.
	 */
	private byte[] hexToBytes(String hex)
	{
		int len = hex.length();
		byte[] data = new byte[len / 2];
		for (int i = 0; i < len; i += 2)
		{
			data[i / 2] = Convert.toByte(hex.substring(i, i + 2), 16);
		}
		return data;
	}

	/**
	 * Joins the display name and the address with decoded separators. Through string
	 * concatenation, a null display name or address appears as the text null rather than throwing.
	 */
	private String getSenderDescription()
	{
		String out = mailAddress.getDisplayName() + StringDecoder.decode(new byte[] {}) +
                mailAddress.getAddress() + StringDecoder.decode(new byte[] {}) + StringDecoder.decode(new byte[] {}) +
                StringDecoder.decode(new byte[] {}) +
                StringDecoder.decode(new byte[] {}) +
                StringDecoder.decode(new byte[] {}) +
                StringDecoder.decode(new byte[] {});
		return out;
	}

	/**
	 * Wraps the display name and address in decoded affixes, then encodes the result with the
	 * default encoding. It converts those bytes to a hex string, removes decoded text from it with
	 * replace, and parses what remains back into bytes. That remainder must be even-length hex, or
	 * hexToBytes fails.
	 */
	private byte[] computeChecksum()
	{
		String t = StringDecoder.decode(new byte[] {}) + mailAddress.getDisplayName() + StringDecoder.decode(new byte[] {}) +
                mailAddress.getAddress() + StringDecoder.decode(new byte[] {});
		byte[] m = Encoding.getDefault().getBytes(t);
		String hash = BitConverter.toHexString(m);
		hash = hash.replace(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[0]));

		return hexToBytes(hash);
	}
}
