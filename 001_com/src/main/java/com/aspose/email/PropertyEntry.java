/*
 * Holds a storage entry's name and size taken from an EntryInfo, and separately a property tag
 * with its data bytes and a dirty flag. needsExternalStorage combines the flag with the type in
 * the tag's low 16 bits and the data length; setValue replaces the data with a 32-bit reference
 * and sets the flag.
 */
package com.aspose.email;
import com.aspose.email.system.BitConverter;


class PropertyEntry
{
	private EntryInfo info = new EntryInfo();
	
	PropertyEntry(EntryInfo entryInfo)
	{
		entryInfo.copyTo(info);
	}
	
	PropertyEntry()
	{
	}
	
	public String getName()
	{
		return info.name;
	}
	
	public long getSize()
	{
		return info.size;
	}


	private long tag;

	private byte[] data;

	private boolean dirty = false;

	long getTag()
    {
        return this.tag;
    }

	byte[] getData()
    {
        return this.data;
    }

	public PropertyEntry(long tag, byte[] data)
    {
        this.tag = tag;
        this.data = data;
        this.dirty = false;
    }

	boolean isDirty()
    {
        return this.dirty;
    }

	boolean needsExternalStorage()
    {
        long type = getTag() & 65535;
        // A dirty entry answers true before the type is checked, so data written by setValue
        // counts regardless of type.
        if (isDirty())
            return true;

        switch ((int) type)
        {
            // For types 0x001F, 0x001E and 0x0102, data of at most 3580 bytes gives true; for
            // example 100 bytes yields true and 4000 yields false.
            case 0x001F:
            case 0x001E:
            case 0x0102: //binary data
                if (getData().length <= 3580)
                    return true;
                break;
            default:
                // Every other type answers true only when its data exceeds 8 bytes, for example 16
                // bytes.
                if (getData().length > 8)
                    return true;
                break;
        }

        return false;
    }

	void setValue(long reference)
    {
        // getBytesUInt32 yields four bytes, so after this call the data length is 4.
        this.data = BitConverter.getBytesUInt32(reference);
        this.dirty = true;
    }
}
