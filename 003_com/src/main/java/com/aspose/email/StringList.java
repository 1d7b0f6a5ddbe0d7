/*
 * Ordered list of strings split from a raw value with a decoded separator, keeping each token in
 * order. toString joins the items back with commas.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.IList;

class StringList
{
    
    private IList items = new ArrayList();

    public StringList()
    {
    }

    public StringList(String rawValue)
    {
        StringTokenizer st = new StringTokenizer(rawValue, StringDecoder.decode(new byte[]{-4}));

        while (st.hasMoreTokens())
        {
            items.addItem(st.nextToken());
        }
    }

    @Override
    public String toString()
    {
        final TextBuilder sb = new TextBuilder();

        IEnumerator enumerator = items.iterator();
        while (enumerator.hasNext())
        {
            // Each item is followed by a comma. For items "a" and "b" the builder holds "a,b,",
            // and the trim below returns "a,b". An empty list returns an empty string.
            sb.append(enumerator.next()).append(',');
        }

        // Drop the trailing separator.
        if (sb.length() > 0)
        {
            return sb.substring(0, sb.length() - 1);
        }
        else
        {
            return sb.toString();
        }
    }
}
