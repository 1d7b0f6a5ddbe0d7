/*
 * Holds MediaType items parsed from a delimited string and writes them back as one comma-joined
 * string.
 */
package com.aspose.email;

import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IEnumerator;

class AddressValue extends ArrayList
{

    public AddressValue()
    {
        this(true);
    }

    public AddressValue(boolean strict)
    {
        this.strict = strict;
    }

    private boolean strict;

    public AddressValue(String value)
    {
        // Chains to the no-argument constructor, so strict is true; each token goes to the
        // MediaType constructor, and anything that constructor throws propagates.
        this();

        StringTokenizer tokenizer = new StringTokenizer(value, StringDecoder.decode(new byte[]{-4}));

        while (tokenizer.hasMoreTokens())
        {
            this.addItem(new MediaType(tokenizer.nextToken()));
        }
    }

    @Override
    public String toString()
    {
        TextBuilder result = new TextBuilder();

        IEnumerator enumerator = this.iterator();
        while (enumerator.hasNext())
        {
            result.append(enumerator.next().toString()).append(',');
        }

        // Every item is followed by a comma, so a non-empty result drops its last character, and
        // an empty list yields an empty string.
        if(result.length() > 0)
            return result.toSubstring(0, result.length() - 1);

        return result.toString();
    }

    @Override
    public int addItem(Object anObject)
    {
        // The cast makes adding anything other than a MediaType fail with ClassCastException.
        return super.addItem((MediaType)anObject);
    }
}
