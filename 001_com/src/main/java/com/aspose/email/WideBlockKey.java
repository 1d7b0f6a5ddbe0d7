package com.aspose.email;

// <summary>
// Represents a block key whose block number starts at bit 19.
// </summary>
class WideBlockKey extends BlockKey
{

	// <summary>
	// Creates a new wide block key from the specified packed 64-bit block key.
	// </summary>
	// <param name="packed">Packed 64-bit block key.</param>
	WideBlockKey(long packed)
	{
		// Mask off the bits for the slot and the block.
		slot = (int)(((packed) & 0xffffffffL & 0xffe0) >> 5);
		block = (int)(((packed) & 0xffffffffL) >> 19);
		// Keep the packed value
		this.packed = packed;
	}
}
