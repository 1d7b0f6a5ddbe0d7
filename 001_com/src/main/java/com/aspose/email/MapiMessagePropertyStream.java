package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.io.MemoryStream;

public class MapiMessagePropertyStream extends MapiPropertyStream {
	private MapiMessageItemBase message;

	public MapiMessagePropertyStream(MapiMessageItemBase item)
	{
		message = item;
		properties = item.getProperties();
	}

	MapiMessagePropertyStream(MapiPropertyCollection properties) {
		super();
		this.properties = properties;
	}


	@Override
	protected MemoryStream _getContent() {
		MemoryStream stream = new MemoryStream();
		{
			// 8 Reserved bytes
			stream.write(new byte[8], 0, 8);

			// 4 Next recipient id
			stream.write(MapiPropertyWriter.toBytes32(this.message.getRecipients().size()), 0, 4);
			// 4 Next attachment id: one past the highest attachment number in use
			int exactNbrAttach = this.message.getAttachments().size();
			for (MapiAttachment attach : this.message.getAttachments())
				if (attach.getProperties().containsKey(237043715L))
					if (exactNbrAttach < attach.getProperties().get_Item(237043715L).getInt32() + 1)
						exactNbrAttach = attach.getProperties().get_Item(237043715L).getInt32() + 1;
			stream.write(MapiPropertyWriter.toBytes32(exactNbrAttach), 0, 4);
			stream.write(MapiPropertyWriter.toBytes32(this.message.getRecipients().size()), 0, 4); // 4 Recipient count
			stream.write(MapiPropertyWriter.toBytes32(this.message.getAttachments().size()), 0, 4); // 4 Attachment count
			// 8 Reserved bytes
			stream.write(new byte[8], 0, 8);

			if (message.getAttachments().size() > 0)
			{
				// 0x0E1B000B: has-attachments property
				if (properties.get_Item(236650507L) == null)
				{
					byte[] buffer = new byte[]{1, 0, 0, 0};
					properties.add(236650507L, MapiProperty.fromBytes(236650507L, buffer));
				}
			}

			for (long id : (IGenericCollection<Long>) properties.getKeys()) {
				byte[] streamData = this.getStreamData(this.properties.get_Item(id));
				if (streamData == null) // property is not written to the stream
					continue;
				stream.write(toLittleEndian4(id), 0, 4);
				if (properties.get_Item(id).isSigned()) {
					stream.writeByte((byte) 0x06);
				} else {
					stream.writeByte((byte) 0x02);
				}
				stream.writeByte((byte)0x00); // 1: Reserved. Each byte in this field must be set to zero.

				stream.writeByte((byte)0x00); // 1: Reserved. Each byte in this field must be set to zero.
				stream.writeByte((byte)0x00); // 1: Reserved. Each byte in this field must be set to zero.
				stream.write(streamData, 0, streamData.length);
				MapiFilterHelper.writePadding(stream, 8 - streamData.length);
			}
			return stream;
		}
	}

	MemoryStream buildHeaderStream(int nbrRecips, int nbrAttach) {
		MemoryStream stream = new MemoryStream();

		// 8 Reserved bytes
		stream.write(new byte[8], 0, 8);
		stream.write(MapiPropertyWriter.toBytes32(nbrRecips), 0, 4); // 4 Next recipient id
		stream.write(MapiPropertyWriter.toBytes32(nbrAttach), 0, 4); // 4 Next attachment id
		stream.write(MapiPropertyWriter.toBytes32(nbrRecips), 0, 4); // 4 Recipient count
		stream.write(MapiPropertyWriter.toBytes32(nbrAttach), 0, 4); // 4 Attachment count
		// 8 Reserved bytes
		stream.write(new byte[8], 0, 8);

		if (nbrAttach > 0)
		{
			// 0x0E1B000B: has-attachments property
			if (properties.get_Item(236650507L) == null)
			{
				byte[] buffer = new byte[]{1, 0, 0, 0};
				properties.add(236650507L, MapiProperty.fromBytes(236650507L, buffer));
			}
		}

		for (long id : (IGenericCollection<Long>) properties.getKeys()) {
			byte[] streamData = this.getStreamData(this.properties.get_Item(id));
			if (streamData == null) // property is not written to the stream
				continue;
			stream.write(toLittleEndian4(id), 0, 4);
			if (properties.get_Item(id).isSigned()) {
				stream.writeByte((byte) 0x06);
			} else {
				stream.writeByte((byte) 0x02);
			}
			stream.writeByte((byte)0x00); // 1: Reserved. Each byte in this field must be set to zero.

			stream.writeByte((byte)0x00); // 1: Reserved. Each byte in this field must be set to zero.
			stream.writeByte((byte)0x00); // 1: Reserved. Each byte in this field must be set to zero.
			stream.write(streamData, 0, streamData.length);
			MapiFilterHelper.writePadding(stream, 8 - streamData.length);
		}
		return stream;
	}
}
