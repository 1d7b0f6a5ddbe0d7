/*
 * Keeps a 64-bit id together with its low five bits, recomputing them whenever the id is set by
 * the constructor or from a BlockPosition's packed value.
 */
package com.aspose.email;

class CompactId
{
    public CompactId(long id)
    {
        this.value = id;

        // For example, 291 (0x123) gives 3.
        lowBits = (short)((id & 0xFFFFFFFFL) & 0x1F);
    }

    private long value;

    private short lowBits;

    public short getLowBits()
    {
        return lowBits;
    }

    // Full value
    public BlockPosition toEntryId()
    {
        return new BlockPosition(value);
    }

    public void setEntryId(BlockPosition value)
    {
        this.value = value.getPacked();

        lowBits = (short)((value.getPacked() & 0xFFFFFFFFL) & 0x1F);
    }

    public long getValue()
    {
        return this.value;
    }
}
