package com.aspose.email.internal.crypto;

/**
 * A four-byte header whose first byte is its version (3); KeyFactory2 makes it, or VersionedHeaderV4 for version 4.
 */
class VersionedHeader
{
	protected final byte version;
	protected final byte[] fields;

	VersionedHeader(byte version, byte b2, byte b3, byte b4)
	{
		this.version = version;
		// Bytes two to four are held in a new array.
		this.fields = new byte[] {b2, b3, b4};
	}
}
