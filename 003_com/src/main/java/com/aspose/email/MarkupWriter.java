package com.aspose.email;

import com.aspose.email.internal.core.ResourceReleaser;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.runtime.ObjectConverter;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * Writes markup tags, attributes and text to an underlying output.
 **/
class MarkupWriter implements IDisposable, CharFilter, FlushableWriter, CharSink, CharSink2 {

    private TextOutput output;
    private boolean asciiMode;
    private boolean wrapEnabled;
    private CharFilter currentTarget;

    private int totalChars;
    private int column;
    private int maxColumn;
    private int depth;
    private boolean asciiOnly;
    private boolean spacePending;
    private boolean inRawText;
    private boolean escaping;
    private boolean preformatted;

    private short tagId;
    private short savedTag;
    private boolean endTag;
    private boolean elementEmpty;

    private boolean locked;

    private int state;

    public void flush() {
        if (locked)
            throw new InvalidOperationException();
        if (state != INSIDE_BLOCK)
            closeOpenTag();
        output.flush();
    }

    //
    // Interface methods
    //
    @Override
    public boolean writeEscapedChar(char ch, char[] buffer, int[] position, int count) {
        if (escaping) {
            if (preformatted) {
                // Output the char as a backslash, hex digits and a space
                long esc = ch;
                int len = esc < 0x10L ? 1 : (esc < 0x100L ? 2 : (esc < 0x1000L ? 3 : 4));
                if (count - position[0] < len + 2)
                    return false;
                buffer[position[0]++] = '\\';
                int p = position[0] + len;
                while (esc != 0) {
                    long digit = esc & (long) 0xF;
                    buffer[--p] = (char) (digit + (digit < 10 ? '0' : 'A' - 10));
                    esc >>= 4;
                }
                position[0] += len;
                buffer[position[0]++] = ' ';
            } else {
                if (count - position[0] < 1)
                    return false;
                // In ASCII mode the character is replaced with a question mark
                char outChar = asciiMode ? '?' : ch;
                buffer[position[0]++] = outChar;
            }
        } else {
            int idx = 0;
            if (ch <= '>') {
                if (ch == '>')
                    idx = 226;
                else if (ch == '<')
                    idx = 176;
                else if (ch == '&')
                    idx = 239;
                else if (ch == '"')
                    idx = 162;
            } else if (0xA0 <= ch && ch <= 0xFF)
                idx = HtmlEntityTables.latin1EntityIndex[ch - 0xA0];
            if (idx != 0) {
                String entName = SymbolTables.charEntries[idx].entityName;
                if (count - position[0] < entName.length() + 2)
                    return false;
                buffer[position[0]++] = '&';
                StringFormatter.copyTo(entName, 0, buffer, position[0], entName.length());
                position[0] += entName.length();
                buffer[position[0]++] = ';';
            } else {
                long num = ch;
                int len = num < 10L ? 1 : (num < 100L ? 2 : (num < 1000L ? 3 :
                        (num < 10000L ? 4 : 5)));
                if (count - position[0] < len + 3)
                    return false;
                buffer[position[0]++] = '&';
                buffer[position[0]++] = '#';
                int p = position[0] + len;
                while (num != 0) {
                    buffer[--p] = (char) ('0' + num % 10);
                    num /= 10;
                }
                position[0] += len;
                buffer[position[0]++] = ';';
            }
        }
        return true;
    }

    @Override
    public byte[] fillEncoding(byte[] code) {
        // In escaping mode no replacement bytes are supplied
        if (escaping) {
            code[0] = 0;
            return null;
        }
        if (asciiMode) {
            code[0] = 1;
            return HtmlEntityTables.replacementBytes;
        } else {
            code[0] = 1;
            return HtmlEntityTables.replacementBytes;
        }
    }

    @Override
    public boolean isAsciiOnly() {
        return asciiMode;
    }

    @Override
    public boolean isMarkupChar(char ch) {
        if (!asciiMode)
            return false;
        return ((ch & 0xFF) == 0x3c) || (((ch >> 8) & 0xff) == 0x3c);
    }

    @Override
    public boolean isBuffered() {
        return output instanceof FlushableWriter &&
                ((FlushableWriter) output).isBuffered();
    }

    @Override
    public void flushBuffer() {
        if (output instanceof FlushableWriter)
            ((FlushableWriter) output).flushBuffer();
    }

    @Override
    public void reset() {
        if (output instanceof FlushableWriter)
            ((FlushableWriter) output).reset();
        asciiOnly = false;
        spacePending = false;
        column = 0;
        maxColumn = 0;
        depth = 0;
        inRawText = false;
        escaping = false;
        preformatted = false;
        savedTag = 0;
        tagId = 0;
        endTag = false;
        elementEmpty = false;
        locked = false;
        state = INSIDE_BLOCK;
    }

    @Override
    public void writeChar(int ch) {
        ++column;
        ++totalChars;
        output.write(ch, currentTarget);
    }

    @Override
    public void writeChars(char[] buffer, int index, int count) {
        column += count;
        totalChars += count;
        output.write(buffer, index, count, currentTarget);
    }

    @Override
    public void writeString(String text) {
        column += text.length();
        totalChars += text.length();
        output.write(text, currentTarget);
    }

    private void endQuote() {
        if (state < INSIDE_ATTRIBUTE_VALUE) {
            output.write(AssociatedPersonCategory.Decoder.decode(""));
            column += 2;
        }
        output.write('"');
        ++column;
    }

    private static final int INSIDE_BLOCK = 0;

    private static final int INSIDE_ATTRIBUTE_VALUE = 7;

    private void writeAttribute(String name) {
        output.write(' ');
        output.write(name);
        column += name.length() + 1;
        state = INSIDE_ATTRIBUTE;
    }

    private void writeAttributeValue(String text) {
        if (state < INSIDE_ATTRIBUTE_VALUE) {
            output.write(StringTable.Decoder.decode(""));
            column += 2;
        }
        output.write(text, this);
        column += text.length();
        state = INSIDE_ATTRIBUTE_VALUE;
    }

    private static final int INSIDE_OPEN_TAG = 4;

    private static final int INSIDE_ATTRIBUTE = 6;

    private void writeAttributeChars(char[] buffer, int index, int count) {
        if (state < INSIDE_ATTRIBUTE_VALUE) {
            output.write(StringPool.Decoder.decode(""));
            column += 2;
        }
        output.write(buffer, index, count, this);
        column += count;
        state = INSIDE_ATTRIBUTE_VALUE;
    }

    private void writeSpaceOrWrap(char ch) {
        // Write a pending space, unless there's a wrap instead
        if (column > 255 && wrapEnabled) {
            // Update maximum column so far
            if (column > maxColumn)
                maxColumn = column;

            output.write(TimeoutException.Decoder.decode(""));
            column = 0;

            // Some characters are preceded by a space after the wrap
            if (CharClass.needsLeadingSpace(ch)) {
                output.write(' ');
                column++;
            }
        } else {
            output.write(' ');
            column++;
        }
        totalChars++;
        spacePending = false;
    }

    void setLocked(boolean value) {
        locked = value;
    }

    void finishPending() {
        if (state != INSIDE_BLOCK)
            closeOpenTag();
        spacePending = false;
    }

    //
    // IDisposable methods
    //
    @Override
    public void dispose() {
        if (output != null && ObjectConverter.isInstance(output, IDisposable.class))
            output.dispose();
        output = null;

        ResourceReleaser.release(this);
    }

    //
    // Basic methods
    //
    /**
     * Initialize the writer
     *
     * @param output             Underlying output to which data will be written
     * @param asAscii            True to replace characters that need escaping with a question mark
     * @param wrapEnabled        True to wrap long lines
     */
    MarkupWriter(TextOutput output, boolean asAscii, boolean wrapEnabled) {
        this.output = output;
        this.asciiMode = asAscii;
        this.wrapEnabled = wrapEnabled;
    }

    void newlineIfPending() {
        if (spacePending)
            writeSpaceOrWrap('\n');
    }

    /**
     * Writes the attribute name with the specified id, optionally followed by
     * the specified value.
     *
     * @param id     Id of the attribute name
     * @param value  String value, or null if no value
     */
    void writeTagWithValue(short id, String value) {
        // If in the context of a quotation, close the quote
        if (state > INSIDE_OPEN_TAG)
            endQuote();

        // Write the name
        writeAttribute(SymbolTables.extraEntries[id].name);

        // If value is set, write it and close the quote
        if (value != null) {
            writeAttributeValue(value);
            endQuote();
        }

        // Back to the open-tag state
        state = INSIDE_OPEN_TAG;
    }

    /**
     * Begins an attribute section of the currently open tag. The result can be
     * used as a CharSink2 to output the attribute.
     *
     * @return                   The underlying CharSink2
     */
    CharSink2 beginAttribute() {
        // If in the context of an attribute, don't emit another space
        if (state != 5) {
            // If past the open tag, then the quote must be closed
            if (state > INSIDE_OPEN_TAG)
                endQuote();
            output.write(' ');
            column++;
        }
        state = 5;
        currentTarget = null;
        return this;
    }

    /**
     * Writes the attribute name with the specified id, without a value.
     *
     * @param id     Id of the attribute name
     */
    void writeTagStart(short id) {
        // If in the context of a quotation, close the quote
        if (state > INSIDE_OPEN_TAG)
            endQuote();

        // Write the name
        writeAttribute(SymbolTables.extraEntries[id].name);
    }

    /**
     * Begins the writing of an attribute value.
     *
     * @return                   The underlying CharSink2
     */
    CharSink2 beginValue() {
        // Open the value unless already inside it
        if (state != INSIDE_ATTRIBUTE_VALUE) {
            output.write(StringPool.Decoder.decode(""));
            column += 2;
        }
        state = INSIDE_ATTRIBUTE_VALUE;
        currentTarget = this;
        return this;
    }

    /**
     * Writes the specified text as an attribute value.
     *
     * @param value  Value that will be written
     *
     * @exception com.aspose.email.system.exceptions.ArgumentNullException              value is null
     * @exception com.aspose.email.system.exceptions.InvalidOperationException          the writer is not inside an attribute or is locked
     */
    public void writeValue(String value) {
        if (value == null)
            throw new ArgumentNullException(StringPool.Decoder.decode(""));
        if (state < 1)
            throw new InvalidOperationException();
        if (state < 5)
            throw new InvalidOperationException();
        if (locked)
            throw new InvalidOperationException();

        writeAttributeValue(value);
    }

    /**
     * Writes the specified characters as an attribute value.
     *
     * @param value  Characters that will be written
     * @param index  Index of the first character
     * @param count  Count of characters
     *
     * @exception com.aspose.email.system.exceptions.ArgumentNullException                 value is null
     * @exception com.aspose.email.system.exceptions.ArgumentOutOfRangeException           The (index, count) range is not totally within value
     * @exception com.aspose.email.system.exceptions.InvalidOperationException             the writer is not inside an attribute or is locked
     */
    public void writeValueChars(char[] value, int index, int count) {
        if (value == null)
            throw new ArgumentNullException(StringTable.Decoder.decode(""));
        if (index < 0 || index > value.length)
            throw new ArgumentOutOfRangeException(StringTable.Decoder.decode(""));
        if (count < 0 || count > value.length - index)
            throw new ArgumentOutOfRangeException(StringTable.Decoder.decode(""));
        if (state < 1)
            throw new InvalidOperationException();
        if (state < 5)
            throw new InvalidOperationException();
        if (locked)
            throw new InvalidOperationException();
        writeAttributeChars(value, index, count);
    }

    /**
     * Writes the specified content as an attribute value.
     *
     * @param htmlContent        Text content
     */
    void writeContent(String htmlContent) {
        writeAttributeValue(htmlContent);
    }

    /**
     * Writes the supplied characters as an attribute value.
     *
     * @param htmlContent        Text content
     * @param index              Index in the character array from which content will be read
     * @param count              Count of characters to read
     */
    void writeContentChars(char[] htmlContent, int index, int count) {
        writeAttributeChars(htmlContent, index, count);
    }

    /**
     * Starts a new line.
     */
    void breakLine() {
        newLine(false);
    }

    /**
     * Starts a new line when wrapping is enabled. The pending space is discarded
     * and the current column is reset to zero.
     *
     * @param wrapRequired       True to start the line only if the current line is not empty and not inside a depth-counting element
     */
    void breakIfNeeded(boolean wrapRequired) {
        if (state != INSIDE_BLOCK)
            closeOpenTag();
        if (wrapEnabled) {
            if (!wrapRequired || (column != 0 && depth == 0)) {
                // Update maximum column so far
                if (column > maxColumn)
                    maxColumn = column;
                output.write(TimeoutException.Decoder.decode(""));
                column = 0;
                spacePending = false;
                asciiOnly = false;
            }
        }
    }

    void enableSpacePending() {
        if (state != INSIDE_BLOCK)
            closeOpenTag();
        spacePending = true;
        asciiOnly = false;
    }

    /**
     * Writes the end tag with the specified id and closes it.
     *
     * @param id     Id of the tag
     */
    void writeEmptyTag(short id) {
        writeTag(id, null, true, false, false);
        closeOpenTag();
    }

    /**
     * Write raw text to the output, without escaping or processing any of
     * its characters. Any markup or whitespace within the text is preserved.
     *
     * @param rawText                  String of raw text
     *
     * @exception com.aspose.email.system.exceptions.ArgumentNullException    rawText is null
     * @exception com.aspose.email.system.exceptions.InvalidOperationException the writer is locked
     */
    public void writeLiteral(String rawText) {
        if (rawText == null)
            throw new ArgumentNullException(TimeoutException.Decoder.decode(""));

        if (locked)
            throw new InvalidOperationException();
        if (state != INSIDE_BLOCK)
            closeOpenTag();

        // Write out the pending space, if one is pending
        if (spacePending)
            writeSpaceOrWrap(rawText.charAt(0));

        output.write(rawText, null);
        column += rawText.length();
        asciiOnly = false;
    }

    /**
     * Outputs a pending space followed by a sequence of nonbreaking spaces
     *
     * @param count                    number of nonbreaking spaces
     */
    void writeNonBreakingSpaces(int count) {
        // Write a pending space, unless there's a wrap instead
        if (spacePending)
            writeSpaceOrWrap('\u00A0');

        column += count;
        totalChars += count;
        while (count-- != 0)
            output.write('\u00A0', this);
        asciiOnly = false;
    }

    /**
     * Starts a new line.
     */
    void endOfLine() {
        newLine(false);
    }

    /**
     * This method starts a new line.
     *
     * @param isRequired         True to start the line only if the current line is not empty and not inside a depth-counting element
     */
    void newLine(boolean isRequired) {
        if (state != INSIDE_BLOCK)
            closeOpenTag();
        if (!isRequired || (column != 0 && depth == 0)) {
            // Update maximum column so far
            if (column > maxColumn)
                maxColumn = column;
            output.write(AssociatedPersonCategory.Decoder.decode(""));
            column = 0;
            spacePending = false;
            asciiOnly = false;
        }
    }

    /**
     * Outputs the specified number of spaces.
     *
     * @param count              Number of spaces
     */
    void writeSpaces(int count) {
        // Inside a depth-counting element, write n plain spaces
        if (depth != 0) {
            column += count;
            totalChars += count;
            while (count-- != 0)
                output.write(' ');
            spacePending = false;
            asciiOnly = false;
        }
        // A single space at the start of a line is written as a nonbreaking space
        else if (column == 0 && count == 1)
            output.write('\u00A0', this);
        else {
            // Write n-1 nonbreaking spaces and leave one space pending
            if (spacePending) {
                column++;
                output.write('\u00A0', this);
            }
            column += count - 1;
            totalChars += count - 1;
            while (--count != 0)
                output.write('\u00A0', this);
            spacePending = true;
            asciiOnly = false;
        }
    }

    /**
     * Writes the start tag with the specified id, leaving it open.
     *
     * @param id     Id of the tag
     */
    void writeStartTag(short id) {
        writeTag(id, null, false, false, false);
    }

    /**
     * Write spaces so that the writer skips to the specified indent level.
     * The indent level is interpreted as the number of tab stops of 8 characters
     * which should be added after the current tab stop.
     *
     * @param indent             Number of tab stops
     */
    void indentTo(int indent) {
        int offset = totalChars;
        offset = (offset / 8) * 8;
        writeSpaces(offset + indent * 8 - totalChars);
    }

    /**
     * Output the opening of the tag with the specified id. The tag stays open
     * until it is closed with closeOpenTag or closeTag.
     *
     * @param id             Identifies tag to be written
     * @param tag            Name written for tag id 6, or null
     * @param isEnd          True to write an end tag instead of a start tag
     * @param needOpenTag    Not used by this writer
     * @param isMandatory    Not used by this writer
     */
    void writeTag(short id, String tag, boolean isEnd, boolean needOpenTag, boolean isMandatory) {
        // If in open-tag state, then close it in this case
        if (state != INSIDE_BLOCK)
            closeOpenTag();

        // Report error if current tag doesn't allow inner tags; its own end tag is always allowed
        if (inRawText && id >= 6 && (!isEnd || id != tagId))
            throw new InvalidOperationException();

        // Index of the tag's entry in the lookup table
        byte ixVt = SymbolTables.extraEntries[id].typeIndex;
        if (id > 6) {
            elementEmpty = OpcodeNames.entries[ixVt & 0xFF].contentModel == 0;
            // If this is an end tag of an empty element...
            if (isEnd && elementEmpty) {
                // ...it is written out completely here
                if (OpcodeNames.entries[ixVt & 0xFF].endTagMode != 120) {
                    output.write(StringTable.Decoder.decode(""));
                    column += 7;
                    if (id > 6) {
                        output.write(SymbolTables.extraEntries[id].name);
                        column += SymbolTables.extraEntries[id].name.length();
                    } else {
                        output.write(tag != null ? tag : StringTable.Decoder.decode(""));
                        column += tag != null ? tag.length() : 3;
                    }
                    output.write(StringTable.Decoder.decode(""));
                    column += 5;
                    return;
                }
                isEnd = false;
            }
        }

        // Don't need to wrap if not at all in wrap operation (wrapEnabled)
        if (wrapEnabled) {
            // Don't wrap inside a depth-counting element
            if (depth == 0) {
                // Remember whether a space was pending
                boolean oldSpace = spacePending;

                // Extract wrap entry from lookup table
                OpcodeNames.AfterRule lhsAfterEntry = OpcodeNames.entries[ixVt & 0xFF].afterRule.get();

                // Only wrap lines which aren't currently empty
                if (column != 0) {
                    // Extract wrap entry from lookup table
                    OpcodeNames.BeforeRule rhsBeforeEntry = OpcodeNames.entries[ixVt & 0xFF].beforeRule.get();

                    // If either of the following is true, end the current line...
                    //  (1) A wrap is forced
                    //  (2) Current column > 80 and the entries allow a wrap here
                    if ((!isEnd && rhsBeforeEntry.startOpen() == 1) || (isEnd && rhsBeforeEntry.endOpen() == 1)
                            || (column > 80 + 0 && (spacePending || asciiOnly || (!isEnd && lhsAfterEntry.startOpen() == 2)
                            || (isEnd && lhsAfterEntry.endOpen() == 2)))) {
                        // Update maximum column so far
                        if (column > maxColumn)
                            maxColumn = column;

                        output.write(StringTable.Decoder.decode(""));
                        column = 0;
                        spacePending = false;
                    }
                }

                asciiOnly =
                        ((!isEnd && lhsAfterEntry.startClose() == 2)
                                || (isEnd && lhsAfterEntry.endClose() == 2)
                                ||
                                // If spacePending flag was set when method was called...
                                (oldSpace &&
                                        ((!isEnd && lhsAfterEntry.startClose() == 0) || (isEnd && lhsAfterEntry.endClose() == 0))))
                                // ...except for the start tag with id 185
                                && (id != 185 || isEnd);

            }
        }

        // If pending space, must write a space now
        if (spacePending) {
            output.write(' ');
            ++column;
            spacePending = false;
        }

        // Some elements reset the tab position
        if ((OpcodeNames.entries[ixVt & 0xFF].resetsTab) || (ixVt == 0x17))
            totalChars = 0;

        output.write('<');
        ++column;

        // If writing a named tag rather than one of the special tags...
        if (id >= 6) {
            // If writing an end tag...
            if (isEnd) {
                // Bit 0 of the flags marks raw-text elements
                if ((OpcodeNames.entries[ixVt & 0xFF].flags & 0x1) != 0) {
                    inRawText = false;
                    escaping = false;
                    preformatted = false;
                }

                // If writing an end tag which counts depth, then decrement depth
                if (OpcodeNames.entries[ixVt & 0xFF].depthMode == 1)
                    --depth;
                output.write('/');
                ++column;
            }

            if (id != 6) {
                // Standard tag...
                output.write(SymbolTables.extraEntries[id].name);
                column += SymbolTables.extraEntries[id].name.length();

                state = INSIDE_OPEN_TAG;
            } else {
                // Tag id 6 takes its name from the argument
                if (tag != null) {
                    output.write(tag);
                    column += tag.length();

                    state = INSIDE_OPEN_TAG;
                } else {
                    state = 1;
                }

                elementEmpty = false;
            }
        } else {
            // Remember the current tag; it is restored when the special tag closes
            savedTag = tagId;

            if (id == 1) {
                output.write(StringTable.Decoder.decode(""));
                column += 3;
            } else if (id == 4) {
                output.write('%');
                ++column;
            } else if (id == 2) {
                output.write(StringTable.Decoder.decode(""));
                column += 4;
            } else if (id == 5) {
                output.write('?');
                ++column;
            } else {
                output.write('!');
                ++column;
            }

            state = 2;

            // All special tags are considered empty
            elementEmpty = true;
        }

        // Remember current tag and end tag status
        tagId = id;
        endTag = isEnd;
    }

    void closeOpenTag() {
        closeTag(elementEmpty);
    }

    /**
     * Close the tag opened by writeTag
     *
     * @param isEmpty            Element has no children?
     */
    void closeTag(boolean isEmpty) {
        byte ixVt = SymbolTables.extraEntries[tagId].typeIndex;

        //
        // Write the tag suffix
        //
        // If currently in the context of a quotation, close the quote
        if (state > INSIDE_OPEN_TAG)
            endQuote();

        if (tagId > 6) {
            // Write > for normal tag (always)
            output.write('>');
            ++column;
        } else {
            if (tagId == 1) {
                output.write(TimeoutException.Decoder.decode(""));
                column += 3;
            } else if (tagId == 4) {
                output.write(TimeoutException.Decoder.decode(""));
                column += 2;
            } else if (tagId == 2) {
                output.write(TimeoutException.Decoder.decode(""));
                column += 4;
            } else if (tagId == 6 && isEmpty) {
                output.write(TimeoutException.Decoder.decode(""));
                column += 3;
            } else {
                output.write('>');
                ++column;
            }

            // Restore the tag saved when the special tag was opened
            tagId = savedTag;
        }

        // Some end tags reset the column
        if (endTag && (ixVt == 0x41 || ixVt == 0x20 || ixVt == 0x26))
            column = 0;

        // Don't wrap inside a depth-counting element
        if (wrapEnabled) {
            if (depth == 0) {
                // Extract wrap entry from lookup table
                OpcodeNames.BeforeRule rhsBeforeEntry = OpcodeNames.entries[ixVt & 0xFF].beforeRule.get();

                // Extract wrap entry from lookup table
                OpcodeNames.AfterRule lhsAfterEntry = OpcodeNames.entries[ixVt & 0xFF].afterRule.get();

                // If the following, then wrap...
                //  (1) A wrap is forced after this tag, or
                //  (2) Current column > 80 and the entries allow a wrap here
                if ((!endTag && rhsBeforeEntry.startClose() == 1) || (endTag && rhsBeforeEntry.endClose() == 1) || (column > 80 + 0 &&
                        (asciiOnly
                                || (!endTag && lhsAfterEntry.startClose() == 2)
                                || (endTag && lhsAfterEntry.endClose() == 2)))) {
                    // Update maximum column so far
                    if (column > maxColumn)
                        maxColumn = column;

                    output.write(TimeoutException.Decoder.decode(""));
                    column = 0;
                }
            }
        }

        if (!endTag && !isEmpty) {
            int factor = OpcodeNames.entries[ixVt & 0xFF].flags;
            if ((factor & 0x1) != 0) {
                inRawText = true;
                escaping = (((byte) (factor & 0x2)) != 0);
                preformatted = (ixVt == 0x61);
            }

            // If writing a start tag which counts depth, then increment depth
            if (OpcodeNames.entries[ixVt & 0xFF].depthMode == 1)
                ++depth;
        }

        state = INSIDE_BLOCK;
    }

    /**
     * Begin writing the attributes associated with the currently open tag.
     *
     * @return                   Underlying CharSink2
     */
    CharSink2 beginAttributeSection() {
        state = 3;
        currentTarget = null;
        return this;
    }

    /**
     * Begin writing a tag's contents.
     *
     * @return                   Underlying CharSink2
     */
    CharSink2 beginContent() {
        if (state != INSIDE_BLOCK)
            closeOpenTag();
        asciiOnly = false;

        // If a space is pending, write it
        if (spacePending)
            writeSpaceOrWrap('\u3000');

        currentTarget = this;
        return this;
    }

    /**
     * Write a single content character.
     *
     * @param ch             Character to write
     */
    void writeCharValue(char ch) {
        if (state != INSIDE_BLOCK)
            closeOpenTag();

        // Write out the pending space, if one is pending
        if (spacePending)
            writeSpaceOrWrap(ch);

        output.write(ch, this);
        column++;
        totalChars++;
        asciiOnly = false;
    }

    /**
     * Write content characters to the output.
     *
     * @param buffer             Character array with characters to write
     * @param index              Location in character array from which writing begins
     * @param count              Count of characters to write
     */
    void writeCharsRaw(char[] buffer, int index, int count) {
        if (count != 0) {
            // Write out the pending space, if one is pending
            if (spacePending)
                writeSpaceOrWrap(buffer[index]);

            output.write(buffer, index, count, this);

            column += count;
            totalChars += count;
            asciiOnly = false;
        }
    }

    /**
     * Finish writing a tag's contents.
     *
     * @return                   Underlying CharSink2
     */
    CharSink2 endContent() {
        currentTarget = null;
        return this;
    }

    boolean hasBufferedOutput() {
        return output instanceof BufferedTextOutput;
    }

    @Override
    public boolean isNested() {
        return false;
    }


    boolean canAcceptOutput() {
        return output.canAcceptOutput();
    }

    boolean hasBuffer() {
        return ObjectConverter.cast(output, BufferedTextOutput.class).hasBuffer();
    }

    Encoding getBufferPart() {
        return ObjectConverter.cast(output, BufferedTextOutput.class).getBufferPart();
    }

    void setBufferPart(Encoding value) {
        ObjectConverter.cast(output, BufferedTextOutput.class).setBufferPart(value);
    }

    boolean isInTag() {
        return state != INSIDE_BLOCK;
    }

    int getDepth() {
        return depth;
    }


}
