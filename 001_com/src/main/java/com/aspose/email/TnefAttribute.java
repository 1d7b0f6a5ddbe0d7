package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * Attribute record: level, identifier, data length, data and checksum.
 */
 final class TnefAttribute {
	/**
	 * Gets the attribute identifier.
	 */
	private int key;

	/**
	 * Gets the attribute data.
	 */
	private byte[] data;

	/**
	 * Gets the data length.
	 */
	private int length;

	/**
	 * Gets the data checksum.
	 */
	private int checksum;

	
	/**
	 * Gets the attribute level.
	 * 
	 */
	 private int kind;

	/**
	 * Initializes a new instance.
	 * @param reader Binary reader used to read attribute data.
	 */
	public TnefAttribute(com.aspose.email.internal.binary.BinaryReader reader) {
		if (reader == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));

		kind = reader.readByte() & 0xFF;
		key = (int)reader.readUInt32();

		length = reader.readInt32();
		if (length < 0)
			throw new InvalidOperationException("Invalid attribute length.");

		long remaining = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
		data = reader.readBytes((int)Math.max(0L, Math.min((long)length, remaining)));

		if (reader.getBaseStream().getPosition() < reader.getBaseStream().getLength())
			checksum = reader.readUInt16();
	}

	/**
	 * Initializes a new instance.
	 * @param key Attribute identifier.
	 * @param kind Attribute level.
	 * @param data Attribute data.
	 */
	public TnefAttribute(int key, int kind, byte[] data) {
		if (data == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));

		if (!com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.types.TypeCasts.typeOf(TnefAttributeId.class), key))
			throw new InvalidEnumArgumentException(ResourceDecoder.decodeString(new byte[] {}));

		if (!com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.types.TypeCasts.typeOf(TnefAttributeLevel.class), kind))
			throw new InvalidEnumArgumentException(ResourceDecoder.decodeString(new byte[] {}));

		this.key = key;
		this.kind = kind;

		setData(data);
	}

	/**
	 * Gets the attribute identifier.
	 */
	public int getKey() { return key; }

	/**
	 * Gets the attribute data.
	 */
	public byte[] getData() { return data; }

	/**
	 * Gets the attribute level.
	 */
	public int getKind() { return kind; }

	/**
	 * Sets the attribute data and updates its length and checksum.
	 * @param data Attribute data.
	 */
	
	public void setData(byte[] data) {
		if (data == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));

		this.data = data;
		length = data.length;

		long calculatedChecksum = 0;
		for (byte entry : data)
			calculatedChecksum += entry & 0xFF;

		checksum = (int)(calculatedChecksum % 65536);
	}

	/**
	 * Writes the attribute's binary representation.
	 * @param writer Writer to write the attribute to.
	 */
	
	public void writeTo(com.aspose.email.internal.binary.BinaryWriter writer) {
		if (writer == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));

		writer.writeByte((byte)kind);
		writer.writeUInt32((long)key);

		writer.writeInt32(length);
		writer.write(data);

		writer.writeUInt16(checksum);
	}
}
