/*
 * Walks a formatted document tree and writes it as markup through an HtmlTagWriter, by overriding
 * FormatOutput's per-node start, end and write hooks. Start handlers usually open a tag by numeric
 * code, add attributes from the node's numbered properties, then call writeRun to open tags for
 * the node's inline properties. Many end handlers call writeBlockEnds to close those tags before
 * closing the node's own tag. outputText writes text tokens and turns a character run that starts
 * with a URL into a link, unless a hyperlink is already open. When an HtmlTagCallback sink is
 * given, the tags with codes 85, 78 and 189 are described in a shared HtmlTagContext and handed to
 * it, and hyperlinkDepth with the scopes stack carries the callback's end-tag choices from
 * startHyperlink to endHyperlink.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.util.CharHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.InvalidOperationException;

class PageRunWriter extends FormatOutput implements Flushable
{
	/**
	 * Indexed by the table subtype enum (property 42) in startTable, which reads it only for
	 * subtypes other than 1 and 2; the first two of its seven slots are null.
	 */
	private static String[] alignValues = new String[] {
			null, null,
			FormatStrings.get(""), FormatStrings.get(""),
			FormatStrings.get(""), FormatStrings.get(""),
			FormatStrings.get("")
	};
	/**
	 * Destination for all output; dispose sets it to null, which is why needsFlush and resetTarget
	 * test for null.
	 */
	HtmlTagWriter writer;
	/**
	 * Optional source of extra markup: startDocument injects it when hasHead is true, endDocument
	 * when hasTail is true, and reset resets it together with this writer.
	 */
	private HtmlInjection injection;
	/**
	 * When true, startDocument and endDocument wrap the output in tag 54 only; when false, they
	 * write the full skeleton of tags 167, 85 and 185.
	 */
	private boolean isBody;
	/**
	 * Optional callback; when non-null, tags 85, 78 and 189 are described in tagContext and handed
	 * to it instead of being started on the writer directly.
	 */
	private HtmlTagCallback sink;
	/**
	 * Created on first use by whichever method needs the sink, then reused; each use ends with
	 * clear().
	 */
	private HtmlTagContext tagContext;
	/**
	 * Stack of the callback's end-tag decisions for open hyperlinks; an entry is pushed only when
	 * the callback deleted the end tag or asked for an end-tag callback, so plain links leave no
	 * entry.
	 */
	private Scope[] scopes;
	/**
	 * Number of live entries in scopes; slots at or above this index are unused.
	 */
	private int scopeCount;
	/**
	 * Count of currently open hyperlinks; startHyperlink records it before incrementing and
	 * endHyperlink decrements before comparing, so both see the same value for one link.
	 * Auto-linking in outputText happens only at depth 0.
	 */
	private int hyperlinkDepth;

	/**
	 * Only stores the collaborators; tagContext and scopes stay null until a sink-driven tag or a
	 * scoped hyperlink needs them.
	 */
	PageRunWriter(HtmlTagWriter writer, HtmlInjection tracker, boolean isBody, boolean option, HtmlTagCallback sink)
	{
		this.writer = writer;
		this.injection = tracker;
		this.isBody = isBody;
		this.sink = sink;
	}

	@Override
	boolean isTargetAscii()
	{
		return writer.targetIsAscii();
	}

	@Override
	boolean canChangeCodePage()
	{
		return false;
	}

	@Override
	void changeCodePage(Encoding codePage)
	{
		// Always fails, which matches canChangeCodePage returning false; callers must check that
		// first.
		throw new InvalidOperationException();
	}

	@Override
	public boolean flush()
	{
		// The base class drains its own pending output first; the writer is flushed only once that
		// succeeds, otherwise false is returned and the writer is left untouched.
		if (!super.flush())
		{
			return false;
		}
		writer.flush();
		return true;
	}

	@Override
	public boolean needsFlush()
	{
		return writer != null && writer.needsFlush();
	}

	@Override
	public void resetTarget()
	{
		if (writer != null)
		{
			writer.resetTarget();
		}
	}

	@Override
	public void reset()
	{
		// Clears the writer, the base state and any injection, then restarts hyperlink counting so
		// auto-linking works again for the next document.
		writer.reset();
		super.reset();
		if (injection != null)
		{
			injection.reset();
		}
		hyperlinkDepth = 0;
	}

	@Override
	protected boolean outputText(FormatNode run, int limit)
	{
		TextRun textRun;
		int start;
		int unpairedChars;
		int textContainer;
		long textPos = run.getStart();
		// The loop stops only when textPos equals run.getEnd() exactly; each pass advances by the
		// token's size.
		while (textPos != run.getEnd())
		{
			start = 0;

			textRun = super.getStore().getToken(textPos).getTextRun();
			textContainer = textRun.getLength();

			switch (textRun.getKind())
			{
			case 0x2000: // Line Break
				// Writes one line break per counted break; the nesting depth is checked again
				// before each one, and tag 92 is started first whenever it is 0.
				while (textContainer-- != 0)
				{
					if (writer.getNestingDepth() == 0)
					{
						writer.startTag((short) 92);
					}
					writer.breakLine(false);
				}
				break;
			case 0x4000: // Tab
				// Tabs and both space kinds are handed to the writer as counts, not as characters.
				writer.writeTab(textContainer);
				break;
			case 0x6000: // Wrapped Space
				writer.writeSpacesWrapped(textContainer);
				break;
			case 0x8000: // Unwrapped space
				writer.writeSpaces(textContainer);
				break;
			case 0xa000: // Characters
				unpairedChars = 0;
				// text starting with an absolute URL ("ftp:", "file://", "http:", "https:",
				// "mailto:", "www." or a "\\" network path) is written as a link
				if (hyperlinkDepth == 0 && textContainer > 10 && textContainer < 0x1000)
				{
					// The store's shared buffer is reused as scratch space; at first only 10
					// characters are copied, enough for the prefix checks.
					char[] temp = super.getStore().getBuffer();

					textRun.copyChars(0, temp, 0, 10);
					int i;
					for (i = 0; i < 3; i++)
					{
						if (temp[i] != '<' && temp[i] != '"' && temp[i] != '\'' &&
								temp[i] != '(' && temp[i] != '[')
						{
							break;
						}
					}

					boolean bLink = false;
					boolean bWWW = false;
					boolean bEscaped = false;
					// With i at most 3 the deepest probe below, temp[i + 6], is index 9, still
					// inside the 10 copied characters. A double backslash followed by a letter or
					// digit counts as a link and sets bEscaped, so the target gets a catalog
					// prefix.
					if (temp[i] == '\\')
					{
						if (temp[i + 1] == '\\' && CharHelper.isLetterOrDigit(temp[i + 2]))
						{
							bLink = true;
							bEscaped = true;
						}
					}
					else
					{
						switch (temp[i])
						{
						case 'f':
							if (temp[i + 1] == 't' && temp[i + 2] == 'p' && temp[i + 3] == ':')
							{
								bLink = true;
								break;
							}
							if (temp[i + 1] == 'i' && temp[i + 2] == 'l' && temp[i + 3] == 'e' &&
									temp[i + 4] == ':' && temp[i + 5] == '/' && temp[i + 6] == '/')
							{
								bLink = true;
								break;
							}
							break;
						// Matches both http: and https: by allowing either ':' or 's:' after
						// "http".
						case 'h':
							if (temp[i + 1] == 't' && temp[i + 2] == 't' && temp[i + 3] == 'p' &&
									(temp[i + 4] == ':' || (temp[i + 4] == 's' && temp[i + 5] == ':')))
							{
								bLink = true;
								break;
							}
							break;
						case 'm':
							if (temp[i + 1] == 'a' && temp[i + 2] == 'i' && temp[i + 3] == 'l' &&
									temp[i + 4] == 't' && temp[i + 5] == 'o' && temp[i + 6] == ':')
							{
								bLink = true;
								break;
							}
							break;
						case 'w':
							// bWWW makes the link target get a catalog prefix ahead of the text,
							// while the visible text stays as written.
							if (temp[i + 1] == 'w' && temp[i + 2] == 'w' && temp[i + 3] == '.')
							{
								bLink = true;
								bWWW = true;
								break;
							}
							break;
						}
					}

					if (bLink)
					{
						// Copies the rest of the run after the first 10 characters; iEnd is 10
						// plus the count copyChars returns.
						int iEnd = 10 + textRun.copyChars(10, temp, 10, temp.length - 10);

						while (temp[iEnd - 1] == '>' || temp[iEnd - 1] == '"' || temp[iEnd - 1] == '\'' ||
								temp[iEnd - 1] == ')' || temp[iEnd - 1] == ']' || temp[iEnd - 1] == '.' ||
								temp[iEnd - 1] == ',' || temp[iEnd - 1] == ';')
						{
							iEnd--;
						}

						// The leading characters skipped above are written as plain text before
						// the link.
						if (i != 0)
						{
							writer.writeCharSpan(temp, 0, i);
						}
						// With a sink, the link is described in tagContext with attribute 139 set
						// to the target, and the callback decides what is written.
						if (sink != null)
						{

							if (tagContext == null)
							{
								tagContext = new HtmlTagContext(this);
							}

							tagContext.initializeTag(false, (short) 78, false);

							// The target is the trimmed span with the optional prefix; the visible
							// text written further down stays unprefixed.
							TextBuilder text = new TextBuilder(StringHelper.fromChars(temp, i, iEnd - i));
							if (bWWW)
							{
								text.insert(0, ArgumentMessageCatalog.get(""));
							}
							else if (bEscaped)
							{
								text.insert(0, ArgumentMessageCatalog.get(""));
							}

							tagContext.setAttribute((short) 139, text.toString());

							tagContext.setEmpty(false);

							sink.processTag(tagContext, writer);

							tagContext.clear();

							// The callback may leave the start tag open; it is closed before any
							// content follows.
							if (writer.isStateOpen())
							{
								writer.closeTag();
							}

							// Unless the callback removed the inner content, the visible text is
							// the same trimmed span.
							if (!tagContext.isInnerContentDeleted())
							{
								writer.writeCharSpan(temp, i, iEnd - i);
							}

							// The end tag is either routed back through the callback, carrying its
							// end-tag-deleted flag, or closed directly unless the callback deleted
							// it.
							if (tagContext.isEndTagCallbackRequested())
							{
								tagContext.initializeTag(true, (short) 78, tagContext.isEndTagDeleted());
								tagContext.setEmpty(false);
								sink.processTag(tagContext, writer);
								tagContext.clear();
							}
							else if (!tagContext.isEndTagDeleted())
							{
								writer.writeEmptyTag((short) 78);
							}

							if (writer.isStateOpen())
							{
								writer.closeTag();
							}
						}
						else
						{
							// Without a sink the link is written directly: tag 78, attribute 139
							// holding the optional prefix plus the span, then the same span as
							// visible text and the closing tag.
							writer.startTag((short) 78);

							writer.openTag((short) 139);

							if (bWWW)
							{
								writer.writeText(ArgumentMessageCatalog.get(""));
							}
							else if (bEscaped)
							{
								writer.writeText(ArgumentMessageCatalog.get(""));
							}
							writer.writeTextChars(temp, i, iEnd - i);
							writer.closeTag();
							writer.writeCharSpan(temp, i, iEnd - i);
							writer.writeEmptyTag((short) 78);
						}

						// unpairedChars now counts the characters of this run already written, the
						// skipped lead plus the link, i.e. iEnd. In the example above that is 13
						// of 15, so the trailing ")." still goes through writeRuns.
						unpairedChars += iEnd;

						// When the link used up the whole run, the position is advanced here
						// because continue skips the shared advance at the bottom of the loop.
						if (unpairedChars == textContainer)
						{
							textPos = (textPos & 0xffffffffL) + (textRun.getSize() & 0xffffffffL);
							continue;
						}
					}
					start = i;
				}

				// One-element arrays act as in/out parameters so writeRuns can update the start,
				// the written count and the run, which are copied back afterwards.
				int[] tempObj3 = new int[] {
						start
				};
				int[] tempObj2 = new int[] {
						unpairedChars
				};
				TextRun[] tempObj0 = new TextRun[] {
						textRun
				};
				writeRuns(tempObj3, tempObj2, tempObj0, textContainer);
				start = tempObj3[0];
				unpairedChars = tempObj2[0];
				tempObj0[0].copyTo(textRun);
				break;
			}

			// Position and size are combined as unsigned 32-bit values, so a value with the high
			// bit set is not treated as negative.
			textPos = (textPos & 0xffffffffL) + (textRun.getSize() & 0xffffffffL);
		}

		return true;
	}

	@Override
	protected void dispose(boolean disposing)
	{
		// The writer is disposed only if it implements IDisposable, but it is set to null either
		// way before the base class is disposed.
		if (writer != null && TypeCasts.isInstanceOf(writer, IDisposable.class))
		{
			writer.dispose();
		}
		writer = null;
		super.dispose(disposing);
	}

	@Override
	protected void endBlock(FormatNode run, int limit)
	{
		// Must mirror startBlock: a true property 12 closes the single tag 132; otherwise a
		// non-zero integer in property 27 closes that many tags 54 (a value of 2 opened two, so
		// two are closed).
		PropertyValue leftIndent = run.getProperty(12).getValue();
		PropertyValue rightIndent = run.getProperty(27).getValue();

		if (!leftIndent.isNull() && leftIndent.getBool())
		{
			writer.writeEmptyTag((short) 132);
		}
		else if (!rightIndent.isNull() && rightIndent.getInteger() != 0)
		{
			for (int i = 0; i < rightIndent.getInteger(); i++)
			{
				writer.writeEmptyTag((short) 54);
			}
		}
		else
		{
			// startBlock writes the inline property tags before tag 54 at nesting level 0 and
			// after its attributes otherwise; closing in the reverse order here keeps the tags
			// properly nested.
			if (super.getNestingLevel() != 0)
			{
				writeBlockEnds(run.getNode());
			}

			writer.writeEmptyTag((short) 54);

			if (super.getNestingLevel() == 0)
			{
				writeBlockEnds(run.getNode());
			}
		}

		writer.breakLine(true);
	}

	@Override
	protected void endDocument(FormatNode run, int limit)
	{
		// Closes the root node's inline properties before the tail injection and the
		// document-level closing tags.
		writeBlockEnds(run.getNode());

		if (injection != null && injection.hasTail())
		{
			injection.inject(false, writer);
		}

		// Closes in reverse of startDocument: 185 then 167 for a full document, 54 for a body
		// fragment.
		if (!isBody)
		{
			writer.breakLine(true);
			writer.writeEmptyTag((short) 185);
			writer.breakLine(true);
			writer.writeEmptyTag((short) 167);
		}
		else
		{
			writer.breakLine(true);
			writer.writeEmptyTag((short) 54);
		}
		writer.breakLine(true);
	}

	@Override
	protected void endEmbedded(FormatNode run, int limit)
	{
	}

	@Override
	protected void endBlockContainer(FormatNode run, int limit)
	{
		// Block containers share the block logic in both directions, as startBlockContainer does.
		endBlock(run.getNode(), limit);
	}

	@Override
	protected void endInline(FormatNode run, int limit)
	{
		writeBlockEnds(run.getNode());
	}

	@Override
	protected void endHyperlink(FormatNode run, int limit)
	{
		// Both flags default to false, which gives a plain closing tag 78 when no scope entry was
		// recorded for this link.
		boolean bSuppress = false;
		boolean bCloseTag = false;
		// Decrementing first brings the depth back to the value startHyperlink stored. Example: an
		// outer link pushes depth 0 and an inner link pushes nothing; closing the inner gives
		// depth 1, which doesn't match the top entry, so only closing the outer pops it.
		hyperlinkDepth--;

		if (scopeCount != 0 && scopes[scopeCount - 1].depth == hyperlinkDepth)
		{
			scopeCount--;
			bSuppress = scopes[scopeCount].suppressed;
			bCloseTag = scopes[scopeCount].closeTag;
		}

		// bCloseTag can only be true for an entry pushed while a sink was set, so tagContext and
		// sink exist here.
		if (bCloseTag)
		{
			tagContext.initializeTag(true, (short) 78, bSuppress);
			tagContext.setEmpty(false);
			sink.processTag(tagContext, writer);
			tagContext.clear();
		}
		else if (!bSuppress)
		{
			writer.writeEmptyTag((short) 78);
		}

		if (writer.isStateOpen())
		{
			writer.closeTag();
		}
	}

	@Override
	protected void endInlineContainer(FormatNode run, int limit)
	{
		writeBlockEnds(run.getNode());
	}

	@Override
	protected void endTable(FormatNode run, int limit)
	{
		writeBlockEnds(run.getNode());

		// Property 42 selects the same tag startTable opened: 213 for any subtype other than 1,
		// 182 when absent or 1.
		PropertyValue subType = run.getProperty(42).getValue();

		writer.breakLine(true);

		if (!subType.isNull() && subType.getEnum() != 1)
		{
			writer.writeEmptyTag((short) 213);
		}
		else
		{
			writer.writeEmptyTag((short) 182);
		}

		writer.breakLine(true);
	}

	@Override
	protected void endTableRow(FormatNode run, int limit)
	{
		writeBlockEnds(run.getNode());

		writer.writeEmptyTag((short) 29);
		writer.breakLine(true);
	}

	@Override
	protected void endTablePart(FormatNode run, int limit)
	{
	}

	@Override
	protected void endTableGroup(FormatNode run, int limit)
	{
	}

	@Override
	protected void endTableHeader(FormatNode run, int limit)
	{
	}

	@Override
	protected void endTableFooter(FormatNode run, int limit)
	{
	}

	@Override
	protected void endTableCell(FormatNode run, int limit)
	{
		writer.breakLine(true);
		writer.writeEmptyTag((short) 135);
		writer.breakLine(true);
	}

	@Override
	protected void endList(FormatNode run, int limit)
	{
		writeBlockEnds(run.getNode());

		writer.breakLine(true);
		writer.writeEmptyTag((short) 68);
		writer.breakLine(true);
	}

	@Override
	protected void endListItem(FormatNode run, int limit)
	{
		// When property 16 is true startListItem opened nothing, so nothing is closed here either.
		PropertyValue editable = run.getProperty(16).getValue();

		if (editable.isNull() || !editable.getBool())
		{
			writeBlockEnds(run.getNode());

			writer.writeEmptyTag((short) 180);
			writer.breakLine(true);
		}

		run.getProperty(25);
	}

	@Override
	protected void endDivision(FormatNode run, int limit)
	{
		writer.breakLine(true);
		writer.writeEmptyTag((short) 198);
		writer.breakLine(true);
	}

	@Override
	protected void endParagraphText(FormatNode run, int limit)
	{
		// Ends the text line before closing the properties, the reverse of startParagraphText,
		// which opens properties before finishLine.
		writer.terminateLine();

		writeBlockEnds(run.getNode());
	}

	@Override
	protected void endCharacterReference(FormatNode run, int limit)
	{
		writeBlockEnds(run.getNode());
	}

	@Override
	protected boolean startBlock(FormatNode run, int limit)
	{
		// A new line is started before every block, whichever branch below applies.
		writer.breakLine(true);

		PropertyValue leftIndent = run.getProperty(12).getValue();
		PropertyValue rightIndent = run.getProperty(27).getValue();

		// The three branches exclude each other and are repeated in endBlock, which must close
		// exactly what is opened here.
		if (!leftIndent.isNull() && leftIndent.getBool())
		{
			writer.startTag((short) 132);
		}
		else if (!rightIndent.isNull() && rightIndent.getInteger() != 0)
		{
			for (int i = 0; i < rightIndent.getInteger(); i++)
			{
				writer.startTag((short) 54);
			}
		}
		else
		{
			// At nesting level 0 the inline property tags open outside tag 54; deeper, they open
			// after its attributes at the end of this branch.
			if (super.getNestingLevel() == 0)
			{
				writeRun(run.getNode());
			}
			writer.startTag((short) 54);

			if (super.getNestingLevel() == 0)
			{
				writer.openTagWithValue((short) 24,
						ComparisonMessageCatalog.get(""));
			}
			PropertyValue begField = run.getProperty(30).getValue();
			PropertyValue sepField = run.getProperty(31).getValue();
			PropertyValue endField = run.getProperty(28).getValue();
			PropertyValue minSize = run.getProperty(29).getValue();
			PropertyValue maxSize = run.getProperty(32).getValue();
			PropertyValue heightRange = run.getProperty(33).getValue();
			PropertyValue imageValue = run.getProperty(24).getValue();
			PropertyValue symValue = run.getProperty(23).getValue();
			PropertyValue curLang = run.getProperty(25).getValue();
			PropertyValue style = run.getProperty(11).getValue();

			if (!style.isNull())
			{
				writer.openTagWithValue((short) 52,
						style.getBool() ? ComparisonMessageCatalog.get("") : ComparisonMessageCatalog.get(""));
			}

			// Attribute 192 is opened only if at least one of the nine properties is present; each
			// present one then appends its own prefix text, value and suffix text.
			if (!begField.isNull() || !sepField.isNull() || !endField.isNull() || !minSize.isNull() || !maxSize.isNull() ||
					!heightRange.isNull() || !imageValue.isNull() || !symValue.isNull() || !curLang.isNull())
			{
				writer.openTag((short) 192);

				if (!begField.isNull())
				{
					writer.writeText(ComparisonMessageCatalog.get(""));
					writer.writeText(Int32Parser.format(begField.getMeasure()));
					writer.writeText(ComparisonMessageCatalog.get(""));
				}
				if (!sepField.isNull())
				{
					writer.writeText(ComparisonMessageCatalog.get(""));
					writer.writeText(Int32Parser.format(sepField.getMeasure()));
					writer.writeText(ComparisonMessageCatalog.get(""));
				}
				if (!endField.isNull())
				{
					writer.writeText(ComparisonMessageCatalog.get(""));
					writer.writeText(Int32Parser.format(endField.getMeasure()));
					writer.writeText(ComparisonMessageCatalog.get(""));
				}
				if (!minSize.isNull())
				{
					writer.writeText(ComparisonMessageCatalog.get(""));
					writer.writeText(Int32Parser.format(minSize.getMeasure()));
					writer.writeText(ComparisonMessageCatalog.get(""));
				}
				if (!maxSize.isNull())
				{
					writer.writeText(ComparisonMessageCatalog.get(""));
					writer.writeText(Int32Parser.format(maxSize.getMeasure()));
					writer.writeText(ComparisonMessageCatalog.get(""));
				}
				if (!heightRange.isNull())
				{
					writer.writeText(ComparisonMessageCatalog.get(""));
					writer.writeText(Int32Parser.format(heightRange.getMeasure()));
					writer.writeText(ComparisonMessageCatalog.get(""));
				}
				// Property 24 is written only when its measure is below 1000.
				if (!imageValue.isNull() && imageValue.getMeasure() < 1000)
				{
					writer.writeText(ComparisonMessageCatalog.get(""));
					writer.writeText(Int32Parser.format(imageValue.getMeasure()));
					writer.writeText(ComparisonMessageCatalog.get(""));
				}
				// Property 23 is an index into EntityTable.entries and is written as that entry's
				// name only when inside the table's bounds.
				if (!symValue.isNull() && symValue.getEnum() < EntityTable.entries.length)
				{
					writer.writeText(ComparisonMessageCatalog.get(""));
					writer.writeText(EntityTable.entries[symValue.getEnum()].name);
					writer.writeText(ComparisonMessageCatalog.get(""));
				}
				if (!curLang.isNull())
				{
					writer.writeText(ComparisonMessageCatalog.get(""));
					writer.writeText(StringHelper.format(ComparisonMessageCatalog.get(""),
							new Object[] {Long.valueOf(curLang.getColor().getRed()),
									Long.valueOf(curLang.getColor().getGreen()), Long.valueOf(curLang.getColor().getBlue())}));
					writer.writeText(ComparisonMessageCatalog.get(""));
				}
			}

			if (super.getNestingLevel() != 0)
			{
				writeRun(run.getNode());
			}
		}

		// When getNext() reports empty, the block gets a single U+00A0 character so it isn't left
		// without content.
		if (run.getNext().isEmpty())
		{
			writer.writeChar('\u00A0');
		}
		else if (FormatNode.isDifferent(run.getNext(), run.getLast()) && run.getNext().getNodeType() == 30)
		{
			FormatNode next = run.getNext().getNode();

			// When the next node is of type 30 and spans exactly one token of kind 0x6000 (the
			// wrapped-space kind in outputText), the block is written as one U+00A0 and closed
			// here through endBlock; false is returned because the block is already finished.
			if ((next.getStart() & 0xffffffffL) + 1L == (next.getEnd() & 0xffffffffL) &&
					super.getStore().getToken(next.getStart()).getKind() == 0x6000)
			{
				writer.writeChar('\u00A0');
				endBlock(run.getNode(), limit);
				return false;
			}
		}

		return true;
	}

	@Override
	protected boolean startDocument(FormatNode run, int limit)
	{
		// These flags take the callback's decisions for tag 85; without a sink all stay false, so
		// the content is written and tag 85 is closed normally.
		boolean bSuppressed = false;
		boolean bCloseTag = false;
		boolean bSkipContent = false;

		if (!isBody)
		{
			writer.startTag((short) 167);

			// With a sink, tag 85 is only described in tagContext and the callback writes it;
			// otherwise it is started directly.
			if (sink != null)
			{
				if (tagContext == null)
				{
					tagContext = new HtmlTagContext(this);
				}
				tagContext.initializeTag(false, (short) 85, false);
			}
			else
			{
				writer.startTag((short) 85);
			}

			if (sink != null)
			{
				tagContext.setEmpty(false);
				sink.processTag(tagContext, writer);
				tagContext.clear();

				bCloseTag = tagContext.isEndTagCallbackRequested();
				bSkipContent = tagContext.isInnerContentDeleted();
				bSuppressed = tagContext.isEndTagDeleted();
			}

			// Unless the callback removed the inner content, writes an optional tag 170 carrying
			// the target's charset name (resolved from its code page via CharsetResolver), another
			// tag 170, and the header text wrapped in catalog texts.
			if (!bSkipContent)
			{
				if (writer.hasTargetHz())
				{
					writer.startTag((short) 170);
					writer.openTagWithValue((short) 168, StringMessageCatalog.get(""));

					writer.openTag((short) 157);

					writer.writeValue(StringMessageCatalog.get(""));

					writer.writeText(CharsetResolver.fromCodePage(writer.getTargetValue().getCodePage()).getName());

					writer.breakLine(true);
				}

				writer.startTag((short) 170);
				writer.breakLine(true);

				if (super.getHeaderText() != null)
				{
					writer.writeRawText(StringHelper.concat(new String[] {
							StringMessageCatalog.get(""), super.getHeaderText(), StringMessageCatalog.get("")
					}));
					writer.breakLine(true);
				}
			}

			// The end of tag 85 follows the same rule as links: a callback when requested,
			// otherwise a direct close unless deleted.
			if (bCloseTag)
			{
				tagContext.initializeTag(true, (short) 85, bSuppressed);
				tagContext.setEmpty(false);
				sink.processTag(tagContext, writer);
				tagContext.clear();
			}
			else if (!bSuppressed)
			{
				writer.writeEmptyTag((short) 85);
				writer.breakLine(true);
			}

			// Tag 185 stays open until endDocument closes it.
			writer.startTag((short) 185);
			writer.breakLine(true);
		}
		else
		{
			writer.startTag((short) 54);
			writer.openTagWithValue((short) 24, StringMessageCatalog.get(""));
			writer.breakLine(true);
		}
		// The head injection lands after the opening tags and before the root node's inline
		// property tags.
		if (injection != null && injection.hasHead())
		{
			injection.inject(true, writer);
		}

		writeRun(run.getNode());

		return true;
	}

	@Override
	protected boolean startEmbedded(FormatNode run, int limit)
	{
		return false;
	}

	@Override
	protected void writeBookmark(FormatNode run, int limit)
	{
	}

	@Override
	protected void writeAnchor(FormatNode run, int limit)
	{
	}

	@Override
	protected void writeLineBreak(FormatNode run, int limit)
	{
		// The extra line break is written only when the nesting depth, checked after tag 33 is
		// started, is 0.
		writer.breakLine(true);
		writer.startTag((short) 33);
		if (writer.getNestingDepth() == 0)
		{
			writer.breakLine(true);
		}
	}

	@Override
	protected void writeImage(FormatNode run, int limit)
	{
		// Uses the same sink-or-direct split as hyperlinks, but the tag is marked empty for the
		// callback and no closing tag is written.
		if (sink != null)
		{
			if (tagContext == null)
			{
				tagContext = new HtmlTagContext(this);
			}
			tagContext.initializeTag(false, (short) 189, false);
		}
		else
		{
			writer.startTag((short) 189);
		}

		// actionStr is reused as a holder: after property 49 is handled, copyTo loads properties
		// 36 and then 37 into it.
		PropertyValue actionStr = run.getProperty(49).getValue();
		if (!actionStr.isNull())
		{
			String action = super.getStore().getString(actionStr.getValue()).getText();
			if (sink != null)
			{
				tagContext.setAttribute((short) 50, action);
			}
			else
			{
				writer.openTag((short) 50);
				writer.writeText(action);
			}
		}

		run.getProperty(36).copyTo(actionStr);

		if (!actionStr.isNull())
		{
			// Properties 36 and 37 carry numeric indexes, written as decimal text into attributes
			// 47 and 201.
			int index = actionStr.getIndex();
			if (sink != null)
			{
				tagContext.setAttribute((short) 47, Int32Parser.format(index));
			}
			else
			{
				writer.openTag((short) 47);
				writer.writeText(Int32Parser.format(index));
			}
		}

		run.getProperty(37).copyTo(actionStr);

		if (!actionStr.isNull())
		{
			int index = actionStr.getIndex();
			if (sink != null)
			{
				tagContext.setAttribute((short) 201, Int32Parser.format(index));
			}
			else
			{
				writer.openTag((short) 201);
				writer.writeText(Int32Parser.format(index));
			}
		}

		if (sink != null)
		{
			tagContext.setEmpty(true);
			sink.processTag(tagContext, writer);
			tagContext.clear();
		}

		if (writer.isStateOpen())
		{
			writer.closeTag();
		}
	}

	@Override
	protected void writeRule(FormatNode run, int limit)
	{
		writer.startTag((short) 174);

		PropertyValue subjectStr = run.getProperty(36).getValue();
		if (!subjectStr.isNull())
		{
			int iSubject = subjectStr.getIndex();

			// Attribute 47 is the index from property 36 followed by a catalog suffix, the same
			// form startTableCell uses.
			writer.openTagWithValue((short) 47, StringHelper.concat(new String[] {
					Int32Parser.format(iSubject), ComparisonMessageCatalog.get("")
			}));
		}

		PropertyValue curLang = run.getProperty(25).getValue();
		if (!curLang.isNull())
		{
			writer.openTag((short) 192);

			if (!curLang.isNull())
			{
				writer.writeText(ComparisonMessageCatalog.get(""));
				writer.writeText(StringHelper.format(ComparisonMessageCatalog.get(""),
						new Object[] {Long.valueOf(curLang.getColor().getRed()),
								Long.valueOf(curLang.getColor().getGreen()), Long.valueOf(curLang.getColor().getBlue())}));
			}
		}

		writer.breakLine(true);
	}

	@Override
	protected boolean startBlockContainer(FormatNode run, int limit)
	{
		// Container nodes are started exactly like blocks, so startBlock's false result for the
		// single wrapped-space case applies here too.
		return startBlock(run.getNode(), limit);
	}

	@Override
	protected boolean startInline(FormatNode run, int limit)
	{
		writeRun(run.getNode());
		return true;
	}

	@Override
	protected boolean startHyperlink(FormatNode run, int limit)
	{
		// bSpan takes the callback's inner-content-deleted flag; the method returns its negation,
		// so false means the link's content was removed.
		boolean bSuppress = false;
		boolean bSpan = false;
		boolean bCloseTag = false;

		if (sink != null)
		{
			if (tagContext == null)
			{
				tagContext = new HtmlTagContext(this);
			}
			tagContext.initializeTag(false, (short) 78, false);
		}
		else
		{
			writer.startTag((short) 78);
		}

		// Property 48 is a string-store reference written as attribute 55; the same holder then
		// loads property 46 for the target in attribute 139.
		PropertyValue TargetFrame = run.getProperty(48).getValue();
		if (!TargetFrame.isNull())
		{
			String target = super.getStore().getString(TargetFrame.getValue()).getText();
			if (sink != null)
			{
				tagContext.setAttribute((short) 55, target);
			}
			else
			{
				writer.openTag((short) 55);
				writer.writeText(target);
			}
		}

		run.getProperty(46).copyTo(TargetFrame);

		if (!TargetFrame.isNull())
		{
			String HRef = super.getStore().getString(TargetFrame.getValue()).getText();
			if (sink != null)
			{
				tagContext.setAttribute((short) 139, HRef);
			}
			else
			{
				writer.openTag((short) 139);
				// Direct output skips a null target text but still leaves attribute 139 opened.
				if (HRef != null)
				{
					writer.writeText(HRef);
				}
			}
		}

		if (sink != null)
		{
			tagContext.setEmpty(false);
			sink.processTag(tagContext, writer);
			tagContext.clear();

			bCloseTag = tagContext.isEndTagCallbackRequested();
			bSpan = tagContext.isInnerContentDeleted();
			bSuppress = tagContext.isEndTagDeleted();

			// remember at which depth the end tag needs special handling
			if (bSuppress || bCloseTag)
			{
				// The stack starts with 4 slots and doubles when full, copying the live entries;
				// the fifth push grows it from 4 to 8.
				if (scopes == null)
				{
					scopes = (Scope[]) Array.unboxing(Array.createInstance(TypeCasts.getType(Scope.class), 4));
				}
				else if (scopes.length == scopeCount)
				{
					Scope[] newScope = (Scope[]) Array.unboxing(Array.createInstance(TypeCasts.getType(Scope.class),
							scopes.length * 2));
					Array.copy(Array.boxing(scopes), 0, Array.boxing(newScope), 0, scopeCount);
					scopes = newScope;
				}

				scopes[scopeCount].depth = hyperlinkDepth;
				scopes[scopeCount].suppressed = bSuppress;
				scopes[scopeCount].closeTag = bCloseTag;
				scopeCount++;
			}
		}

		if (writer.isStateOpen())
		{
			writer.closeTag();
		}

		hyperlinkDepth++;
		return !bSpan;
	}

	@Override
	protected boolean startInlineContainer(FormatNode run, int limit)
	{
		writeRun(run.getNode());
		return true;
	}

	@Override
	protected boolean startTable(FormatNode run, int limit)
	{
		writer.breakLine(true);

		PropertyValue curLang = run.getProperty(25).getValue();
		PropertyValue minSize = run.getProperty(28).getValue();
		PropertyValue maxSize = run.getProperty(29).getValue();
		PropertyValue style = run.getProperty(11).getValue();
		PropertyValue subtype = run.getProperty(42).getValue();
		PropertyValue align = run.getProperty(43).getValue();

		// bIsBody is true when property 42 is absent or equals 1; only other subtypes get tag 213
		// and the alignment attributes.
		boolean bIsBody = true;

		if (!subtype.isNull() && subtype.getEnum() != 1)
		{
			bIsBody = false;
			writer.startTag((short) 213);
		}
		else
		{
			writer.startTag((short) 182);
		}

		if (!style.isNull())
		{
			writer.openTagWithValue((short) 52,
					style.getBool() ? ComparisonMessageCatalog.get("") : ComparisonMessageCatalog.get(""));
		}

		// Subtype 2 gets no attribute 20; other subtypes besides 1 look up alignValues by their
		// enum.
		if (!bIsBody && subtype.getEnum() != 2)
		{
			writer.openTagWithValue((short) 20, alignValues[subtype.getEnum()]);
		}

		// Property 43 becomes attribute 26 only when it differs from 1.
		if (!bIsBody && !align.isNull() && align.getInteger() != 1)
		{
			writer.openTagWithValue((short) 26, Int32Parser.format(align.getInteger()));
		}

		// Attribute 192 is always opened with two fixed catalog texts, then the optional color and
		// the measures of properties 28 and 29.
		writer.openTag((short) 192);

		writer.writeText(ComparisonMessageCatalog.get(""));
		writer.writeText(ComparisonMessageCatalog.get(""));

		if (!curLang.isNull())
		{
			writer.writeText(ComparisonMessageCatalog.get(""));
			writer.writeText(StringHelper.format(ComparisonMessageCatalog.get(""),
					new Object[] {Long.valueOf(curLang.getColor().getRed()), Long.valueOf(curLang.getColor().getGreen()),
							Long.valueOf(curLang.getColor().getBlue())}));
		}

		if (!minSize.isNull())
		{
			writer.writeText(ComparisonMessageCatalog.get(""));
			writer.writeText(Int32Parser.format(minSize.getMeasure()));
			writer.writeText(ComparisonMessageCatalog.get(""));
		}

		if (!maxSize.isNull())
		{
			writer.writeText(ComparisonMessageCatalog.get(""));
			writer.writeText(Int32Parser.format(maxSize.getMeasure()));
			writer.writeText(ComparisonMessageCatalog.get(""));
		}

		writer.breakLine(true);

		writeRun(run.getNode());
		return true;
	}

	@Override
	protected boolean startTableRow(FormatNode run, int limit)
	{
		writer.breakLine(true);
		writer.startTag((short) 29);

		PropertyValue curLang = run.getProperty(30).getValue();
		PropertyValue sepField = run.getProperty(31).getValue();

		// Properties 30 and 31 are measures; attribute 192 opens only if at least one is present.
		if (!curLang.isNull() || !sepField.isNull())
		{
			writer.openTag((short) 192);

			if (!curLang.isNull())
			{
				writer.writeText(ArgumentMessageCatalog.get(""));
				writer.writeText(Int32Parser.format(curLang.getMeasure()));
				writer.writeText(ArgumentMessageCatalog.get(""));
			}
			if (!sepField.isNull())
			{
				writer.writeText(ArgumentMessageCatalog.get(""));
				writer.writeText(Int32Parser.format(sepField.getMeasure()));
				writer.writeText(ArgumentMessageCatalog.get(""));
			}
		}

		writeRun(run.getNode());
		return true;
	}

	@Override
	protected boolean startTablePart(FormatNode run, int limit)
	{
		return true;
	}

	@Override
	protected boolean startTableGroup(FormatNode run, int limit)
	{
		return true;
	}

	@Override
	protected boolean startTableHeader(FormatNode run, int limit)
	{
		return true;
	}

	@Override
	protected boolean startTableFooter(FormatNode run, int limit)
	{
		return true;
	}

	@Override
	protected boolean startTableCell(FormatNode run, int limit)
	{
		writer.breakLine(true);
		writer.startTag((short) 135);

		PropertyValue subjectStr = run.getProperty(36).getValue();
		if (!subjectStr.isNull())
		{
			int iSubject = subjectStr.getIndex();

			writer.openTagWithValue((short) 47,
					StringHelper.concat(new String[] {
							Int32Parser.format(iSubject), FormatStrings.get("")
					}));
		}

		PropertyValue style = run.getProperty(11).getValue();
		if (!style.isNull())
		{
			writer.openTagWithValue((short) 52,
					style.getBool() ? FormatStrings.get("") : FormatStrings.get(""));
		}

		PropertyValue curClass = run.getProperty(39).getValue();
		PropertyValue begField = run.getProperty(28).getValue();
		PropertyValue curLang = run.getProperty(25).getValue();

		// Only the presence of property 39 matters, its value is not read: it adds attribute 86
		// and, inside attribute 192, a text formatted with the number 1.
		if (!curClass.isNull())
		{
			writer.openTagWithValue((short) 86, FormatStrings.get(""));
		}

		if (!begField.isNull() || !curLang.isNull() || !curClass.isNull())
		{
			writer.openTag((short) 192);

			if (!curClass.isNull())
			{
				writer.writeText(StringHelper.format(FormatStrings.get(""),
						new Object[] {TypeCasts.box(Integer.valueOf(1))}));
			}
			if (!begField.isNull())
			{
				writer.writeText(FormatStrings.get(""));
				writer.writeText(Int32Parser.format(begField.getMeasure()));
				writer.writeText(FormatStrings.get(""));
			}
			if (!curLang.isNull())
			{
				writer.writeText(FormatStrings.get(""));
				writer.writeText(StringHelper.format(FormatStrings.get(""),
						new Object[] {Long.valueOf(curLang.getColor().getRed()),
								Long.valueOf(curLang.getColor().getGreen()), Long.valueOf(curLang.getColor().getBlue())}));
			}
		}
		writer.breakLine(true);

		return true;
	}

	@Override
	protected boolean startList(FormatNode run, int limit)
	{
		writer.breakLine(true);
		writer.startTag((short) 68);
		writer.breakLine(true);

		writeRun(run.getNode());

		return true;
	}

	@Override
	protected boolean startListItem(FormatNode run, int limit)
	{
		PropertyValue curLang = run.getProperty(16).getValue();
		PropertyValue begField = run.getProperty(44).getValue();
		PropertyValue endField = run.getProperty(45).getValue();

		// A true property 16 suppresses the whole item: no tag 180, no attributes and no property
		// tags, and endListItem skips the close to match.
		if (curLang.isNull() || !curLang.getBool())
		{
			writer.breakLine(true);
			writer.startTag((short) 180);
			// Properties 44 and 45 become attributes 65 and 199 only when they differ from 1.
			if (!begField.isNull() && begField.getInteger() != 1)
			{
				writer.openTagWithValue((short) 65, Int32Parser.format(begField.getInteger()));
			}
			if (!endField.isNull() && endField.getInteger() != 1)
			{
				writer.openTagWithValue((short) 199, Int32Parser.format(endField.getInteger()));
			}
			curLang = run.getProperty(25).getValue();
			if (!curLang.isNull())
			{
				writer.openTag((short) 192);

				if (!curLang.isNull())
				{
					writer.writeText(StringMessageCatalog.get(""));
					writer.writeText(StringHelper.format(StringMessageCatalog.get(""),
							new Object[] {Long.valueOf(curLang.getColor().getRed()),
									Long.valueOf(curLang.getColor().getGreen()), Long.valueOf(curLang.getColor().getBlue())}));
				}
			}

			PropertyValue minSize = run.getProperty(22).getValue();
			PropertyValue maxSize = run.getProperty(21).getValue();
			PropertyValue heightRange = run.getProperty(20).getValue();

			// Properties 22, 21 and 20 share one tag 62, with attributes written by
			// writeFieldText, writeStyle and writeRgb, the same grouping writeRun uses.
			if (!minSize.isNull() || !maxSize.isNull() || !heightRange.isNull())
			{
				writer.breakLine(true);
				writer.startTag((short) 62);

				if (!minSize.isNull())
				{
					writeFieldText(minSize.getValue());
				}

				if (!maxSize.isNull())
				{
					writeStyle(maxSize.getValue());
				}

				if (!heightRange.isNull())
				{
					writeRgb(heightRange.getValue());
				}
			}

			// An item for which getNext() reports empty gets a raw catalog text so it isn't left
			// without content.
			if (run.getNext().isEmpty())
			{
				writer.writeRawText(StringMessageCatalog.get(""));
			}
		}

		return true;
	}

	@Override
	protected boolean startDivision(FormatNode run, int limit)
	{
		writer.breakLine(true);
		writer.startTag((short) 198);

		PropertyValue subtype = run.getProperty(37).getValue();

		if (!subtype.isNull())
		{
			// Property 37 is a numeric index written as decimal text into attribute 201.
			int index = subtype.getIndex();
			writer.openTagWithValue((short) 201, Int32Parser.format(index));
		}

		PropertyValue curLang = run.getProperty(25).getValue();
		if (!curLang.isNull())
		{
			writer.openTag((short) 192);

			if (!curLang.isNull())
			{
				writer.writeText(StringMessageCatalog.get(""));
				writer.writeText(StringHelper.format(StringMessageCatalog.get(""),
						new Object[] {Long.valueOf(curLang.getColor().getRed()),
								Long.valueOf(curLang.getColor().getGreen()), Long.valueOf(curLang.getColor().getBlue())}));
			}
		}

		writer.breakLine(true);
		return true;
	}

	@Override
	protected boolean startParagraphText(FormatNode run, int limit)
	{
		writeRun(run.getNode());

		writer.finishLine();

		return true;
	}

	@Override
	protected boolean startCharacterReference(FormatNode run, int limit)
	{
		// Without property 50 nothing is written and false is returned. Otherwise the inline
		// property tags come first, then raw text formatted with the numeric code of the string's
		// first character; for "A" the argument is 65.
		PropertyValue subjectStr = run.getProperty(50).getValue();
		if (subjectStr.isNull())
		{
			return false;
		}

		String subject = super.getStore().getString(subjectStr.getValue()).getText();
		writeRun(run.getNode());

		writer.writeRawText(
				StringHelper.format(StringMessageCatalog.get(""), new Object[] {
						Integer.valueOf((int) subject.charAt(0))
				}));

		return true;
	}

	private void writeRun(FormatNode run)
	{
		// Opens a tag for each start property of the node, in iterator order, and writeBlockEnds
		// closes the same set. Boolean properties 2 to 7 open only when true, properties 8, 9, 11
		// and 18 always open tag 90 with an attribute, and 10, 12 to 17, 19 and unknown ids write
		// nothing.
		PropertyIterator it = run.getStartProperties().getIterator();
		if (!it.hasNext())
		{
			return;
		}

		// One PropertyEntry is reused throughout; copyTo overwrites it with each next item.
		PropertyEntry property = it.nextItem().toEntry();

		for (;;)
		{
			switch (property.getId())
			{
			case 2:
				if (property.getPropertyValue().getBool())
				{
					writer.startTag((short) 79);
				}
				break;
			case 3:
				if (property.getPropertyValue().getBool())
				{
					writer.startTag((short) 88);
				}
				break;
			case 4:
				if (property.getPropertyValue().getBool())
				{
					writer.startTag((short) 98);
				}
				break;
			case 5:
				if (property.getPropertyValue().getBool())
				{
					writer.startTag((short) 111);
				}
				break;
			case 6:
				if (property.getPropertyValue().getBool())
				{
					writer.startTag((short) 103);
				}
				break;
			case 7:
				if (property.getPropertyValue().getBool())
				{
					writer.startTag((short) 70);
				}
				break;
			case 8:
				writer.startTag((short) 90);
				writer.openTag((short) 192);
				writer.writeText(property.getPropertyValue().getBool()
						? StringMessageCatalog.get("") : StringMessageCatalog.get(""));
				break;
			case 9:
				writer.startTag((short) 90);
				writer.openTag((short) 192);
				writer.writeText(property.getPropertyValue().getBool()
						? StringMessageCatalog.get("") : StringMessageCatalog.get(""));
				break;
			case 10:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 19:
				// ignored
				break;
			case 11:
				writer.startTag((short) 90);
				writer.openTag((short) 52);
				writer.writeText(property.getPropertyValue().getBool()
						? StringMessageCatalog.get("") : StringMessageCatalog.get(""));
				break;
			case 18:
				writer.startTag((short) 90);
				writer.openTag((short) 192);
				writer.writeText(StringMessageCatalog.get(""));
				writer.writeText(StringHelper.format(StringMessageCatalog.get(""),
						new Object[] {Long.valueOf(property.getPropertyValue().getColor().getRed()),
								Long.valueOf(property.getPropertyValue().getColor().getGreen()),
								Long.valueOf(property.getPropertyValue().getColor().getBlue())}));
				break;
			case 20:
			case 21:
			case 22:
				// Consecutive properties 20 to 22 share one tag 62; the inner loop consumes them
				// and, at the first other id, continue re-dispatches that entry without advancing.
				// Example: [2 true, 22, 21, 5 true] opens 79, then 62 with attributes 43 and 169,
				// then 111.
				writer.startTag((short) 62);
				for (;;)
				{
					if (property.getId() == 22)
					{
						writeFieldText(property.getPropertyValue().getValue());
					}
					else if (property.getId() == 21)
					{
						writeStyle(property.getPropertyValue().getValue());
					}
					else if (property.getId() == 20)
					{
						writeRgb(property.getPropertyValue().getValue());
					}
					else
					{
						break;
					}
					if (!it.hasNext())
					{
						// Running out inside the group ends the method, since nothing is left to
						// dispatch.
						return;
					}
					it.nextItem().copyTo(property);
				}
				continue;
			default:
				break;
			}

			if (!it.hasNext())
			{
				return;
			}

			it.nextItem().copyTo(property);
		}
	}

	private void writeRgb(PropertyValue prop)
	{
		// Writes attribute 113 with the color's red, green and blue, each as a Long, through a
		// catalog format.
		writer.openTag((short) 113);
		writer.writeText(StringHelper.format(ArgumentMessageCatalog.get(""), new Object[] {
				TypeCasts.box(Long.valueOf(prop.getColor().getRed())),
				TypeCasts.box(Long.valueOf(prop.getColor().getGreen())),
				TypeCasts.box(Long.valueOf(prop.getColor().getBlue()))
		}));
	}

	private void writeStyle(PropertyValue prop)
	{
		// Takes the first form that matches: points are converted with pointsToHtmlSize, absolute
		// sizes are written directly, and non-zero relative sizes get a catalog prefix when
		// positive while negative ones keep their own minus sign (-2 gives "-2"). A relative size
		// of 0, or any other form, opens no attribute.
		if (prop.isPoints())
		{
			writer.openTag((short) 169);
			writer.writeText(Int32Parser.format(PropertyValue.pointsToHtmlSize(prop.getPoints())));
		}
		else if (prop.isHtmlSize())
		{
			writer.openTag((short) 169);
			writer.writeText(Int32Parser.format(prop.getHtmlSize()));
		}
		else if (prop.isRelativeHtmlSize() && prop.getHtmlSize() != 0)
		{
			writer.openTag((short) 169);
			if (prop.getHtmlSize() > 0)
			{
				writer.writeText(StringHelper.concat(new String[] {
						StringMessageCatalog.get(""), Int32Parser.format(prop.getHtmlSize())
				}));
			}
			else
			{
				writer.writeText(Int32Parser.format(prop.getHtmlSize()));
			}
		}
	}

	private void writeFieldText(PropertyValue prop)
	{
		// Multi-value properties are joined with a catalog separator written before every item but
		// the first, so [A, B, C] gives A, separator, B, separator, C; a single value is looked up
		// once in the string store.
		writer.openTag((short) 43);

		if (prop.isMultiValue())
		{
			StringList stringPropList = super.getStore().getMultiValue(prop.getValue()).getList();
			for (int i = 0; i < stringPropList.getCount(); ++i)
			{
				String item = stringPropList.get(i).getText();

				if (i != 0)
				{
					writer.writeText(FormatStrings.get(""));
				}
				writer.writeText(item);
			}
		}
		else
		{
			String text = super.getStore().getString(prop.getValue()).getText();
			writer.writeText(text);
		}
	}

	private void writeRuns(int[] outStart, int[] unpairedChars, TextRun[] textPos, int textContainer)
	{
		// Writes the rest of a character run in pieces: each getChars call, given the count
		// already written, fills the buffer, start and length out-values; that span is written and
		// the count advanced until it equals textContainer. With 15 characters and 13 written,
		// pieces continue until the count reaches 15.
		for (;;)
		{
			int length = 0;
			char[][] buffer = new char[][] {
					null
			};
			int[] outLength = new int[] {
					length
			};
			textPos[0].getChars(unpairedChars[0], buffer, outStart, outLength);
			char[] temp = buffer[0];
			length = outLength[0];

			writer.writeCharSpan(temp, outStart[0], length);

			unpairedChars[0] += length;

			if (unpairedChars[0] == textContainer)
			{
				break;
			}
		}
	}

	private void writeBlockEnds(FormatNode run)
	{
		// Closes what writeRun opened, using the end properties: the same true checks for 2 to 7,
		// one tag 90 for each of 8, 9, 11 and 18, and one tag 62 for each run of consecutive 20 to
		// 22.
		ClosingPropertyIterator it = run.getEndProperties().getIterator();
		if (!it.hasNext())
		{
			return;
		}

		PropertyEntry property = it.nextItem().toEntry();

		for (;;)
		{
			switch (property.getId())
			{
			case 2:
				if (property.getPropertyValue().getBool())
				{
					writer.writeEmptyTag((short) 79);
				}
				break;
			case 3:
				if (property.getPropertyValue().getBool())
				{
					writer.writeEmptyTag((short) 88);
				}
				break;
			case 4:
				if (property.getPropertyValue().getBool())
				{
					writer.writeEmptyTag((short) 98);
				}
				break;
			case 5:
				if (property.getPropertyValue().getBool())
				{
					writer.writeEmptyTag((short) 111);
				}
				break;
			case 6:
				if (property.getPropertyValue().getBool())
				{
					writer.writeEmptyTag((short) 103);
				}
				break;
			case 7:
				if (property.getPropertyValue().getBool())
				{
					writer.writeEmptyTag((short) 70);
				}
				break;
			case 8:
				writer.writeEmptyTag((short) 90);
				break;
			case 9:
				writer.writeEmptyTag((short) 90);
				break;
			case 11:
				writer.writeEmptyTag((short) 90);
				break;
			case 18:
				writer.writeEmptyTag((short) 90);
				break;
			case 20:
			case 21:
			case 22:
			{
				writer.writeEmptyTag((short) 62);
				boolean otherProperty = false;
				for (;;)
				{
					if (property.getId() != 22 &&
						property.getId() != 21 &&
						property.getId() != 20)
					{
						otherProperty = true;
						break;
					}

					// When the iterator ends inside a group, leaving the loop with otherProperty
					// false reaches the hasNext check below, which then returns.
					if (!it.hasNext())
					{
						break;
					}

					it.nextItem().copyTo(property);
				}

				// the property that ended the font group is handled without advancing
				if (otherProperty)
				{
					continue;
				}
				break;
			}
			default:
				break;
			}

			if (!it.hasNext())
			{
				return;
			}

			it.nextItem().copyTo(property);
		}
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ArgumentMessageCatalog {
        static String get(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ComparisonMessageCatalog {
        static String get(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class FormatStrings {
        static String get(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringMessageCatalog {
        static String get(String value) {
            return value;
        }
    }
}
