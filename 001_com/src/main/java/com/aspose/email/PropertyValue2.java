package com.aspose.email;

/**
 * A WebDAV property of a mailbox: its name and namespace, and the value read for it (a folder URI).
 */
class PropertyValue2
{
    private final String name;
    private final String namespace;
    /**
     * Not final, because it stays null until setValue, or setData with non-null data, supplies it.
     */
    private String value;

    PropertyValue2(String name, String namespace)
    {
        this.name = name;
        this.namespace = namespace;
    }

    String getName()
    {
        return name;
    }

    String getNamespace()
    {
        return namespace;
    }

    String getValue()
    {
        return value;
    }

    void setValue(String value)
    {
        this.value = value;
    }

    // the raw content read for the property and its WebDAV data type (null: a string)
    private byte[] data;
    private String type;

    byte[] getData()
    {
        return data;
    }

    /** Keeps the raw content; the value, when not set yet, is its UTF-8 text. */
    void setData(byte[] value)
    {
        this.data = value;
        // A value set earlier wins. Null data keeps the raw content null but leaves the value as
        // it was.
        if (this.value == null && value != null)
            this.value = new String(value, java.nio.charset.StandardCharsets.UTF_8);
    }

    String getType()
    {
        return type;
    }

    void setType(String value)
    {
        this.type = value;
    }
}
