package com.aspose.email;

/**
 * What a tag handler (RtfTagHandler) is told of the tag being written, and what it asks back: the tag's name
 * index, whether it is an end tag, an empty element, how many attributes it has and which parts of it this token
 * holds; the handler may ask to be called again for the end tag, to drop the tag's content or its end tag.
 */
abstract class HtmlTagContext
{
    private boolean endTag;
    private short tagNameIndex;
    private boolean droppedEndTag;
    private boolean emptyElement;
    private int attributeCount;
    private RtfControlPair tagParts;
    private boolean callForEndTag;
    private boolean dropContent;
    private boolean dropEndTag;

    /**
     * The index part of a key's index (HtmlTagKey): keys handed out for a tag carry the context's use count in the
     * high byte, so that a key kept past its tag is told apart; the low 24 bits are the index.
     */
    static int decodeIndex(int indexAndCookie)
    {
        // For example, 0x03000007 gives index 7, and the use count 3 in the high byte is dropped.
        return indexAndCookie & 0xFFFFFF;
    }

    void setTag(boolean endTag, short tagNameIndex, boolean droppedEndTag)
    {
        this.endTag = endTag;
        this.tagNameIndex = tagNameIndex;
        this.droppedEndTag = droppedEndTag;
    }

    void setArguments(boolean emptyElement, int attributeCount, RtfControlPair tagParts)
    {
        this.emptyElement = emptyElement;
        this.attributeCount = attributeCount;
        this.tagParts = tagParts;
    }

    void clear()
    {
        // Only the handler's requests are reset. The tag and argument fields keep their values
        // until the next setTag or setArguments.
        callForEndTag = dropContent = dropEndTag = false;
    }

    boolean isEndTag()
    {
        return endTag;
    }

    short getTagNameIndex()
    {
        return tagNameIndex;
    }

    boolean isDroppedEndTag()
    {
        return droppedEndTag;
    }

    boolean isEmptyElement()
    {
        return emptyElement;
    }

    int getAttributeCount()
    {
        return attributeCount;
    }

    RtfControlPair getTagParts()
    {
        return tagParts;
    }

    /** The handler asks to be called again when the end tag comes. */
    void callAgainForEndTag()
    {
        callForEndTag = true;
    }

    /** The handler asks to drop what the tag encloses. */
    void deleteInnerContent()
    {
        dropContent = true;
    }

    /** The handler asks to drop the end tag. */
    void deleteEndTag()
    {
        dropEndTag = true;
    }

    /**
     * Reports the request made through callAgainForEndTag.
     */
    boolean keepsMarker()
    {
        return callForEndTag;
    }

    /**
     * Reports the request made through deleteInnerContent.
     */
    boolean limitsDepth()
    {
        return dropContent;
    }

    /**
     * Reports the request made through deleteEndTag.
     */
    boolean skipsContent()
    {
        return dropEndTag;
    }
}
