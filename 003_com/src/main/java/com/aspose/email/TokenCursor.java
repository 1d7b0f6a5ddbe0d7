/*
 * Exposes tokenizing of a TextTokenReader, either one token per call or a whole pass that reports
 * text, space and non-breaking-space runs to an EntryVisitor. It holds only the reader reference,
 * so copies share one read position, and reset rewinds it for all of them.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class TokenCursor extends Struct
{
    private TextTokenReader owner;
    
    public TokenCursor()
    {
    }
    
    TokenCursor(TextTokenReader owner)
    {
        this.owner = owner;
    }
    
    public TokenSource createSource()
    {
        return new TokenSource(owner);
    }
    
    /**
     * Returns false once no chars are buffered and a refill yields none; on true, the token's
     * start, length and kind flags are left in the reader.
     */
    public boolean nextToken()
    {
        return owner.nextToken();
    }
    
    public void reset()
    {
        owner.resetState();
    }
    
    /**
     * Runs until the reader can no longer refill. When nbspAsSpace is true and the reader's nbsp
     * mode is 0, runs of U+00A0 go to onSpace instead of onNbsp, and each run of tab, line feed or
     * other non-space whitespace is reported as a single space.
     */
    public void readTokens(
            EntryVisitor visitor,
            boolean nbspAsSpace)
    {
        owner.readTokens(visitor,
                         nbspAsSpace);
    }
    
    public void copyTo(TokenCursor target)
    {
        target.owner = owner;
    }
    
    public TokenCursor duplicate()
    {
        TokenCursor target = new TokenCursor();
        copyTo(target);
        return target;
    }
    
    public java.lang.Object clone()
    {
        return duplicate();
    }
    
    private boolean sameAs(TokenCursor other)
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
        if (!TokenCursor.assertionsDisabled)
            if (obj == null) throw new AssertionError();
        if (ObjectUtils.referenceEquals(null, obj)) return false;
        if (ObjectUtils.referenceEquals(this, obj)) return true;
        if (!(obj instanceof TokenCursor)) return false;
        return sameAs((TokenCursor)obj);
    }
    
    private static final boolean assertionsDisabled =
        !TextTokenReader.class.desiredAssertionStatus();
    public java.lang.Object Clone()
    {
        return duplicate();
    }
    
    public void CloneTo(java.lang.Object arg0)
    {
        copyTo((TokenCursor)arg0);
    }
}
