/*
 * Holds one IMAP namespace entry: its type code, name prefix and hierarchy delimiter, which are
 * set only by the constructor. The text returned by toString is formatted once in the constructor
 * from those three values and cached in description, so it reflects the values given at creation.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.lang.StringFormatter;

public class ImapNamespace
{
    private int namespaceType;

    private String prefix;

    private String hierarchyDelimiter;

    private String description;

    ImapNamespace(int namespaceType, String prefix, String hierarchyDelimiter)
    {
        this.namespaceType = namespaceType;
        this.prefix = prefix;
        this.hierarchyDelimiter = hierarchyDelimiter;
        this.description = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{ObjectConverter.convert(namespaceType), prefix, hierarchyDelimiter});
    }

    public int getNamespaceType()
    {
        return namespaceType;
    }

    public String getPrefix()
    {
        return prefix;
    }

    public String getHierarchyDelimiter()
    {
        return hierarchyDelimiter;
    }

    @Override
    public String toString()
    {
        return description;
    }
}
