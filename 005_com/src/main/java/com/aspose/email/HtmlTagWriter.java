/*
 * Writes HTML markup and text to a TextSink. It tracks whether a tag is still open (outputState),
 * how long the current line is for optional wrapping, and a column used for tabs. A tag opened by
 * writeTag stays open while attributes are added through writeAttribute or the name and value
 * writers. closeTag finishes it lazily when text, a line break, another tag or flush follows.
 * finishTag enters literal or CSS-escaped mode for tags flagged in HtmlTagTables and counts
 * preformatted nesting, which turns off wrapping and changes how spaces are written. The writer is
 * also the Encoder it hands to the sink, so characters the sink cannot write directly return
 * through encodeChar as entities or escapes.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.GcHelper;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.operators.Operators;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

class HtmlTagWriter implements IDisposable, Encoder, Restartable, OutputControl, TextOutput
{
    /**
     * Requests a line break after the current tag. writeTag sets it from the tag's optional-break
     * flags, and it takes effect once lineLength passes 80.
     */
    private boolean breakAfterTag;
    private boolean wrapLines;
    /**
     * While true, the public writers and flush throw InvalidOperationException. Only setLocked
     * changes it.
     */
    private boolean locked;
    private boolean cssEscape;
    /**
     * The encoder handed to the sink by the generic write methods. It is null for tag names,
     * attribute names and unencoded output, and this writer for text and attribute values.
     */
    private HtmlTagWriter encoder;
    private boolean asciiOnly;
    /**
     * For ids above 6 it comes from the tag's content model. It is false for id 6 and true for the
     * special ids below 6. closeTag passes it to finishTag.
     */
    private boolean emptyTag;
    private boolean endTag;
    /**
     * A space owed before the next text or tag. It is held back so that writeSpaceOrBreak or
     * writeTag can turn it into a line break.
     */
    private boolean pendingSpace;
    /**
     * Characters written since the last line break this writer emitted. Wrapping decisions compare
     * it with 80 and 255.
     */
    private int lineLength;
    private boolean literalText;
    private boolean literalTag;
    /**
     * Number of open tags whose whitespaceMode is 1. While it is nonzero, wrapping is off and
     * writeSpace writes real spaces.
     */
    private int preformatDepth;
    /**
     * Longest line length recorded just before each break.
     */
    private int maxLineLength;
    private TextSink output;
    // 0: no open tag, 1-4: inside a tag, 5/6: attribute name, 7: attribute value
    private int outputState;
    /**
     * The tag id that was current before a special id below 6 was opened. finishTag restores it
     * when the special markup ends.
     */
    private short savedTagId;
    private short tagId;
    /**
     * Column used by writeTabs. It advances with text and spaces and is reset to 0 only by tags
     * with resetsColumn or type 23, not by line breaks.
     */
    private int column;

    HtmlTagWriter(TextSink textSink, boolean asciiOnly, boolean wrapLines)
    {
        this.output = textSink;
        this.asciiOnly = asciiOnly;
        this.wrapLines = wrapLines;
    }

    /**
     * The '\n' passed here matters only when wrapping is on and the line has passed 255
     * characters, where it decides whether a space follows the break.
     */
    void flushPendingSpace()
    {
        if (pendingSpace)
        {
            writeSpaceOrBreak('\n');
        }
    }

    public void flush()
    {
        // Any open tag is finished before the sink is flushed, so the sink never holds an
        // unterminated tag.
        if (locked)
        {
            throw new InvalidOperationException();
        }

        if (outputState != 0)
        {
            closeTag();
        }

        output.flush();
    }

    // Writes a character that cannot be output directly: as a CSS escape or literal inside
    // literal tags, otherwise as a named or numeric character reference.
    @Override
    public boolean encodeChar(char c, char[] chars, int[] ix, int l)
    {
        if (literalText)
        {
            if (cssEscape)
            {
                // Hex digit count: one below 16, two below 256, three below 4096, otherwise four.
                // For example U+00E9 (233) needs two.
                long iq = c;
                int bits = (iq & 0xffffffffL) < (16 & 0xffffffffL) ? 1 : (iq & 0xffffffffL) < (256 & 0xffffffffL) ? 2 : (iq & 0xffffffffL) < (4096 & 0xffffffffL) ? 3 : 4;
                // Room is needed for the backslash, the digits and a trailing space. When the
                // space between ix[0] and l is too small, the method returns false without writing
                // anything.
                if ((l - ix[0]) < (bits + 2))
                {
                    return false;
                }

                chars[ix[0]++] = '\\';

                // Digits are filled from the right. For 233, 233&15 is 9, giving '9' (9+48). Then
                // 14 gives 'E' (14+55). The result is \E9 followed by a space.
                int end = ix[0] + bits;
                while ((iq & 0xffffffffL) != 0)
                {
                    long write = ((iq & 0xffffffffL) & 0xf);
                    chars[--end] = (char)((write & 0xffffffffL) + ((write & 0xffffffffL) < (10 & 0xffffffffL) ? (48 & 0xffffffffL) : (55 & 0xffffffffL)));
                    iq = (iq & 0xffffffffL) >> 4;
                }

                ix[0] += bits;
                chars[ix[0]++] = ' ';
            }
            else
            {
                if ((l - ix[0]) < 1)
                {
                    return false;
                }

                // Literal text is copied as is, except that ASCII-only output replaces the
                // character with '?'.
                chars[ix[0]++] = asciiOnly ? '?' : c;
            }
        }
        else
        {
            // encInd indexes HtmlNameTables.entities. A value of 0 means no named entity applies,
            // and the character is written as a decimal reference.
            int encInd = 0;

            if (c <= 62)
            {
                if (c == 62)
                {
                    encInd = 226; // &gt;
                }
                else if (c == 60)
                {
                    encInd = 176; // &lt;
                }
                else if (c == 38)
                {
                    encInd = 239; // &amp;
                }
                else if (c == 34)
                {
                    encInd = 162; // &quot;
                }
            }
            else if (160 <= c && c <= 255)
            {
                // Characters from 160 to 255 look up their entity in a table indexed from 160. A 0
                // entry falls back to the numeric form.
                encInd = HtmlEncodingTables.latin1EntityIndexes[c - 160];
            }

            if (encInd != 0)
            {
                String encStr = HtmlNameTables.entities[encInd].name;

                // Needs the name plus '&' and ';'. If that does not fit, the method returns false
                // and ix[0] is left unchanged.
                if ((l - ix[0]) < (encStr.length() + 2))
                {
                    return false;
                }

                chars[ix[0]++] = '&';
                StringUtil.getChars(encStr, 0, chars, ix[0], encStr.length());
                ix[0] += encStr.length();
                chars[ix[0]++] = ';';
            }
            else
            {
                long iq = c;
                // Decimal digit count, from one up to five for values up to 65535.
                int bits = (iq & 0xffffffffL) < (10 & 0xffffffffL) ? 1 : (iq & 0xffffffffL) < (100 & 0xffffffffL) ? 2 : (iq & 0xffffffffL) < (1000 & 0xffffffffL) ? 3 : (iq & 0xffffffffL) < (10000 & 0xffffffffL) ? 4 : 5;

                if ((l - ix[0]) < (bits + 3))
                {
                    return false;
                }

                chars[ix[0]++] = '&';
                chars[ix[0]++] = '#';

                // Digits are written right to left. For c = 8364 the loop fills 4, 6, 3, 8
                // backwards, producing &#8364;.
                int end = ix[0] + bits;
                while ((iq & 0xffffffffL) != 0)
                {
                    long write = (iq & 0xffffffffL) % (10 & 0xffffffffL);
                    chars[--end] = (char)((write & 0xffffffffL) + (48 & 0xffffffffL));
                    iq = (iq & 0xffffffffL) / (10 & 0xffffffffL);
                }

                ix[0] += bits;
                chars[ix[0]++] = ';';
            }
        }

        return true;
    }

    @Override
    public byte[] getAsciiMap(byte[] symbols)
    {
        // Literal text gets no escape map and a 0 flag. Outside it, the flag is 1 in both branches
        // and the shared asciiEscapeMap is returned.
        if (literalText)
        {
            symbols[0] = (byte)0;
            return null;
        }

        if (asciiOnly)
        {
            symbols[0] = (byte)1;
        }
        else
        {
            symbols[0] = (byte)1;
        }

        return HtmlEncodingTables.asciiEscapeMap;
    }

    @Override
    public boolean isAsciiOnly()
    {
        return asciiOnly;
    }

    @Override
    public boolean isUnsafeChar(char c)
    {
        // Only ASCII-only output reports unsafe characters. A character counts when either its low
        // or its high byte equals '<', so U+3C00 is unsafe as well as '<'.
        if (!asciiOnly)
        {
            return false;
        }

        if ((c & 0xff) != '<')
        {
            if (((c >> 8) & 0xff) == '<')
            {
                return true;
            }
        }
        else
        {
            return true;
        }

        return false;
    }

    @Override
    public boolean canRestart()
    {
        // Restarting is possible only when the sink is Restartable and itself agrees.
        return output instanceof Restartable && ((Restartable)output).canRestart();
    }

    @Override
    public void disableRestart()
    {
        if (output instanceof Restartable)
        {
            ((Restartable)output).disableRestart();
        }
    }

    @Override
    public void restart()
    {
        if (output instanceof Restartable)
        {
            ((Restartable)output).restart();
        }

        // Clears all tag, spacing and literal-mode state. column, encoder, asciiOnly and wrapLines
        // keep their values.
        breakAfterTag = false;
        pendingSpace = false;
        lineLength = 0;
        maxLineLength = 0;
        preformatDepth = 0;
        literalTag = false;
        literalText = false;
        cssEscape = false;
        tagId = 0;
        savedTagId = 0;
        endTag = false;
        emptyTag = false;
        locked = false;
        outputState = 0;
    }

    @Override
    public void write(int ch)
    {
        // The generic TextOutput writes serve the name, value and text writers. They count toward
        // the line and the column and use whichever encoder the last get*Writer call chose.
        lineLength += 1;
        column += 1;
        output.writeCodePoint(ch, encoder);
    }

    @Override
    public void write(char[] buf, int offset, int _len)
    {
        lineLength += _len;
        column += _len;
        output.write(buf, offset, _len, encoder);
    }

    @Override
    public void write(String text)
    {
        lineLength += text.length();
        column += text.length();
        output.write(text, encoder);
    }

    private void closeAttributeValue()
    {
        // If no value has been started (state below 7), the same prefix that
        // writeAttributeValueInternal writes is emitted first. This way the closing quote always
        // follows an opened value.
        if (outputState < 7)
        {
            output.write(ConstantStrings$Decoder.decode(""), null);
            lineLength += 2;
        }

        output.write('"');
        lineLength += 1;
    }

    private void writeAttributeName(String name)
    {
        // Name and leading space are written unencoded. State 6 means the name has been written
        // and its value has not been started.
        output.write(' ');
        output.write(name, null);
        lineLength += name.length() + 1;
        outputState = 6;
    }

    private void writeAttributeValueInternal(String text)
    {
        // The prefix is written only for the first chunk. Later chunks, made while already in
        // state 7, append to the same value.
        if (outputState < 7)
        {
            output.write(ConstantStrings$Decoder.decode(""), null);
            lineLength += 2;
        }

        // Encoded through this writer, so characters the sink cannot take come back through
        // encodeChar.
        output.write(text, this);
        lineLength += text.length();
        outputState = 7;
    }

    private void writeAttributeValueInternal(char[] text, int offset, int _len)
    {
        if (outputState < 7)
        {
            output.write(ConstantStrings$Decoder.decode(""), null);
            lineLength += 2;
        }

        output.write(text, offset, _len, this);
        lineLength += _len;
        outputState = 7;
    }

    // Outputs the pending space, or a line break instead once the line has grown too long.
    private void writeSpaceOrBreak(char nextChar)
    {
        // A break replaces the space only when wrapping is on and the line has passed 255
        // characters. After the break a space is written only if nextChar is of the space class.
        // column advances by one in either case.
        if (lineLength > 255 && wrapLines)
        {
            if (lineLength > maxLineLength)
            {
                maxLineLength = lineLength;
            }

            output.write(ConstantStrings$Decoder.decode(""), null);
            lineLength = 0;

            if (CharClassifier.isSpaceClass(CharClassifier.classOf(nextChar)))
            {
                output.write(' ');
                lineLength += 1;
            }
        }
        else
        {
            output.write(' ');
            lineLength += 1;
        }

        column += 1;
        pendingSpace = false;
    }

    // A run of text begins (after its inline start tags): an open start tag is finished, so the text goes after it.
    void beginFragment()
    {
        if (outputState != 0)
        {
            closeTag();
        }
    }

    // A run of text ends (before its inline end tags): a space still pending is written inside the run.
    void endFragment()
    {
        flushPendingSpace();
    }

    void setLocked(boolean value)
    {
        this.locked = value;
    }

    void discardPendingSpace()
    {
        // An open tag is finished first. The owed space is then dropped without being written.
        if (outputState != 0)
        {
            closeTag();
        }

        pendingSpace = false;
    }

    @Override
    public void dispose()
    {
        // The sink is disposed only when it implements IDisposable. The reference is cleared
        // afterwards.
        if (output != null && Operators.isInstanceOf(output, IDisposable.class))
        {
            output.dispose();
        }

        output = null;
        GcHelper.suppressFinalize(this);
    }

    void writeAttribute(short id, String value)
    {
        // A state above 4 means an attribute is still in progress, so its value is closed first.
        if (outputState > 4)
        {
            closeAttributeValue();
        }

        writeAttributeName(HtmlNameTables.names[id].name);

        // A null value leaves just the name. State 4 is set either way, so the next attribute
        // starts with a new name.
        if (value != null)
        {
            writeAttributeValueInternal(value);
            closeAttributeValue();
        }

        outputState = 4;
    }

    TextOutput getAttributeNameWriter()
    {
        // Repeated calls in state 5 continue the same name without another leading space.
        // Otherwise any previous value is closed and a separating space is written.
        if (outputState != 5)
        {
            if (outputState > 4)
            {
                closeAttributeValue();
            }

            output.write(' ');
            lineLength += 1;
        }

        outputState = 5;
        // Attribute names are written raw, with no encoder.
        encoder = null;

        return this;
    }

    void writeAttributeName(short id)
    {
        if (outputState > 4)
        {
            closeAttributeValue();
        }

        writeAttributeName(HtmlNameTables.names[id].name);
    }

    TextOutput getAttributeValueWriter()
    {
        // Writes the value prefix unless a value is already in progress. It does not check that an
        // attribute name was written.
        if (outputState != 7)
        {
            output.write(SharedStrings$Decoder.decode(""), null);
            lineLength += 2;
        }

        outputState = 7;
        encoder = this;
        return this;
    }

    public void writeAttributeValue(

        String text)
    {

        // Requires an open tag with an attribute name (state 5 or higher). State below 1 (no tag)
        // and state below 5 (tag without a name) both throw, as does a locked writer.
        if (text == null)
        {
            throw new ArgumentNullException(CustomAttachmentStorage$Decoder.decode(""));
        }

        if (outputState < 1)
        {
            throw new InvalidOperationException();
        }

        if (outputState < 5)
        {
            throw new InvalidOperationException();
        }

        if (locked)
        {
            throw new InvalidOperationException();
        }

        writeAttributeValueInternal(text);
    }

    public void writeAttributeValue(

        char[] buf,

        int offset,

        int _len)
    {

        if (buf == null)
        {
            throw new ArgumentNullException(SharedStrings$Decoder.decode(""));
        }

        // offset may equal buf.length only when _len is 0. _len is bounded by the characters left
        // after offset.
        if (offset < 0 || offset > buf.length)
        {
            throw new ArgumentOutOfRangeException(SharedStrings$Decoder.decode(""));
        }

        if (_len < 0 || _len > buf.length - offset)
        {
            throw new ArgumentOutOfRangeException(SharedStrings$Decoder.decode(""));
        }

        if (outputState < 1)
        {
            throw new InvalidOperationException();
        }

        if (outputState < 5)
        {
            throw new InvalidOperationException();
        }

        if (locked)
        {
            throw new InvalidOperationException();
        }

        writeAttributeValueInternal(buf, offset, _len);
    }

    /**
     * Skips the argument, state and lock checks of writeAttributeValue.
     */
    void writeAttributeValueUnchecked(String text)
    {
        writeAttributeValueInternal(text);
    }

    void writeAttributeValueUnchecked(char[] buf, int offset, int _len)
    {
        writeAttributeValueInternal(buf, offset, _len);
    }

    void writeNewLine()
    {
        writeNewLine(false);
    }

    void writeAutoNewLine(boolean autoBreak)
    {
        if (outputState != 0)
        {
            closeTag();
        }

        // With wrapping off nothing is written. An explicit break (autoBreak false) always breaks.
        // An automatic break happens only on a nonempty line outside preformatted content.
        if (wrapLines && (!autoBreak || (lineLength != 0 && preformatDepth == 0)))
        {
            if (lineLength > maxLineLength)
            {
                maxLineLength = lineLength;
            }

            output.write(CustomAttachmentStorage$Decoder.decode(""), null);
            lineLength = 0;
            pendingSpace = false;
            breakAfterTag = false;
        }
    }

    void setPendingSpace()
    {
        // An open tag is finished so the space lands after its '>'. Any requested break after the
        // tag is cancelled.
        if (outputState != 0)
        {
            closeTag();
        }

        pendingSpace = true;
        breakAfterTag = false;
    }

    void writeEndTag(short id)
    {
        // End tags carry no attributes, so the tag is finished at once.
        writeTag(id, null, true, false, false);
        closeTag();
    }

    public void writeMarkupText(String text)
    {
        if (text == null)
        {
            throw new ArgumentNullException(ConstantStrings$Decoder.decode(""));
        }

        if (locked)
        {
            throw new InvalidOperationException();
        }

        // Raw markup is written unencoded, after any open tag is finished and any owed space is
        // written.
        if (outputState != 0)
        {
            closeTag();
        }

        if (pendingSpace)
        {
            writeSpaceOrBreak(text.charAt(0));
        }

        output.write(text, null);
        lineLength += text.length();
        breakAfterTag = false;
    }

    void writeNbsp(int count)
    {
        // The non-breaking spaces are encoded through this writer. An owed space is written or
        // turned into a break first.
        if (pendingSpace)
        {
            writeSpaceOrBreak('\u00A0');
        }

        lineLength += count;
        column += count;

        while (count-- != 0)
        {
            output.writeCodePoint('\u00A0', this);
        }

        breakAfterTag = false;
    }

    void startNewLine()
    {
        writeNewLine(false);
    }

    void writeNewLine(boolean autoBreak)
    {
        if (outputState != 0)
        {
            closeTag();
        }

        // Unlike writeAutoNewLine, this method breaks even when wrapping is off. An automatic
        // break is skipped on an empty line or inside preformatted content.
        if (!autoBreak || (lineLength != 0 && preformatDepth == 0))
        {
            if (lineLength > maxLineLength)
            {
                maxLineLength = lineLength;
            }

            output.write(CustomAttachmentStorage$Decoder.decode(""), null);
            lineLength = 0;
            pendingSpace = false;
            breakAfterTag = false;
        }
    }

    void writeSpace(int count)
    {
        // Inside preformatted content, count real spaces are written and nothing is owed.
        if (preformatDepth != 0)
        {
            lineLength += count;
            column += count;

            while (count-- != 0)
            {
                output.write(' ');
            }

            pendingSpace = false;
            breakAfterTag = false;
        }
        else if (lineLength == 0 && count == 1)
        {
            output.writeCodePoint('\u00A0', this);
        }
        else
        {
            // Otherwise count-1 non-breaking spaces are written and the last space is left owed.
            // For count 3 with nothing owed, two are written and one stays pending. If a space was
            // already owed, an extra non-breaking space takes its place.
            if (pendingSpace)
            {
                lineLength += 1;
                output.writeCodePoint('\u00A0', this);
            }

            lineLength += (count - 1);
            column += (count - 1);

            while (--count != 0)
            {
                output.writeCodePoint('\u00A0', this);
            }

            pendingSpace = true;
            breakAfterTag = false;
        }
    }

    void writeStartTag(short id)
    {
        writeTag(id, null, false, false, false);
    }

    void writeTabs(int tabs)
    {
        // Pads to the next multiple of 8, plus 8 for each further tab. At column 10, one tab gives
        // 16-10 = 6 spaces and two tabs give 14.
        writeSpace(((column / 8) * 8) + 8 * tabs - column);
    }

    void writeTag(short id, String text, boolean isClosing, boolean ignoredFlag, boolean ignoredOption)
    {
        if (outputState != 0)
        {
            closeTag();
        }

        // While a literal tag is open, only its own end tag or a special id below 6 may be
        // written.
        if (literalTag && id >= 6 && (!isClosing || id != tagId))
        {
            throw new InvalidOperationException();
        }

        // type indexes HtmlTagTables.tags. Ids above 6 are named tags, id 6 has free-form text,
        // and lower ids are special markup.
        byte type = HtmlNameTables.names[id].tagIndex;

        if (id > 6)
        {
            emptyTag = HtmlTagTables.tags[type & 0xff].contentModel == 0;

            // An end tag for an element with no content either becomes a start tag (endTagAction
            // 120) or is written out whole here. In the second case the method returns without
            // opening a tag, so outputState stays 0.
            if (isClosing && emptyTag)
            {
                if (HtmlTagTables.tags[type & 0xff].endTagAction == 120)
                {
                    isClosing = false;
                }
                else
                {
                    output.write(CustomAttachmentStorage$Decoder.decode(""), null);
                    lineLength += 7;

                    if (id > 6)
                    {
                        output.write(HtmlNameTables.names[id].name, null);
                        lineLength += HtmlNameTables.names[id].name.length();
                    }
                    else
                    {
                        output.write(text != null ? text : CustomAttachmentStorage$Decoder.decode(""), null);
                        lineLength += text != null ? text.length() : 3;
                    }

                    output.write(CustomAttachmentStorage$Decoder.decode(""), null);
                    lineLength += 5;
                    return;
                }
            }
        }

        // Wrapping applies only outside preformatted content.
        if (wrapLines && preformatDepth == 0)
        {
            // The owed space is captured before a break can clear it, because it also decides
            // whether a break follows the tag.
            boolean pending = pendingSpace;

            HtmlTagTables.OptionalBreaks flowAfter = HtmlTagTables.tags[type & 0xff].optionalBreaks.copy();

            if (lineLength != 0)
            {
                HtmlTagTables.RequiredBreaks flowAttr = HtmlTagTables.tags[type & 0xff].requiredBreaks.copy();

                // Breaks before the tag when the tag's required flag is 1. Past 80 characters it
                // also breaks when a space is owed, the previous tag requested a break, or the
                // tag's optional flag is 2.
                if ((!isClosing && flowAttr.beforeStartTag() == 1) || (isClosing && flowAttr.beforeEndTag() == 1) || lineLength > 80 && (pendingSpace || breakAfterTag || (!isClosing && flowAfter.beforeStartTag() == 2) || (isClosing && flowAfter.beforeEndTag() == 2)))
                {
                    if (lineLength > maxLineLength)
                    {
                        maxLineLength = lineLength;
                    }

                    output.write(CustomAttachmentStorage$Decoder.decode(""), null);
                    lineLength = 0;
                    pendingSpace = false;
                }
            }

            // Requests a break after this tag when its optional flag is 2, or when a space was
            // owed and the flag is 0. Start tags with id 185 never request one.
            breakAfterTag = (((!isClosing && flowAfter.afterStartTag() == 2) || (isClosing && flowAfter.afterEndTag() == 2) || (pending && ((!isClosing && flowAfter.afterStartTag() == 0) || (isClosing && flowAfter.afterEndTag() == 0)))) && (id != 185 || isClosing == false));
        }

        // An owed space that was not turned into a break is written before the '<'.
        if (pendingSpace)
        {
            output.write(' ');
            lineLength += 1;
            pendingSpace = false;
        }

        if ((HtmlTagTables.tags[type & 0xff].resetsColumn) || type == 23)
        {
            column = 0;
        }

        output.write('<');
        lineLength += 1;

        if (id >= 6)
        {
            // Closing leaves literal mode and reduces preformatDepth here. The matching start tag
            // enters them in finishTag.
            if (isClosing)
            {
                if ((byte)(HtmlTagTables.tags[type & 0xff].literalFlags & 1) != 0) // Mode switch.
                {
                    literalTag = false;
                    literalText = false;
                    cssEscape = false;
                }

                if (HtmlTagTables.tags[type & 0xff].whitespaceMode == 1)
                {
                    preformatDepth -= 1;
                }

                output.write('/');
                lineLength += 1;
            }

            if (id != 6)
            {
                output.write(HtmlNameTables.names[id].name, null);
                lineLength += HtmlNameTables.names[id].name.length();
                outputState = 4;
            }
            else
            {
                if (text != null)
                {
                    output.write(text, null);
                    lineLength += text.length();
                    outputState = 4;
                }
                else
                {
                    // With no text, state 1 expects the name to be written through
                    // getTagNameWriter, which moves to state 3.
                    outputState = 1;
                }

                emptyTag = false;
            }
        }
        else
        {
            // Special markup remembers the enclosing tag id so finishTag can restore it. State 2
            // and emptyTag true are set for it.
            savedTagId = tagId;

            if (id == 1)
            {
                output.write(CustomAttachmentStorage$Decoder.decode(""), null);
                lineLength += 3;
            }
            else if (id == 4)
            {
                output.write('%');
                lineLength += 1;
            }
            else if (id == 2)
            {
                output.write(CustomAttachmentStorage$Decoder.decode(""), null);
                lineLength += 4;
            }
            else if (id == 5)
            {
                output.write('?');
                lineLength += 1;
            }
            else
            {
                output.write('!');
                lineLength += 1;
            }

            outputState = 2;
            emptyTag = true;
        }

        tagId = id;
        endTag = isClosing;
    }

    void closeTag()
    {
        finishTag(emptyTag);
    }

    void finishTag(boolean isClosedElement)
    {
        // type is taken from the current tagId before a special id is restored.
        byte type = HtmlNameTables.names[tagId].tagIndex;

        // An unfinished attribute value is closed before the tag terminator.
        if (outputState > 4)
        {
            closeAttributeValue();
        }

        if (tagId > 6)
        {
            output.write('>');
            lineLength += 1;
        }
        else
        {
            // Each special id ends with its own terminator. Id 6 uses a separate one when the
            // element is self-closed, and any other case ends with '>'.
            if (tagId == 1)
            {
                output.write(SharedStrings$Decoder.decode(""), null);
                lineLength += 3;
            }
            else if (tagId == 4)
            {
                output.write(SharedStrings$Decoder.decode(""), null);
                lineLength += 2;
            }
            else if (tagId == 2)
            {
                output.write(SharedStrings$Decoder.decode(""), null);
                lineLength += 4;
            }
            else if (tagId == 6 && isClosedElement)
            {
                output.write(SharedStrings$Decoder.decode(""), null);
                lineLength += 3;
            }
            else
            {
                output.write('>');
                lineLength += 1;
            }

            tagId = savedTagId;
        }

        // After end tags of types 65, 32 or 38, the line counts as empty even though no break is
        // written, which delays later wrapping.
        if (endTag && (type == 65 || type == 32 || type == 38))
        {
            lineLength = 0;
        }

        if (wrapLines && preformatDepth == 0)
        {
            HtmlTagTables.RequiredBreaks beforeFlow = HtmlTagTables.tags[type & 0xff].requiredBreaks.copy();
            HtmlTagTables.OptionalBreaks afterFlow = HtmlTagTables.tags[type & 0xff].optionalBreaks.copy();

            // Breaks after the tag when the required flag is 1, or past 80 characters when a break
            // was requested or the optional flag is 2.
            if ((!endTag && beforeFlow.afterStartTag() == 1) || (endTag && beforeFlow.afterEndTag() == 1) || lineLength > 80 && (breakAfterTag || (!endTag && afterFlow.afterStartTag() == 2) || (endTag && afterFlow.afterEndTag() == 2)))
            {
                if (lineLength > maxLineLength)
                {
                    maxLineLength = lineLength;
                }

                output.write(SharedStrings$Decoder.decode(""), null);
                lineLength = 0;
            }
        }

        // Only start tags that are not self-closed enter literal mode or preformatted nesting.
        // literalFlags bit 1 marks a literal tag and bit 2 literal text. Type 97 adds CSS
        // escaping.
        if (!endTag && !isClosedElement)
        {
            int mode = HtmlTagTables.tags[type & 0xff].literalFlags;

            if ((byte)(mode & 1) != 0)
            {
                literalTag = true;
                literalText = 0 != (byte)(mode & 2);
                cssEscape = type == 97;
            }

            if (HtmlTagTables.tags[type & 0xff].whitespaceMode == 1)
            {
                preformatDepth += 1;
            }
        }

        outputState = 0;
    }

    TextOutput getTagNameWriter()
    {
        // State 3 means the tag name is being written raw through the returned writer.
        outputState = 3;
        encoder = null;
        return this;
    }

    TextOutput getTextWriter()
    {
        if (outputState != 0)
        {
            closeTag();
        }

        breakAfterTag = false;

        // An owed space is written, or turned into a break, before the caller's text starts.
        if (pendingSpace)
        {
            writeSpaceOrBreak('\u3000');
        }

        encoder = this;
        return this;
    }

    void writeText(char c)
    {
        if (outputState != 0)
        {
            closeTag();
        }

        // An owed space is resolved using this character as the next one, then the character is
        // encoded through this writer.
        if (pendingSpace)
        {
            writeSpaceOrBreak(c);
        }

        output.writeCodePoint(c, this);
        lineLength += 1;
        column += 1;
        breakAfterTag = false;
    }

    void writeText(char[] buf, int offset, int _len)
    {
        // A zero length writes nothing and leaves any owed space pending.
        if (_len != 0)
        {
            if (pendingSpace)
            {
                writeSpaceOrBreak(buf[offset]);
            }

            output.write(buf, offset, _len, this);
            lineLength += _len;
            column += _len;
            breakAfterTag = false;
        }
    }

    TextOutput getUnencodedWriter()
    {
        // Later generic writes go to the sink with no encoder, until another writer is requested.
        encoder = null;
        return this;
    }

    boolean canAcceptMore()
    {
        return output.canAcceptMore();
    }

    boolean hasOutputCodePage()
    {
        return TypeCasts.cast(output, ListenerHolder.class).hasCodePage();
    }

    Encoding getOutputCodePage()
    {
        return TypeCasts.cast(output, ListenerHolder.class).getCodePage();
    }

    void setOutputCodePage(Encoding codePage)
    {
        TypeCasts.cast(output, ListenerHolder.class).setCodePage(codePage);
    }

    boolean isCodePageOutput()
    {
        // The code-page accessors above cast the sink to ListenerHolder. This method tells whether
        // the sink is one.
        return output instanceof ListenerHolder;
    }

    boolean isTagOpen()
    {
        return outputState != 0;
    }

    int getPreformatDepth()
    {
        return preformatDepth;
    }

    @Override
    public boolean isBuffered()
    {
        // This writer keeps no buffer of its own.
        return false;
    }
}
