/*
 * Key made of a path and a name; equals and hashCode both derive from those two strings.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class PropertyKey
{
    PropertyKey()
    {
    }

    PropertyKey(String path, String name)
    {
        this.first = path;
        this.second = name;
    }

    private String first;

    String getFirst()
    {
        return first;
    }

    private String second;

    String getSecond()
    {
        return second;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Casts directly, so obj must be a non-null PropertyKey; both parts are compared with
        // StringUtil.equals.
        PropertyKey key = (PropertyKey)obj;

        return StringUtil.equals(getFirst(), key.getFirst()) &&
                       StringUtil.equals(getSecond(), key.getSecond());
    }

    @Override
    public int hashCode()
    {
        // Joins the name, then the path: path "a" and name "b" hash the string "ba".
        String[] parts = new String[2];
        parts[0] = getSecond();
        parts[1] = getFirst();
        return StringUtil.concatAll(parts).hashCode();
    }
}
