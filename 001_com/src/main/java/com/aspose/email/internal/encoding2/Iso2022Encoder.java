package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public abstract class Iso2022Encoder extends Encoder
{
	protected enum Mode
	{
		ASCII, JIS_ROMAN, JIS_KANJI, KATAKANA
	}

	private CodePage codePage = CodePage.iso2022Jp;
	private byte[] asciiEscape = new byte[] { };
	private byte[] jisRomanEscape = new byte[] { };
	private byte[] jisKanjiEscape = new byte[] { };
	private Mode mode = Mode.ASCII;
	private Mode restoreMode = Mode.ASCII;

	@Override
	public int getBytes(char[] chars, int index, int count, boolean flush)
	{
		return getBytes(chars, index, count, new byte[count * 5 + 8], 0, flush);
	}

	protected abstract Mode getCharMode();

	protected abstract byte[] encodeKatakana(char c);

	@Override
	public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush)
	{
		if (chars == null)
		{
			throw new ArgumentNullException(StringTable.decode(""));
		}
		if (bytes == null)
		{
			throw new ArgumentNullException(StringTable.decode(""));
		}
		if (charIndex < 0 || charIndex > chars.length)
		{
			throw new ArgumentOutOfRangeException(StringTable.decode(""));
		}
		if (charCount < 0 || charCount > chars.length - charIndex)
		{
			throw new ArgumentOutOfRangeException(StringTable.decode(""));
		}
		if (byteIndex < 0 || byteIndex > bytes.length)
		{
			throw new ArgumentOutOfRangeException(StringTable.decode(""));
		}
		
		int start = byteIndex;
		byte[] encoded;
		int end = charIndex + charCount;
		while (charIndex < end)
		{
			char ch = chars[charIndex++];

			Mode newMode = mode;
			if ((ch > (char)0xFF60) && (ch < (char)0xFFA0))
			{
				encoded = encodeKatakana(ch);
				newMode = getCharMode();
				if ((newMode == Mode.KATAKANA) && (mode != Mode.KATAKANA))
					restoreMode = mode;
			}
			else
			{
				// encode a single character
				byte b1 = codePage.byteMap[ch * 2];
				byte b2 = codePage.byteMap[ch * 2 + 1];
				if (b1 != 0)
					encoded = new byte[] { b1, b2 };
				else
					encoded = new byte[] { b2 };
			}
			if (newMode != mode)
			{
				// character mode is changing
				if (mode == Mode.KATAKANA)
					bytes[byteIndex++] = 0x0F;
				switch (newMode)
				{
					case JIS_ROMAN:
						// emit code to switch to JIS Roman
						for (int i = 0; i < jisRomanEscape.length; i++)
							bytes[byteIndex++] = jisRomanEscape[i];
						mode = newMode;
						break;

					case JIS_KANJI:
						// emit code to switch to JIS kanji
						for (int i = 0; i < jisKanjiEscape.length; i++)
							bytes[byteIndex++] = jisKanjiEscape[i];
						mode = newMode;
						break;

					case KATAKANA:
						bytes[byteIndex++] = 0x0E;
						mode = newMode;
						break;
				}

				// emit the encoded sequence
				for (int i = 0; i < encoded.length; i++)
					bytes[byteIndex++] = encoded[i];
			}
			else if (encoded.length == 2)
			{
				// a double-byte sequence needs JIS kanji mode,
				// leaving katakana mode first
				if (mode == Mode.KATAKANA)
				{
					bytes[byteIndex++] = 0x0F;
					mode = restoreMode;
				}
				if (mode != Mode.JIS_KANJI)
				{
					// emit code to switch to JIS kanji mode
					for (int i = 0; i < jisKanjiEscape.length; i++)
						bytes[byteIndex++] = jisKanjiEscape[i];
					mode = Mode.JIS_KANJI;
				}
				for (int i = 0; i < encoded.length; i++)
					bytes[byteIndex++] = encoded[i];
			}
			else if (encoded.length == 1)
			{
				// a single byte needs ASCII mode, unless it is
				// a katakana character while in katakana mode
				if (mode == Mode.KATAKANA)
				{
					if ((ch > (char)0xFF60) && (ch < (char)0xFFA0))
					{
						bytes[byteIndex++] = encoded[0];
						continue;
					}
					else
					{
						bytes[byteIndex++] = 0x0F;
						mode = restoreMode;
					}
				}
				if (mode != Mode.ASCII)
				{
					// emit code to switch to ASCII mode
					for (int i = 0; i < asciiEscape.length; i++)
						bytes[byteIndex++] = asciiEscape[i];
					mode = Mode.ASCII;
				}
				bytes[byteIndex++] = encoded[0];
			}
		}
		if (flush)
		{
			// put the encoder into the final ASCII mode
			if (mode == Mode.KATAKANA)
			{
				bytes[byteIndex++] = 0x0F;
				mode = restoreMode;
			}
			if (mode != Mode.ASCII)
			{
				// emit code to switch to ASCII mode
				for (int i = 0; i < asciiEscape.length; i++)
					bytes[byteIndex++] = asciiEscape[i];
				mode = Mode.ASCII;
			}
		}
		return byteIndex - start;
	}

	@Override
	public void reset()
	{
		super.reset();
		mode = Mode.ASCII;
		restoreMode = Mode.ASCII;
	}
}
