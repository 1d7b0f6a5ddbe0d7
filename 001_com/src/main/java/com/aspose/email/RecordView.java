package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

/**
 * The attribute of an HTML token (RecordTable) the token's attribute cursor stands at: its name index, the
 * parts of it this token holds (entry flags: 24 begins the attribute, 48 ends it; offset: the name/value
 * part bits, 6 ends the name), and readers of its name (KeyCursor) and value (TextCursor).
 */
class RecordView extends Struct
{
    private RecordTable table;

    public RecordView()
    {
    }

    RecordView(RecordTable table)
    {
        this.table = table;
    }

    private RecordEntry entry()
    {
        // Reads the entry at the table's current position, so the view follows the table's cursor
        // instead of holding one entry.
        return this.table.entries[this.table.position];
    }

    RecordView resolve()
    {
        // A view is already resolved, so this returns itself.
        return this;
    }

    /** Whether this part begins the attribute. */
    boolean hasName()
    {
        return entry().hasKindA();
    }

    short nameCode()
    {
        return entry().key;
    }

    /** Whether this part holds some of the attribute's name text. */
    boolean hasRawName()
    {
        // A part can begin the attribute and still hold none of the name text.
        return !entry().keyBytes.isEmpty();
    }

    KeyCursor rawName()
    {
        return new KeyCursor(this.table);
    }

    boolean hasValue()
    {
        return !entry().valueBytes.isEmpty();
    }

    TextCursor value()
    {
        return new TextCursor(this.table);
    }

    /** Whether this part ends the attribute. */
    boolean isComplete()
    {
        return entry().hasKindB();
    }

    /** Whether the attribute's name ends in this part. */
    boolean isNameComplete()
    {
        return entry().hasWideOffset();
    }

    short flags()
    {
        return entry().getOffset();
    }

    void setFlags(short flags)
    {
        entry().setOffset(flags);
    }

    public void copyTo(RecordView target)
    {
        // Only the table reference is copied. The position lives in the table, so both views read
        // the same entry.
        target.table = this.table;
    }

    public RecordView copy()
    {
        RecordView target = new RecordView();
        copyTo(target);
        return target;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    @Override
    public int hashCode()
    {
        // Hash and equality rest on the table alone, so two views on one table are equal whatever
        // entry they stand at.
        return this.table == null ? 0 : this.table.hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof RecordView && ObjectUtils.areEqual(((RecordView) obj).table, this.table);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object target)
    {
        copyTo((RecordView) target);
    }
}
