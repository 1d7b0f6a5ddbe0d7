package com.aspose.email;

import com.aspose.email.internal.arrays.LongFormatter;
import com.aspose.email.internal.arrays.Strings;
import com.aspose.email.internal.types.TypeCasts;

/** 
 Represents a block key packed into a 64-bit value.
*/
class BlockKey
{

	// <summary>
	// Packed 64-bit representation of the block key. The slot is read from
	// bits 5-15 and the block number from the higher bits of the low 32 bits.
	// </summary>
	protected long packed;
	
	// <summary>
	// Block number for this block key.
	// </summary>
	protected int block;
	
	// <summary>
	// Slot ordinal for this block key.
	// </summary>
	protected int slot;
	
	// <summary>
	// Creates a new block key from the specified slot ordinal and block number.
	// </summary>
	// <param name="slot">The slot ordinal.</param><param name="block">The block number.</param>
	BlockKey(int slot, int block)
	{
		this.slot = slot;
		this.block = block;
		// Combine them all into the packed value
		packed = (long)(0) | ((block & 0xffff) << 16) | ((slot & 0xffff) << 5) | 0x0;
	}
	
	protected BlockKey()
	{
	}
	
	// <summary>
	// Creates a new block key from the specified packed 64-bit block key.
	// </summary>
	// <param name="packed">Packed 64-bit block key.</param>
	BlockKey(long packed)
	{
		// Mask off the bits for the slot and the block.
		slot = (int)(((packed) & 0xffffffffL & 0xffe0) >> 5);
		block = (int)(((packed) & 0xffffffffL) >> 16);
		// Keep the packed value
		this.packed = packed;
	}
	
	// <summary>
	// Gets block number for this block key.
	// </summary>
	int getBlock()
	{
		return block;
	}
	
	// <summary>
	// Gets slot ordinal for this block key.
	// </summary>
	int getSlot()
	{
		return slot;
	}
	
	// <summary>
	// Gets packed 64-bit block key.
	// </summary>
	long getPacked()
	{
		return packed;
	}
	
	public boolean sameAs(BlockKey blockKey1)
	{
		return getPacked() == blockKey1.getPacked();
	}
	
	public boolean equals(Object obj)
	{
		BlockKey blockKey1 = TypeCasts.asType(obj, BlockKey.class);
		return (blockKey1 != null) && sameAs(blockKey1);
	}
	
	public int hashCode()
	{
		return (int)(getPacked() & 0xffFFffFF);
	}
	
	public String toString()
	{
		return Strings.join(new String[] {ResourceDecoder.decodeString(new byte[] {-127, -86}), LongFormatter.format(packed, ResourceDecoder.decodeString(new byte[] {}))});
	}

}
