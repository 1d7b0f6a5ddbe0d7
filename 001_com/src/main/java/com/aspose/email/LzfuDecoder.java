/*
 * Tokenizes RTF bytes held in one buffer, writing each token's type, byte length and value into
 * the shared LzfuState on every successful decodeNext. Callers append bytes after dataEnd and call
 * commitWrite, which puts a zero byte past the data that scans stop on. decodeNext returns false
 * without consuming anything when a token might still continue past the buffered data and more
 * input is expected, so the caller must add bytes and call again. markConsumed and compactBuffer
 * free the bytes before bufferStart. Control words are looked up through HashMixer tables, and
 * text bytes are checked against the current code page's charClass.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.CharUtil;
import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.Array;

class LzfuDecoder
{
	/**
	 * Overwritten by every successful decodeNext and read back through getType, getControlCode and
	 * getValue.
	 */
	protected LzfuState state = new LzfuState();
	protected int codePage;
	private boolean inGroup;
	/**
	 * Added to escapeCount after each one-letter U or u control word; reset sets it to 1.
	 */
	protected byte mode;
	/**
	 * Bytes still pending after a U or u control word; consumePending counts tokens against it and
	 * braces clear it.
	 */
	private int escapeCount;
	/**
	 * Bytes still to be handed out as raw 0x4000 tokens, taken from the parameter of control entry
	 * 46.
	 */
	private int repeatCount;
	protected byte charsetFlag;
	/**
	 * Derived from codePage by setCodePage; when zero, decodeText scans text without per-byte
	 * class checks.
	 */
	private byte charClass;
	private byte[] buffer;
	/**
	 * Set when the previous byte matched charClass; while set, a following tab or brace is taken
	 * as text, not structure.
	 */
	protected boolean afterSpecial;
	protected int defaultCodePage;
	protected byte fontKind;
	private int dataEnd;
	private int readPos;
	private boolean finished;
	private int bufferStart;

	LzfuDecoder(int estimatedSize)
	{
		// The capacity is capped at 32767 data bytes plus one slot for the zero that commitWrite
		// stores past the data.
		this.buffer = new byte[1 + DecimalMath.min(32767, estimatedSize)];
		this.reset();
	}

	/**
	 * Reuses the previous buffer when it is large enough, or copies its first dataEnd bytes into a
	 * bigger one. It keeps dataEnd and finished, but reset zeroes readPos and bufferStart, so
	 * parsing restarts at byte 0 of the carried data.
	 */
	LzfuDecoder(int estimatedSize, LzfuDecoder previousState)
	{
		int neededSize = 1 + DecimalMath.min(32767, estimatedSize);
		if (previousState.getBuffer().length < neededSize)
		{
			this.buffer = new byte[1 + DecimalMath.min(32767, estimatedSize)];
			ArrayCopy.copyElements(Array.boxing(previousState.getBuffer()), 0, Array.boxing(this.buffer), 0, previousState.getDataEnd());
		}
		else
		{
			this.buffer = previousState.getBuffer();
		}
		this.dataEnd = previousState.getDataEnd();
		this.finished = previousState.isFinished();
		this.reset();
	}

	private void ensureCodePage()
	{
		// Zero means no code page has been chosen yet. It falls back to defaultCodePage, or to
		// 1252 when that is zero too; only the low 16 bits are compared.
		if ((this.codePage & 0xFFFF) == 0)
		{
			this.setCodePage(((this.defaultCodePage & 0xFFFF) == 0) ? 1252 : (this.defaultCodePage & 0xFFFF), (byte) 0);
		}
	}

	/**
	 * Compacts only when force is set, some bytes were released (bufferStart != 0), and either
	 * fewer than 128 unread bytes remain or fewer than 128 free slots follow dataEnd. output[0]
	 * receives dataEnd, and the return value is the free space excluding the terminator slot. With
	 * a length of 1001, dataEnd 900 and bufferStart 850, the 50 bytes move to 0, dataEnd becomes
	 * 50 and 950 is returned.
	 */
	int compactBuffer(boolean force, int[] output)
	{
		if (force && this.bufferStart != 0 && (this.dataEnd - this.bufferStart < 128 || this.dataEnd + 128 > this.buffer.length - 1))
		{
			if (this.dataEnd != this.bufferStart)
			{
				ArrayCopy.copyElements(Array.boxing(this.buffer), this.bufferStart, Array.boxing(this.buffer), 0, this.dataEnd - this.bufferStart);
			}
			// Shifting readPos and dataEnd by the same amount keeps them on the same bytes after
			// the move.
			this.readPos -= this.bufferStart;
			this.dataEnd -= this.bufferStart;
			this.bufferStart = 0;
		}
		output[0] = this.dataEnd;
		return buffer.length - 1 - this.dataEnd;
	}

	/**
	 * Clears parsing state only; the buffer, dataEnd and finished stay, so the buffered bytes can
	 * be parsed again from the start.
	 */
	protected void reset()
	{
		this.bufferStart = 0;
		this.readPos = 0;
		this.mode = 1;
		this.inGroup = false;
		this.escapeCount = 0;
		this.repeatCount = 0;
		this.defaultCodePage = 0;
		this.codePage = 0;
		this.charsetFlag = 0;
		this.charClass = 0;
		this.afterSpecial = false;
		// Only fontKind 10 changes anything later, by remapping U+F000–U+F0FF in Unicode words.
		this.fontKind = 9;
		this.state.clearState();
	}

	/**
	 * shortValues maps the hash state to the first candidate entry, or 0 for none. The candidates
	 * are then walked while they share that group, comparing length and bytes. A bucket starting
	 * at 263 first tries entry 332 on every byte after the first and returns 332 on a match. The
	 * result is 0 when nothing matches.
	 */
	private short findControlWord(short currentState, int tokenIndex, int length)
	{
		short matched = HashMixer.shortValues[currentState];
		if (matched == 0)
		{
			return matched;
		}
		boolean found = false;
		if (matched == 263)
		{
			int i;
			for (i = 1; i < length && HashMixer.entries[332].keyword.charAt(i) == (this.buffer[tokenIndex + i] & 255); i++)
				;
			if (i == length)
			{
				return 332;
			}
		}
		do
		{
			if (HashMixer.entries[matched].keyword.length() == length && HashMixer.entries[matched].keyword.charAt(0) == (this.buffer[tokenIndex] & 255))
			{
				int i;
				for (i = 1; i < length && HashMixer.entries[matched].keyword.charAt(i) == (this.buffer[tokenIndex + i] & 255); i++)
					;
				if (i == length)
				{
					found = true;
					break;
				}
			}
		} while (++matched < HashMixer.entries.length && HashMixer.entries[matched].group == currentState);
		if (!found)
		{
			matched = 0;
		}
		return matched;
	}

	/**
	 * Entered with readPos on the backslash and currentChar on the first byte after it. Letters
	 * A–Z and a–z are gathered and mixed into the hash state, then an optional '-' and decimal
	 * digits form the parameter. Returns false only when the word reaches the zero terminator at
	 * dataEnd while more input is expected.
	 */
	private boolean parseControlWord(byte currentChar)
	{
		AccessControlTarget control = new AccessControlTarget();
		int i = this.readPos + 1;
		short state = 0;
		do
		{
			control.append((char) (currentChar & 255));
			state = HashMixer.mixShort(state, currentChar);
			currentChar = this.buffer[++i];
		} while ((currentChar & 255) >= 65 && (currentChar & 255) <= 90 || (currentChar & 255) >= 97 && (currentChar & 255) <= 122);
		if (EncodedStrings.decodeString(new byte[] { -41, -79, 44, -46, -21, -22, -94, -101 }).equals(control.toString()))
		{
		}
		int word = 0;
		boolean hasOverflow = false;
		boolean hasLetters = false;
		int length1 = i - (this.readPos + 1);
		// A '-' sets both flags. hasOverflow later negates the number, and hasLetters marks that
		// an explicit parameter was given, so the table default is not used.
		if (currentChar == 45)
		{
			hasLetters = true;
			hasOverflow = true;
			currentChar = this.buffer[++i];
		}
		if ((currentChar & 255) >= 48 && (currentChar & 255) <= 57)
		{
			hasLetters = true;
			do
			{
				word = word * 10 + (currentChar & 255) - 48;
				currentChar = this.buffer[++i];
			} while ((currentChar & 255) >= 48 && (currentChar & 255) <= 57);
			if (hasOverflow)
			{
				word = -word;
			}
		}
		// A token longer than 127 bytes is cut at readPos+127, its parameter dropped to 0 and its
		// letter count shortened to fit.
		if (i > this.readPos + 128 - 1)
		{
			i = this.readPos + 128 - 1;
			currentChar = this.buffer[i];
			word = 0;
			length1 = (DecimalMath.min(length1, i - (this.readPos + 1)));
		}
		// One space after a control word is its delimiter and is consumed with it.
		if (currentChar == 32)
		{
			i++;
		}
		else if (currentChar == 0 && i == this.dataEnd && !this.finished)
		{
			// The word touches the terminator while more input may follow, so nothing is consumed
			// yet.
			return false;
		}
		// bytes to skip after a one-letter 'U'/'u' control word
		int skipCount = 0;
		// For a one-letter U or u word, the parameter is a Unicode code point. Negatives are read
		// as 16-bit values (-4064 becomes 61472), values above 0x10FFFF become '?', and zero
		// becomes a space. With fontKind 10, values 0xF000–0xF0FF are shifted down by 0xF000. The
		// mode following bytes are then added to escapeCount.
		if (length1 == 1 && ((this.buffer[this.readPos + 1] & 255) == 85 || (this.buffer[this.readPos + 1] & 255) == 117))
		{
			if (word < 0)
			{
				word &= 65535;
			}
			else if (word > 1114111)
			{
				word = '?';
			}
			if (this.fontKind == 10 && 61440 <= word && word <= 61695)
			{
				word -= 61440;
			}
			if (word == 0)
			{
				word = 32;
			}
			skipCount = (this.mode & 255);
		}
		else
		{
			// Table entries with charCode 0 are controls. They are reported through setControl
			// with the given parameter, or the table default when none was given, and with the
			// consumed length. Entries with a charCode are emitted as that character.
			short control1 = this.findControlWord(state, this.readPos + 1, length1);
			if (HashMixer.entries[control1].charCode == 0)
			{
				if (!hasLetters)
				{
					word = HashMixer.entries[control1].paramValue;
				}
				// Entry 46 starts a raw run of that many bytes, with a negative parameter becoming
				// 0. While such a run is pending, the token itself does not count against
				// escapeCount.
				if (control1 == 46)
				{
					this.repeatCount = word > 0 ? word : 0;
				}
				boolean requiresFlush = !(control1 == 46 && this.repeatCount != 0) && this.consumePending(1);
				this.state.setControl(control1, word, i - this.readPos, requiresFlush, this.inGroup);
				this.readPos = i;
				return true;
			}
			word = HashMixer.entries[control1].charCode;
		}
		// 36864 is type 0x9000, which LzfuState.isSymbol reports.
		this.state.setWithFlags(36864, i - this.readPos, word, this.consumePending(1), CharUtil.isControlChar((char) word));
		this.readPos = i;
		this.escapeCount += skipCount;
		return true;
	}

	/**
	 * Handles a backslash at readPos. A lone buffered backslash returns false, or becomes a
	 * one-byte 0x7000 token at end of input. Escaped backslash, braces and other non-word bytes
	 * become two-byte 0x8000 tokens. \~, \- and \_ become 0x9000 tokens with fixed values. \:,
	 * tab, newline, \| and \* become control tokens. Bytes that CharUtil classifies as text start
	 * a control word.
	 */
	private boolean parseEscape()
	{
		if (1 == this.dataEnd - this.readPos)
		{
			if (this.finished)
			{
				this.state.setWithFlags(28672, 1, 0, this.consumePending(1), false);
				this.readPos++;
				return true;
			}
			return false;
		}
		byte currentByte = this.buffer[this.readPos + 1];
		int secondChar;
		switch ((char) (currentByte & 255))
		{
			case 92:
			case 123:
			case 125:
				secondChar = currentByte & 255;
				break;
			case 39:
				{
					this.ensureCodePage();
					// A hex escape needs four bytes: backslash, quote and two digits.
					if (this.dataEnd - this.readPos < 4)
					{
						if (this.finished)
						{
							this.state.setWithFlags(28672, 1, 0, this.consumePending(1), false);
							this.readPos++;
							this.afterSpecial = false;
							return true;
						}
						return false;
					}
					else
					{
						int value = SizeUtil.decodeHexPair(this.buffer[this.readPos + 2], this.buffer[this.readPos + 3]);
						// A value above 255 becomes '?' (63). However, if afterSpecial was set,
						// only the backslash is emitted and the next call re-reads the rest.
						if (value > 255)
						{
							if (this.afterSpecial)
							{
								this.afterSpecial = false;
								this.state.setWithFlags(28672, 1, 0, this.consumePending(1), false);
								this.readPos++;
								return true;
							}
							value = 63;
						}
						else if ((value == 13 || value == 10) && !this.afterSpecial)
						{
							// A hex CR or LF, outside an afterSpecial pair, becomes control entry
							// 67, the same as an escaped newline.
							this.state.setControl((short) 67, 0, 4, this.consumePending(1), this.inGroup);
							this.readPos += 4;
							return true;
						}
						else
						{
							if (value == 0)
							{
								value = 32;
							}
							this.afterSpecial = !this.afterSpecial && CharUtil.matchesClass((byte) value, this.charClass);
						}
						this.state.setWithFlags(32768, 4, value, this.consumePending(1), this.afterSpecial);
						this.readPos += 4;
						return true;
					}
				}
			case 58:
				this.afterSpecial = false;
				this.state.setControl((short) 3, 0, 2, this.consumePending(1), this.inGroup);
				this.readPos += 2;
				return true;
			case 9:
				this.afterSpecial = false;
				this.state.setControl((short) 125, 0, 2, this.consumePending(1), this.inGroup);
				this.readPos += 2;
				return true;
			case 10:
			case 13:
				this.afterSpecial = false;
				this.state.setControl((short) 67, 0, 2, this.consumePending(1), this.inGroup);
				this.readPos += 2;
				return true;
			case 45:
				{
					this.ensureCodePage();
					secondChar = 173;
					this.afterSpecial = false;
					this.state.setWithFlags(36864, 2, secondChar, this.consumePending(1), false);
					this.readPos += 2;
					return true;
				}
			case 124:
				this.afterSpecial = false;
				this.state.setControl((short) 2, 0, 2, this.consumePending(1), this.inGroup);
				this.readPos += 2;
				return true;
			case 42:
				this.afterSpecial = false;
				this.state.setControl((short) 1, 0, 2, this.consumePending(1), this.inGroup);
				this.readPos += 2;
				return true;
			case 126:
				{
					this.ensureCodePage();
					secondChar = 160;
					this.afterSpecial = false;
					this.state.setWithFlags(36864, 2, secondChar, this.consumePending(1), false);
					this.readPos += 2;
					return true;
				}
			case 95:
				{
					this.ensureCodePage();
					secondChar = 8209;
					this.afterSpecial = false;
					this.state.setWithFlags(36864, 2, secondChar, this.consumePending(1), false);
					this.readPos += 2;
					return true;
				}
			default:
				{
					if (CharUtil.isTextClass(CharUtil.classify(currentByte)))
					{
						this.afterSpecial = false;
						return this.parseControlWord(currentByte);
					}
					secondChar = currentByte & 255;
					if (secondChar == 0)
					{
						secondChar = 32;
					}
				}
				break;
		}
		this.ensureCodePage();
		this.afterSpecial = !this.afterSpecial && CharUtil.matchesClass((byte) secondChar, this.charClass);
		this.state.setWithFlags(32768, 2, secondChar, this.consumePending(1), this.afterSpecial);
		this.readPos += 2;
		return true;
	}

	/**
	 * Produces one token and advances readPos, or returns false without consuming when more input
	 * is needed. At dataEnd with input finished, it emits a zero-length 0x1000 token on every
	 * call. A pending raw run is served first. Runs of CR and LF become one type 0 token. Tab,
	 * braces and backslash get their own handling unless afterSpecial is set; everything else goes
	 * to decodeText.
	 */
	boolean decodeNext()
	{
		if (this.dataEnd == this.readPos)
		{
			if (this.finished)
			{
				this.state.setAll(4096, 0, 0);
				return true;
			}
			return false;
		}
		if (this.repeatCount != 0)
		{
			// A raw run may be split across refills. With repeatCount 10 and 6 bytes buffered, a
			// 6-byte token is emitted and 4 remain.
			int recordSize = DecimalMath.min(this.dataEnd - this.readPos, this.repeatCount);
			this.state.setWithFlags(16384, recordSize, 0, 0 != this.escapeCount, false);
			this.repeatCount -= recordSize;
			this.readPos += recordSize;
			if (this.repeatCount == 0 && this.escapeCount != 0)
			{
				this.escapeCount--;
			}
			return true;
		}
		int i = this.readPos;
		switch (this.buffer[i])
		{
			case 13:
			case 10:
				{
					while (true)
					{
						// The zero terminator after dataEnd is neither CR nor LF, so this scan
						// always stops inside the buffer.
						byte b = this.buffer[++i];
						if (b != 13 && b != 10)
						{
							break;
						}
					}
					this.state.setWithFlags(0, i - this.readPos, 0, false, false);
					this.readPos = i;
					return true;
				}
			case 9:
				if (this.afterSpecial)
				{
					break;
				}
				this.state.setControl((short) 125, 0, 1, this.consumePending(1), this.inGroup);
				this.readPos++;
				this.inGroup = false;
				return true;
			case 123:
				if (this.afterSpecial)
				{
					break;
				}
				this.state.setAll(8192, 1, 0);
				this.readPos++;
				// inGroup marks that the previous token was an opening brace and is passed as flag
				// B to control tokens. The other paths clear it, except CR/LF runs.
				this.inGroup = true;
				// Braces drop any pending count of bytes to skip.
				this.escapeCount = 0;
				return true;
			case 125:
				if (this.afterSpecial)
				{
					break;
				}
				this.state.setAll(12288, 1, 0);
				this.readPos++;
				this.inGroup = false;
				this.escapeCount = 0;
				return true;
			case 92:
				if (this.parseEscape())
				{
					this.inGroup = false;
					return true;
				}
				return false;
		}
		this.ensureCodePage();
		this.inGroup = false;
		return this.decodeText();
	}

	/**
	 * Emits a text token starting at readPos. While bytes are pending skip, the limit is that
	 * count, so those bytes come out as their own token. Zero bytes form one 0xA000 token. With
	 * charClass 0, the scan runs to an end-of-token byte. Otherwise afterSpecial is tracked per
	 * byte, so a token never ends between a matched byte and its partner: the last byte is held
	 * back, or false is returned when it is the only byte and more input is expected.
	 */
	private boolean decodeText()
	{
		int i = this.readPos;
		long info;
		int limit = this.dataEnd;
		byte currentByte = this.buffer[i];
		if (this.escapeCount != 0)
		{
			limit = DecimalMath.min(limit, i + this.escapeCount);
		}
		if (currentByte == 0)
		{
			this.afterSpecial = false;
			while (true)
			{
				byte b = this.buffer[++i];
				if (b != 0 || i == limit)
				{
					break;
				}
			}
			info = CharUtil.classify(this.buffer[i]);
			boolean needsFlush = this.consumePending(i - this.readPos);
			this.state.setWithFlags(40960, i - this.readPos, 0, needsFlush, this.afterSpecial);
			this.readPos = i;
			return true;
		}
		else
		{
			if ((this.charClass & 255) == 0)
			{
				this.afterSpecial = false;
				boolean needsFlush;
				if (this.escapeCount != 0)
				{
					do
					{
						info = CharUtil.classify(this.buffer[++i]);
					} while (i != limit && !CharUtil.isEndOfToken(info));
					needsFlush = this.consumePending(i - this.readPos);
				}
				else
				{
					while (true)
					{
						if (CharUtil.isEndOfToken(CharUtil.classify(this.buffer[++i])))
						{
							break;
						}
					}
					needsFlush = false;
				}
				this.state.setWithFlags(28672, i - this.readPos, 0, needsFlush, this.afterSpecial);
				this.readPos = i;
				return true;
			}
			while (true)
			{
				this.afterSpecial = !this.afterSpecial && CharUtil.matchesClass(currentByte, this.charClass);
				currentByte = this.buffer[++i];
				info = CharUtil.classify(currentByte);
				if (i == limit || CharUtil.isEndOfToken(info))
				{
					if (!this.afterSpecial)
					{
						boolean needsFlush = this.consumePending(i - this.readPos);
						this.state.setWithFlags(28672, i - this.readPos, 0, needsFlush, this.afterSpecial);
						this.readPos = i;
						return true;
					}
					else if (i != limit && (currentByte == 123 || currentByte == 125))
					{
						// A brace right after a matched byte is kept as text and the scan goes on.
						continue;
					}
					if (i - this.readPos > 1)
					{
						i--;
						this.afterSpecial = false;
						info = CharUtil.classify(this.buffer[i]);
					}
					else if (i == limit && !this.finished && limit == this.dataEnd)
					{
						this.afterSpecial = false;
						return false;
					}
					boolean needsFlush = this.consumePending(i - this.readPos);
					this.state.setWithFlags(28672, i - this.readPos, 0, needsFlush, this.afterSpecial);
					this.readPos = i;
					return true;
				}
			}
		}
	}

	/**
	 * The released bytes stay in place until a forced compactBuffer slides the rest of the data
	 * down over them.
	 */
	protected void markConsumed(int bytesConsumed)
	{
		this.bufferStart += bytesConsumed;
	}

	/**
	 * The caller must already have written writeCount bytes at dataEnd. The zero stored after them
	 * uses the slot reserved in the constructor, which compactBuffer's free count excludes.
	 */
	void commitWrite(int writeCount, boolean isFinished)
	{
		this.dataEnd += writeCount;
		this.buffer[this.dataEnd] = 0;
		this.finished = isFinished;
	}

	/**
	 * charClass is recomputed only when the code page actually changes.
	 */
	protected void setCodePage(int codePageValue, byte charset)
	{
		if (codePageValue != this.codePage)
		{
			this.codePage = codePageValue;
			this.charClass = CharUtil.codePageClass(codePageValue & 0xFFFF);
		}
		if (charset != this.charsetFlag)
		{
			this.charsetFlag = charset;
		}
	}

	/**
	 * While bytes are pending skip, the token counts against them and gets flag A through the true
	 * result; otherwise nothing changes.
	 */
	private boolean consumePending(int count)
	{
		if (this.escapeCount != 0)
		{
			this.escapeCount -= count;
			return true;
		}
		return false;
	}

	boolean isFinished()
	{
		return this.finished;
	}

	short getControlCode()
	{
		return this.state.getCharCode();
	}

	int getValue()
	{
		return this.state.getParam();
	}

	byte[] getBuffer()
	{
		return this.buffer;
	}

	boolean isBufferNearlyFull()
	{
		// Uses the same 128-byte margin as compactBuffer.
		return dataEnd + 128 >= buffer.length;
	}

	boolean isLowOnData()
	{
		return dataEnd - readPos < 128;
	}

	int getDataEnd()
	{
		return dataEnd;
	}

	int getReadPos()
	{
		return readPos;
	}

	int getBufferStart()
	{
		return bufferStart;
	}

	int getType()
	{
		return this.state.getType();
	}
}
