/*
 * A list of MediaType items that can be filled by splitting text on a resource delimiter and that
 * renders its items back as one comma-separated string.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IEnumerator;

class TextBuilder extends ArrayList
{

    private boolean allowEmpty;

    public TextBuilder()
    {
        this(true);
    }

    public TextBuilder(boolean allowEmpty)
    {
        this.allowEmpty = allowEmpty;
    }

    public TextBuilder(String text)
    {
        this();

        // Each token becomes a MediaType, so any token that MediaType cannot parse stops the
        // constructor with that exception.
        Tokenizer tokens = new Tokenizer(text, ResourceDecoder.decodeString(new byte[] { -99 }));
        while (tokens.hasMoreTokens())
        {
            this.addItem(new MediaType(tokens.nextToken()));
        }
    }

    @Override
    public  String toString()
    {
        AccessControlTarget text = new AccessControlTarget();
        IEnumerator enumerator = iterator();
        while (enumerator.hasNext())
        {
            text.append(enumerator.next().toString()).append(',');
        }

        // A comma follows every item, so the trailing one is cut off; with no items the text is
        // empty and is returned as it is.
        if (text.length() > 0)
        {
            return text.substring(0, text.length() - 1);
        }
        else
        {
            return text.toString();
        }
    }

    /**
     * The cast makes any non-MediaType argument fail with ClassCastException before it reaches the
     * list.
     */
    @Override
    public  int addItem(Object value)
    {
        return super.addItem((MediaType)value);
    }
}
