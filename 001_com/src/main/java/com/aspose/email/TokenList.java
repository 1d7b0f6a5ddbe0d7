/*
 * Holds string tokens split from text with a Tokenizer and prints them back joined by commas.
 */
package com.aspose.email;

import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.IList;

class TokenList
{
    private IList items = new ArrayList();
    public TokenList()
    {

    }
    public TokenList(String s)
    {
        Tokenizer r = new Tokenizer(s, KeyedTextDecoder.decode(new byte[]{-99}));
        while (r.hasMoreTokens())
        {
            items.addItem(r.nextToken());
        }

    }

    @Override
    public String toString()
    {
        TextBuilder s = new TextBuilder();
        IEnumerator enumerator = items.iterator();
        while (enumerator.hasNext())
        {
            Object item = enumerator.next();
            // Example: items x and y build x,y, and the trailing comma is then cut to give x,y; an
            // empty list returns an empty string.
            s.append(item).append(',');
        }

        // drop the trailing separator
        if (s.length() > 0)
        {
            return s.substring(0, s.length() - 1);
        }

        return s.toString();
    }

}
