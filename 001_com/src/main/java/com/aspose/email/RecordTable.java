/*
 * Holds the shared state every cursor works on: an entry array with a start/end range and current
 * position, and the keys and values lists loaded for the current entry. It also holds header and
 * trailer slots, tail and extra lists, and several small code and flag fields. reset restores an
 * empty range with position -1 but leaves the entries array in place. The has... methods test bit
 * masks on flags, mode and status. Each cursor factory returns a new cursor bound to this table.
 */
package com.aspose.email;

class RecordTable extends BaseState
{
    int start;

    RecordEntry[] entries;

    int end;

    IntList keys=new IntList();

    IntList values=new IntList();

    int position;

    short flags;

    Slot header=new Slot();

    short code;

    IntList tail=new IntList();

    byte kind;

    short mode;

    short status;

    byte level;

    Slot trailer=new Slot();

    IntList extra=new IntList();

    void reset()
    {
        this.kind=this.level=(byte)0;
        this.code=0;
        this.flags=0;
        this.mode=0;
        this.status=0;
        this.header.reset();
        this.trailer.reset();
        this.tail.clear();
        this.extra.clear();
        this.end=0;
        this.start=0;
        // -1 means no current entry, which matches RecordCursor.resetPosition when start is 0.
        // Cursors that index entries by position must not run before a move.
        this.position=-1;
        this.keys.clear();
        this.values.clear();
    }

    RecordCursor cursor()
    {
        return new RecordCursor(this);
    }

    short getFlags()
    {
        return this.flags;
    }

    void setFlags(short flags)
    {
        this.flags=flags;
    }

    boolean hasHeader()
    {
        // A header counts as present when its slot is not empty, which reset guarantees it is not.
        return !this.header.isEmpty();
    }

    boolean hasCompressed()
    {
        return (this.flags&64)==64;
    }

    boolean hasEncrypted()
    {
        return (this.flags&128)==128;
    }

    boolean hasSigned()
    {
        return (this.flags&32)==32;
    }

    boolean hasMarked()
    {
        return (this.flags&16)==16;
    }

    /**
     * Each mask test needs every bit of its mask. Mode 3 or 7 passes here, while 2 fails.
     */
    boolean hasFullMode()
    {
        return (this.mode&3)==3;
    }

    /**
     * Bits 2 and 4 must both be set, so mode 6 passes and 4 fails. hasWideStatus applies the same
     * rule to status.
     */
    boolean hasWideMode()
    {
        return (this.mode&6)==6;
    }

    boolean hasWideStatus()
    {
        return (this.status&6)==6;
    }

    short getMode()
    {
        return this.mode;
    }

    short getStatus()
    {
        return this.status;
    }

    HeaderCursor headerCursor()
    {
        return new HeaderCursor(this);
    }

    short getCode()
    {
        return this.code;
    }

    byte getKind()
    {
        return this.kind;
    }

    byte getLevel()
    {
        return this.level;
    }

    byte getBaseKind()
    {
        return super.getStateKind();
    }

    TailCursor tailCursor()
    {
        return new TailCursor(this);
    }
}
