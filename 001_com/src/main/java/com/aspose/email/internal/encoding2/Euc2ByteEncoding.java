/*
 * Wraps a per-call encoder and decoder in the whole-buffer calls of Encoding and checks arguments
 * before handing off. Every conversion gets a new coder from getEncoder or getDecoder and runs it
 * with flush set, so no coder state is shared between calls. The array-returning methods size a
 * scratch buffer from getMaxByteCount or getMaxCharCount, convert into it, then copy out only the
 * part that was filled.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class Euc2ByteEncoding extends Encoding
{
	public Euc2ByteEncoding()
	{
		// The base constructor receives 51936; nothing else in this class reads the value.
		super(51936);
	}

	@Override
	public int getMaxByteCount(int charCount)
	{
		if (charCount < 0)
		{
			throw new ArgumentOutOfRangeException(ExceptionStrings.decode(""));
		}

		// Two bytes per char plus two spare, e.g. 5 chars give 12; encodeChars sizes its scratch
		// buffer with this bound.
		return charCount * 2 + 2;
	}

	@Override
	public int getMaxCharCount(int byteCount)
	{
		if (byteCount < 0)
		{
			throw new ArgumentOutOfRangeException(ArgumentMessages.decode(""));
		}

		// One char per byte plus one spare slot, e.g. 10 bytes give 11; getChars sizes its scratch
		// array with this bound.
		return byteCount + 1;
	}

	@Override
	public int getByteCount(char[] chars, int charIndex, int charCount)
	{
		if (chars == null)
		{
			throw new ArgumentNullException(StringDecryptor.decryptString(""));
		}

		if (charIndex < 0 || charIndex > chars.length)
		{
			throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));
		}

		if (charCount < 0 || charCount > chars.length - charIndex)
		{
			throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));
		}

		// Counts by running a full encode, flush set, on a new encoder and returning the byte
		// total it reports.
		Encoder encoder = getEncoder();
		return encoder.encode(chars, charIndex, charCount, true);
	}

	@Override
	public byte[] getBytes(char[] chars)
	{
		if (chars == null)
		{
			throw new ArgumentNullException(ArgumentMessages.decode(""));
		}

		return encodeChars(chars, 0, chars.length);
	}

	@Override
	public byte[] encodeChars(char[] chars, int charIndex, int charCount)
	{
		if (chars == null)
		{
			throw new ArgumentNullException(ArgumentStrings.decode(""));
		}

		if (charIndex < 0 || charIndex > chars.length)
		{
			throw new ArgumentOutOfRangeException(ArgumentStrings.decode(""));
		}

		if (charCount < 0 || charCount > chars.length - charIndex)
		{
			throw new ArgumentOutOfRangeException(ArgumentStrings.decode(""));
		}

		// The scratch buffer uses the upper bound; the copy below keeps only the bytes actually
		// written, so callers never see the spare tail.
		byte[] bytes = new byte[getMaxByteCount(charCount)];
		int byteCount;
		byteCount = getBytes(chars, charIndex, charCount, bytes, 0);
		byte[] b = new byte[byteCount];
		System.arraycopy(bytes, 0, b, 0, byteCount);
		return b;
	}

	@Override
	public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex)
	{
		// Arguments go straight to a new encoder; this overload does no checks of its own.
		Encoder encoder = getEncoder();
		return encoder.encode(chars, charIndex, charCount, bytes, byteIndex, true);
	}

	@Override
	public int getCharCount(byte[] bytes, int index, int count)
	{
		if (bytes == null)
		{
			throw new ArgumentNullException(StringDecryptor.decryptString(""));
		}

		if (index < 0 || index > bytes.length)
		{
			throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));
		}

		if (count < 0 || index + count > bytes.length)
		{
			throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));
		}

		// Counts by a full decode, flush set, on a new decoder.
		Decoder decoder = getDecoder();
		return decoder.decode(bytes, index, count, true);
	}

	@Override
	public char[] getChars(byte[] bytes, int index, int count)
	{
		if (bytes == null)
		{
			throw new ArgumentNullException(ArgumentStrings.decode(""));
		}

		// Unlike getCharCount, index must be strictly below bytes.length, so an index equal to the
		// length is rejected even when count is 0.
		if (index < 0 || bytes.length <= index)
		{
			throw new ArgumentOutOfRangeException(ArgumentStrings.decode(""));
		}

		if (count < 0 || bytes.length < index + count)
		{
			throw new ArgumentOutOfRangeException(ArgumentStrings.decode(""));
		}

		// Sized by getMaxCharCount and then trimmed to the number of chars the decoder reports.
		char[] chars = new char[getMaxCharCount(count)];
		int charIndex;
		charIndex = getChars(bytes, index, count, chars, 0);
		char[] ch = new char[charIndex];
		System.arraycopy(chars, 0, ch, 0, charIndex);
		return ch;
	}

	@Override
	public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
	{
		Decoder decoder = getDecoder();
		// flush is true and the decoder is new, so no partial sequence carries over to a later
		// call.
		return decoder.decode(bytes, byteIndex, byteCount, chars, charIndex, true);
	}

	@Override
	public Encoder getEncoder()
	{
		// A new instance per call keeps callers from sharing encoder state.
		return new EucCnEncoder();
	}

	@Override
	public Decoder getDecoder()
	{
		return new EucCnDecoder();
	}
}
