package com.aspose.email;

class NamedBinaryData
{
    private String name;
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
        return com.aspose.email.internal.core.StringFormatter.areEqual(data.getName(), HeaderNames.getName(8), (short) 5);
    }

}
