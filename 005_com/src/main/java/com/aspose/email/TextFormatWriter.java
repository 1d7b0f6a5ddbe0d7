package com.aspose.email;

import com.aspose.email.internal.encoding2.StringPool;
import com.aspose.email.internal.arrays.NumberParser;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.DisposeHelper;
import com.aspose.email.internal.util.MathUtil;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

class TextFormatWriter implements IDisposable, Encoder, RecordSink
{
	private java.lang.String pendingText;
	protected boolean atLineStart;
	protected int breakPos;
	protected boolean suspended;
	private boolean notifySource;
	protected int flushedCount;
	private boolean htmlMode;
	private com.aspose.email.TagFilter foldRule;
	protected int lineLength;
	protected int foldedLength;
	private int absoluteOffset;
	protected boolean wrapping;
	protected int maxLength;
	protected int overflowPos;
	protected com.aspose.email.TextSink output;
	protected boolean spaceAsEntity;
	protected boolean tabAsEntity;
	protected boolean preserveSpaces;
	protected int quoteDepth;
	protected boolean quoted;
	protected boolean pendingSpace;
	protected boolean dashPrefixOnly = true;
	protected int pendingSpaces;
	protected int lineWidth;
	protected char[] buffer;
	protected boolean foldedOnce;

	public TextFormatWriter(com.aspose.email.TextSink output, boolean wrapping, boolean quoted, int lineWidth, int maxLength, com.aspose.email.TagFilter foldRule, boolean notifyOutput, boolean htmlMode, boolean preserveSpaces, Stream inStream)
	{
		this.quoted = quoted;
		this.wrapping = wrapping;
		this.lineWidth = lineWidth;
		this.maxLength = maxLength;
		if (!this.wrapping)
		{
			this.preserveSpaces = preserveSpaces;
			tabAsEntity = preserveSpaces;
			spaceAsEntity = preserveSpaces;
		}

		this.output = output;
		this.notifySource = notifyOutput;
		this.htmlMode = htmlMode;
		this.foldRule = foldRule;
		buffer = new char[(this.maxLength + 1) * 5];
	}

	public void clearText()
	{
		pendingText = null;
	}

	public void flushText()
	{
		if (pendingText != null)
		{
			boolean spaceBefore = pendingSpaces != 0;

			this.writeString(StringPool.decode(""), (byte) 0);
			this.writeString(pendingText, (byte) 0);
			this.writeString(StringPool.decode(""), (byte) 0);

			if (spaceBefore)
				markBreak(1);

			pendingText = null;
		}
	}

	public void endBlock()
	{
		if (!atLineStart)
		{
			output.write(StringPool.decode(""));
		}

		suspended = false;
	}

	public void beginBlock()
	{
		// Terminate the current line first
		if (lineLength != 0 || pendingSpaces != 0)
		{
			endLine(false);
		}

		// Suspend until the next write
		suspended = true;
	}

	public void flushLine()
	{
		// Write out the last line
		if (wrapping)
		{
			if (lineLength != 0)
			{
				// Write the quoting prefix if needed
				if (flushedCount == 0 && quoted)
				{
					for (int i = 0; i < quoteDepth; i++)
					{
						output.write('>');
					}

					if (quoteDepth != 0 || (buffer[0] == '>') || (buffer[0] == ' '))
					{
						// Terminate the quoting prefix
						output.write(' ');
					}
				}

				if (lineLength > flushedCount)
				{
					output.write(buffer, 0, lineLength - flushedCount, notifySource ? this : null);
					flushedCount = lineLength;
				}

				// Terminate the line
				endLine(false);
			}
		}
		else if (lineLength != 0)
		{
			endLine(false);
		}

		output.flush();
	}

	//----------------------------- Non public instance methods. -----------------------------

	private int contentWidth()
	{
		return maxLength - ((quoted) ? quoteDepth + 1 : 0);
	}

	private void writeChar(char c, byte mode)
	{
		if ((c == ' ') || (c == '\t') || (c == '\r') || (c == '\n'))
		{
			writeCodePoint(c, (byte) 0);
			return;
		}

		// The character is substituted with a string
		java.lang.String s = null;
		if (mode == 2)
		{
			s = _getSubstitution(c);
		}

		// Fall back to the default substitution
		if (s == null)
		{
			s = StringPool.decode("");
		}

		//
		// Write out the result
		//
		writeString(s, (byte) 0);
	}

	private static java.lang.String _getSubstitution(char c)
	{
		java.lang.String s = null;
		switch (c)
		{

			case 'J':
				s = StringPool.decode("");
				break;

			case 'K':
				s = StringPool.decode("");
				break;

			case 'L':
				s = StringPool.decode("");
				break;

			case '\u00d8':
				s = StringPool.decode("");
				break;

			case '\u00df':
				s = StringPool.decode("");
				break;

			case '\u00e0':
				s = StringPool.decode("");
				break;

			case '\u00e7':
				s = StringPool.decode("");
				break;

			case '\u00e8':
				s = StringPool.decode("");
				break;

			case '\u00f0':
				s = StringPool.decode("");
				break;

			case '\u00f3':
				s = StringPool.decode("");
				break;

			default:
				break;
		}

		return s;
	}

	/// <summary> Performs entity substitution if required.</summary>
	/// <param name=$"c">   Character to format.</param>
	/// <param name=$"dst"> Output buffer.</param>
	/// <param name=$"pos"> Variable that contains the current index in and receives the updated
	/// index out. </param>
	/// <returns> <b>false</b> if there's not enough space in the target buffer.</returns>
	@Override
	public boolean encodeChar(char c, char[] dst, int[] pos, int len)
	{
		if (htmlMode)
		{
			// HTML entity substitution
			int char8Id = 0;

			if (c <= '>')
			{
				if (c == '>')
					char8Id = 226;
				else if (c == '<')
					char8Id = 176;
				else if (c == '&')
					char8Id = 239;
				else if (c == '"')
					char8Id = 162;
			}
			else if (0xa0 <= c && c <= 0xff)
			{
				char8Id = HtmlEncodingTables.latin1EntityIndexes[c - 0xa0];
			}

			// Substitute language characters with named entities where applicable.
			if (char8Id != 0)
			{
				// This is the name of the character entity to write out
				java.lang.String ent = HtmlNameTables.entities[char8Id].name;
				int size = 1 + ent.length() + 1;

				if (len - pos[0] < size)
				{
					// The target buffer does not have enough space for the entity
					return false;
				}

				// Write out the character entity
				dst[pos[0]++] = '&';
				StringHelper.getChars(ent, 0, dst, pos[0], ent.length());
				pos[0] += ent.length();
				dst[pos[0]++] = ';';
			}
			else
			{
				// This is a numeric character reference
				long num = c;
				long digits = ((num & 0xFFFFFFFFL) < 16) ? 1 : ((num & 0xFFFFFFFFL) < 256) ? 2 : ((num & 0xFFFFFFFFL) < 4096) ? 3 : 4;
				long size = 3 + digits + 1;

				if (len - pos[0] < size)
				{
					// The target buffer does not have enough space for the entity
					return false;
				}

				dst[pos[0]++] = '&';
				dst[pos[0]++] = '#';

				// Append the number using upper-case hex notation.
				dst[pos[0]++] = 'x';
				// Generate the digits in right to left order.
				int p = pos[0] + (int)digits;
				while ((num & 0xFFFFFFFFL) != 0)
				{
					long hex = (num & 0xFFFFFFFFL) & 15;
					dst[--p] = (char)((hex & 0xFFFFFFFFL) + ((hex & 0xFFFFFFFFL) < 10 ? '0' : 'A' - 10));
					num = (num & 0xFFFFFFFFL) >> 4;
				}

				pos[0] += (int)digits;
				dst[pos[0]++] = ';';
			}
		}
		else
		{
			// Substitute language characters with nick names where applicable.
			java.lang.String nick = Cp1252EncoderFallback.getReplacement(c);
			if (nick != null)
			{
				// Check if buffer has enough space
				if (len - pos[0] < nick.length())
				{
					return false;
				}

				// Copy chars of substitution into buffer
				StringHelper.getChars(nick, 0, dst, pos[0], nick.length());
				pos[0] += nick.length();
			}
			else
			{
				// Plain copy.
				dst[pos[0]++] = c;
			}
		}

		return true;
	}

	@Override
	public byte[] getAsciiMap(byte[] mark)
	{
		if (htmlMode)
		{
			mark[0] = 1;
			return HtmlEncodingTables.asciiEscapeMap;
		}
		else
		{
			mark[0] = 0;
			return null;
		}
	}

	@Override
	public boolean isAsciiOnly()
	{
		return htmlMode;
	}

	@Override
	public boolean isUnsafeChar(char c)
	{
		if (!htmlMode)
			return false;
		if ((c & 255) == (int)'<')
			return true;
		return ((c >> 8) & 255) == (int)'<';
	}

	@Override
	public boolean canAccept()
	{
		return (output instanceof RecordSink) ? ((RecordSink)output).canAccept() : false;
	}

	@Override
	public void flushBuffer()
	{
		if (output instanceof RecordSink)
		{
			((RecordSink)output).flushBuffer();
		}
	}

	@Override
	public void restart()
	{
		((RecordSink)output).restart();
		pendingText = null;

		absoluteOffset = lineLength = foldedLength = flushedCount = pendingSpaces = breakPos = quoteDepth = 0;
		pendingSpace = false;
		overflowPos = 0;
		foldedOnce = false;
		dashPrefixOnly = true;
	}

	public void setText(java.lang.String value)
	{
		pendingText = value;
	}

	public void onFlush()
	{
	}

	public void setQuoteDepth(int value)
	{
		quoteDepth = value;
	}

	public void writeAddress(java.lang.String address, java.lang.String label, int i, int j)
	{
		if (foldRule != null && foldRule.matches(address, currentColumn()))
		{
			markBreak(1);
		}
		else if ((i == 0 || i >= 8) && (j == 0 || j >= 8))
		{
			// Check in a break if required
			boolean spaceBefore = pendingSpaces != 0;

			writeString(StringPool.decode(""), (byte) 0);

			if (address != null)
			{
				writeString(address, (byte) 0);
			}
			else
			{
				writeString(StringPool.decode(""), (byte) 0);
			}

			writeString(StringPool.decode(""), (byte) 0);

			// Write in a break if required.
			if (spaceBefore) markBreak(1);
		}
	}


	public void writeGap(int amount)
	{
		if (spaceAsEntity)
		{
			// Write out each unit of the gap as text.
			for (; amount != 0; amount--)
				this.writeString(CustomAttachmentStorage$Text.get(""), (byte) 0);
		}
		else
		{
			// Collapse multiple spaces into a single one
			pendingSpaces += amount;
		}
	}

	public void endLine(boolean suppressBreak)
	{
		if (wrapping)
		{
			if (flushedCount == 0 && quoted)
			{
				for (int i = 0; i < quoteDepth; i++)
				{
					output.write('>');
				}

				if (lineLength != 0 && (quoteDepth != 0 || buffer[0] == '>' || buffer[0] == ' '))
				{
					output.write(' ');
				}
			}

			if (lineLength > flushedCount)
			{
				output.write(buffer, 0, lineLength - flushedCount, notifySource ? this : null);
			}

			// A line made of dashes only is followed by a space
			if (dashPrefixOnly && lineLength == 2 && pendingSpaces == 1)
			{
				output.write(' ');
				lineLength += 1;
			}
		}
		else if ((preserveSpaces) && (pendingSpaces != 0))
		{
			// Write out pending spaces in the raw.
			lineLength += pendingSpaces;
			do
			{
				output.write(' ');
			}
			while (--pendingSpaces != 0);
		}

		if (!suspended)
		{
			if (!suppressBreak)
			{
				output.write(StringPool.decode(""));
			}

			atLineStart = true;
			absoluteOffset += 2;
		}

		absoluteOffset += lineLength;
		lineLength = foldedLength = flushedCount = pendingSpaces = breakPos = 0;
		overflowPos = 0;
		foldedOnce = false;
		pendingSpace = false;
		dashPrefixOnly = true;
	}

	public void writeCodePoint(int codePoint, byte markupType)
	{
		// Perform substitutions such as markup strings or entities
		if (markupType != 0)
		{
			writeChar((char)codePoint, markupType);
			return;
		}

		// Terminate the suspended block first.
		if (suspended)
		{
			output.write(StringPool.decode(""));
			absoluteOffset += 2;
			atLineStart = true;
			suspended = false;
		}

		if (wrapping)
		{
			// Number of chars needed to encode the character
			int size = CharBuffer2.charCount(codePoint);

			//
			// Fold lines if necessary
			//
			foldLine(size);

			if (breakPos == 0)
			{
				// Write the quote indicator if necessary, however not at start of
				// text.
				if (flushedCount == 0 && quoted)
				{
					for (int i = 0; i < quoteDepth; i++)
					{
						output.write('>');
					}

					char c = (lineLength != 0) ? buffer[0] : CharBuffer2.getFirstCharAt(codePoint);
					if (quoteDepth != 0 || c == '>' || c == ' ')
					{
						// Terminate the quoting prefix
						output.write(' ');
					}
				}

				// Write out the chars up to the current position
				if (lineLength != flushedCount)
				{
					output.write(buffer, 0, lineLength - flushedCount, notifySource ? this : null);
					flushedCount = lineLength;
				}

				// Write out the code-point immediately
				output.writeCodePoint(codePoint, notifySource ? this : null);
				flushedCount += size;
			}
			else
			{
				// Write out the char to the buffer to be flushed later.
				buffer[lineLength - flushedCount] = CharBuffer2.getFirstCharAt(codePoint);
				if (size != 1)
					// Put the low surrogate in the output buffer.
					buffer[lineLength - flushedCount + 1] = CharBuffer2.getLastCharAt(codePoint);
			}

			lineLength += size;

			//
			// Track whether the line holds only a dash prefix
			//
			if (dashPrefixOnly)
			{
				if (lineLength > 2 || size != 1 || codePoint != '-')
					dashPrefixOnly = false;
			}
		}
		else
		{
			// Write out pending spaces in the raw.
			if (pendingSpaces != 0)
			{
				lineLength += pendingSpaces;
				do
				{
					output.write(' ');
				}
				while (--pendingSpaces != 0);
			}

			// Write out the char and increment the length by the actual number of
			// chars that make up the code-point.
			output.writeCodePoint(codePoint, notifySource ? this : null);
			lineLength = (lineLength + CharBuffer2.charCount(codePoint));
		}
	}

	public void writeString(java.lang.String value, byte markupType)
	{
		// Perform substitutions such as markup strings or entities
		if (markupType != 0)
		{
			for (int i = 0; i < value.length(); i++)
			{
				writeChar(value.charAt(i), markupType);
			}

			return;
		}

		// Terminate the suspended block first.
		if (suspended)
		{
			output.write(StringPool.decode(""));
			absoluteOffset += 2;
			atLineStart = true;
			suspended = false;
		}

		if (wrapping)
		{
			// The number of chars copied to the output buffer so far
			int start = 0;
			int length = value.length();

			if (length != 0)
			{
				//
				// Fold lines if necessary
				//
				foldLine(length);

				if (breakPos == 0)
				{
					// Write the quote indicator if necessary, however not at start of
					// text.
					if (flushedCount == 0 && quoted)
					{
						for (int i = 0; i < quoteDepth; i++)
						{
							output.write('>');
						}

						char c = (lineLength != 0) ? buffer[0] : value.charAt(0);
						if (quoteDepth != 0 || c == '>' || c == ' ')
						{
							// Terminate the quoting prefix
							output.write(' ');
						}
					}

					// Write out the chars up to the current position
					if (lineLength != flushedCount)
					{
						output.write(buffer, 0, lineLength - flushedCount, notifySource ? this : null);
						flushedCount = lineLength;
					}

					// Write out the string
					output.write(value, start, length, notifySource ? this : null);
					flushedCount += length;
				}
				else
				{
					// Write out the chars to the buffer to be flushed later.
					StringHelper.getChars(value, start, buffer, lineLength - flushedCount, length);
				}

				lineLength += length;

				//
				// Track whether the line holds only a dash prefix
				//
				if (dashPrefixOnly)
				{
					if (lineLength > 2 || value.charAt(start) != '-' || (length == 2 && value.charAt(start + 1) != '-'))
						dashPrefixOnly = false;
				}
			}
		}
		else
		{
			// Write out pending spaces in the raw.
			if (pendingSpaces != 0)
			{
				lineLength += pendingSpaces;
				do
				{
					output.write(' ');
				}
				while (--pendingSpaces != 0);
			}

			// Write out the string and increment the length by the actual number of
			// chars that make up the string.
			output.write(value, notifySource ? this : null);
			lineLength += value.length();
		}
	}

	public void writeChars(char[] value, int start, int length, byte markupType)
	{
		if (wrapping || suspended || markupType != 0)
		{
			writeCharsBuffered(value, start, length, markupType);
		}
		else
		{
			// Write out pending spaces in the raw.
			if (pendingSpaces != 0)
			{
				lineLength += pendingSpaces;
				do
				{
					output.write(' ');
				}
				while (--pendingSpaces != 0);
			}

			// Write out the chars and increment the length with the number of chars
			// written.
			output.write(value, start, length, notifySource ? this : null);
			lineLength += length;
		}
	}

	private void writeCharsBuffered(char[] value, int start, int length, byte markupType)
	{
		// Perform substitutions such as markup strings or entities
		if (markupType != 0)
		{
			for (int i = 0; i < length; i++)
			{
				writeChar(value[start++], markupType);
			}

			return;
		}

		// Terminate the suspended block first.
		if (suspended)
		{
			output.write(StringPool.decode(""));
			absoluteOffset += 2;
			atLineStart = true;
			suspended = false;
		}

		if (wrapping)
		{
			if (length != 0)
			{
				//
				// Fold lines if necessary
				//
				foldLine(length);

				if (breakPos == 0)
				{
					// Write the quote indicator if necessary, however not at start of
					// text.
					if (flushedCount == 0 && quoted)
					{
						for (int i = 0; i < quoteDepth; i++)
						{
							output.write('>');
						}

						char c = (lineLength != 0) ? buffer[0] : value[start];
						if (quoteDepth != 0 || c == '>' || c == ' ')
						{
							// Terminate the quoting prefix
							output.write(' ');
						}
					}

					// Write out the chars up to the current position
					if (lineLength != flushedCount)
					{
						output.write(buffer, 0, lineLength - flushedCount, notifySource ? this : null);
						flushedCount = lineLength;
					}

					// Write out the string
					output.write(value, start, length, notifySource ? this : null);
					flushedCount += length;
				}
				else
				{
					// Write out the chars to the buffer to be flushed later.
					NumberParser.blockCopy(Array.boxing(value), start * 2, Array.boxing(buffer), (lineLength - flushedCount) * 2, length * 2);
				}

				lineLength += length;

				//
				// Track whether the line holds only a dash prefix
				//
				if (dashPrefixOnly)
				{
					if (lineLength > 2 || value[start] != '-' || (length == 2 && value[start + 1] != '-'))
						dashPrefixOnly = false;
				}
			}
		}
		else
		{
			// Write out pending spaces in the raw.
			if (pendingSpaces != 0)
			{
				lineLength += pendingSpaces;
				do
				{
					output.write(' ');
				}
				while (--pendingSpaces != 0);
			}

			// Write out the chars and increment the length with the number of chars
			// written.
			output.write(value, start, length, notifySource ? this : null);
			lineLength += length;
		}
	}

	public void markBreak(int nippleFactor)
	{
		if (wrapping)
		{
			if ((breakPos == 0) || (((lineLength + pendingSpaces) <= wrapWidth())))
			{
				// This is official break position
				breakPos = (lineLength + pendingSpaces);

				// Performs defaults wrapping behaviour
				if (((lineLength + pendingSpaces) < wrapWidth()) && nippleFactor > 1)
				{
					// Long words are nipped on the right word boundary
					int nip = MathUtil.min(wrapWidth() - (lineLength + pendingSpaces), nippleFactor - 1);
					breakPos += nip;
				}

				// Check if the break position has moved
				if (breakPos < (lineLength + pendingSpaces + nippleFactor - 1))
				{
					// This is unofficial break position that overflows and the
					// beginning of the next line
					overflowPos = (lineLength + pendingSpaces + nippleFactor - 1);
				}

				// Flush the current line if the break position has moved
				if (lineLength > flushedCount)
				{
					if (flushedCount == 0 && quoted)
					{
						for (int i = 0; i < quoteDepth; i++)
						{
							output.write('>');
						}

						if (quoteDepth != 0 || this.buffer[0] == '>' || this.buffer[0] == ' ')
						{
							// Terminate the quoting prefix
							output.write(' ');
						}
					}

					output.write(buffer, 0, lineLength - flushedCount, notifySource ? this : null);
					flushedCount = lineLength;
				}
			}
			else
			{
				// The line is already past the wrap width; only move the overflow position
				overflowPos = (lineLength + pendingSpaces + nippleFactor - 1);
			}
		}

		// Register the number of pending spaces
		pendingSpaces += nippleFactor;
	}

	public void writeTab(int nipplePips)
	{
		if (tabAsEntity)
		{
			// Write out each tab as text.
			for (; nipplePips != 0; nipplePips--)
				this.writeString(StringPool.decode(""), (byte) 0);
		}
		else
		{
			// Register the number of pending spaces up to the next tab stops
			markBreak((foldedLength + lineLength + pendingSpaces) / 8 * 8 + 8 * nipplePips - (foldedLength + lineLength + pendingSpaces));
		}
	}

	//---------------------------- Helper methods ------------------------------------------

	private int currentColumn()
	{
		return absoluteOffset + lineLength + pendingSpaces;
	}

	//------------------------------ Implementation. ----------------------------------------

	/// <summary>Sets the indentation level in the message body. </summary>
	/// <param name=$"level"> The indentation level.</param>
	public void setIndent(int level)
	{
		quoteDepth = level;
	}

	/// <summary>Disposes the resources allocated to this writer.</summary>
	@Override
	public void dispose()
	{
		if (output != null)
		{
			output.dispose();
		}
		output = null;
		buffer = null;
		DisposeHelper.suppressFinalize(this);
	}

	private int wrapWidth()
	{
		return lineWidth - (quoted ? quoteDepth + 1 : 0);
	}

	private void foldLine(int size)
	{
		// Fold the line as many times as necessary
		while (breakPos != 0 && (lineLength + pendingSpaces + size) > (foldedOnce ? wrapWidth() : contentWidth()))
		{
			// Write the quote prefix if necessary
			if (flushedCount == 0 && quoted)
			{
				for (int ii = 0; ii < quoteDepth; ii++)
				{
					output.write('>');
				}

				if (quoteDepth != 0 || this.buffer[0] == '>' || this.buffer[0] == ' ')
				{
					// Terminate the quoting prefix
					output.write(' ');
				}
			}

			// Nip trailing spaces
			if (breakPos >= lineLength)
			{
				do
				{
					if ((lineLength - flushedCount) == buffer.length)
					{
						output.write(buffer, 0, buffer.length, notifySource ? this : null);
						flushedCount += buffer.length;
					}

					buffer[lineLength - flushedCount] = ' ';
					lineLength++;
					pendingSpaces--;
				}
				while (lineLength != breakPos + 1);
			}

			// Write out the folded line
			output.write(buffer, 0, breakPos + 1 - flushedCount, notifySource ? this : null);
			atLineStart = true;
			output.write(StringPool.decode(""));
			foldedOnce = true;
			foldedLength += breakPos + 1;
			absoluteOffset += breakPos + 1 + 2;
			lineLength -= breakPos + 1;
			int oldFlushLength = flushedCount;
			flushedCount = 0;

			// Reposition the chars
			if (lineLength != 0)
			{
				if (overflowPos != 0 && overflowPos - (breakPos + 1) < lineLength && overflowPos - (breakPos + 1) != 0)
				{
					NumberParser.blockCopy(Array.boxing(buffer), (breakPos + 1 - oldFlushLength) * 2, Array.boxing(buffer), 0, lineLength * 2);
				}
				else
				{
					// Write the quote prefix if necessary
					if (quoted)
					{
						for (int ii = 0; ii < quoteDepth; ii++)
						{
							output.write('>');
						}

						if (quoteDepth != 0 || this.buffer[breakPos + 1 - oldFlushLength] == '>' || this.buffer[breakPos + 1 - oldFlushLength] == ' ')
						{
							// Terminate the quoting prefix
							output.write(' ');
						}
					}

					// Write out the folded line
					output.write(buffer, breakPos + 1 - oldFlushLength, lineLength, notifySource ? this : null);
					flushedCount = lineLength;
				}
			}

			// Reposition the position of the first overflow char
			if (overflowPos != 0)
			{
				breakPos = overflowPos - (breakPos + 1);

				// Test for overflows
				if (breakPos > wrapWidth())
				{
					// Nip the break position to comply with the maximum allowed
					// line length
					if (lineLength < wrapWidth())
					{
						// The whole thing will fit on one line, so let's do
						// that
						overflowPos = breakPos;
						breakPos = wrapWidth();
						continue;
					}

					if (breakPos > lineLength)
					{
						// Wrap at the end of the buffer
						overflowPos = breakPos;
						breakPos = lineLength;
						continue;
					}

					//
					// Overflow is invalid, remove it
					//
					overflowPos = 0;
				}
				else
				{
					// Overflow is invalid, remove it
					overflowPos = 0;
				}
			}
			else
			{
				//
				// break position not available
				//
				breakPos = 0;
			}
		}

		// Register any pending spaces
		if (pendingSpaces != 0)
		{
			// If the break position is currently unknown then we need to write
			// out the pending spaces to the raw.
			if (breakPos == 0)
			{
				//
				// Write the quote prefix if necessary
				//
				if (flushedCount == 0 && quoted)
				{
					for (int ii = 0; ii < quoteDepth; ii++)
					{
						output.write('>');
					}

					output.write(' ');
				}

				//
				// Write out space in the raw
				//
				do
				{
					output.write(' ');
					lineLength++;
					flushedCount++;
				}
				while (--pendingSpaces != 0);
			}
			else
			{
				do
				{
					buffer[lineLength - flushedCount] = ' ';
					lineLength++;
				}
				while (--pendingSpaces != 0);
			}
		}
	}

	public boolean isEmpty()
	{
		return lineLength == 0 && pendingSpaces == 0;
	}

	public boolean hasFormatting()
	{
		return output instanceof ListenerHolder && TypeCasts.cast(output, ListenerHolder.class).hasCodePage();
	}

	public void setListener(Encoding listener)
	{
		if (!(output instanceof ListenerHolder))
		{
			throw new InvalidOperationException();
		}
		TypeCasts.cast(output, ListenerHolder.class).setCodePage(listener);
	}
}
