package com.aspose.email;

/**
 * A WebDAV property of a mailbox: its name and namespace, and the value read for it (a folder URI).
 */
class PropertyValue2
{
    private final String name;
    private final String namespace;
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
}
