/*
 * Pairs a name with a replaceable byte array. It also tells whether an entry's name matches
 * HeaderNames.getName(8), compared with StringUtil.equals and flag 5.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
class NamedBinaryData
{
    private String name;
    /**
     * Stored and returned by reference, so changes a caller makes to the array show through
     * getData.
     */
    private byte[] data;

    public NamedBinaryData(String name, byte[] data)
    {
        this.name = name;
        this.data = data;
    }

    public String getName()
    {
        return this.name;
    }

    public byte[] getData()
    {
        return this.data;
    }

    public void setData(byte[] value)
    {
        this.data = value;
    }

    static boolean isPlaceholder(NamedBinaryData data)
    {
        // The entry must not be null, since its name is read directly.
        return StringUtil.equals(data.getName(), HeaderNames.getName(8), (short) 5);
    }

}
