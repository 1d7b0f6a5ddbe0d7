/*
 * Represents a sequence-set range made of an optional start and end SimpleSeqSet, built directly
 * or from strings via SimpleSeqSet.to_SimpleSeqSet. Constructors given one bound set only the
 * start and leave the end null. toString treats a bound as missing when either the bound or its
 * value is null.
 */
package com.aspose.email;

import com.aspose.email.internal.common.StringExtensions;

public class RangeSeqSet extends SequenceSetBaseValue {

    private SimpleSeqSet startRange;

    private SimpleSeqSet endRange;

    public RangeSeqSet() {

    }


    public RangeSeqSet(SimpleSeqSet s) {
        this.setStartRange(s);

    }


    public RangeSeqSet(SimpleSeqSet s1, SimpleSeqSet s2) {
        this.setStartRange(s1);
        this.setEndRange(s2);

    }


    public RangeSeqSet(String s) {
        this.setStartRange(SimpleSeqSet.to_SimpleSeqSet(s));

    }


    public RangeSeqSet(String s1, String s2) {
        this.setStartRange(SimpleSeqSet.to_SimpleSeqSet(s1));
        this.setEndRange(SimpleSeqSet.to_SimpleSeqSet(s2));

    }


    public static String to_String(RangeSeqSet s) {
        // Null-safe conversion: a null set yields null rather than throwing.
        return s == null ? null : s.toString();
    }

    /// <summary>
    /// Gets the start value of sequence.
    /// </summary>

    public SimpleSeqSet getStartRange() {
        return startRange;

    }


    public void setStartRange(SimpleSeqSet value) {
        startRange = value;

    }

    /// <summary>
    /// Gets the end value of sequence.
    /// </summary>

    public SimpleSeqSet getEndRange() {
        return endRange;

    }


    public void setEndRange(SimpleSeqSet value) {
        endRange = value;

    }


    @Override
    public String toString() {
        // When both bounds are missing, a decoded constant is returned. Otherwise both are
        // formatted with a decoded pattern, and a missing side is replaced by a decoded
        // placeholder, so a start-only range still produces output.
        if ((this.getStartRange() == null || this.getStartRange().getValue() == null) && (this.getEndRange() == null || this.getEndRange().getValue() == null))
            return StringDecoder.decode(new byte[0]);
        else
            return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{this.getStartRange() != null && this.getStartRange().getValue() != null ? this.getStartRange().getValue() : StringDecoder.decode(new byte[]{}), this.getEndRange() != null && this.getEndRange().getValue() != null ? this.getEndRange().getValue() : StringDecoder.decode(new byte[]{})});
    }

}
