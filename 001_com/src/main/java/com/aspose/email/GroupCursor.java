package com.aspose.email;

import java.util.List;

/** Walks the selectors of a CSS token (TokenStream): moveNext() steps to the next one, view() gives it. */
class GroupCursor
{
    private final List<Operand2> items;
    /**
     * -1 means before the first item, so moveNext must be called before view.
     */
    private int position = -1;

    GroupCursor(List<Operand2> items)
    {
        this.items = items;
    }

    int count()
    {
        return items.size();
    }

    /**
     * The copy shares the same list but keeps its own position.
     */
    GroupCursor copy()
    {
        GroupCursor copy = new GroupCursor(items);
        copy.position = position;
        return copy;
    }

    void resetPosition()
    {
        position = -1;
    }

    /**
     * This returns this cursor itself, so iterating it moves this position too.
     */
    GroupCursor iterator()
    {
        return this;
    }

    boolean moveNext()
    {
        // The position stops at size, so calls past the end keep returning false.
        if (position < items.size())
            position++;
        return position < items.size();
    }

    Operand2 view()
    {
        return items.get(position);
    }
}
