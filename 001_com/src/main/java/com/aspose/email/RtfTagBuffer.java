package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Array;

class RtfTagBuffer extends HtmlTagContext
{
    /**
     * The buffer holds at most three tags; a fourth addTag call indexes past the array end and
     * throws.
     */
    private RtfTagEntry[] tags = (RtfTagEntry[]) Array.unboxing(Array.createInstance(TypeCasts.getType(RtfTagEntry.class), 3));
    private static final TagCodePair defaultKey = new TagCodePair((short) 56, (short) 63);
    /**
     * The pair pushed when tags are buffered.
     */
    private static final RtfControlPair pairWhenTagged = new RtfControlPair((short) 7, (short) 135);
    /**
     * The pair pushed when no tags are buffered.
     */
    private static final RtfControlPair pairWhenEmpty = new RtfControlPair((short) 7, (short) 7);
    /**
     * The number of tags in tag buffer.
     */
    private int count;
    /**
     * The translator passed on construction.
     */
    private RtfToCodeTranslator source;


    /**
     * The buffer starts empty; count is zero until addTag is called.
     */
    RtfTagBuffer(RtfToCodeTranslator source)
    {
        this.source = source;
    }

    /**
     * Appends a tag to the buffer.
     * @param code the code of the RTF tag.
     * @param argument the argument of the RTF tag.
     */
    void addTag(short code, String argument)
    {
        // The slot at count is written in place, so the array must already hold an entry object
        // there.
        tags[count].code = code;
        tags[count].argument = argument;
        tags[count].value = 0;
        ++count;
    }

    /**
     * Pushes the buffered tags with the matching control pair.
     * @param isVoid passed on to the context.
     */
    void closeTags(boolean isVoid)
    {
        // An empty buffer pushes the shared pairWhenEmpty instance, while a non-empty one pushes a
        // fresh copy of pairWhenTagged.
        super.setArguments(isVoid, count, count == 0 ? pairWhenEmpty : pairWhenTagged.copy());
    }

    void closeTagsAt(boolean isVoid, short level, boolean zeroDepth)
    {
        // The buffered tags are dropped after the context call, so they are not seen again.
        super.setTag(isVoid, level, zeroDepth);
        // Remove saved tags.
        count = 0;
    }

    /**
     * The tag handed to the handler is done: its arguments are dropped (what the handler asked stays readable).
     */
    void markClean()
    {
        super.setArguments(false, 0, null);
    }
}
