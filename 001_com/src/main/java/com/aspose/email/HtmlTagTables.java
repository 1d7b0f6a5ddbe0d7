package com.aspose.email;

/**
 * The HTML tag table HtmlTagWriter lays out tags by (index = tag index): content model (0: empty element), end
 * tag action (120: an end tag of an empty element is dropped), where line breaks go (required and optional, before
 * and after the start and end tag: 1 required, 2 allowed), whether the tag starts a new column, its literal
 * flags (1: content is literal, 2: literal text) and white-space mode (1: preformatted).
 * The table holds no entries.
 */
final class HtmlTagTables
{
    /** Where line breaks may go around a tag. */
    static class OptionalBreaks
    {
        final byte beforeStart;
        final byte afterStart;
        final byte beforeEnd;
        final byte afterEnd;

        OptionalBreaks(int beforeStart, int afterStart, int beforeEnd, int afterEnd)
        {
            // Each value is narrowed to a byte, so only -128..127 keeps its value. The break codes
            // 0, 1 and 2 fit.
            this.beforeStart = (byte) beforeStart;
            this.afterStart = (byte) afterStart;
            this.beforeEnd = (byte) beforeEnd;
            this.afterEnd = (byte) afterEnd;
        }

        byte beforeStartTag()
        {
            return beforeStart;
        }

        byte afterStartTag()
        {
            return afterStart;
        }

        byte beforeEndTag()
        {
            return beforeEnd;
        }

        byte afterEndTag()
        {
            return afterEnd;
        }

        /**
         * Returns a new object with the same four values. The fields are final, so the copy
         * differs from the original only in identity.
         */
        OptionalBreaks copy()
        {
            return new OptionalBreaks(beforeStart, afterStart, beforeEnd, afterEnd);
        }
    }

    /** Where line breaks must go around a tag. */
    static class RequiredBreaks extends OptionalBreaks
    {
        RequiredBreaks(int beforeStart, int afterStart, int beforeEnd, int afterEnd)
        {
            super(beforeStart, afterStart, beforeEnd, afterEnd);
        }

        /**
         * Overridden so that a copy of required breaks is still a RequiredBreaks and can fill
         * TagInfo.requiredBreaks.
         */
        @Override
        RequiredBreaks copy()
        {
            return new RequiredBreaks(beforeStart, afterStart, beforeEnd, afterEnd);
        }
    }

    /**
     * Layout facts for one tag: content model, end tag action, the optional and required breaks
     * around it, whether it starts a new column, its literal flags and its white-space mode. The
     * values are described in the class comment.
     */
    static class TagInfo
    {
        final byte contentModel;
        final byte endTagAction;
        final OptionalBreaks optionalBreaks;
        final RequiredBreaks requiredBreaks;
        final boolean resetsColumn;
        final byte literalFlags;
        final byte whitespaceMode;

        TagInfo(int contentModel, int endTagAction, OptionalBreaks optionalBreaks, RequiredBreaks requiredBreaks,
                boolean resetsColumn, int literalFlags, int whitespaceMode)
        {
            this.contentModel = (byte) contentModel;
            this.endTagAction = (byte) endTagAction;
            this.optionalBreaks = optionalBreaks;
            this.requiredBreaks = requiredBreaks;
            this.resetsColumn = resetsColumn;
            this.literalFlags = (byte) literalFlags;
            this.whitespaceMode = (byte) whitespaceMode;
        }
    }

    /**
     * The table is empty, so a lookup by any tag index throws ArrayIndexOutOfBoundsException.
     */
    static final TagInfo[] tags = {};

    private HtmlTagTables()
    {
    }
}
