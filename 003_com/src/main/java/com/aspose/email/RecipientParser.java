/*
 * Turns a byte buffer into a recipient collection. After a 4-byte count, it reads blocks until the
 * stream ends; each block is a 4-byte field count followed by that many entries read by
 * PropertyEntry4. Each entry is stored on a new recipient according to its type code, and each
 * entry also adds fixed sub-storage and property records, the last of which carries the
 * recipient's position. A runtime exception ends the parse, is logged, and the recipients added so
 * far are returned.
 */
package com.aspose.email;

import com.aspose.email.internal.diagnostics.Debug;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.system.io.MemoryStream;

class RecipientParser
{
	// Reads the recipients and their properties from the given bytes
	static MapiRecipientCollection parse(byte[] data)
	{
		BinaryReader stream = new BinaryReader(new MemoryStream(data));
		MapiRecipientCollection mapiRecipients = new MapiRecipientCollection(null);

		try
		{
			long fieldsData;
			int index = 0;
			MapiProperty property;
			MapiRecipient recipient;

			// The count only feeds the sub-storage value computed in the inner loop; the outer
			// loop ends on stream position instead.
			long recipientCount = stream.readUInt32();//pos=4

			while (stream.getBaseStream().getPosition() < stream.getBaseStream().getLength())
			{
				fieldsData = stream.readUInt32();
				recipient = new MapiRecipient();

				// The mask keeps the comparison within 32 bits; each pass reads one entry and
				// decrements the count, so a field count of 3 reads three entries.
				while (((fieldsData & 0xFFFFFFFFl)) > 0)
				{
					PropertyEntry4 reader = new PropertyEntry4(stream);
					property = reader.getProperty();
					// Int32, Unicode string, string and binary entries are set on the recipient
					// and also given a derived record, while other types store the parsed property
					// as it is.
					switch (reader.getType())
					{
						case 0x0003: //Int32
							{
								recipient.setProperty(
									property,
									MapiProperty.signedKind,
									reader.getTag());
								recipient.getPropertyStream().getProperties().add(
									reader.getTag(),
									MapiProperty.fromLongPair(
										reader.getTag(),
										property.getInt32(),
										0));
								break;
							}

						case 0x001F: //Unicode string
							{
								recipient.setProperty(
									property,
									MapiProperty.signedKind,
									reader.getTag());
								// The recorded size is the data length plus 2, so 10 bytes of data
								// are recorded as 12; the plain string case below adds 1 instead.
								recipient.getPropertyStream().getProperties().add(
									reader.getTag(),
									MapiProperty.fromLong(
										reader.getTag(),
										property.getData().length + 2));
								break;
							}

						case 0x001E: //String
							{
								recipient.setProperty(
									property,
									MapiProperty.signedKind,
									reader.getTag());
								recipient.getPropertyStream().getProperties().add(
									reader.getTag(),
									MapiProperty.fromLong(
										reader.getTag(),
										property.getData().length + 1));
								break;
							}

						case 0x0102: //Binary data stream
							{
								recipient.setProperty(
									property,
									MapiProperty.signedKind,
									reader.getTag());
								recipient.getPropertyStream().getProperties().add(
									reader.getTag(),
									MapiProperty.fromLongPair(
										reader.getTag(),
										property.getData().length,
										50391043L));
								break;
							}

						default: //Others
							{
								recipient.getPropertyStream().getProperties().add(
									reader.getTag() & 0xFFFFFFFFl,
									property);
								break;
							}
					}

					recipient.getSubStorages().add(
						267780354L,
						MapiProperty.fromBytes(
						267780354L,
						MapiPropertyWriter.toBytes32((recipientCount & 0xFFFFFFFFl) * 3 + 2399141888l)));

					recipient.getPropertyStream().getProperties().add(
						267780354L,
						MapiProperty.fromLongPair(
						267780354L,
						4,
						50391043L));

					// Records index, the zero-based position of this recipient within the parse.
					recipient.getPropertyStream().getProperties().add(
						805306371L,
						MapiProperty.fromLongPair(
						805306371L,
						index & 0xFFFFFFFFl,
						0));

					fieldsData -= 1;
				}

				// index is advanced only after the recipient is added, so it matches the position
				// recorded for that recipient's entries.
				mapiRecipients.addMapiRecipient(recipient);
				index++;
			}
		}
		catch (RuntimeException ex)
		{
			Debug.log(ex.getMessage());
		}
		finally
		{
			stream.close();
		}

		return mapiRecipients;
	}
}
