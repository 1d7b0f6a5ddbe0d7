/*
 * Copies decoded characters from a shared TextRunReader into a caller's buffer, calling fillChars
 * for more whenever the owner's pending window empties. The other members either forward to the
 * owner or copy, hash and compare the owner reference. Two readers over the same owner therefore
 * compare equal and share all reading position.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.NumberMath;
import com.aspose.email.internal.arrays.NumberParser;
import com.aspose.email.internal.common.ObjectComparer;
import com.aspose.email.system.Array;
import com.aspose.email.system.Struct;

class LzfuCharReader extends Struct {
    private TextRunReader owner;

    public LzfuCharReader()
    {
    }

    LzfuCharReader(TextRunReader owner)
    {
        this.owner = owner;
    }

    /**
     * The owner's charPos and charCount mark its unread window in chars. Each pass copies the
     * smaller of what is pending and what is still wanted, then moves both the window and the
     * caller's offset. With 4 pending and count 10, 4 are copied and the other 6 come from the
     * next fill. The loop stops early if fillChars returns false. The result is 0 when the owner
     * is already at its end.
     */
    public int readChars(char[] buffer, int offset, int count)
    {
        // Keeps the starting offset so the final difference is the number of characters copied.
        int totalRead = offset;
        if (!this.owner.isAtEnd())
        {
            do
            {
                if (this.owner.charCount != 0)
                {
                    int n = NumberMath.min(count, this.owner.charCount);
                    // offsets and lengths are given in bytes, two per char
                    NumberParser.copyElements(Array.boxing(this.owner.chars), this.owner.charPos * 2, Array.boxing(buffer), offset * 2, n * 2);
                    offset += n;
                    count -= n;
                    this.owner.charPos += n;
                    this.owner.charCount -= n;
                    if (count == 0)
                        break;
                }
            } while (this.owner.fillChars());

        }
        return offset - totalRead;
    }
    public void advance()
    {
        this.owner.resetPosition();
    }
    public int readInto(CharSink destination)
    {
        return this.owner.readTo(destination);
    }

    /**
     * Only the owner reference is carried over, so the copy reads and moves the very same
     * position.
     */
    public void copyTo(LzfuCharReader object)
    {
        object.owner = this.owner;
    }

    public LzfuCharReader copy()
    {
        LzfuCharReader instance = new LzfuCharReader();
        copyTo(instance);
        return instance;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean ownerEquals(LzfuCharReader other) {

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
        // Hashes the owner reference alone, matching equals, which compares only the owner.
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
        if (!(object instanceof LzfuCharReader))
            return false;
        return ownerEquals((LzfuCharReader)object);
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object targetObject) {
        this.copyTo((LzfuCharReader)targetObject);
    }
}
