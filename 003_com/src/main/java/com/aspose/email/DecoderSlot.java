/*
 * Pairs a code page number with the decoder for it; TextTokenReader keeps a small ring of these so
 * recently used decoders are found without being loaded again. Copying assigns both fields, so a
 * copy refers to the same decoder object.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.system.Struct;

class DecoderSlot extends Struct
{
    /**
     * Zero until the slot is filled; the reader turns code page 0 into 1252 before it searches the
     * slots, so an empty slot never matches.
     */
    int codePage;
    /**
     * Null in an empty slot; when the reader overwrites a slot it moves the old decoder into its
     * dictionary only if that decoder is non-null.
     */
    Decoder decoder;
    
    public DecoderSlot()
    {
    }
    
    public void copyTo(DecoderSlot target)
    {
        target.codePage = codePage;
        target.decoder = decoder;
    }
    
    public DecoderSlot duplicate()
    {
        DecoderSlot target = new DecoderSlot();
        copyTo(target);
        return target;
    }
    
    public java.lang.Object clone()
    {
        return duplicate();
    }
    
    private boolean sameAs(DecoderSlot other)
    {
        if (other.codePage != codePage) return false;
        if (!ObjectUtils.areEqual(
            other.decoder,
            decoder)) return false;
        return true;
    }
    
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + codePage;
        result = prime * result +
                     (decoder == null
                          ? 0
                          : decoder.hashCode());
        return result;
    }
    
    public boolean equals(Object obj)
    {
        if (!DecoderSlot.assertionsDisabled)
            if (obj == null) throw new AssertionError();
        if (ObjectUtils.referenceEquals(null, obj)) return false;
        if (ObjectUtils.referenceEquals(this, obj)) return true;
        if (!(obj instanceof DecoderSlot)) return false;
        return sameAs((DecoderSlot)obj);
    }
    
    /**
     * Registers a factory for this type with TypeCasts; the reader reads fields of the elements of
     * a newly created DecoderSlot array with no null check.
     */
    static
    {
        TypeCasts.register(
            DecoderSlot.class,
            new DecoderSlotFactory());
    }
    
    private static final boolean assertionsDisabled =
        !TextTokenReader.class.desiredAssertionStatus();
    public java.lang.Object Clone()
    {
        return duplicate();
    }
    
    public void CloneTo(java.lang.Object arg0)
    {
        copyTo((DecoderSlot)arg0);
    }
}
