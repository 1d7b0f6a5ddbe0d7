/*
 * Serializes a message-level property collection into a byte stream: a 32-byte header of eight
 * zero bytes, four little-endian 32-bit counts and eight more zero bytes, followed by one
 * fixed-layout entry per property. buildPropertyStream takes its counts from its arguments, while
 * _getContent reads them from the message item given to the public constructor, so the no-argument
 * constructor leaves _getContent with no item to read. Both methods add a has-attachments value to
 * the shared property collection before writing entries, and setProperty is not supported.
 */
package com.aspose.email;

import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.io.MemoryStream;

public class MapiMessagePropertyStream extends MapiPropertyStream
{
    private MapiMessageItemBase messageItem;

    public MapiMessagePropertyStream(MapiMessageItemBase messageItem)
    {
        this.messageItem = messageItem;
    }

    MapiMessagePropertyStream()
    {
    }

    MemoryStream buildPropertyStream(int recipientCount, int attachmentCount)
    {
        MemoryStream propertyStream = new MemoryStream();

        propertyStream.write(new byte[8], 0, 8);

        propertyStream.write(MailContentHelper.toBytesLE(recipientCount), 0, 4);
        propertyStream.write(MailContentHelper.toBytesLE(attachmentCount), 0, 4);
        propertyStream.write(MailContentHelper.toBytesLE(recipientCount), 0, 4);
        propertyStream.write(MailContentHelper.toBytesLE(attachmentCount), 0, 4);

        propertyStream.write(new byte[8], 0, 8);

        // When attachments exist but tag 0x0E1B000B is absent, a boolean-typed value of 1 is
        // stored in the collection itself, so the loop below writes it and later calls find it
        // already present.
        if (attachmentCount > 0 && getProperties().get_Item(0x0E1B000BL) == null)
        {
            MapiProperty attachData = MapiProperty.fromBytes(0x0E1B000BL, new byte[]{1, 0, 0, 0});
            getProperties().add(0x0E1B000BL, attachData);
        }

        // Each property becomes an entry: the 4-byte tag, a flag byte of 6 for signed properties
        // or 2 otherwise, three zero bytes, then the data.
        for (long propertyId : (ICollection<Long>) super.getProperties().getKeys())
        {
            propertyStream.write(getTagBytes(propertyId), 0, 4);

            MapiProperty property = super.getProperties().get_Item(propertyId);
            propertyStream.writeByte((byte)(property.isSigned() ? 6 : 2));
            propertyStream.writeByte((byte)0);
            propertyStream.writeByte((byte)0);
            propertyStream.writeByte((byte)0);

            // Data is right-aligned in an 8-byte slot by writing the zeros first; a 4-byte value
            // gets four leading zeros, while data of 8 bytes or more gets no padding and is
            // written whole.
            int zeroCount = 8 - property.getData().length;

            while (zeroCount > 0)
            {
                propertyStream.writeByte((byte)0);
                zeroCount--;
            }

            propertyStream.write(property.getData(), 0, property.getData().length);
        }

        return propertyStream;
    }

    @Override
	protected MemoryStream _getContent()
	{
		MemoryStream propertyStream = new MemoryStream();

		propertyStream.write(new byte[8], 0, 8);

		// Header order here is recipient count, then the computed value below, then recipient
		// count and attachment count.
		propertyStream.write(MailContentHelper.toBytesLE(messageItem.getRecipients().size()), 0, 4);

		// Starts at the attachment count and is raised to one past the largest 0x0E210003 value
		// found on any attachment; with two attachments and a highest value of 5, it becomes 6.
		int nextRecipientId = messageItem.getAttachments().size();

		for (MapiAttachment attach : messageItem.getAttachments())
		{
			if (attach.getProperties().contains(0x0E210003L))
			{
				int attachProp = attach.getProperties().get_Item(0x0E210003L).getInt32() + 1;

				if (nextRecipientId < attachProp)
				{
					nextRecipientId = attachProp;
				}
			}
		}

		propertyStream.write(MailContentHelper.toBytesLE(nextRecipientId), 0, 4);
		propertyStream.write(MailContentHelper.toBytesLE(messageItem.getRecipients().size()), 0, 4);
		propertyStream.write(MailContentHelper.toBytesLE(messageItem.getAttachments().size()), 0, 4);

		propertyStream.write(new byte[8], 0, 8);

		if (messageItem.getAttachments().size() > 0 && getProperties().get_Item(0x0E1B000BL) == null)
		{
			MapiProperty attachData = MapiProperty.fromBytes(0x0E1B000BL, new byte[]{1, 0, 0, 0});
			getProperties().add(0x0E1B000BL, attachData);
		}

		for (long propertyId : (ICollection<Long>) super.getProperties().getKeys())
		{
			propertyStream.write(getTagBytes(propertyId), 0, 4);

			MapiProperty property = super.getProperties().get_Item(propertyId);

			if (property.isSigned())
			{
				propertyStream.writeByte((byte)6);
			}
			else
			{
				propertyStream.writeByte((byte)2);
			}

			propertyStream.writeByte((byte)0);
			propertyStream.writeByte((byte)0);
			propertyStream.writeByte((byte)0);

			int zeroCount = 8 - property.getData().length;

			while (zeroCount > 0)
			{
				propertyStream.writeByte((byte)0);
				zeroCount--;
			}

			propertyStream.write(property.getData(), 0, property.getData().length);
		}

		return propertyStream;
	}

	@Override
	public void setProperty(MapiProperty value)
	{
		throw new NotImplementedException();
	}   
}
