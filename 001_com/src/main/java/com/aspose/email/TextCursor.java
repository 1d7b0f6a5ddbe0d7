/*
 * Reads and edits the value slot of the entry at the table's current position. It hands measuring,
 * blank and end checks, character reads, string lookup, matching, transforms and clearing to the
 * table. Each call wraps the current valueBytes in a one-element array, and calls that may replace
 * the slot copy it back into the entry. The position must first be set to a valid entry through
 * RecordCursor. clearValue and markValue keep the table's values list in step with the slot.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class TextCursor extends Struct
{
    private RecordTable table;

    public TextCursor()
    {
    }

    TextCursor(RecordTable table)
    {
        this.table = table;
    }

    int length()
    {
        Slot[] item = new Slot[]
        { this.table.entries[this.table.position].valueBytes };
        // Delegates to the table's measure, which the contiguity test below also uses.
        return this.table.measure(item);
    }

    boolean atEnd()
    {
        Slot[] item = new Slot[]
        { this.table.entries[this.table.position].valueBytes };
        return this.table.reachedEnd(item);
    }

    boolean isBlank()
    {
        Slot[] item = new Slot[]
        { this.table.entries[this.table.position].valueBytes };
        return this.table.isBlankSlot(item);
    }

    /** Whether the value stands in one run of the buffer (then {@link #getText} is the whole value). */
    boolean isContiguous()
    {
        Slot[] item = new Slot[]
        { this.table.entries[this.table.position].valueBytes };
        // Equal when the measured value length matches the text length of the segment named by the
        // slot's segmentIndex.
        return this.table.measure(item) == this.table.segments[item[0].segmentIndex].textLength();
    }

    SpanText getText()
    {
        // Passes the table's source, the slot's offset, and the size of the slot's segment. The
        // span therefore reflects that segment, not the measured length.
        return new SpanText(this.table.source,
            this.table.entries[this.table.position].valueBytes.offset,
            this.table.segments[this.table.entries[this.table.position].valueBytes.segmentIndex]
                .getSize());
    }

    int readChars(char[] destination, int offset, int count)
    {
        Slot[] left = new Slot[]
        { this.table.entries[this.table.position].valueBytes };
        IntList[] right = new IntList[]
        { this.table.values };
        // The values list goes in a one-element array beside the slot, so the table's read
        // receives both. The returned count comes straight from the table.
        return this.table.readChars(left, right, destination, offset, count);
    }

    void markValue()
    {
        // Sets the values list from the current value slot's position, as RecordCursor does when
        // it moves.
        this.table.values.set(this.table
            .entries[this.table.position].valueBytes.getPosition());
    }

    String getStringAt(int index)
    {
        Slot[] item = new Slot[]
        { this.table.entries[this.table.position].valueBytes };
        return this.table.getString(item, index);
    }

    boolean matches(String text)
    {
        Slot[] item = new Slot[]
        { this.table.entries[this.table.position].valueBytes };
        return this.table.matches(item, text);
    }

    void updateWith(Transform transform)
    {
        Slot[] item = new Slot[]
        { this.table.entries[this.table.position].valueBytes };
        // applyTransform works on the array element, which may become a different slot. Copying it
        // back keeps the entry's own valueBytes current.
        this.table.applyTransform(item, transform);
        item[0].copyTo(this.table.entries[this.table.position].valueBytes);
    }

    void clearValue()
    {
        Slot[] item = new Slot[]
        { this.table.entries[this.table.position].valueBytes };
        // The clear runs through the table and the resulting slot is copied back. markValue then
        // resyncs the values list, which would otherwise keep the old value position.
        this.table.clearSlot(item);
        item[0].copyTo(this.table.entries[this.table.position].valueBytes);
        markValue();
    }

    public void copyTo(TextCursor memberwiseClone)
    {
        // Shallow copy: the clone shares the table and therefore its current entry.
        memberwiseClone.table = this.table;
    }

    public TextCursor copy()
    {
        TextCursor memberwiseClone = new TextCursor();
        copyTo(memberwiseClone);
        return memberwiseClone;
    }

    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public Object clone()
    {
        return copy();
    }

    private boolean equalsCursor(TextCursor other)
    {
        return ObjectUtils.areEqual(other.table, this.table);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (this.table == null ? 0 : this.table.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;
        if (ObjectUtils.referenceEquals(null, obj))
        {
            return false;
        }

        if (ObjectUtils.referenceEquals(this, obj))
        {
            return true;
        }

        if (!(obj instanceof TextCursor))
        {
            return false;
        }

        return equalsCursor((TextCursor) obj);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object clone)
    {
        this.copyTo((TextCursor) clone);
    }
}
