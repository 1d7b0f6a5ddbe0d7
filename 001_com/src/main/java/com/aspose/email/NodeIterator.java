package com.aspose.email;

/**
 * Walks the runs of a token: each step puts the run reader ({@link ArrayCursor}, sharing this iterator's position) on
 * the next run. Both the Java form (hasNext/next) and the .NET form (moveNext/current) are given.
 */
class NodeIterator
{
    private final CharBuffer2 runs;
    private final int end;
    private boolean started;

    NodeIterator(BaseState token)
    {
        this.runs = new CharBuffer2(token);
        this.end = token.range.end;
    }

    boolean hasNext()
    {
        return (started ? runs.state.slotIndex + 1 : runs.state.slotIndex) < end;
    }

    /** Steps to the next run; the cursor given reads it. */
    ArrayCursor next()
    {
        moveNext();
        return current();
    }

    boolean moveNext()
    {
        if (started)
        {
            if (runs.state.slotIndex >= end)
                return false;
            runs.state.next(runs.slots);
        }
        started = true;
        return runs.state.slotIndex < end;
    }

    /** Steps to the next run; with skipEmpty, over runs that stand for no text (markup). */
    boolean moveNext(boolean skipEmpty)
    {
        boolean more = moveNext();
        while (more && skipEmpty && !runs.slots[runs.state.slotIndex].isNormal() && !runs.slots[runs.state.slotIndex].isLiteral())
            more = moveNext();
        return more;
    }

    /** Whether a step has put the iterator on a run (moveNext gave true and no step has gone past the last run). */
    boolean hasCurrent()
    {
        return started && runs.state.slotIndex < end;
    }

    ArrayCursor current()
    {
        return new ArrayCursor(runs);
    }
}
