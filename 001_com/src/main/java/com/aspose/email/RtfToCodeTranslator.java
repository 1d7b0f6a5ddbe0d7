/*
 * Walks a formatted text tree and writes it as tagged markup through an HtmlTagWriter: the
 * canOpcodeN hooks write opening tags and attributes, the matching onOpcodeN hooks write the
 * closing ones, and canProcess writes the character spans in between. Formatting records attached
 * to a node are opened by pushEntry from last to first and closed by emitOpcodeSequence from first
 * to last, so nested tags stay balanced. When an RtfTagHandler is supplied, some tags are staged
 * in one shared RtfTagBuffer and handed to the handler, whose answers decide whether content and
 * closing tags are still written directly. A stack of ScopeEntry values carries those answers from
 * canOpcode19 to onOpcode19. Text runs outside any open 0x4e element are scanned for a leading
 * URL-like prefix, and a match is wrapped in a link tag.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.CharUtil;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * getContext() from FormatOutput supplies the span store, the scratch buffer and the name and list
 * lookups used throughout.
 */
class RtfToCodeTranslator extends FormatOutput implements RecordSink
{
	/**
	 * Destination for every tag and character; release sets it to null, after which only
	 * canAccept, flushBuffer and release check for that.
	 */
	HtmlTagWriter __output;
	/**
	 * Seven slots indexed by a list-marker operand's index; only slots 2 to 6 are filled, and
	 * canOpcode15 reads it only for markers whose index is neither 1 nor 2.
	 */
	private static String[] labelTable;
	/**
	 * Optional callback; when non-null, the tags from canProcess's link path, canOpcode3,
	 * canOpcode19 and onOpcode20 are staged in __pendingLink and passed to it instead of being
	 * written directly.
	 */
	private RtfTagHandler __handler;
	/**
	 * Created on first use and then reused: each use opens with closeTagsAt, adds attributes,
	 * finishes with closeTags, invokes the handler and calls markClean. Its keepsMarker,
	 * limitsDepth and skipsContent answers then steer what is written next.
	 */
	private RtfTagBuffer __pendingLink;
	/**
	 * Handler answers for 0x4e elements opened by canOpcode19, pushed only when the handler asked
	 * to keep the marker or skip content; onOpcode19 pops the top entry when its depth equals the
	 * restored nesting level. Starts at 4 slots and doubles when full.
	 */
	private ScopeEntry [] __scopeStack;
	/**
	 * Number of live entries in __scopeStack; index __scopeDepth - 1 is the top.
	 */
	private int __scopeDepth;
	/**
	 * Count of 0x4e elements opened by canOpcode19 and not yet closed; raised there, lowered in
	 * onOpcode19 and zeroed by restart. URL detection in canProcess runs only at zero, so text
	 * already inside such an element is not wrapped a second time.
	 */
	private int __nestingLevel;
	/**
	 * Optional; when present, its pending start part is written when the document wrapper opens
	 * and its pending end part when it closes, and restart clears its flags.
	 */
	private RtfSourceReader __blockState;
	/**
	 * Selects the document wrapper: false writes the 0xa7, 0x55 and 0xb9 structure with head
	 * content, true writes a single 0x36 element with attribute 0x18.
	 */
	private boolean __inlineMode;
	
	/**
	 * Fills labelTable once per class load from decoded constants; slots 0 and 1 stay null.
	 */
	static
	{
		labelTable = new String[7];
		labelTable[2] = KeyedTextDecoder.decode("");
		labelTable[3] = KeyedTextDecoder.decode("");
		labelTable[4] = KeyedTextDecoder.decode("");
		labelTable[5] = KeyedTextDecoder.decode("");
		labelTable[6] = KeyedTextDecoder.decode("");
	}
		
	/**
	 * Stores the writer, optional block state, wrapper mode and optional handler; nothing is
	 * checked for null here, yet most hooks dereference the writer.
	 */
	RtfToCodeTranslator(HtmlTagWriter buffer, RtfSourceReader blockState, boolean inlineMode, boolean encoderMode, RtfTagHandler handler)
	{
		__output = buffer;
		__blockState = blockState;
		__inlineMode = inlineMode;
		__handler = handler;
		return;
	}
		
	/**
	 * Open as long as the writer can take more; throws NullPointerException if called after
	 * release has cleared the writer.
	 */
	@Override
	boolean isOpen()
	{
		return __output.canAcceptMore();
	}
		
	/**
	 * Never reports a blocked state.
	 */
	@Override
	boolean isBlocked()
	{
		return false;
	}
		
	/**
	 * Rejects every encoding problem by throwing, whatever encoding is passed.
	 */
	@Override
	void handleInvalid(com.aspose.email.internal.encoding.Encoding encoding)
	{
		throw new InvalidOperationException();
	}
		
	/**
	 * The writer is flushed only after the base pass succeeds; a failed pass returns false without
	 * flushing.
	 */
	@Override
	public boolean process()
	{
		if (!super.process())
		{
			return false;
		}
		__output.flush();
		return true;
	}
		
	/**
	 * Null-safe form of isOpen, so it answers false after release.
	 */
	@Override
	public boolean canAccept()
	{
		return (__output != null) && (__output.canAcceptMore());
	}
		
	/**
	 * Does nothing once release has cleared the writer.
	 */
	@Override
	public void flushBuffer()
	{
		if (__output != null)
		{
			__output.flush();
		}
		return;
	}
		
	/**
	 * Resets the writer, rewinds the base traversal to the root, clears block-state flags and
	 * zeroes the nesting level so a new pass can start; the writer must still be present.
	 */
	@Override
	public void restart()
	{
		__output.restart();
		super.startFromRoot();
		if (__blockState != null)
		{
			__blockState.clearFlags();
		}
		__nestingLevel = 0;
		return;
	}
		
	/**
	 * Writes the spans between the cursor's start and end positions. Each span's kind picks the
	 * writer call: 32768 non-breaking spaces, 16384 tabs, 24576 spaces, 8192 line breaks, 40960
	 * text; any other kind writes nothing. The position advances by each span's length, and the
	 * loop stops only when it lands exactly on the end. Always returns true.
	 */
	@Override
	protected boolean canProcess(Cursor3 cursor, int flags)
	{
		long position = cursor.getStart();
		while (position != cursor.getEnd())
		{
			// Count of this span's chars already written; stays 0 unless a link was written.
			int ptr = 0;
			TextTreeStore.Cursor2 span = super.getContext().entryAt(position);
			int length = span.getLength();
			switch(span.getKind())
			{
				case 32768:
				{
					__output.writeNbsp(length);
					break;
				}
				case 16384:
				{
					__output.writeTabs(length);
					break;
				}
				case 24576:
				{
					__output.writeSpace(length);
					break;
				}
				case 8192:
				{
					// One break per unit of length; outside preformatted output each break is
					// preceded by start tag 92.
					while ((length--) != 0)
					{
						if (__output.getPreformatDepth() == 0)
						{
							__output.writeStartTag((short)92);
						}
						__output.writeNewLine(false);
					}
					break;
				}
				case 40960:
				{
					// Index of the first char after up to three skipped opening delimiters, which
					// is also the count of chars written as plain text before a link.
					int test = 0;
					// Detect a URL or UNC path at the start of the text run and wrap it in a link tag.
					if ((__nestingLevel == 0) && (length > 10) && (length < 4096))
					{
						char [] chars = super.getContext().scratchBuffer();
						span.copyChars(0, chars, 0, 10);
						for (test = 0; test < 3; test++)
						{
							if (((chars[test] != 0x3c) && (chars[test] != '\"')) && ((chars[test] != '\'') && (chars[test] != '(')) && (chars[test] != '['))
							{
								break;
							}
						}
						boolean link = false;
						boolean naked = false;
						boolean cooked = false;
						// Two backslashes followed by a letter or digit count as a link and get
						// the cooked prefix.
						if (chars[test] == '\\')
						{
							if ((chars[test + 1] == '\\') && (com.aspose.email.internal.arrays.CharUtil.isLetterOrDigit(chars[test + 2])))
							{
								link = true;
								cooked = true;
							}
						}
						else
						{
							switch((int)chars[test])
							{
								case 104:
								{
									if ((chars[test + 1] == 't') && (chars[test + 2] == 't') && (chars[test + 3] == 'p'))
									{
										if (chars[test + 4] == ':')
										{
											link = true;
										}
										else if ((chars[test + 4] == 's') && (chars[test + 5] == ':'))
										{
											link = true;
										}
									}
									break;
								}
								case 102:
								{
									if ((chars[test + 1] == 't') && (chars[test + 2] == 'p') && (chars[test + 3] == ':'))
									{
										link = true;
									}
									else if ((chars[test + 1] == 'i') && (chars[test + 2] == 'l') && (chars[test + 3] == 'e'))
									{
										if ((chars[test + 4] == ':') && (chars[test + 5] == '/') && (chars[test + 6] == '/'))
										{
											link = true;
										}
									}
									break;
								}
								case 119:
								{
									if ((chars[test + 1] == 'w') && (chars[test + 2] == 'w') && (chars[test + 3] == '.'))
									{
										link = true;
										naked = true;
									}
									break;
								}
								case 109:
								{
									if ((chars[test + 1] == 'a') && (chars[test + 2] == 'i') && (chars[test + 3] == 'l'))
									{
										if ((chars[test + 4] == 't') && (chars[test + 5] == 'o') && (chars[test + 6] == ':'))
										{
											link = true;
										}
									}
									break;
								}
							}
						}
						if (link)
						{
							int xptr = 0;
							// Copies the rest of the span after the first 10 chars, asking for at
							// most chars.length - 10 more; xptr becomes the total count now in the
							// buffer.
							xptr += 10 + span.copyChars(10, chars, 10, chars.length - 10);
							while (true)
							{
								{
									if (chars[xptr - 1] == '>')
									{
									}
									else if (chars[xptr - 1] == '"')
									{
									}
									else if (chars[xptr - 1] == '\'')
									{
									}
									else if (chars[xptr - 1] == ')')
									{
									}
									else if (chars[xptr - 1] == ']')
									{
									}
									else if (chars[xptr - 1] == '.')
									{
									}
									else if (chars[xptr - 1] == ',')
									{
									}
									else if (chars[xptr - 1] != ';')
									{
										break;
									}
								}
								xptr--;
							}

							// Skipped delimiters are written as plain text so they stay outside
							// the link.
							if (test != 0)
							{
								__output.writeText(chars, 0, test);
							}
							// Handler path: stage tag 0x4e with attribute 0x8b holding the URL,
							// with a decoded prefix inserted in front for the naked and cooked
							// forms, and let the handler write it.
							if (__handler != null)
							{
								if (__pendingLink == null)
								{
									__pendingLink = new RtfTagBuffer(this);
								}
								__pendingLink.closeTagsAt(false, (short)0x4e, false);
								com.aspose.email.internal.encoding.AccessControlTarget wrapper = new com.aspose.email.internal.encoding.AccessControlTarget(com.aspose.email.internal.arrays.StringUtil.fromCharRange(chars, test, xptr - test));
								if (naked)
								{
									wrapper.insert(0, ESearchOptions$MapiMessageParseException.decrypt(""));
								}
								else if (cooked)
								{
									wrapper.insert(0, ESearchOptions$MapiMessageParseException.decrypt(""));
								}
								__pendingLink.addTag((short)0x8b, wrapper.toString());
								__pendingLink.closeTags(false);
								__handler.invoke(__pendingLink, __output);
								__pendingLink.markClean();
								if (__output.isTagOpen())
								{
									__output.closeTag();
								}
								// A limitsDepth answer from the handler suppresses the visible
								// link text.
								if (!__pendingLink.limitsDepth())
								{
									__output.writeText(chars, test, xptr - test);
								}
								// keepsMarker sends the closing tag through the handler as well;
								// otherwise the end tag is written directly unless skipsContent
								// says the handler owns it.
								if (__pendingLink.keepsMarker())
								{
									__pendingLink.closeTagsAt(true, (short)0x4e, __pendingLink.skipsContent());
									__pendingLink.closeTags(false);
									__handler.invoke(__pendingLink, __output);
									__pendingLink.markClean();
								}
								else if (!__pendingLink.skipsContent())
								{
									__output.writeEndTag((short)0x4e);
								}
								if (__output.isTagOpen())
								{
									__output.closeTag();
								}
							}
							else
							{
								// Direct path: attribute 0x8b gets the prefix (for naked or
								// cooked) followed by the URL chars, and the same chars become the
								// element's text.
								__output.writeStartTag((short)0x4e);
								__output.writeAttributeName((short)0x8b);
								if (naked)
								{
									__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
								}
								else if (cooked)
								{
									__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
								}
								__output.writeAttributeValue(chars, test, xptr - test);
								__output.closeTag();
								__output.writeText(chars, test, xptr - test);
								__output.writeEndTag((short)0x4e);
							}
							// ptr now counts the chars the link consumed; if that is the whole
							// span, the position is advanced here and continue skips the shared
							// advance at the loop's end, which would otherwise step past the next
							// span.
							ptr += xptr;
							if (ptr == length)
							{
								position = (position & 0xffffffffL) + (span.getSpanLength() & 0xffffffffL);
								continue;
							}
						}
					}
					// Writes the span's remaining chars from index ptr up to length; ptr is 0
					// unless a link consumed a prefix.
					this.emitTextChunks(test, ptr, span, length);
					break;
				}
			}
			// Both operands are masked to their low 32 bits, so they are added as unsigned values.
			position = (position & 0xffffffffL) + (span.getSpanLength() & 0xffffffffL);
		}
		return true;
	}
		
	/**
	 * Disposes the writer when it implements IDisposable and drops the reference, so later
	 * canAccept calls return false and flushBuffer does nothing, then lets the base class release.
	 */
	@Override
	protected void release(boolean disposing)
	{
		if ((__output != null) && com.aspose.email.internal.types.TypeCasts.isInstanceOf(__output, IDisposable.class))
		{
			__output.dispose();
		}
		__output = null;
		super.release(disposing);
		return;
	}
		
	/**
	 * Closes what canOpcode6 opened, using the same three-way test on properties 12 and 27 so the
	 * tags match: end tag 0x84, or as many 0x36 end tags as property 27's value, or the default
	 * element. In the default case formatting and the 0x36 end tag come in the reverse of
	 * canOpcode6's order: with flags 0 the formatting was opened outside the element, so the
	 * element closes first. Always ends with a line break.
	 */
	@Override
	protected void onOpcode6(Cursor3 cursor, int flags)
	{
		Operand opcode = cursor.getProperty(12).copy();
		Operand st4 = cursor.getProperty(27).copy();
		if ((!opcode.isNull()) && (opcode.hasValue()))
		{
			__output.writeEndTag((short)0x84);
		}
		else if ((!st4.isNull()) && (st4.getValue() != 0))
		{
			// Example: property 27 with value 3 writes three end tags, matching the three start
			// tags from canOpcode6.
			for (int level = 0; level < st4.getValue(); level++)
			{
				__output.writeEndTag((short)0x36);
			}
		}
		else
		{
			if (this.getFlags() != 0)
			{
				this.emitOpcodeSequence(cursor.copy());
			}
			__output.writeEndTag((short)0x36);
			if (this.getFlags() == 0)
			{
				this.emitOpcodeSequence(cursor.copy());
			}
		}
		__output.writeNewLine(true);
		return;
	}
		
	/**
	 * Closes the document wrapper from canOpcode3: formatting first, then any pending block-state
	 * end, then 0xb9 and 0xa7 outside inline mode or 0x36 in it, with line breaks between.
	 */
	@Override
	protected void onOpcode3(Cursor3 cursor, int flags)
	{
		this.emitOpcodeSequence(cursor.copy());
		if (__blockState != null)
		{
			if (__blockState.hasPendingEnd())
			{
				__blockState.writeTo(false, __output);
			}
		}
		if (!__inlineMode)
		{
			__output.writeNewLine(true);
			__output.writeEndTag((short)0xb9);
			__output.writeNewLine(true);
			__output.writeEndTag((short)0xa7);
		}
		else
		{
			__output.writeNewLine(true);
			__output.writeEndTag((short)0x36);
		}
		__output.writeNewLine(true);
		return;
	}
		
	/**
	 * Nothing to close, since canOpcode4 writes nothing.
	 */
	@Override
	protected void onOpcode4(Cursor3 cursor, int flags)
	{
		return;
	}
		
	/**
	 * Delegates to onOpcode6, just as canOpcode26 delegates to canOpcode6.
	 */
	@Override
	protected void onOpcode26(Cursor3 cursor, int flags)
	{
		this.onOpcode6(cursor.copy(), flags);
		return;
	}
		
	/**
	 * Closes only the formatting that canOpcode2 opened.
	 */
	@Override
	protected void onOpcode2(Cursor3 cursor, int flags)
	{
		this.emitOpcodeSequence(cursor.copy());
		return;
	}
		
	/**
	 * Closes an element opened by canOpcode19. The level is lowered before the stack check because
	 * canOpcode19 recorded the level from before its increment. Example: at level 0 an entry is
	 * pushed with depth 0 and the level becomes 1; here it returns to 0, matches the top entry and
	 * pops it. With no matching entry both flags stay false and end tag 0x4e is written directly.
	 */
	@Override
	protected void onOpcode19(Cursor3 cursor, int flags)
	{
		boolean pending = false;
		boolean linked = false;
		__nestingLevel--;
		if ((__scopeDepth != 0) && (__scopeStack[__scopeDepth - 1].depth == __nestingLevel))
		{
			__scopeDepth--;
			pending = __scopeStack[__scopeDepth].wasPending;
			linked = __scopeStack[__scopeDepth].wasLinked;
		}
		// wasLinked holds the keepsMarker answer, so the handler writes the closing tag;
		// wasPending holds skipsContent, which suppresses the direct end tag.
		if (linked)
		{
			__pendingLink.closeTagsAt(true, (short)0x4e, pending);
			__pendingLink.closeTags(false);
			__handler.invoke(__pendingLink, __output);
			__pendingLink.markClean();
		}
		else if (!pending)
		{
			__output.writeEndTag((short)0x4e);
		}
		if (__output.isTagOpen())
		{
			__output.closeTag();
		}
		return;
	}
		
	/**
	 * Closes only the formatting that canOpcode18 opened.
	 */
	@Override
	protected void onOpcode18(Cursor3 cursor, int flags)
	{
		this.emitOpcodeSequence(cursor.copy());
		return;
	}
		
	/**
	 * Repeats canOpcode15's test on property 42 (null or index 1 against anything else), so end
	 * tag 0xb6 or 0xd5 matches the start tag.
	 */
	@Override
	protected void onOpcode15(Cursor3 cursor, int flags)
	{
		this.emitOpcodeSequence(cursor.copy());
		Operand cast = cursor.getProperty(42).copy();
		__output.writeNewLine(true);
		if ((cast.isNull()) || (cast.getIndex() == 1))
		{
			__output.writeEndTag((short)0xb6);
		}
		else
		{
			__output.writeEndTag((short)0xd5);
		}
		__output.writeNewLine(true);
		return;
	}
		
	/**
	 * Closes formatting first, then the 0x1d element from canOpcode16.
	 */
	@Override
	protected void onOpcode16(Cursor3 cursor, int flags)
	{
		this.emitOpcodeSequence(cursor.copy());
		__output.writeEndTag((short)0x1d);
		__output.writeNewLine(true);
		return;
	}
		
	/**
	 * No output, matching canOpcode24, which writes nothing either.
	 */
	@Override
	protected void onOpcode24(Cursor3 cursor, int flags)
	{
	}
		
	@Override
	protected void onOpcode28(Cursor3 cursor, int flags)
	{
	}
		
	@Override
	protected void onOpcode1(Cursor3 cursor, int flags)
	{
	}
		
	@Override
	protected void onOpcode27(Cursor3 cursor, int flags)
	{
	}
		
	/**
	 * Closes the 0x87 element; there is no formatting to close because canOpcode7 does not call
	 * pushEntry.
	 */
	@Override
	protected void onOpcode7(Cursor3 cursor, int flags)
	{
		__output.writeNewLine(true);
		__output.writeEndTag((short)0x87);
		__output.writeNewLine(true);
		return;
	}
		
	/**
	 * Closes formatting inside the 0x44 element, then the element itself, mirroring canOpcode8.
	 */
	@Override
	protected void onOpcode8(Cursor3 cursor, int flags)
	{
		this.emitOpcodeSequence(cursor.copy());
		__output.writeNewLine(true);
		__output.writeEndTag((short)0x44);
		__output.writeNewLine(true);
		return;
	}
		
	/**
	 * Writes nothing when property 16 is set with a value, the same case in which canOpcode14
	 * wrote nothing; otherwise closes formatting and the 0xb4 element.
	 */
	@Override
	protected void onOpcode14(Cursor3 cursor, int flags)
	{
		Operand headingLevel = cursor.getProperty(16).copy();
		if ((headingLevel.isNull()) || (!headingLevel.hasValue()))
		{
			this.emitOpcodeSequence(cursor.copy());
			__output.writeEndTag((short)0xb4);
			__output.writeNewLine(true);
		}
		cursor.getProperty(25);
		return;
	}
		
	/**
	 * Closes the 0xc6 element from canOpcode13; no formatting was pushed for it.
	 */
	@Override
	protected void onOpcode13(Cursor3 cursor, int flags)
	{
		__output.writeNewLine(true);
		__output.writeEndTag((short)0xc6);
		__output.writeNewLine(true);
		return;
	}
		
	/**
	 * Ends the fragment before closing formatting, the reverse of canOpcode30, which pushes
	 * formatting before beginning the fragment.
	 */
	@Override
	protected void onOpcode30(Cursor3 cursor, int flags)
	{
		__output.endFragment();
		this.emitOpcodeSequence(cursor.copy());
		return;
	}
		
	/**
	 * Closes the formatting that canOpcode32 pushed.
	 */
	@Override
	protected void onOpcode32(Cursor3 cursor, int flags)
	{
		this.emitOpcodeSequence(cursor.copy());
		return;
	}
		
	/**
	 * Opens a block element. Property 12 with a value gives start tag 0x84; otherwise a nonzero
	 * property 27 gives that many 0x36 start tags; otherwise one 0x36 element with formatting and
	 * an optional style attribute. A node with no children, or with one kind-30 child covering a
	 * single kind-0x6000 entry, gets a non-breaking space so the element has content.
	 */
	@Override
	protected boolean canOpcode6(Cursor3 cursor, int flags)
	{
		__output.writeNewLine(true);
		Operand opcode = cursor.getProperty(12).copy();
		Operand st4 = cursor.getProperty(27).copy();
		if ((!opcode.isNull()) && (opcode.hasValue()))
		{
			__output.writeStartTag((short)0x84);
		}
		else if ((!st4.isNull()) && (st4.getValue() != 0))
		{
			for (int level = 0; level < st4.getValue(); level++)
			{
				__output.writeStartTag((short)0x36);
			}
		}
		else
		{
			// With flags 0, formatting opens outside the element and attribute 0x18 is added; with
			// other flags it opens inside, after the attributes. onOpcode6 closes them in the
			// opposite order.
			if (this.getFlags() == 0)
			{
				this.pushEntry(cursor.copy());
			}
			__output.writeStartTag((short)0x36);
			if (this.getFlags() == 0)
			{
				__output.writeAttribute((short)0x18, ESearchOptions$MapiMessageParseException.decrypt(""));
			}
			Operand heightBefore = cursor.getProperty(30).copy();
			Operand heightAfter = cursor.getProperty(31).copy();
			Operand firstIndent = cursor.getProperty(28).copy();
			Operand nextIndent = cursor.getProperty(29).copy();
			Operand rightIndent = cursor.getProperty(32).copy();
			Operand rightIndent2 = cursor.getProperty(33).copy();
			Operand fit = cursor.getProperty(24).copy();
			Operand text = cursor.getProperty(23).copy();
			Operand leading = cursor.getProperty(25).copy();
			Operand alignment = cursor.getProperty(11).copy();
			// hasValue picks one of two decoded alignment values.
			if (!alignment.isNull())
			{
				__output.writeAttribute((short)0x34, alignment.hasValue() ? ESearchOptions$MapiMessageParseException.decrypt("") : ESearchOptions$MapiMessageParseException.decrypt(""));
			}
			// Attribute 0xc0 is written only if at least one of the nine properties is present;
			// each present one adds a decoded name, its number and a decoded suffix.
			if ((!heightBefore.isNull()) || (!heightAfter.isNull()) || (!firstIndent.isNull()) || (!nextIndent.isNull()) || (!rightIndent.isNull()) || (!rightIndent2.isNull()) || (!fit.isNull()) || (!text.isNull()) || (!leading.isNull()))
			{
				__output.writeAttributeName((short)0xc0);
				if (!heightBefore.isNull())
				{
					__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
					__output.writeAttributeValue(com.aspose.email.internal.arrays.Int32Parser.toString(heightBefore.getBytes()));
					__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
				}
				if (!heightAfter.isNull())
				{
					__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
					__output.writeAttributeValue(com.aspose.email.internal.arrays.Int32Parser.toString(heightAfter.getBytes()));
					__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
				}
				if (!firstIndent.isNull())
				{
					__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
					__output.writeAttributeValue(com.aspose.email.internal.arrays.Int32Parser.toString(firstIndent.getBytes()));
					__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
				}
				if (!nextIndent.isNull())
				{
					__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
					__output.writeAttributeValue(com.aspose.email.internal.arrays.Int32Parser.toString(nextIndent.getBytes()));
					__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
				}
				if (!rightIndent.isNull())
				{
					__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
					__output.writeAttributeValue(com.aspose.email.internal.arrays.Int32Parser.toString(rightIndent.getBytes()));
					__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
				}
				if (!rightIndent2.isNull())
				{
					__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
					__output.writeAttributeValue(com.aspose.email.internal.arrays.Int32Parser.toString(rightIndent2.getBytes()));
					__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
				}
				// Values of 1000 or more are left out.
				if ((!fit.isNull()) && (fit.getBytes() < 1000))
				{
					__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
					__output.writeAttributeValue(com.aspose.email.internal.arrays.Int32Parser.toString(fit.getBytes()));
					__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
				}
				// The index must fall inside StyleNameTable.entries; otherwise this part is
				// skipped.
				if ((!text.isNull()) && (text.getIndex() < StyleNameTable.entries.length))
				{
					__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
					__output.writeAttributeValue(StyleNameTable.entries[text.getIndex()].name);
					__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
				}
				if (!leading.isNull())
				{
					__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
					// The packed value's bytes go to the format third byte first, then second,
					// then first.
					__output.writeAttributeValue(com.aspose.email.internal.arrays.StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[] { Long.valueOf(leading.toPackedValue().getThirdByte()), Long.valueOf(leading.toPackedValue().getSecondByte()), Long.valueOf(leading.toPackedValue().getFirstByte()) }));
					__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
				}
			}
			if (this.getFlags() != 0)
			{
				this.pushEntry(cursor.copy());
			}
		}
		// A childless node gets a non-breaking space as its only content.
		if (cursor.getFirstChild().isNull())
		{
			__output.writeText('\u00a0');
		}
		else
		{
			if (Cursor3.areSame(cursor.getFirstChild(), cursor.getLastChild()))
			{
				if (cursor.getFirstChild().getKind() == 30)
				{
					Cursor3 inner = cursor.getFirstChild().copy();
					// Start + 1 == end means the child covers exactly one entry, e.g. start 5 and
					// end 6; kind 0x6000 (24576) is the kind canProcess writes with writeSpace.
					// That space is replaced by a non-breaking one, the element is closed here
					// through onOpcode6, and false is returned.
					if ((inner.getStart() & 0xffffffffL) + 1L == (inner.getEnd() & 0xffffffffL) && super.getContext().entryAt(inner.getStart()).getKind() == 0x6000)
					{
						__output.writeText('\u00a0');
						this.onOpcode6(cursor.copy(), flags);
						return false;
					}
				}
			}
		}
		return true;
	}
		
	/**
	 * Opens the document wrapper. Outside inline mode it writes 0xa7, then 0x55 directly or
	 * through the handler, then head content, then closes 0x55 and opens 0xb9; in inline mode it
	 * writes a 0x36 element with attribute 0x18. Any pending block-state start follows, and the
	 * node's formatting is opened last.
	 */
	@Override
	protected boolean canOpcode3(Cursor3 cursor, int flags)
	{
		if (!__inlineMode)
		{
			boolean value = false;
			boolean attrs = false;
			boolean open = false;
			__output.writeStartTag((short)0xa7);
			if (__handler != null)
			{
				if (__pendingLink == null)
				{
					__pendingLink = new RtfTagBuffer(this);
				}
				__pendingLink.closeTagsAt(false, (short)0x55, false);
			}
			else
			{
				__output.writeStartTag((short)0x55);
			}
			// The handler's answers: keepsMarker routes the closing 0x55 through it, limitsDepth
			// drops the head content, skipsContent suppresses the direct end tag.
			if (__handler != null)
			{
				__pendingLink.closeTags(false);
				__handler.invoke(__pendingLink, __output);
				__pendingLink.markClean();
				value = __pendingLink.keepsMarker();
				attrs = __pendingLink.limitsDepth();
				open = __pendingLink.skipsContent();
			}
			if (!attrs)
			{
				// When the writer has an output code page, an extra 0xaa element carries attribute
				// 0xa8 and a 0x9d value ending with that code page's charset name.
				if (__output.hasOutputCodePage())
				{
					__output.writeStartTag((short)0xaa);
					__output.writeAttribute((short)0xa8, KeyedTextDecoder.decode(""));
					__output.writeAttributeName((short)0x9d);
					__output.writeAttributeValueUnchecked(KeyedTextDecoder.decode(""));
					__output.writeAttributeValue(CharsetInfo.forCodePage(__output.getOutputCodePage().getCodePage()).getName());
					__output.writeNewLine(true);
				}
				__output.writeStartTag((short)0xaa);
				__output.writeNewLine(true);
				// getName() is placed between two decoded strings and written as markup; a null
				// name writes nothing.
				if (super.getName() != null)
				{
					__output.writeMarkupText(com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] { KeyedTextDecoder.decode(""), super.getName(), KeyedTextDecoder.decode("") }));
					__output.writeNewLine(true);
				}
			}
			// value can only be true when a handler was present, so __pendingLink is set here.
			if (value)
			{
				__pendingLink.closeTagsAt(true, (short)0x55, open);
				__pendingLink.closeTags(false);
				__handler.invoke(__pendingLink, __output);
				__pendingLink.markClean();
			}
			else if (!open)
			{
				__output.writeEndTag((short)0x55);
				__output.writeNewLine(true);
			}
			__output.writeStartTag((short)0xb9);
			__output.writeNewLine(true);
		}
		else
		{
			__output.writeStartTag((short)0x36);
			__output.writeAttribute((short)0x18, KeyedTextDecoder.decode(""));
			__output.writeNewLine(true);
		}
		if (__blockState != null)
		{
			if (__blockState.hasPendingStart())
			{
				__blockState.writeTo(true, __output);
			}
		}
		this.pushEntry(cursor.copy());
		return true;
	}
		
	/**
	 * Writes nothing and returns false; onOpcode4 is empty as well.
	 */
	@Override
	protected boolean canOpcode4(Cursor3 cursor, int flags)
	{
		return false;
	}
		
	@Override
	protected void onOpcode23(Cursor3 cursor, int flags)
	{
	}
		
	@Override
	protected void onOpcode25(Cursor3 cursor, int flags)
	{
	}
		
	/**
	 * Writes start tag 0x21 on its own line; the trailing line break is left out inside
	 * preformatted output.
	 */
	@Override
	protected void onOpcode22(Cursor3 cursor, int flags)
	{
		__output.writeNewLine(true);
		__output.writeStartTag((short)0x21);
		if (__output.getPreformatDepth() == 0)
		{
			__output.writeNewLine(true);
		}
		return;
	}
		
	/**
	 * Writes a 0xbd element with up to three attributes: 0x32 from the name looked up for property
	 * 49, and 0x2f and 0xc9 from the sizes of properties 36 and 37. With a handler they are staged
	 * and the handler writes the tag; otherwise they go straight to the writer. One Operand is
	 * refilled with copyTo for each property.
	 */
	@Override
	protected void onOpcode20(Cursor3 cursor, int flags)
	{
		if (__handler != null)
		{
			if (__pendingLink == null)
			{
				__pendingLink = new RtfTagBuffer(this);
			}
			__pendingLink.closeTagsAt(false, (short)0xbd, false);
		}
		else
		{
			__output.writeStartTag((short)0xbd);
		}
		Operand value = cursor.getProperty(49).copy();
		if (!value.isNull())
		{
			String text = super.getContext().nameFor(value.copy()).getName();
			if (__handler != null)
			{
				__pendingLink.addTag((short)0x32, text);
			}
			else
			{
				__output.writeAttributeName((short)0x32);
				__output.writeAttributeValue(text);
			}
		}
		cursor.getProperty(36).copyTo(value);
		if (!value.isNull())
		{
			if (__handler != null)
			{
				__pendingLink.addTag((short)0x2f, com.aspose.email.internal.arrays.Int32Parser.toString(value.getSize()));
			}
			else
			{
				__output.writeAttributeName((short)0x2f);
				__output.writeAttributeValue(com.aspose.email.internal.arrays.Int32Parser.toString(value.getSize()));
			}
		}
		cursor.getProperty(37).copyTo(value);
		if (!value.isNull())
		{
			if (__handler != null)
			{
				__pendingLink.addTag((short)0xc9, com.aspose.email.internal.arrays.Int32Parser.toString(value.getSize()));
			}
			else
			{
				__output.writeAttributeName((short)0xc9);
				__output.writeAttributeValue(com.aspose.email.internal.arrays.Int32Parser.toString(value.getSize()));
			}
		}
		if (__handler != null)
		{
			// closeTags is called with true here, where every other staged tag uses false.
			__pendingLink.closeTags(true);
			__handler.invoke(__pendingLink, __output);
			__pendingLink.markClean();
		}
		// Whichever path wrote the start tag, a start tag the writer still has open is finished
		// here.
		if (__output.isTagOpen())
		{
			__output.closeTag();
		}
		return;
	}
		
	/**
	 * Writes a 0xae start tag with a 0x2f value built from property 36's size plus a decoded
	 * suffix, and a 0xc0 attribute from property 25's packed bytes; no end tag is written here.
	 */
	@Override
	protected void onOpcode10(Cursor3 cursor, int flags)
	{
		__output.writeStartTag((short)0xae);
		Operand marginLeft = cursor.getProperty(36).copy();
		if (!marginLeft.isNull())
		{
			__output.writeAttribute((short)0x2f, com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] { com.aspose.email.internal.arrays.Int32Parser.toString(marginLeft.getSize()), ErrorMessages.decode("") }));
		}
		Operand edge = cursor.getProperty(25).copy();
		if (!edge.isNull())
		{
			__output.writeAttributeName((short)0xc0);
			if (!edge.isNull())
			{
				__output.writeAttributeValue(ErrorMessages.decode(""));
				__output.writeAttributeValue(com.aspose.email.internal.arrays.StringUtil.format(ErrorMessages.decode(""), new Object[] { Long.valueOf(edge.toPackedValue().getThirdByte()), Long.valueOf(edge.toPackedValue().getSecondByte()), Long.valueOf(edge.toPackedValue().getFirstByte()) }));
			}
		}
		__output.writeNewLine(true);
		return;
	}
		
	/**
	 * Same output and result as canOpcode6.
	 */
	@Override
	protected boolean canOpcode26(Cursor3 cursor, int flags)
	{
		return this.canOpcode6(cursor.copy(), flags);
	}
		
	/**
	 * Opens only formatting; onOpcode2 closes it.
	 */
	@Override
	protected boolean canOpcode2(Cursor3 cursor, int flags)
	{
		this.pushEntry(cursor.copy());
		return true;
	}
		
	/**
	 * Opens a 0x4e element with attribute 0x37 from property 48 and 0x8b from property 46. With a
	 * handler the tag is staged and written by it and its answers are kept: limitsDepth makes the
	 * method return false, and keepsMarker or skipsContent pushes a ScopeEntry so onOpcode19
	 * closes the element the same way. The level is raised last, so the entry records the level
	 * from before.
	 */
	@Override
	protected boolean canOpcode19(Cursor3 cursor, int flags)
	{
		boolean pending = false;
		boolean linkText = false;
		boolean linked = false;
		if (__handler != null)
		{
			if (__pendingLink == null)
			{
				__pendingLink = new RtfTagBuffer(this);
			}
			__pendingLink.closeTagsAt(false, (short)0x4e, false);
		}
		else
		{
			__output.writeStartTag((short)0x4e);
		}
		Operand value = cursor.getProperty(48).copy();
		String text;
		if (!value.isNull())
		{
			text = super.getContext().nameFor(value.copy()).getName();
			if (__handler != null)
			{
				__pendingLink.addTag((short)0x37, text);
			}
			else
			{
				__output.writeAttributeName((short)0x37);
				__output.writeAttributeValue(text);
			}
		}
		cursor.getProperty(46).copyTo(value);
		if (!value.isNull())
		{
			text = super.getContext().nameFor(value.copy()).getName();
			if (__handler != null)
			{
				__pendingLink.addTag((short)0x8b, text);
			}
			else
			{
				__output.writeAttributeName((short)0x8b);
				// A null name leaves out the value but still writes the attribute name.
				if (text != null)
				{
					__output.writeAttributeValue(text);
				}
			}
		}
		if (__handler != null)
		{
			__pendingLink.closeTags(false);
			__handler.invoke(__pendingLink, __output);
			__pendingLink.markClean();
			if (__pendingLink.keepsMarker())
			{
				linkText = true;
			}
			if (__pendingLink.limitsDepth())
			{
				linked = true;
			}
			if (__pendingLink.skipsContent())
			{
				pending = true;
			}
			if (pending || linkText)
			{
				// The first push allocates 4 slots; a full stack is copied into one twice as long,
				// e.g. 4 to 8 when the fifth entry arrives.
				if (__scopeStack == null)
				{
					__scopeStack = (ScopeEntry [])Array.unboxing(Array.createInstance(com.aspose.email.internal.types.TypeCasts.typeOf(ScopeEntry.class), 4));
				}
				else if (__scopeStack.length == __scopeDepth)
				{
					ScopeEntry [] newStack = (ScopeEntry [])Array.unboxing(Array.createInstance(com.aspose.email.internal.types.TypeCasts.typeOf(ScopeEntry.class), __scopeStack.length * 2));
					Array.copy(Array.boxing(__scopeStack), 0, Array.boxing(newStack), 0, __scopeDepth);
					__scopeStack = newStack;
				}
				// Fields are set in place, so each slot must already hold a ScopeEntry instance.
				__scopeStack[__scopeDepth].depth = __nestingLevel;
				__scopeStack[__scopeDepth].wasPending = pending;
				__scopeStack[__scopeDepth].wasLinked = linkText;
				__scopeDepth++;
			}
		}
		if (__output.isTagOpen())
		{
			__output.closeTag();
		}
		__nestingLevel++;
		return !linked;
	}
		
	@Override
	protected boolean canOpcode18(Cursor3 cursor, int flags)
	{
		this.pushEntry(cursor.copy());
		return true;
	}
		
	/**
	 * Opens a list element: 0xb6 when property 42 is null or has index 1, else 0xd5. For 0xd5,
	 * attribute 0x14 comes from labelTable unless the index is 2, and attribute 0x1a from property
	 * 43 unless it equals 1. Attribute 0xc0 is always written, starting with two fixed decoded
	 * values, then edge bytes and the numbers of properties 28 and 29 when present.
	 */
	@Override
	protected boolean canOpcode15(Cursor3 cursor, int flags)
	{
		__output.writeNewLine(true);
		Operand edge = cursor.getProperty(25).copy();
		Operand marginLeft = cursor.getProperty(28).copy();
		Operand headingLevel = cursor.getProperty(29).copy();
		Operand alignment = cursor.getProperty(11).copy();
		Operand marker = cursor.getProperty(42).copy();
		Operand decimal = cursor.getProperty(43).copy();
		boolean bullet = true;
		if ((marker.isNull()) || (marker.getIndex() == 1))
		{
			__output.writeStartTag((short)0xb6);
		}
		else
		{
			__output.writeStartTag((short)0xd5);
			bullet = false;
		}
		if (!alignment.isNull())
		{
			__output.writeAttribute((short)0x34, alignment.hasValue() ? ResourceStrings.decode("") : ResourceStrings.decode(""));
		}
		if (bullet == false)
		{
			if (marker.getIndex() != 2)
			{
				__output.writeAttribute((short)0x14, labelTable[marker.getIndex()]);
			}
		}
		if (bullet == false)
		{
			if ((!decimal.isNull()) && (decimal.getValue() != 1))
			{
				__output.writeAttribute((short)0x1a, com.aspose.email.internal.arrays.Int32Parser.toString(decimal.getValue()));
			}
		}
		__output.writeAttributeName((short)0xc0);
		__output.writeAttributeValue(ResourceStrings.decode(""));
		__output.writeAttributeValue(ResourceStrings.decode(""));
		if (!edge.isNull())
		{
			__output.writeAttributeValue(ResourceStrings.decode(""));
			__output.writeAttributeValue(com.aspose.email.internal.arrays.StringUtil.format(ResourceStrings.decode(""), new Object[] { Long.valueOf(edge.toPackedValue().getThirdByte()), Long.valueOf(edge.toPackedValue().getSecondByte()), Long.valueOf(edge.toPackedValue().getFirstByte()) }));
		}
		if (!marginLeft.isNull())
		{
			__output.writeAttributeValue(ResourceStrings.decode(""));
			__output.writeAttributeValue(com.aspose.email.internal.arrays.Int32Parser.toString(marginLeft.getBytes()));
			__output.writeAttributeValue(ResourceStrings.decode(""));
		}
		if (!headingLevel.isNull())
		{
			__output.writeAttributeValue(ResourceStrings.decode(""));
			__output.writeAttributeValue(com.aspose.email.internal.arrays.Int32Parser.toString(headingLevel.getBytes()));
			__output.writeAttributeValue(ResourceStrings.decode(""));
		}
		__output.writeNewLine(true);
		this.pushEntry(cursor.copy());
		return true;
	}
		
	/**
	 * Opens a 0x1d element with an optional 0xc0 attribute built from properties 30 and 31, then
	 * opens formatting inside it.
	 */
	@Override
	protected boolean canOpcode16(Cursor3 cursor, int flags)
	{
		__output.writeNewLine(true);
		__output.writeStartTag((short)0x1d);
		Operand marginLeft = cursor.getProperty(30).copy();
		Operand headingLevel = cursor.getProperty(31).copy();
		if ((!marginLeft.isNull()) || (!headingLevel.isNull()))
		{
			__output.writeAttributeName((short)0xc0);
			if (!marginLeft.isNull())
			{
				__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
				__output.writeAttributeValue(com.aspose.email.internal.arrays.Int32Parser.toString(marginLeft.getBytes()));
				__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
			}
			if (!headingLevel.isNull())
			{
				__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
				__output.writeAttributeValue(com.aspose.email.internal.arrays.Int32Parser.toString(headingLevel.getBytes()));
				__output.writeAttributeValue(ESearchOptions$MapiMessageParseException.decrypt(""));
			}
		}
		this.pushEntry(cursor.copy());
		return true;
	}
		
	/**
	 * Writes nothing and returns true.
	 */
	@Override
	protected boolean canOpcode24(Cursor3 cursor, int flags)
	{
		return true;
	}
		
	@Override
	protected boolean canOpcode28(Cursor3 cursor, int flags)
	{
		return true;
	}
		
	@Override
	protected boolean canOpcode1(Cursor3 cursor, int flags)
	{
		return true;
	}
		
	@Override
	protected boolean canOpcode27(Cursor3 cursor, int flags)
	{
		return true;
	}
		
	/**
	 * Opens a 0x87 element. A present property 39 adds attribute 0x56 and a formatted 0xc0 part
	 * with the number 1; properties 28 and 25 add their own parts to that 0xc0 attribute.
	 * Formatting is not pushed, so onOpcode7 closes only the element.
	 */
	@Override
	protected boolean canOpcode7(Cursor3 cursor, int flags)
	{
		__output.writeNewLine(true);
		__output.writeStartTag((short)0x87);
		Operand rowCount = cursor.getProperty(36).copy();
		if (!rowCount.isNull())
		{
			__output.writeAttribute((short)0x2f, com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] { com.aspose.email.internal.arrays.Int32Parser.toString(rowCount.getSize()), ErrorMessages.decode("") }));
		}
		Operand alignment = cursor.getProperty(11).copy();
		if (!alignment.isNull())
		{
			__output.writeAttribute((short)0x34, alignment.hasValue() ? ErrorMessages.decode("") : ErrorMessages.decode(""));
		}
		Operand header = cursor.getProperty(39).copy();
		Operand top = cursor.getProperty(28).copy();
		Operand edge = cursor.getProperty(25).copy();
		if (!header.isNull())
		{
			__output.writeAttribute((short)0x56, ErrorMessages.decode(""));
		}
		if ((!top.isNull()) || (!edge.isNull()) || (!header.isNull()))
		{
			__output.writeAttributeName((short)0xc0);
			if (!header.isNull())
			{
				__output.writeAttributeValue(com.aspose.email.internal.arrays.StringUtil.format(ErrorMessages.decode(""), new Object[] { com.aspose.email.internal.types.TypeCasts.box(Integer.valueOf(1)) }));
			}
			if (!top.isNull())
			{
				__output.writeAttributeValue(ErrorMessages.decode(""));
				__output.writeAttributeValue(com.aspose.email.internal.arrays.Int32Parser.toString(top.getBytes()));
				__output.writeAttributeValue(ErrorMessages.decode(""));
			}
			if (!edge.isNull())
			{
				__output.writeAttributeValue(ErrorMessages.decode(""));
				__output.writeAttributeValue(com.aspose.email.internal.arrays.StringUtil.format(ErrorMessages.decode(""), new Object[] { Long.valueOf(edge.toPackedValue().getThirdByte()), Long.valueOf(edge.toPackedValue().getSecondByte()), Long.valueOf(edge.toPackedValue().getFirstByte()) }));
			}
		}
		__output.writeNewLine(true);
		return true;
	}
		
	/**
	 * Opens 0x44 and then formatting inside it.
	 */
	@Override
	protected boolean canOpcode8(Cursor3 cursor, int flags)
	{
		__output.writeNewLine(true);
		__output.writeStartTag((short)0x44);
		__output.writeNewLine(true);
		this.pushEntry(cursor.copy());
		return true;
	}
		
	/**
	 * Skips all output when property 16 is set with a value. Otherwise opens 0xb4 with 0x41 and
	 * 0xc7 from properties 44 and 45 unless each equals 1, a 0xc0 attribute from property 25, and
	 * a 0x3e element with font attributes if any of properties 20 to 22 is present. A childless
	 * node gets decoded filler markup. Nothing is pushed here.
	 */
	@Override
	protected boolean canOpcode14(Cursor3 cursor, int flags)
	{
		Operand hidden = cursor.getProperty(16).copy();
		Operand firstIndent = cursor.getProperty(44).copy();
		Operand nextIndent = cursor.getProperty(45).copy();
		if ((!hidden.isNull()) && (hidden.hasValue()))
		{
			return true;
		}
		__output.writeNewLine(true);
		__output.writeStartTag((short)0xb4);
		if ((!firstIndent.isNull()) && (firstIndent.getValue() != 1))
		{
			__output.writeAttribute((short)0x41, com.aspose.email.internal.arrays.Int32Parser.toString(firstIndent.getValue()));
		}
		if ((!nextIndent.isNull()) && (nextIndent.getValue() != 1))
		{
			__output.writeAttribute((short)0xc7, com.aspose.email.internal.arrays.Int32Parser.toString(nextIndent.getValue()));
		}
		Operand edge = cursor.getProperty(25).copy();
		if (!edge.isNull())
		{
			__output.writeAttributeName((short)0xc0);
			if (!edge.isNull())
			{
				__output.writeAttributeValue(ErrorMessages.decode(""));
				__output.writeAttributeValue(com.aspose.email.internal.arrays.StringUtil.format(ErrorMessages.decode(""), new Object[] { Long.valueOf(edge.toPackedValue().getThirdByte()), Long.valueOf(edge.toPackedValue().getSecondByte()), Long.valueOf(edge.toPackedValue().getFirstByte()) }));
			}
		}
		Operand fontName = cursor.getProperty(22).copy();
		Operand size = cursor.getProperty(21).copy();
		Operand color = cursor.getProperty(20).copy();
		// Properties 22, 21 and 20 use the same writers as font records 22, 21 and 20 in
		// pushEntry.
		if ((!fontName.isNull()) || (!size.isNull()) || (!color.isNull()))
		{
			__output.writeNewLine(true);
			__output.writeStartTag((short)0x3e);
			if (!fontName.isNull())
			{
				this.emitFieldText(fontName.copy());
			}
			if (!size.isNull())
			{
				this.emitFontSize(size.copy());
			}
			if (!color.isNull())
			{
				this.emitRgbColor(color.copy());
			}
		}
		if (cursor.getFirstChild().isNull())
		{
			__output.writeMarkupText(ErrorMessages.decode(""));
		}
		return true;
	}
		
	/**
	 * Opens 0xc6 with 0xc9 from property 37's size and a 0xc0 attribute from property 25's packed
	 * bytes.
	 */
	@Override
	protected boolean canOpcode13(Cursor3 cursor, int flags)
	{
		__output.writeNewLine(true);
		__output.writeStartTag((short)0xc6);
		Operand position = cursor.getProperty(37).copy();
		if (!position.isNull())
		{
			__output.writeAttribute((short)0xc9, com.aspose.email.internal.arrays.Int32Parser.toString(position.getSize()));
		}
		Operand edge = cursor.getProperty(25).copy();
		if (!edge.isNull())
		{
			__output.writeAttributeName((short)0xc0);
			if (!edge.isNull())
			{
				__output.writeAttributeValue(KeyedTextDecoder.decode(""));
				__output.writeAttributeValue(com.aspose.email.internal.arrays.StringUtil.format(KeyedTextDecoder.decode(""), new Object[] { Long.valueOf(edge.toPackedValue().getThirdByte()), Long.valueOf(edge.toPackedValue().getSecondByte()), Long.valueOf(edge.toPackedValue().getFirstByte()) }));
			}
		}
		__output.writeNewLine(true);
		return true;
	}
		
	/**
	 * Formatting opens before the fragment begins; onOpcode30 ends the fragment first.
	 */
	@Override
	protected boolean canOpcode30(Cursor3 cursor, int flags)
	{
		this.pushEntry(cursor.copy());
		__output.beginFragment();
		return true;
	}
		
	/**
	 * Returns false and writes nothing when property 50 is absent. Otherwise opens formatting and
	 * writes the numeric code of the looked-up name's first char through a decoded format; an
	 * empty name makes charAt(0) throw.
	 */
	@Override
	protected boolean canOpcode32(Cursor3 cursor, int flags)
	{
		Operand symbol = cursor.getProperty(50).copy();
		if (symbol.isNull())
		{
			return false;
		}
		String text = super.getContext().nameFor(symbol.copy()).getName();
		this.pushEntry(cursor.copy());
		__output.writeMarkupText(com.aspose.email.internal.arrays.StringUtil.format(ResourceStrings.decode(""), new Object[] { Integer.valueOf(text.charAt(0)) }));
		return true;
	}
		
	/**
	 * Opens formatting for a node's records, walking them from last to first; emitOpcodeSequence
	 * closes them first to last, so they nest. Example: records A, B open as B then A and close as
	 * A then B. Codes 2 to 7 open a tag only when the payload has a value; 8, 9, 11 and 18 always
	 * open 0x5a with one attribute; a run of consecutive 20, 21 and 22 records shares one 0x3e
	 * tag. Other codes write nothing.
	 */
	private void pushEntry(Cursor3 cursor)
	{
		// hasNext is checked before each current(); with no records the method returns at once.
		ReverseEntryEnumerator en = new ReverseEntryEnumerator(cursor.copy());
		if (!en.hasNext())
		{
			return;
		}
		EntryRecord record;
		{
			EntryRecord record0 = en.current().copy();
			record = record0;
		}
		while (true)
		{
			switch(record.getCode())
			{
				case 2:
				{
					if (record.getPayload().hasValue())
					{
						__output.writeStartTag((short)0x4f);
					}
					break;
				}
				case 3:
				{
					if (record.getPayload().hasValue())
					{
						__output.writeStartTag((short)0x58);
					}
					break;
				}
				case 4:
				{
					if (record.getPayload().hasValue())
					{
						__output.writeStartTag((short)0x62);
					}
					break;
				}
				case 5:
				{
					if (record.getPayload().hasValue())
					{
						__output.writeStartTag((short)0x6f);
					}
					break;
				}
				case 6:
				{
					if (record.getPayload().hasValue())
					{
						__output.writeStartTag((short)0x67);
					}
					break;
				}
				case 7:
				{
					if (record.getPayload().hasValue())
					{
						__output.writeStartTag((short)0x46);
					}
					break;
				}
				case 8:
				{
					__output.writeStartTag((short)0x5a);
					__output.writeAttributeName((short)0xc0);
					__output.writeAttributeValue(record.getPayload().hasValue() ? KeyedTextDecoder.decode("") : KeyedTextDecoder.decode(""));
					break;
				}
				case 9:
				{
					__output.writeStartTag((short)0x5a);
					__output.writeAttributeName((short)0xc0);
					__output.writeAttributeValue(record.getPayload().hasValue() ? KeyedTextDecoder.decode("") : KeyedTextDecoder.decode(""));
					break;
				}
				case 11:
				{
					__output.writeStartTag((short)0x5a);
					__output.writeAttributeName((short)0x34);
					__output.writeAttributeValue(record.getPayload().hasValue() ? KeyedTextDecoder.decode("") : KeyedTextDecoder.decode(""));
					break;
				}
				case 18:
				{
					__output.writeStartTag((short)0x5a);
					__output.writeAttributeName((short)0xc0);
					__output.writeAttributeValue(KeyedTextDecoder.decode(""));
					__output.writeAttributeValue(com.aspose.email.internal.arrays.StringUtil.format(KeyedTextDecoder.decode(""), new Object[] { Long.valueOf(record.getPayload().toPackedValue().getThirdByte()), Long.valueOf(record.getPayload().toPackedValue().getSecondByte()), Long.valueOf(record.getPayload().toPackedValue().getFirstByte()) }));
					break;
				}
				case 20:
				case 21:
				case 22:
				{
					__output.writeStartTag((short)0x3e);
					// Adds one attribute per font record until a non-font record breaks out; if
					// the records run out, the method returns with the 0x3e tag left for the
					// following content.
					while (true)
					{
						{
							if (record.getCode() == 0x16)
							{
								this.emitFieldText(record.getPayload().copy());
							}
							else if (record.getCode() == 0x15)
							{
								this.emitFontSize(record.getPayload().copy());
							}
							else if (record.getCode() == 0x14)
							{
								this.emitRgbColor(record.getPayload().copy());
							}
							else
							{
								break;
							}
						}
						if (!en.hasNext())
						{
							return;
						}
						en.current().copyTo(record);
					}

					// The record that ended the font run is handled on the next pass.
					continue;
				}
			}
			if (!en.hasNext())
			{
				break;
			}
			en.current().copyTo(record);
		}

	}
		
	/**
	 * Writes attribute 0x71 from the operand's packed bytes, passed third byte first.
	 */
	private void emitRgbColor(Operand operand)
	{
		__output.writeAttributeName((short)0x71);
		__output.writeAttributeValue(com.aspose.email.internal.arrays.StringUtil.format(ResourceStrings.decode(""), new Object[] { com.aspose.email.internal.types.TypeCasts.box(Long.valueOf(operand.toPackedValue().getThirdByte())), com.aspose.email.internal.types.TypeCasts.box(Long.valueOf(operand.toPackedValue().getSecondByte())), com.aspose.email.internal.types.TypeCasts.box(Long.valueOf(operand.toPackedValue().getFirstByte())) }));
		return;
	}
		
	/**
	 * Writes attribute 0xa9 in one of three forms: a threshold index from the raw bytes for ratio
	 * operands, the plain value for length operands, or for nonzero group values the value with a
	 * decoded prefix when positive. A group value of 0, or any other operand kind, writes nothing,
	 * not even the attribute name.
	 */
	private void emitFontSize(Operand operand)
	{
		if (operand.isRatio()) // absolute length (tag 10)
		{
			__output.writeAttributeName((short)0xa9);
			__output.writeAttributeValue(com.aspose.email.internal.arrays.Int32Parser.toString(Operand.findThresholdIndex(operand.getBytes())));
		}
		else if (operand.isLength()) // HTML font units (tag 15)
		{
			__output.writeAttributeName((short)0xa9);
			__output.writeAttributeValue(com.aspose.email.internal.arrays.Int32Parser.toString(operand.getValue()));
		}
		else if ((operand.isGroup()) && (operand.getValue() != 0)) // relative HTML font units (tag 16)
		{
			__output.writeAttributeName((short)0xa9);
			if (operand.getValue() > 0)
			{
				__output.writeAttributeValue(com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] { ESearchOptions$MapiMessageParseException.decrypt(""), com.aspose.email.internal.arrays.Int32Parser.toString(operand.getValue()) }));
			}
			else
			{
				__output.writeAttributeValue(com.aspose.email.internal.arrays.Int32Parser.toString(operand.getValue()));
			}
		}
		return;
	}
		
	/**
	 * Writes attribute 0x2b: for binary operands every name in the looked-up list, joined by a
	 * decoded separator; otherwise the single looked-up name.
	 */
	private void emitFieldText(Operand operand)
	{
		__output.writeAttributeName((short)0x2b);
		if (operand.isBinary()) // multi-value (tag 4)
		{
			StringList2 options = super.getContext().frameFor(operand.copy());
			for (int index = 0; index < options.getEntryCount(); index++)
			{
				String text = options.getValueAt(index).getName();
				if (index != 0)
				{
					__output.writeAttributeValue(ErrorMessages.decode(""));
				}
				__output.writeAttributeValue(text);
			}
		}
		else
		{
			String text = super.getContext().nameFor(operand.copy()).getName();
			__output.writeAttributeValue(text);
		}
		return;
	}
		
	/**
	 * Writes the span's chars from dstIndex up to end in chunks. readChunks returns each chunk's
	 * array, offset and count through one-element arrays; offsetRef starts at srcIndex and the
	 * same array is passed on every call. The do-while reads at least once and stops only when
	 * dstIndex lands exactly on end.
	 */
	private void emitTextChunks(int srcIndex, int dstIndex, TextTreeStore.Cursor2 cursor, int end)
	{
		int[] offsetRef = new int[] { srcIndex };
		do
		{
			char [] chars = null;
			int charCount = 0;
			char [][] charsRef = new char [1][];
			charsRef [0] = chars;
			int[] countRef = new int [1];
			countRef [0] = charCount;
			cursor.readChunks(dstIndex, charsRef, offsetRef, countRef);

			chars = charsRef [0];
			charCount = countRef [0];
			__output.writeText(chars, offsetRef [0], charCount);
			dstIndex += charCount;
		}
		while (dstIndex != end);
	}
		
	/**
	 * Closes the formatting pushEntry opened, walking records first to last. End tags follow the
	 * same rules as the start tags: codes 2 to 7 only with a value, 8, 9, 11 and 18 always close
	 * 0x5a, and a run of 20 to 22 closes one 0x3e tag. Keeping both switches in step keeps the
	 * tags balanced.
	 */
	private void emitOpcodeSequence(Cursor3 cursor)
	{
		ForwardEntryEnumerator en = cursor.getEntries();
		if (!en.hasNext())
		{
			return;
		}
		EntryRecord record;
		{
			EntryRecord record0 = en.current().copy();
			record = record0;
		}
		while (true)
		{
			switch(record.getCode())
			{
				case 2:
				{
					if (record.getPayload().hasValue())
					{
						__output.writeEndTag((short)0x4f);
					}
					break;
				}
				case 3:
				{
					if (record.getPayload().hasValue())
					{
						__output.writeEndTag((short)0x58);
					}
					break;
				}
				case 4:
				{
					if (record.getPayload().hasValue())
					{
						__output.writeEndTag((short)0x62);
					}
					break;
				}
				case 5:
				{
					if (record.getPayload().hasValue())
					{
						__output.writeEndTag((short)0x6f);
					}
					break;
				}
				case 6:
				{
					if (record.getPayload().hasValue())
					{
						__output.writeEndTag((short)0x67);
					}
					break;
				}
				case 7:
				{
					if (record.getPayload().hasValue())
					{
						__output.writeEndTag((short)0x46);
					}
					break;
				}
				case 8:
				{
					__output.writeEndTag((short)0x5a);
					break;
				}
				case 9:
				{
					__output.writeEndTag((short)0x5a);
					break;
				}
				case 11:
				{
					__output.writeEndTag((short)0x5a);
					break;
				}
				case 18:
				{
					__output.writeEndTag((short)0x5a);
					break;
				}
				case 20:
				case 21:
				case 22:
				{
					__output.writeEndTag((short)0x3e);
					while (true)
					{
						{
							// The empty branches let font records move on to the next record; the
							// first other code breaks out.
							if (record.getCode() == 0x16)
							{
							}
							else if (record.getCode() == 0x15)
							{
							}
							else if (record.getCode() != 0x14)
							{
								break;
							}
						}
						if (!en.hasNext())
						{
							return;
						}
						en.current().copyTo(record);
					}

					// The record that ended the font run is handled on the next pass.
					continue;
				}
			}
			if (!en.hasNext())
			{
				break;
			}
			en.current().copyTo(record);
		}

	}
}
