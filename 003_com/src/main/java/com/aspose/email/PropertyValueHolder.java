/*
 * Holds one property's tag and bytes while a row is built, and records whether the bytes have been
 * replaced by a reference.
 */
package com.aspose.email;

import com.aspose.email.system.BitConverter;

class PropertyValueHolder
{
    private final long tag;
    private byte[] data;
    private boolean dirty = false;

    public PropertyValueHolder(long tag, byte[] data)
    {
        this.tag = tag;
        this.data = data;
        this.dirty = false;
    }

    /**
     * Uses the tag's low 16 bits as the type: for 0x1E, 0x1F and 0x102, values up to 3580 bytes
     * need heap storage, and for other types, values over 8 bytes do; a dirty holder always
     * reports true.
     */
    boolean needsHeapStorage()
    {
        int type = (int) (getTag() & 0xffffL);
        if (isDirty())
        {
            return true;
        }
        else if (type == 0x0102 || type == 0x001F || type == 0x001E)
        {
            if (getData().length <= 3580)
            {
                return true;
            }
        }
        else
        {
            // property value cannot exceed 8 bytes in size
            if (getData().length > 8)
            {
                return true;
            }
        }

        return false;
    }

    boolean isDirty()
    {
        return dirty;
    }

    byte[] getData()
    {
        return data;
    }

    long getTag()
    {
        return tag;
    }

    /**
     * Replaces the value with its 4-byte reference; dirty tells callers not to move it again.
     */
    void setLongData(long value)
    {
        data = BitConverter.getBytesUInt32(value);
        dirty = true;
    }
}
