/*
 * Static helpers that turn a string or stream into a string by running it through a converter
 * between in-memory streams. Most methods build input bytes in one chosen encoding, create a fresh
 * converter for the call, set its encoding, call transform, read the output bytes back as a
 * string, and dispose both streams in finally blocks. decodeSafely, encodeText and decodeText
 * catch any RuntimeException, log it and return a resource string instead of throwing. The class
 * keeps no state between calls. It also holds a byte-level check of a 128-byte header and a
 * splitter that escapes high bytes outside length-prefixed regions.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;
import com.aspose.email.internal.arrays.CharUtil;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;

import java.io.ByteArrayOutputStream;

final class MessageCodec
{

	public static String decodeTextDefault(String input)
	{
		// Delegates with the Unicode encoding used both to build the input bytes and to configure
		// the tokenizer.
		return decodeLegacyText(input, Encoding.getUnicode());
	}

	public static String decodeLegacyText(String input, Encoding encoding)
	{
		// Input bytes come from the same encoding later given to both reader and writer settings,
		// so the bytes and the settings agree.
		com.aspose.email.system.io.MemoryStream bytes = new com.aspose.email.system.io.MemoryStream(encoding.getBytes(input));
		try
		{
			com.aspose.email.system.io.MemoryStream output = new com.aspose.email.system.io.MemoryStream();
			try
			{
				TokenizerFactory tok = new TokenizerFactory();
				tok.setReaderSettings(encoding);
				tok.setWriterSettings(encoding);
				tok.transform(bytes, output);
				byte[] arr = output.toArray();
				// The result is read with the writer settings' encoding, which is the one set just
				// above.
				return tok.getWriterSettings().getString(arr);
			}
			finally
			{
				if (output != null)
				{
					output.dispose();
				}
			}
		}
		finally
		{
			if (bytes != null)
			{
				bytes.dispose();
			}
		}
	}

	public static String decodeAsciiText(String input)
	{
		// A null encoding makes decodeStream use the converter's parameterless constructor.
		return decodeAsciiText(input, null);
	}

	public static String decodeAsciiText(String input, Encoding enc)
	{
		com.aspose.email.system.io.MemoryStream stream = new com.aspose.email.system.io.MemoryStream(Encoding.getAscii().getBytes(input));
		try
		{
			return decodeStream(stream, enc);
		}
		finally
		{
			if (stream != null)
			{
				stream.dispose();
			}
		}
	}

	public static String decodeStream(com.aspose.email.system.io.Stream stream, Encoding enc)
	{
		com.aspose.email.system.io.MemoryStream output = new com.aspose.email.system.io.MemoryStream();
		try
		{
			// Null chooses the default constructor; because the result is decoded with
			// tok.getEncoding(), it always matches whatever encoding the converter holds.
			RtfHtmlConverter tok = enc == null ? new RtfHtmlConverter() : new RtfHtmlConverter(enc);
			tok.transform(stream, output);
			byte[] arr = output.toArray();
			// The decoded text then has every match of a resource pattern replaced by the empty
			// string.
			return com.aspose.email.internal.parsing.AddressSplitter.replace(tok.getEncoding().getString(arr), ResourceDecoder.decodeString(new byte[] { }), com.aspose.email.internal.arrays.StringUtil.EMPTY);
		}
		finally
		{
			if (output != null)
			{
				output.dispose();
			}
		}
	}

	public static String encodeTextDefault(String input)
	{
		// Null is normalized to empty so that getBytes always receives a string.
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(input))
		{
			input = com.aspose.email.internal.arrays.StringUtil.EMPTY;
		}
		com.aspose.email.system.io.MemoryStream bytes = new com.aspose.email.system.io.MemoryStream(
			Encoding.getUnicode().getBytes(input));
		try
		{
			com.aspose.email.system.io.MemoryStream output = new com.aspose.email.system.io.MemoryStream();
			try
			{
				OutputTokenizerFactory tok = new OutputTokenizerFactory();
				tok.setSettings(Encoding.getUnicode());
				tok.transform(bytes, output);
				byte[] arr = output.toArray();
				// Input was encoded as Unicode, but the converter's output is read back as ASCII.
				return Encoding.getAscii().getString(arr);
			}
			finally
			{
				if (output != null)
				{
					output.dispose();
				}
			}
		}
		finally
		{
			if (bytes != null)
			{
				bytes.dispose();
			}
		}
	}

	public static String encodeStream(com.aspose.email.system.io.Stream stream, Encoding enc)
	{
		com.aspose.email.system.io.MemoryStream output = new com.aspose.email.system.io.MemoryStream();
		try
		{
			TextConverter tok = new TextConverter();
			// With a null encoding the converter keeps its own default, and getEncoding below
			// returns that default for reading the result.
			if (enc != null)
			{
				tok.setEncoding(enc);
			}
			tok.transform(stream, output);
			byte[] arr = output.toArray();
			return tok.getEncoding().getString(arr);
		}
		finally
		{
			if (output != null)
			{
				output.dispose();
			}
		}
	}

	public static String decodeUtf8Text(String input)
	{
		// Input is taken as ASCII bytes and the result is read with the converter's default
		// encoding, since none is set.
		com.aspose.email.system.io.MemoryStream bytes = new com.aspose.email.system.io.MemoryStream(
			Encoding.getAscii().getBytes(input));
		try
		{
			com.aspose.email.system.io.MemoryStream output = new com.aspose.email.system.io.MemoryStream();
			try
			{
				TextConverter tok = new TextConverter();
				tok.transform(bytes, output);
				byte[] arr = output.toArray();
				return tok.getEncoding().getString(arr);
			}
			finally
			{
				if (output != null)
				{
					output.dispose();
				}
			}
		}
		finally
		{
			if (bytes != null)
			{
				bytes.dispose();
			}
		}
	}

	public static String decodeSafely(String input)
	{
		// Any RuntimeException from the conversion is logged and turned into a resource string
		// result, so callers never see it thrown.
		try
		{
			com.aspose.email.system.io.MemoryStream bytes = new com.aspose.email.system.io.MemoryStream(
				Encoding.getUnicode().getBytes(input));
			try
			{
				com.aspose.email.system.io.MemoryStream output = new com.aspose.email.system.io.MemoryStream();
				try
				{
					HeaderEncoder codec = new HeaderEncoder();
					codec.setEncoding(Encoding.getUnicode());
					codec.transform(bytes, output);
					byte[] arr = output.toArray();
					return Encoding.getAscii().getString(arr);
				}
				finally
				{
					if (output != null)
					{
						output.dispose();
					}
				}
			}
			finally
			{
				if (bytes != null)
				{
					bytes.dispose();
				}
			}
		}
		catch (RuntimeException e)
		{
			com.aspose.email.internal.diagnostics.DebugLog.write(e.toString());
			return ResourceDecoder.decodeString(new byte[0]);
		}
	}

	public static String encodeText(String text, Encoding encoding)
	{
		try
		{
			com.aspose.email.system.io.MemoryStream bytes = new com.aspose.email.system.io.MemoryStream(
				encoding.getBytes(text));
			try
			{
				com.aspose.email.system.io.MemoryStream output = new com.aspose.email.system.io.MemoryStream();
				try
				{
					HeaderEncoder codec = new HeaderEncoder();
					// For a UTF-8 target the encoder is switched off through setEnabled(false)
					// before transform runs.
					if (com.aspose.email.MessageCodec.sameCharset(encoding, Encoding.getUtf8()))
					{
						codec.setEnabled(false);
					}
					// For an ASCII target, text that containsNonAscii flags switches both the
					// codec encoding and the final string decoding to UTF-8; the input bytes were
					// already built from the original encoding.
					if (com.aspose.email.MessageCodec.sameCharset(encoding, Encoding.getAscii()) &&
						com.aspose.email.MessageCodec.containsNonAscii(text))
					{
						encoding = Encoding.getUtf8();
					}
					codec.setEncoding(encoding);
					codec.transform(bytes, output);
					// Uses the possibly switched encoding, so the result matches what the codec
					// was told.
					return encoding.getString(output.toArray());
				}
				finally
				{
					if (output != null)
					{
						output.dispose();
					}
				}
			}
			finally
			{
				if (bytes != null)
				{
					bytes.dispose();
				}
			}
		}
		catch (RuntimeException e)
		{
			com.aspose.email.internal.diagnostics.DebugLog.write(e.toString());
			return ResourceDecoder.decodeString(new byte[0]);
		}
	}

	private static boolean sameCharset(Encoding left, Encoding right)
	{
		// Two nulls count as the same charset, one null never matches, and otherwise web names are
		// compared so distinct Encoding instances of one charset match.
		if (left == null && right == null)
		{
			return true;
		}
		if (left != null && right != null)
		{
			if (com.aspose.email.internal.arrays.StringUtil.equals(left.getWebName(), right.getWebName()))
			{
				return true;
			}
		}
		return false;
	}

	private static boolean containsNonAscii(String text)
	{
		// Scans every match of a resource pattern; each match value, minus a 3- or 2-character
		// prefix depending on its start, is trimmed and parsed as an unsigned number.
		for (com.aspose.email.internal.parsing.AddressMatch m : com.aspose.email.internal.parsing.AddressSplitter.matches(text, ResourceDecoder.decodeString(
			new byte[] { }), 66))
		{
			try
			{
				long val;
				if (com.aspose.email.internal.arrays.StringUtil.startsWith(m.getValue(), ResourceDecoder.decodeString(
					new byte[] { })))
				{
					val = com.aspose.email.internal.arrays.UInt64Parser.parse(com.aspose.email.internal.arrays.StringUtil.trimChars(com.aspose.email.internal.arrays.StringUtil.substring(m.getValue(), 3), new char[] { }), 515);
				}
				else
				{
					val = com.aspose.email.internal.arrays.UInt64Parser.parse(com.aspose.email.internal.arrays.StringUtil.trimChars(com.aspose.email.internal.arrays.StringUtil.substring(m.getValue(), 2), new char[] { }));
				}

				// Any parsed value above 126 ends the scan with true, e.g. 233 returns true while
				// 65 continues; matches that fail to parse are skipped by the empty catch.
				if (val > 126)
				{
					return true;
				}
			}
			catch (RuntimeException e)
			{
			}
		}
		return false;
	}

	public static String decodeText(String input, Encoding enc)
	{
		// Null falls back to Unicode; decodeDefaultText relies on this.
		if (enc == null)
		{
			enc = Encoding.getUnicode();
		}
		try
		{
			com.aspose.email.system.io.MemoryStream bytes = new com.aspose.email.system.io.MemoryStream(
				enc.getBytes(input));
			try
			{
				com.aspose.email.system.io.MemoryStream output = new com.aspose.email.system.io.MemoryStream();
				try
				{
					OutputTokenizerFactory codec = new OutputTokenizerFactory();
					codec.setSettings(enc);
					codec.transform(bytes, output);
					byte[] arr = output.toArray();
					return Encoding.getAscii().getString(arr);
				}
				finally
				{
					if (output != null)
					{
						output.dispose();
					}
				}
			}
			finally
			{
				if (bytes != null)
				{
					bytes.dispose();
				}
			}
		}
		catch (RuntimeException e)
		{
			com.aspose.email.internal.diagnostics.DebugLog.write(e.toString());
			return ResourceDecoder.decodeString(new byte[0]);
		}
	}

	public static String decodeDefaultText(String input)
	{
		return decodeText(input, null);
	}

	public static String encodeHeader(String input)
	{
		// Each call builds a new converter, so no state carries over between calls.
		return new HtmlToRtfConverter().convert(input);
	}

	/* tests the fixed fields of a 128-byte header at the start of the data */
	public static boolean isMacBinaryHeader(byte[] data)
	{
		// Data shorter than 128 bytes is rejected; exactly 128 bytes is used directly, longer data
		// has only its first 128 bytes copied.
		if (data.length < 128)
		{
			return false;
		}
		byte[] tmp = new byte[128];
		if (data.length == 128)
		{
			tmp = data;
		}
		else if (data.length > 128)
		{
			com.aspose.email.internal.arrays.ArrayCopy.copyElements(com.aspose.email.system.Array.boxing(data), 0,
				com.aspose.email.system.Array.boxing(tmp), 0, 128);
		}

		// The first byte must be zero.
		if (tmp[0] != 0)
		{
			return false;
		}
		// The second byte, read unsigned, must be 1 through 63; e.g. 0 or 64 returns false at the
		// end.
		if ((tmp[1] & 0xff) < 64 && (tmp[1] & 0xff) > 0)
		{
			// The four bytes at offset 69, and next those at 65, go through an Int32 round trip
			// back to the same four bytes and are compared as ASCII text with resource strings.
			if (!ResourceDecoder.decodeString(new byte[] { }).equals(
				Encoding.getAscii().getString(
					com.aspose.email.system.BitConverter.getBytesInt32(com.aspose.email.system.BitConverter.toInt32(tmp, 69)))))
			{
				return false;
			}
			if (!ResourceDecoder.decodeString(new byte[] { }).equals(
				Encoding.getAscii().getString(
					com.aspose.email.system.BitConverter.getBytesInt32(com.aspose.email.system.BitConverter.toInt32(tmp, 65)))))
			{
				return false;
			}
			// Bytes 74 and 82 must both be zero for the header to be accepted.
			if (tmp[74] != 0)
			{
				return false;
			}
			if (tmp[82] != 0)
			{
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Splits at marker positions: bytes between markers go through decodeRange to escape high
	 * bytes, each marker region is copied verbatim, and all pieces are joined in order.
	 */
	static byte[] splitParts(byte[] buf)
	{
		Integer[] matches = MapiPropertyWriter.indexesOfBytes(buf, ResourceDecoder.decodeString(new byte[] { }));
		int copyFrom = 0;
		List<byte[]> parts = new List<byte[]>();
		for (int i : matches)
		{
			parts.addItem(com.aspose.email.MessageCodec.decodeRange(buf, copyFrom, i));
			int[] len = { 0 };
			// len receives how many digit characters follow the 4-byte marker, and size is their
			// decimal value.
			int size = com.aspose.email.MessageCodec.readLength(buf, i, len);
			// the part spans the marker, the length digits, one separator and the data
			int end = size > buf.length ? buf.length : i + 4 + len[0] + 1 + size;
			// Example: a marker at 10 followed by "12" gives end = 10 + 4 + 2 + 1 + 12 = 29, so
			// bytes 10 to 28 stay unchanged and scanning resumes at 29.
			parts.addItem(java.util.Arrays.copyOfRange(buf, i, end));
			copyFrom = end;
		}

		// Bytes after the last marker, or the whole buffer when there is no marker, are escaped
		// too.
		parts.addItem(com.aspose.email.MessageCodec.decodeRange(buf, copyFrom, buf.length));
		return MapiFilterHelper.joinAll(parts);
	}

	private static int readLength(byte[] bytes, int index, int[] szLen)
	{
		// Skips the 4-byte marker, then accumulates decimal digits until the first non-digit, e.g.
		// "37" gives 3 * 10 + 7 = 37 with szLen[0] = 2; no digit gives 0.
		index += 4;
		int ret = 0;
		for (szLen[0] = 0; CharUtil.isDigit(TypeCasts.toChar(Byte.valueOf(bytes[index]), 6)); index++)
		{
			ret = ret * 10 + (TypeCasts.toInt(Byte.valueOf(bytes[index]), 6) - 48);
			szLen[0]++;
		}
		return ret;
	}

	private static byte[] decodeRange(byte[] src, int from, int to)
	{
		// An empty or inverted range yields an empty array.
		if (from >= to)
		{
			return new byte[0];
		}
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		for (int i = from; i < to; i++)
		{
			// Bytes below 128 are kept; any other byte is replaced by the ASCII bytes of a
			// resource format string applied to its unsigned value, e.g. 0xE9 is formatted from
			// 233.
			if ((src[i] & 0xff) < 128)
			{
				stream.write(src[i]);
			}
			else
			{
				try
				{
					stream.write(Encoding.getAscii().getBytes(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(
						new byte[] { }), new Object[] { TypeCasts.toUnsigned(Byte.valueOf(src[i])) })));
				}
				catch (java.io.IOException e)
				{
					// The checked IOException that write(byte[]) declares is rethrown wrapped in
					// the library's own exception type.
					throw new AsposeException(e);
				}
			}
		}
		return stream.toByteArray();
	}
}
