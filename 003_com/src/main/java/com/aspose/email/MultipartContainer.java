/*
 * A MIME part that holds child parts. It searches them depth-first by name or content id,
 * recursing into nested containers. The constructor starts every collection empty and the default
 * subtype as an empty string.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;

/// Internal class to hold multiparts Message parts
class MultipartContainer extends MimePart
{
    private volatile Collection<MimePart> parts;

    Collection<MimePart> getParts()
    {
        return parts;
    }

    private volatile String defaultSubtype;
    private volatile Dictionary<String, String> parameters;
    private volatile List<String> keys;
    private volatile List<String> values;

    /**
     * Children are searched in collection order and the first match wins. A nested container is
     * searched only through its children, never matched itself. Parts without a content type are
     * skipped, and null means no match.
     */
    MimePart findPartByName(String nameValue)
    {
        for (MimePart part : getParts())
        {
            // internal recursion
            if (part instanceof MultipartContainer)
            {
                MimePart found = ((MultipartContainer)part).findPartByName(nameValue);

                if (found != null)
                {
                    return found;
                }
            }
            else if (part.getContentType() != null && StringUtil.equals(part.getContentType().getName(), nameValue))
            {

                return part;
            }
        }

        return null;
    }

    /**
     * Follows the same depth-first order as findPartByName and returns null when nothing matches.
     */
    MimePart findPartByContentId(String contentIdValue)
    {
        for (MimePart part : getParts())
        {
            // internal recursion
            if (part instanceof MultipartContainer)
            {
                MimePart found = ((MultipartContainer)part).findPartByContentId(contentIdValue);

                if (found != null)
                {
                    return found;
                }
            }
            else if (StringUtil.equals(part.getName2(), contentIdValue))
            {
                return part;
            }
        }

        return null;
    }


    /**
     * The parameter dictionary and the key and value lists start empty.
     */
    MultipartContainer()
    {
        parts = new Collection<MimePart>();
        defaultSubtype = StringUtil.EMPTY;
        parameters = new Dictionary<String, String>();
        keys = new List<String>();
        values = new List<String>();
    }
}
