package com.aspose.email.internal.crypto;

/**
 * The version-4 form of a four-byte versioned header.
 */
class VersionedHeaderV4 extends VersionedHeader
{
	VersionedHeaderV4(byte version, byte b2, byte b3, byte b4)
	{
		// Adds no state. The subclass type alone marks version 4.
		super(version, b2, b3, b4);
	}
}
