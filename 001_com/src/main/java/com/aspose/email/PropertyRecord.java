/*
 * Mutable record of a property's name, id and path; the two-argument constructor goes through the
 * setters and leaves path null.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class PropertyRecord
{
    PropertyRecord()
    {
    }

    PropertyRecord(String name, String id)
    {
        this.setName(name);
        this.setId(id);
    }

    private String name;

    String getName()
    {
        return name;
    }

    void setName(String value)
    {
        name = value;
    }

    private String id;

    String getId()
    {
        return id;
    }

    void setId(String value)
    {
        id = value;
    }

    private String path;

    String getPath()
    {
        return path;
    }

    void setPath(String value)
    {
        path = value;
    }

    @Override
    public String toString()
    {
        // Formats id, name and path, in that order, into a pattern decoded from bytes.
        return StringUtil.format(StringDecoder.decodeString(new byte[]{
        }), new Object[]{getId(), getName(), getPath()});
    }
}
