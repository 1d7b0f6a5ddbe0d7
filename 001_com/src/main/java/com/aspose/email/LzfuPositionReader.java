/*
 * Thin view on a shared TextRunReader for token-level reading. isActive steps to the next token,
 * advance restarts, bindSource writes tokens to an OutputSink, and createCursor gives a cursor
 * over the current token. All position state lives in the owner, so readers and cursors built on
 * one owner share it.
 */
package com.aspose.email;

import com.aspose.email.internal.common.ObjectComparer;
import com.aspose.email.system.Struct;

class LzfuPositionReader extends Struct {
    private TextRunReader owner;

    public LzfuPositionReader()
    {
    }

    LzfuPositionReader(TextRunReader owner)
    {
        this.owner = owner;
    }
    // The same token cursor as TextRunReader.TokenCursor (createStream/advance/reset/write).
    public LzfuTextCursor createCursor()
    {
        // The cursor keeps only the owner reference, so it shows whatever token the owner is on
        // when it is read, not the token current at creation.
        return new LzfuTextCursor(this.owner);
    }

    /**
     * Not a pure query: each call moves the owner on by calling nextToken and returns its result.
     */
    public boolean isActive()
    {
        return this.owner.nextToken();
    }

    /** Starts reading the runs over. */
    public void advance()
    {
        this.owner.resetPosition();
    }

    public void bindSource(final OutputSink formatReader, final boolean forceReload)
    {
        // forceReload is passed to writeTokens unchanged.
        this.owner.writeTokens(formatReader, forceReload);
    }

    public void copyTo(LzfuPositionReader object)
    {
        // Only the reference is copied, so the copy shares the owner's position.
        object.owner = this.owner;
    }

    public LzfuPositionReader copy()
    {
        LzfuPositionReader instance = new LzfuPositionReader();
        copyTo(instance);
        return instance;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean ownerEquals(LzfuPositionReader other) {

        {
            return
                ObjectComparer.areEqual(other.owner, this.owner)
                ;
        }
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.owner == null) ? 0 : this.owner.hashCode());
        return result;
    }

    private static final boolean $assertionsOff = !LzfuStateFactory.class.desiredAssertionStatus();

    @Override
    public boolean equals(Object object)
    {
        if (!$assertionsOff && object == null) throw new AssertionError();
        if (ObjectComparer.referenceEquals(null, object))
            return false;
        if (ObjectComparer.referenceEquals(this, object))
            return true;
        if (!(object instanceof LzfuPositionReader))
            return false;
        return ownerEquals((LzfuPositionReader)object);
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object targetObject) {
        this.copyTo((LzfuPositionReader)targetObject);
    }
}
