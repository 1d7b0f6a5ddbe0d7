package com.aspose.email;

import java.util.List;

/** Walks the properties of a CSS token (TokenStream): moveNext() steps to the next one, view() gives it. */
class NodeCursor
{
    private final List<Element> items;
    private int position = -1;

    NodeCursor(List<Element> items)
    {
        this.items = items;
    }

    int count()
    {
        return items.size();
    }

    NodeCursor copy()
    {
        NodeCursor copy = new NodeCursor(items);
        copy.position = position;
        return copy;
    }

    void resetPosition()
    {
        position = -1;
    }

    NodeCursor iterator()
    {
        return this;
    }

    boolean moveNext()
    {
        if (position < items.size())
            position++;
        return position < items.size();
    }

    Element view()
    {
        return items.get(position);
    }
}
