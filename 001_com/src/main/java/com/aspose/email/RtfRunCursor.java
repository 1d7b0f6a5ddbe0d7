/*
 * Moves a position over the RecordTable entries from start (inclusive) to end (exclusive). The
 * position and the key and value readers live in the shared table, not in the cursor, so every
 * copy of a cursor moves the same state. Each move reloads both readers from the chosen entry's
 * key and value slots.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectComparer;
import com.aspose.email.system.Struct;

class RtfRunCursor extends Struct
{
    private RecordTable owner;

    int count()
    {
        // Worked example: start 2 and end 5 give 3 entries.
        return owner.end - owner.start;
    }

    RecordView createView()
    {
        return new RecordView(owner);
    }
    RecordView seekTo(int index)
    {
        // Precondition: index must be a valid slot of entries; no range check is made beyond the
        // array access itself.
        owner.position = index;
        owner.keys.set(owner.entries[index].keyBytes.getPosition());
        owner.values.set(owner.entries[index].valueBytes.getPosition());
        return new RecordView(owner);
    }

    boolean moveNext()
    {
        // Once at end, the position stays there and the readers are left unchanged.
        if (owner.position != owner.end)
        {
            owner.position++;
            // Readers are reloaded only when the new position is a real entry, so no entry at
            // index end is ever read.
            if (owner.position != owner.end)
            {
                owner.keys.set(owner.entries[owner.position].keyBytes.getPosition());
                owner.values.set(owner.entries[owner.position].valueBytes.getPosition());
            }
        }
        // Worked example: start 0, end 2, after reset the position is -1; calls then return true
        // at 0, true at 1, false at 2, and false on every further call.
        return owner.position != owner.end;
    }

    void reset()
    {
        // The position is set one before start, so the first moveNext lands on start.
        owner.position = owner.start - 1;
    }

    RtfRunCursor asCursor()
    {
        return this;
    }

    boolean seekToCode(short tagCode)
    {
        // The scan runs from start, so among duplicate codes the first match wins; on no match,
        // false is returned and the position stays unchanged.
        for (int i = owner.start; i < owner.end; i++)
        {
            if (owner.entries[i].key == tagCode)
            {
                owner.position = i;
                owner.keys.set(owner.entries[i].keyBytes.getPosition());
                owner.values.set(owner.entries[i].valueBytes.getPosition());
                return true;
            }
        }
        return false;
    }

    public RtfRunCursor()
    {
    }
    RtfRunCursor(RecordTable trunkRef)
    {
        owner = trunkRef;
    }

    public void copyTo(RtfRunCursor target)
    {
        // The copy uses the same table, so it is a second handle on one position rather than an
        // independent cursor.
        target.owner = owner;
    }

    public RtfRunCursor copy()
    {
        RtfRunCursor result = new RtfRunCursor();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean equalsOwner(RtfRunCursor other)
    {
        return ObjectComparer.areEqual(other.owner, owner);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (owner == null ? 0 : owner.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {assert( obj != null);
        if (ObjectComparer.referenceEquals(null, obj)) return false;
        if (ObjectComparer.referenceEquals(this, obj)) return true;
        if (!(obj instanceof RtfRunCursor)) return false;
        return equalsOwner((RtfRunCursor)obj);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object obj)
    {
        copyTo((RtfRunCursor) obj);
    }
}
