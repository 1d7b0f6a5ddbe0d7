/*
 * Acts as a cursor over the Context2 table it wraps, reading and writing the entry at the table's
 * currentIndex instead of keeping a position of its own. Because that index lives in the table,
 * every RowCursor on the same table sees the same row. The accessors report the current entry's
 * code, three flags and kind, and whether its extra and footer hold values; setCurrentCode writes
 * the code back. Copies share the table reference, and equality depends only on that table.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.ObjectHelper;
import com.aspose.email.system.Struct;

class RowCursor extends Struct
{
    private Context2 table;

    public RowCursor()
    {

    }

    /**
     * Accessors need a non-null table; an instance made with the public constructor has none until
     * copyTo fills it.
     */
    RowCursor(Context2 table)
    {
        this.table = table;
    }

    int getIndex()
    {
        return this.table.currentIndex;
    }

    short getCurrentCode()
    {
        // currentIndex must lie within the entries array, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        return this.table.entries[this.table.currentIndex].getCode();
    }

    boolean isCurrentFlagA()
    {
        return this.table.entries[this.table.currentIndex].isFlagA();
    }

    boolean isCurrentFlagB()
    {
        return this.table.entries[this.table.currentIndex].isFlagB();
    }

    boolean isCurrentFlagC()
    {
        return this.table.entries[this.table.currentIndex].isFlagC();
    }

    short getCurrentKind()
    {
        return this.table.entries[this.table.currentIndex].kind;
    }

    boolean hasNoCurrentExtra()
    {
        // True when the current entry's extra has no value, inverting hasValue so callers test for
        // absence directly.
        return !this.table.entries[this.table.currentIndex].extra.hasValue();
    }

    Context2.SubsetView getSubsetView()
    {
        // Builds a new view over the same table on each call; nothing is cached here.
        return new Context2.SubsetView(this.table);
    }

    boolean hasNoCurrentFooter()
    {
        return !this.table.entries[this.table.currentIndex].footer.hasValue();
    }

    Context2.FooterView getFooterView()
    {
        return new Context2.FooterView(this.table);
    }

    void setCurrentCode(short value)
    {
        // Writes through to the shared entry, so other cursors on this table see the new code at
        // once.
        this.table.entries[this.table.currentIndex].setCode(value);
    }

    public void copyTo(RowCursor target)
    {
        // Shallow copy: the target points at the same table object.
        target.table = this.table;
    }

    public RowCursor duplicate()
    {
        RowCursor target = new RowCursor();
        this.copyTo(target);
        return target;
    }

    @Override
    public Object clone()
    {
        return this.duplicate();
    }

    private boolean isSameState(RowCursor target)
    {
        return ObjectHelper.areEqual(target.table, this.table);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // A null table adds 0, so a cursor from the no-argument constructor hashes to 31.
        result = prime * result + ((this.table == null) ? 0 : this.table.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;
        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        if (!(obj instanceof RowCursor))
            return false;
        return isSameState((RowCursor)obj);
    }

    @Override
    public Object Clone()
    {
        return this.duplicate();
    }

    @Override
    public void CloneTo(Object target)
    {
        this.copyTo((RowCursor)target);
    }
}
