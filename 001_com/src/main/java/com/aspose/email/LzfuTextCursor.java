/*
 * Reads the current token of a shared TextRunReader: its flags, the owner's char array, the
 * token's start and its length. It stores only the owner reference, so each getter reports the
 * owner's token at the moment of the call.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class LzfuTextCursor extends Struct {
    private TextRunReader source;
    public LzfuTextCursor()
    {
    }

    LzfuTextCursor(final TextRunReader source)
    {
        this.source = source;
    }
    long getLongOffset()
    {
        return this.source.getTokenFlags();
    }
    int getIndex()
    {
        // Returns the token length, not its start; getStartIndex gives the start.
        return getLength();
    }
    char[] getChars()
    {
        // Whatever the owner's getChars returns; the token is the range given by getStartIndex and
        // getLength.
        return this.source.getChars();
    }
    int getStartIndex()
    {
        return this.source.getTokenStart();
    }
    int getLength()
    {
        return this.source.getTokenLength();
    }

    public void copyTo(LzfuTextCursor object)
    {
        // Shares the reference, so both cursors follow the same owner.
        object.source = this.source;
    }

    public LzfuTextCursor copy()
    {
        LzfuTextCursor instance = new LzfuTextCursor();
        copyTo(instance);
        return instance;
    }

    @Override
    public Object clone()
    {
        return this.copy();
    }

    private boolean equalsOther(LzfuTextCursor other) {

        {
            return
                ObjectUtils.areEqual(other.source, this.source)
                ;
        }
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Hashes only the source reference, matching equalsOther.
        result = prime * result + ((this.source == null) ? 0 : this.source.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object object)
    {
        assert object != null;
        if (ObjectUtils.referenceEquals(null, object))
        {
            return false;
        }
        if (ObjectUtils.referenceEquals(this, object))
        {
            return true;
        }
        if (!(object instanceof LzfuTextCursor))
        {
            return false;
        }
        return this.equalsOther((LzfuTextCursor)object);
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object targetObject) {
        this.copyTo((LzfuTextCursor)targetObject);
    }
}
