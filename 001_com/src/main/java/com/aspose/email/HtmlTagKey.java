/*
 * Holds a value-type key that pairs a tag context with an integer index, compared by both parts.
 * Copies share the same context reference, and the text form depends on whether a context is
 * attached.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class HtmlTagKey extends Struct
{
    private HtmlTagContext tagContext;
    private int index;

    @Override
    public String toString()
    {
        if (tagContext != null)
        {
            // With a context attached, the text is the index after HtmlTagContext.decodeIndex,
            // formatted as an integer, so the raw stored index is never printed.
            return Int32Parser.format(HtmlTagContext.decodeIndex(index));
        }
        // Without a context, a fixed resource string is returned whatever the index holds.
        return ResourceDecoder.decodeString(new byte[] { (byte) 0xDF, (byte) 0xA7, (byte) 0x28, (byte) 0xDF });
    }

    public HtmlTagKey()
    {
    }

    HtmlTagKey(HtmlTagContext context, int tagIndex)
    {
        tagContext = context;
        index = tagIndex;
    }

    public void copyTo(HtmlTagKey target)
    {
        // Shallow copy: the target refers to the same context object as this key.
        target.tagContext = tagContext;
        target.index = index;
    }

    public HtmlTagKey copy()
    {
        HtmlTagKey result = new HtmlTagKey();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean equalsValue(HtmlTagKey other)
    {
        return ObjectUtils.areEqual(other.tagContext, tagContext) && (other.index == index);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Worked example: index 5 with a null context gives (31*1+5)*31+0 = 1116.
        result = prime * result + index;
        result = prime * result + (tagContext == null ? 0 : tagContext.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {assert( obj != null);
        if (ObjectUtils.referenceEquals(null, obj)) return false;
        if (ObjectUtils.referenceEquals(this, obj)) return true;
        if (!(obj instanceof HtmlTagKey)) return false;
        return equalsValue((HtmlTagKey)obj);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object obj)
    {
        copyTo((HtmlTagKey) obj);
    }

    /**
     * EMPTY has a null context and index 0, so its toString yields the fixed resource string.
     */
    static HtmlTagKey EMPTY = new HtmlTagKey();
    static
    {
        EMPTY = new HtmlTagKey();
    }
}
