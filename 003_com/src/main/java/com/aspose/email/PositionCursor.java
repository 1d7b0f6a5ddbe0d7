/*
 * Steps the run position of a TextTokenReader forward one run at a time, and hands out a RunCursor
 * over the same reader. Only a reader reference is held, so copies and clones all move one shared
 * position.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class PositionCursor extends Struct
{
    private TextTokenReader owner;
    
    public PositionCursor()
    {
    }
    
    PositionCursor(TextTokenReader owner)
    {
        this.owner = owner;
    }
    
    RunCursor createRunCursor()
    {
        return new RunCursor(owner);
    }
    
    /**
     * Returns false without moving when already at runEnd; otherwise it advances, adding the
     * finished run's length to the source base (nothing is added when starting from -1), and
     * returns false only if that step reached runEnd. With runIndex -1 and runEnd 2, successive
     * calls return true, true, false, false.
     */
    boolean advance()
    {
        if (owner.runIndex == owner.runEnd) return false;
        owner.advanceRun();
        if (owner.runIndex == owner.runEnd) return false;
        return true;
    }
    
    /**
     * Returns this same instance, not a copy.
     */
    PositionCursor getSelf() { return this; }
    
    public void copyTo(PositionCursor target)
    {
        target.owner = owner;
    }
    
    public PositionCursor duplicate()
    {
        PositionCursor target = new PositionCursor();
        copyTo(target);
        return target;
    }
    
    public java.lang.Object clone()
    {
        return duplicate();
    }
    
    private boolean sameAs(PositionCursor other)
    {
        if (!ObjectUtils.areEqual(
            other.owner,
            owner)) return false;
        return true;
    }
    
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result +
                     (owner == null
                          ? 0
                          : owner.hashCode());
        return result;
    }
    
    public boolean equals(Object obj)
    {
        if (!PositionCursor.assertionsDisabled)
            if (obj == null) throw new AssertionError();
        if (ObjectUtils.referenceEquals(null, obj)) return false;
        if (ObjectUtils.referenceEquals(this, obj)) return true;
        if (!(obj instanceof PositionCursor)) return false;
        return sameAs((PositionCursor)obj);
    }
    
    private static final boolean assertionsDisabled =
        !TextTokenReader.class.desiredAssertionStatus();
    public java.lang.Object Clone()
    {
        return duplicate();
    }
    
    public void CloneTo(java.lang.Object arg0)
    {
        copyTo((PositionCursor)arg0);
    }
}
