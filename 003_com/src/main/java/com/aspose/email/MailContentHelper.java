/*
 * Static helpers for mail processing. They read little-endian integers and find ASCII text in byte
 * arrays, and they recognise file content by its leading signature bytes (WMF, EMF, PNG and
 * several table-driven types). They also pull plain or HTML body text out of a message, inline
 * image resources into converted body text, and unpack embedded or packaged attachment records
 * from a stream into an attachment. getBodyAsText is the main text path: it converts the body by
 * type, inlines images through replaceWithInlineImage, buildInlineImage and readJpegDimensions,
 * then finishes with cleanOutput. The two attachment readers consume their stream strictly in
 * sequence, so it must be positioned at the start of the record.
 */
package com.aspose.email;

import com.aspose.email.system.BitConverter;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.buffering.FileBuffer;
import com.aspose.email.internal.drawing.Image;
import com.aspose.email.internal.drawing.Size;
import com.aspose.email.internal.imaging.ImageFormat;
import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.system.ArrayUtils;
import com.aspose.email.internal.system.IntegerUtils;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;

class MailContentHelper
{
	/** Pattern used by {@link #matchesPattern(String)}. */
	private static final Regex patternMatcher = new Regex(HiddenStringDecoder.decode(new byte[]{}), 0);
	
	/** Lookup of detected MIME types, used by {@link #detectFileType(byte[])}. */
	private static final StringSwitchMap signatureTable = new StringSwitchMap(
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}));

    /**
     * Determines whether given string is Guid.
     */
    static boolean isGuid(String token)
    {
        // Null or empty input is rejected before any character is read, so the charAt calls below
        // never see an empty token.
        if (StringUtil.isNullOrEmpty(token))
            return false;

        // Surrounding whitespace is ignored, so " {…} " is judged by its trimmed length.
        token = StringUtil.trim(token);

        boolean result = false;
        // A braced form must be 38 characters with '}' last (36 plus two braces); a bare form must
        // be exactly 36 characters.
        if (token.charAt(0) == '{')
        {
            result = 38 == token.length() && token.charAt(37) == '}';
        }
        else
        {
            result = 36 == token.length();
        }

        if (result)
        {
            // srt shifts every expected dash position by one when an opening brace is present, so
            // dashes are looked for at 8, 13, 18 and 23 (or 9, 14, 19, 24 with a brace).
            int srt = token.charAt(0) == '{' ? 1 : 0;

            result = token.charAt(srt + 8) == '-' && token.charAt(srt + 13) == '-' && token.charAt(srt + 18) == '-'
                    && token.charAt(srt + 23) == '-';

            if (result)
            {
                // The loop bound stops before the closing brace: for a braced token the range is
                // 1..36, for a bare one 0..35. Only hex digits of either case and dashes are
                // accepted, and the first bad character returns false at once.
                for (int i = srt, length = token.length() - srt; i < length; i++)
                {
                    char ch = token.charAt(i);
                    result &= (('A' <= ch && 'F' >= ch) || ('a' <= ch && 'f' >= ch) || ('0' <= ch && '9' >= ch) || '-' == ch);
                    if (!result)
                        return result;
                }
            }
        }

        return result;
    }
    
    /**
     * @param value long value
     * @return the low 32 bits of value in the Little Endian format
     */
    static byte[] toBytesLE(long value)
    {
        byte[] bytesLE;
        // Only the low four bytes are kept; any bits above 32 are dropped. Example: 0x12345678
        // gives {0x78, 0x56, 0x34, 0x12}.
        bytesLE = new byte[4];
        bytesLE[0] = (byte)(value & 0x000000FF);
        bytesLE[1] = (byte)((value & 0x0000FF00) >> 8);
        bytesLE[2] = (byte)((value & 0x00FF0000) >> 16);
        bytesLE[3] = (byte)((value & 0xFF000000L) >> 24);
        return bytesLE;
    }

    /** Return unsigned value of the byte in array at the specified index. */
    static long getUnsignedByte(byte[] array, int index)
    {
    	// Masking with 0xFF turns a negative Java byte into its 0..255 value, so byte 0xF0 returns
    	// 240 rather than -16.
    	return (array[index] & 0xFF);
    }

    /** Read unsigned 32 in little endian. */
    static long readUInt32LE(byte[] buffer, int offset)
	{
		// Four bytes must remain from offset, otherwise ArgumentOutOfRangeException is thrown;
		// offset itself is expected to be non-negative.
		boolean canReadValue = offset + 4 <= buffer.length;
						
		if (canReadValue)
		{
			long b0 = (long)((buffer[0 + offset]) & 0xFF);
			long b1 = (long)((buffer[1 + offset]) & 0xFF);
			long b2 = (long)((buffer[2 + offset]) & 0xFF);
			long b3 = (long)((buffer[3 + offset]) & 0xFF);
			// Bytes are assembled least significant first and masked to 32 bits so the result
			// stays non-negative. Example: bytes 01 02 03 04 give 0x04030201.
			return (b0 | ((b1 << 8) & 0xFFFFFFFFL) | ((b2 << 16) & 0xFFFFFFFFL) | ((b3 << 24) & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
		}						
		throw new ArgumentOutOfRangeException(HiddenStringDecoder.decode(new byte[]{}));
	}

	/**
	 * Returns the first position of the ASCII bytes of text anywhere in buffer, or -1.
	 */
	static int indexOf(byte[] buffer, String text)
	{
	    return indexOfFrom(buffer, text, 0);
	}
    
    /** Find indexes of string in a byte array. */
    static Integer[] indexesOf(byte[] buffer, String text)
    {
    	// Collects every start position, including overlapping ones, because the search resumes
    	// one byte after each candidate. Example: "aa" in "aaa" yields 0 and 1.
    	List<Integer> result = new List<Integer>();
		
		int index = 0;
		byte[] textBytes = Encoding.getAscii()
			.getBytes(text);
		
		// A buffer shorter than the pattern cannot contain it, so an empty array is returned.
		if (buffer.length < textBytes.length)
		{
			return result.toArray(new Integer[0]);
		}
		
		// Candidates are located by the first pattern byte only; the loop below then checks the
		// remaining bytes at each candidate.
		index = Array.indexOf(Array.boxing(buffer), Byte.valueOf(textBytes[0]));
				
		while (index != -1)
		{
			// Once fewer bytes remain than the pattern needs, no later candidate can match either,
			// so the collected results are returned.
			if (buffer.length - index < textBytes.length)
			{
				return result.toArray(new Integer[0]);
			}
			
			boolean match = true;
			
			for (int j = 0; j < text.length(); j++)
			{
				if (buffer[index + j] != textBytes[j])
				{
					match = false;
					break;
				}
			}
			
			if (match)
				result.addItem(index);
			
			index = Array.indexOf(Array.boxing(buffer), Byte.valueOf(textBytes[0]), index + 1);
		}
				
		return result.toArray(new Integer[0]);
    }
	
	/**
	 * Same first-byte candidate search as indexesOf, but it begins at start and stops at the first
	 * full match.
	 */
	static int indexOfFrom(byte[] buffer, String text, int start)
	{
		int index = 0;
		byte[] textBytes = Encoding.getAscii()
			.getBytes(text);
		
		if (buffer.length < textBytes.length)
		{
			return -1;
		}
		
		// When no candidate remains, Array.indexOf gives -1, the loop ends, and that -1 is what
		// the method returns.
		for (index = Array.indexOf(Array.boxing(buffer), Byte.valueOf(textBytes[0]), start); 
			index != -1; 
			index = Array.indexOf(Array.boxing(buffer), Byte.valueOf(textBytes[0]), index + 1))
		{
			// the rest of the buffer is too short to hold the text
			if (buffer.length - index < textBytes.length)
			{
				return -1;
			}
			
			boolean match = true;
			
			for (int j = 0; j < text.length(); j++)
			{
				if (buffer[index + j] != textBytes[j])
				{
					match = false;
					break;
				}
			}
			
			// Breaking here leaves index at the matching position, which becomes the return value.
			if (match)
				break;
		}
		
		return index;
	}

    /**
     * Decode range with specific encoding. 
     */
    static String decodeRange(byte[] data, int start, int length)
    {
    	// Copies length bytes beginning at start into a new array and decodes them as ASCII,
    	// whatever the comment above says about the encoding.
    	byte[] result = new byte[length];
    	ArrayUtils.copy(Array.boxing(data), start, Array.boxing(result), 0, length);
    	
    	return Encoding.getAscii().getString(result);
    }

    /**
     * Replace first occurrence
     * 
     * @param msgText
     * @param oldPattern
     * @param newPattern
     * @return
     */
    static String replaceFirstOccurrence(String msgText, String oldPattern, String newPattern)
    {
    	// A null or empty message text gives an empty string rather than null.
    	if (StringUtil.isNullOrEmpty(msgText))
        {
            return StringUtil.EMPTY;
        }

        // With no pattern to look for, the text comes back unchanged.
        if (StringUtil.isNullOrEmpty(oldPattern))
        {
            return msgText;
        }

        // A null replacement is treated as empty, so the match is simply deleted.
        if (StringUtil.isNullOrEmpty(newPattern))
        {
            newPattern = StringUtil.EMPTY;
        }

        int oldPatternIndex = StringUtil.indexOf(msgText, oldPattern);
        
        if (oldPatternIndex == -1)
        {
            return msgText;
        }

        // Removing the match and then inserting at the same index replaces only the first
        // occurrence. Example: "a-b-c" with "-" to "+" gives "a+b-c".
        msgText = StringUtil.remove(msgText, oldPatternIndex, oldPattern.length());

        return StringUtil.insert(msgText, oldPatternIndex, newPattern);
    }
    
    static boolean isMarkerOne(String s)
    {
    	// Null is reported as no match instead of being handed to the regex engine.
    	if (s == null)
			return false;

		return Regex.isMatch(s, HiddenStringDecoder.decode(new byte[]{}));
    }
    
    static boolean isMarkerTwo(String s)
    {
    	if (s == null)
			return false;

		return Regex.isMatch(s, HiddenStringDecoder.decode(new byte[]{}));
    }
    
    /**
     * Uses the precompiled patternMatcher field; null input returns false.
     */
    static boolean matchesPattern(String s)
	{
		if (s == null)
			return false;

		return patternMatcher.matches(s);
	}
    
    static boolean isMarkerThree(String s)
    {
    	if (s == null)
			return false;

		// This call and the ones in isMarkerFour and isMarkerFive use the same option value 66
		// that normalizeText uses.
		return Regex.isMatchWithOptions(s, 
				HiddenStringDecoder.decode(new byte[]{}), 66 
			);
    }
    
    static boolean isMarkerFour(String s)
    {
		if (s == null)
			return false;

		return Regex.isMatchWithOptions(s, 
			HiddenStringDecoder.decode(new byte[]{}), 66
		);
    }
    
    static boolean isMarkerFive(String s)
    {
    	if (s == null)
    		return false;

    	return Regex.isMatchWithOptions(s, 
    					HiddenStringDecoder.decode(new byte[]{}), 66 
    	);
   }
    
    
    //ENCODING METHODS
    static byte[] encodeText(String s, int encoding)
    {
    	// Only code 1 selects the Unicode encoding; every other value falls through to ASCII.
    	switch (encoding)
    	{
			case 1:
				return Encoding.getUnicode().getBytes(s);				
    	}
    	
    	return Encoding.getAscii().getBytes(s);
    }
    
    static byte[] encodeToBytes(String s)
    {		
    	// The buffer is filled only so its length can be passed to Encoding.getEncoding. It is
    	// cleared straight after, and s itself is encoded with whatever encoding that lookup
    	// returns.
    	TextBuffer tb = new TextBuffer();
    	tb.appendString(s);
    	
    	Encoding encoding = Encoding.getEncoding(tb.getLength());
    	
    	tb.clear();
    	
    	return encoding.getBytes(s);
    }
    
    static byte[] buildPart(String sampleName, String modifiedName, String type)
    {
        // The trimmed sample name is used both as the fallback display name and as the last field
        // written.
        sampleName = StringUtil.trim(sampleName);
        List<byte[]> me = new List<byte[]>();
        me.add(new byte[] {});
        me.add(MailConstants.MAC_ATTCH_MARKER_1);
        me.add(new byte[] {});
        // The header joins three byte arrays with MAC_ATTCH_MARKER_1 in the middle.
        byte[] header = ByteArrayJoiner.join(me);
        byte[] footer = {};
        
        MemoryStream stream = new MemoryStream();
        try {
            stream.write(header, 0, header.length);

            // The first text field is modifiedName when it is non-empty, otherwise the trimmed
            // sampleName. Each text field is Unicode-encoded and followed by the footer bytes.
            byte[] nameBytes = Encoding.getUnicode()
                .getBytes(!StringUtil.isNullOrEmpty(modifiedName) ? modifiedName : sampleName);
            stream.write(nameBytes, 0, nameBytes.length);
            stream.write(footer, 0, footer.length);

            byte[] typeBytes = Encoding.getUnicode().getBytes(type);
            stream.write(typeBytes, 0, typeBytes.length);
            stream.write(footer, 0, footer.length);

            byte[] nameSampleBytes = Encoding.getUnicode().getBytes(sampleName);
            stream.write(nameSampleBytes, 0, nameSampleBytes.length);
            stream.write(footer, 0, footer.length);

            // The bytes are taken before the finally block disposes the stream.
            return stream.toArray();
        } finally {
            if (stream != null) stream.dispose();
        }

    }
    
    static boolean bytesPrefixEqual(byte[] a, byte[] b, int count)
    {
        // The same reference counts as equal, even when count exceeds its length.
        if (a == b)
            return true;
        if (a == null || b == null)
            return false;
        // Both arrays must hold at least count bytes. When count is 0 and both arrays are
        // non-null, the loop is skipped and true is returned.
        if (a.length < count || b.length < count)
            return false;
        for (int i = 0; i < count; i++)
        {
            if (a[i] != b[i])
                return false;
        }
        return true;
    }
    
    static void setStringProperty(long tag, String value, MapiMessage msg) {
        if (StringUtil.isNullOrEmpty(value))
            return;

        MapiProperty prop = MapiProperty.fromBytes(tag,
        				msg.getTextEncoding().getBytes(value));
        msg.setProperty(prop);
    }
    
    static int detectFileType(byte[] data)
    {
        // Maps the MIME type from detectMimeType to a numeric code through signatureTable: table
        // positions 0, 1, 2 and 3 give 3, 1, 4 and 0. Any other lookup result gives -1.
        String type = detectMimeType(data);
        
        switch (signatureTable.indexOf(type))
        {
			case 0:
				return 3;
			case 1:
				return 1;
			case 2:
				return 4; 
			case 3:
				return 0; 
        }
        
        return -1;
    }

    static String detectMimeType(byte[] data)
    {
        // Fewer than four bytes is too little for any signature test, so null is returned rather
        // than an empty string.
        if (data == null || data.length < 4)
            return null;

        byte[] xlsbPreamble = Encoding.getAscii()
			.getBytes(HiddenStringDecoder.decode(new byte[]{}));
        byte[] ppsx = Encoding.getAscii()
			.getBytes(HiddenStringDecoder.decode(new byte[]{}));
        byte[] wksPreamble4 = {};
        byte[] wksPreamble3 = {};
        byte[] xlsbPreamble4 = {};
        byte[] xlsbPreamble3 = {};
        byte[] wordPreamble2 = {};
        byte[] zipPreamble = {};

        // The first four bytes are read as an unsigned 32-bit value and turned back into bytes,
        // and that four-byte array is what the preamble tests below compare against.
        byte[] type = BitConverter.getBytesUInt32(BitConverter.toUInt32(data, 0));

        String resultMimeType;
        // Tests run in a fixed order and the first one that matches decides the type. Reordering
        // them changes the result for data that satisfies more than one test.
        if (bytesPrefixEqual(type, xlsbPreamble, xlsbPreamble.length))
        {
            resultMimeType = HiddenStringDecoder.decode(new byte[]{});
        }
        else if (bytesPrefixEqual(type, ppsx, ppsx.length))
        {
            resultMimeType = HiddenStringDecoder.decode(new byte[]{});
        }
        else if (bytesPrefixEqual(type, wksPreamble4, wksPreamble4.length)
            || bytesPrefixEqual(type, wksPreamble3, wksPreamble3.length))
        {
            resultMimeType = HiddenStringDecoder.decode(new byte[]{});
        }
        else if (bytesPrefixEqual(type, xlsbPreamble4, xlsbPreamble4.length)
            || bytesPrefixEqual(type, xlsbPreamble3, xlsbPreamble3.length)
            || bytesPrefixEqual(type, wordPreamble2, wordPreamble2.length))

        {
            resultMimeType = HiddenStringDecoder.decode(new byte[]{});
        }
        else if (isImage(data))
        {
            resultMimeType = HiddenStringDecoder.decode(new byte[]{});
        }
        else if (isEmf(data))
        {
            resultMimeType = HiddenStringDecoder.decode(new byte[]{});
        }
        else if (isPng(data))
        {
            // This branch returns directly; every other branch goes through resultMimeType.
            return HiddenStringDecoder.decode(new byte[]{});
        }
        else if (data.length >= 8 
        		&& bytesPrefixEqual(
        				BitConverter.getBytesUInt64(
        				BitConverter.toUInt64(data, 0)), zipPreamble, zipPreamble.length)
        	)
        {
            resultMimeType = HiddenStringDecoder.decode(new byte[]{});
        }
        else
        {
            // Unrecognised data gives an empty string, while too-short or null data gives null
            // above.
            resultMimeType = StringUtil.EMPTY;
        }

        return resultMimeType;
    }
        
    /**
     * Checks whether the image is png image
     */
    public static boolean isPng(byte[] img)
    {
        // The first eight bytes of the PNG signature, 89 'P' 'N' 'G' CR LF SUB LF, are compared as
        // two little-endian 32-bit words. The stream is disposed in the finally block whichever
        // way the method returns.
        MemoryStream ms = new MemoryStream(img);
        try
        {
            BinaryReader reader = new BinaryReader(ms);
            long sig = reader.readUInt32();
            if (sig != 0x474e5089)//png 
                return false;

            sig = reader.readUInt32();
            if (sig != 0x0a1a0a0d)//png
                return false;

            return true;
        }
        finally
        {
            if (ms != null)
                ms.dispose();
         }
     }

    public static boolean isImage(byte[] img)
    {
        // True for either the standard or the placeable Windows Metafile layout.
        return isWmfStandard(img) || isWmfPlaceable(img);
    }

    public static boolean isWmfStandard(byte[] img)
    {
        MemoryStream ms = new MemoryStream(img);
        try
        {
            BinaryReader reader = new BinaryReader(ms);
            // The standard header begins with a type word of 0 or 1 followed by a header size of 9
            // sixteen-bit words.
            short type = reader.readInt16();
            if ((type != 0) && (type != 1))
                return false;

            short headerSize = reader.readInt16();
            if (headerSize != 9)
                return false;

            // These fields are read only to move the reader to the parameter-count word at offset
            // 16; their values are not checked.
            int version = reader.readInt16();
            long size = reader.readInt32();
            int noofObjects = reader.readInt16();
            long maxRecord = reader.readInt32();
            int noofParms = reader.readInt16();

            // The standard header's parameter count is expected to be zero.
            if (noofParms != 0)
                return false;

            return true;
        }
        finally
        {
            if (ms != null)
                ms.dispose();
        }
    }

    public static boolean isWmfPlaceable(byte[] img)
    {
        MemoryStream ms = new MemoryStream(img);
        try
        {
            BinaryReader reader = new BinaryReader(ms);
            // A placeable metafile starts with the 32-bit key 0x9AC6CDD7, read here little-endian,
            // followed by a handle word that must be zero.
            long key = reader.readUInt32();
            // GDI placeable file format
            if (key != 0x9AC6CDD7L)
                return false;

            short handle = reader.readInt16(); // File Handle

            if (handle != 0)
                return false;

            return true;
        }
        finally
        {
            if (ms != null)
                ms.dispose();
        }
    }

    public static boolean isEmf(byte[] img)
    {
        MemoryStream ms = new MemoryStream(img);
        try
        {
            BinaryReader reader = new BinaryReader(ms);
            // An EMF file begins with a record of type 1, the header record.
            long header = reader.readUInt32();
            if (header != 0x1)
                return false;

            // The signature lies at offset 40, so at least 44 bytes are needed to read it.
            if (reader.getBaseStream().getLength() < 44)
                return false;

            reader.getBaseStream().setPosition(40L);

            // 0x464D4520 read little-endian is the ASCII signature " EMF".
            long signature = reader.readUInt32();
            if (signature != 0x464D4520)//EMF
                return false;

            return true;
        }
        finally
        {
            if (ms != null)
                ms.dispose();
         }
     }
    
    static byte[] buildTimestampBlob()
    {
    	// tail starts as null and grows by concatenation in this order: marker, four zero bytes,
    	// the current-time property data, eight zero bytes, the GUID length as a 32-bit value,
    	// then the GUID bytes.
    	byte[] tail = null;
        byte[] marker = {};
        byte[] ts = MapiProperty.fromDateTime(0x30070040L, DateTime.getNow().Clone()).getData();
        byte[] cid;
        
        // A fresh GUID is generated on each call, so two calls never produce the same blob.
        Guid g = Guid.newGuid();
        cid = g.toBytes();

        tail = ByteArrayJoiner.concat(tail, marker);
        tail = ByteArrayJoiner.concat(tail, new byte[4]);
        tail = ByteArrayJoiner.concat(tail, ts);
        tail = ByteArrayJoiner.concat(tail, new byte[8]);

        // GUID size
        tail = ByteArrayJoiner.concat(tail, BitConverter.getBytesInt32(Array.boxing(cid).getLength()));
        tail = ByteArrayJoiner.concat(tail, cid);

        return tail;
    }
    
    /**
     * Combines email addresses into string.
     */
    static String joinAddresses(MailAddressCollection addresses, boolean preserveOriginalAdressString)
    {
        TextBuilder addressBuilder = new TextBuilder(100);
        // Each address contributes one text followed by a separator. The text is the display name
        // when it is non-empty, else the original address string with a substitution applied when
        // preserveOriginalAdressString is set, else the bare address.
        for (int i = 0; i < addresses.size(); i++)
        {
			String encodedAddress= addresses.get_Item(i).getDisplayName();		
			
            if (encodedAddress.length() > 0)
            {
                addressBuilder.append(encodedAddress);
                addressBuilder.append(HiddenStringDecoder.decode(new byte[]{}));
            }
            else if (preserveOriginalAdressString)
            {
                addressBuilder.append(StringUtil.replace(addresses.get_Item(i).getOriginalAddressString(),
                		HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{})));
                addressBuilder.append(HiddenStringDecoder.decode(new byte[]{}));
            }
            else
            {
                addressBuilder.append(addresses.get_Item(i).getAddress());
                addressBuilder.append(HiddenStringDecoder.decode(new byte[]{}));
            }
        }
        
        // Only the final character is removed, which drops the trailing separator when that
        // separator is one character long. An empty collection yields an empty string.
        if (addressBuilder.getLength() > 0)
        {
        	addressBuilder.setLength(addressBuilder.getLength() - 1);
        }
        return addressBuilder.toString();
    }
    
    static String getPlainBody(MailMessage message)
    {
        // A non-empty body is returned directly. Otherwise the first alternate view whose media
        // type matches is decoded.
        String body = message.getBody();
        if (!StringUtil.isNullOrEmpty(body))
            return body;
        if (!StringUtil.isNullOrEmpty(message.getBody()))
            return message.getBody();

        for (int i = 0; i < message.getAlternateViews().size(); i++)
        {
            if (StringUtil.compare(message.getAlternateViews().get_Item(i).getContentType().getMediaType(),
            		HiddenStringDecoder.decode(new byte[]{})) == 0)
            {
                try
                {
                    // The view's charset encoding is used, falling back to Encoding.getDefault
                    // when none is set.
                    Encoding enc = message.getAlternateViews().get_Item(i).getCharsetInfo().getEncoding();

                    if (enc == null)
                    {
                        enc = Encoding.getDefault();
                    }
                    
                    // prepareContent is called before the content stream is read.
                    message.getAlternateViews().get_Item(i).prepareContent();
                    StreamReader sr = new StreamReader(message.getAlternateViews().get_Item(i)
                    		.getContentStream(), enc);
                    return sr.readToEnd();
                }
                finally
                {
                    // The finally block rewinds the view's stream to 0 after reading so later
                    // readers see it from the start. A failure while rewinding is swallowed so it
                    // cannot replace the text already being returned.
                    try
                    {
                    	message.getAlternateViews().get_Item(i).getContentStream().seek(0L, 0);
                    }
                    catch (RuntimeException e)
                    {
                    }
                }
            }
        }
        // An empty string, not null, is returned when no matching view exists.
        return StringUtil.EMPTY;
    }
    
    static String getHtmlBodyText(MailMessage message)
    {
        // Same approach as getPlainBody: getHtmlBody first, then the first alternate view of the
        // matching media type, read with its charset or the default encoding.
        String body = message.getHtmlBody();
        if (!StringUtil.isNullOrEmpty(body))
        {
            return body;
        }
        else
        {
            for (int i = 0; i < message.getAlternateViews().size(); i++)
            {
                if (StringUtil.compare(
                		message.getAlternateViews().get_Item(i).getContentType().getMediaType(),
                		HiddenStringDecoder.decode(new byte[]{})) == 0)
                {
                    try
                    {
                        Encoding enc = message.getAlternateViews().get_Item(i).getCharsetInfo().getEncoding();
                        if (enc == null)
                        {
                            enc = Encoding.getDefault();
                        }
                        message.getAlternateViews().get_Item(i).prepareContent();
                        StreamReader sr = new StreamReader(message.getAlternateViews().get_Item(i)
                        		.getContentStream(), enc);
                        return sr.readToEnd();
                    }
                    finally
                    {
                        // The rewind to 0 after reading happens even when reading throws, and any
                        // exception from the rewind itself is discarded.
                        try
                        {
                            message.getAlternateViews().get_Item(i).getContentStream().seek(0L, 0);
                        }
                        catch (RuntimeException e)
                        {
                        }
                    }
                }
            }
        }

        return StringUtil.EMPTY;
    }

    static byte[] getAlternateViewBytes(MailMessage message)
    {
        // Only the first view whose media type matches counts. If that view has no content stream,
        // null is returned without looking at later views.
        for (AlternateView view : message.getAlternateViews())
        {
            if (StringUtil.compareWithMode(view.getContentType().getMediaType(), 
            		HiddenStringDecoder.decode(new byte[]{}), (short) 5) == 0)
            {
                byte[] content = null;

                if (view.getContentStream() != null)
                {
                    // The buffer is sized to the stream's full length, and the stream is rewound
                    // to 0 before one read into it.
                    content = new byte[(int) view.getContentStream().getLength()];
                    view.getContentStream().seek(0, 0);
                    view.getContentStream().read(content, 0, content.length);
                }

                return content;
            }
        }

        return null;
    }

    static String decodeEither(String questionableSubject, String mimeSubject)
    {
        String s = null;

        // The encoded subject is tried first. If it is empty or its conversion throws, the MIME
        // subject is tried. If both fail, a fixed decoded string is returned, so the result is
        // never null.
        if (questionableSubject.length() > 0)
            try { s = MimeCodec.convertEncodedText(questionableSubject); } catch (RuntimeException e) { }

        if (s == null && mimeSubject.length() > 0)
            try { s = MimeCodec.convertText(mimeSubject); } catch (RuntimeException e) { }

        return s != null ? s : HiddenStringDecoder.decode(new byte[]{});
    }

    /**
     * Applies three successive regex replacements to the text.
     */
    public static String normalizeText(String data)
    {
        // The innermost replacement runs first and each result feeds the next, so changing the
        // nesting changes the output. All three use option value 66.
        return  Regex
        		.replaceWithOptions(	
        				Regex
        				.replaceWithOptions (
        					Regex
        					.replaceWithOptions(data,
        							HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[0]),
        							
        							66
        						),
        					HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
        							66
        					),
        				HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), 66
                );
    }

    /**
     * Prepares the HTML body before it is converted.
     */
    private static String normalizeHtml(String data)
    {
        // normalizeText runs only when data contains a certain substring; one literal replacement
        // is then applied in either case.
        return StringUtil.replace(
    			StringUtil.contains(data, HiddenStringDecoder.decode(new byte[]{})) ? normalizeText(data) : data,
    			HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{})
        	);
    }

    /**
     * Applies the final replacements to the converted body text.
     */
    private static String cleanOutput(String data)
    {
        // A regex removal runs first, followed by three literal replacements applied innermost
        // first.
        return StringUtil.replace(
    			StringUtil.replace( 
    				StringUtil.replace(					
    					Regex.replace(
    						data, 
    						HiddenStringDecoder.decode(new byte[]{}),
    						StringUtil.EMPTY
    					),
    					HiddenStringDecoder.decode(new byte[]{}),
    					HiddenStringDecoder.decode(new byte[]{})
    				),
    				HiddenStringDecoder.decode(new byte[]{}),
    				HiddenStringDecoder.decode(new byte[]{})
    			),
    			HiddenStringDecoder.decode(new byte[]{}), 
    			HiddenStringDecoder.decode(new byte[]{})
    		);
    }

    public static String getBodyAsText(MailMessage message)
    {
        // The null check looks at getBody even in the HTML case, which then reads getHtmlBody.
        if (message.getBody() == null)
            return StringUtil.EMPTY;

        String bodyAsText = StringUtil.EMPTY;
        // Body type 0 converts the plain body, 1 converts the normalised HTML and then inlines
        // images, and 2 inlines attachment images straight into the raw body. Any other type
        // throws ArgumentOutOfRangeException.
        switch (message.getBodyType())
        {
            case 0:
            	bodyAsText = MimeCodec.convertText(message.getBody());
                break;
            case 1:
            	bodyAsText = MimeCodec.convertHtml(
            			normalizeHtml(message.getHtmlBody())
            					, message.getConversionOptions()
                );

                // Images are inlined in a fixed order: message attachments, then the message's
                // linked resources, then each alternate view's linked resources in view order.
                bodyAsText = inlineAttachments(message.getAttachments(), bodyAsText);
                bodyAsText = inlineLinkedResources(message.getLinkedResources(), bodyAsText);

                for (AlternateView alternateView : message.getAlternateViews())
                	bodyAsText = inlineLinkedResources(
                				alternateView.getLinkedResources(), 
                				bodyAsText
                			);

                break;
            case 2:
                bodyAsText = inlineAttachments(message.getAttachments(), message.getBody());
                break;
            default:
                throw new ArgumentOutOfRangeException();
        }

        // Every successful branch passes through cleanOutput before the text is returned.
        return cleanOutput(bodyAsText);
    }

    private static String inlineAttachments(AttachmentCollection attachments, String body)
    {
        String data = body;

        for (Attachment attachment : attachments)
        {
            // An attachment is inlined only when it has a content type with a matching media-type
            // prefix, a non-empty content ID and a content stream. Others are left alone.
            if (attachment.getContentType() != null
                && StringUtil.startsWith(
                			attachment.getContentType().getMediaType(),
                			HiddenStringDecoder.decode(new byte[]{})
                )
                && (!StringUtil.isNullOrEmpty(attachment.getContentId())
                && attachment.getContentStream() != null))
            {
            	// The content ID is prefixed with a fixed string before being passed to
            	// replaceWithInlineImage.
            	String cid = StringUtil.concat(
            			new String[] {
            				HiddenStringDecoder.decode(new byte[]{}),
            				attachment.getContentId()
            		}
               );
                // The buffer is sized to the full stream length but filled from the stream's
                // current position, with no rewind first.
                byte[] attachmentImage = new byte[(int) attachment.getContentStream().getLength()];
                attachment.getContentStream().read(attachmentImage, 0, attachmentImage.length);
                data = replaceWithInlineImage(
                			data, cid, attachment.getContentType().getMediaType(),
                			attachmentImage
                		);
            }
        }

        return data;
    }

    private static String inlineLinkedResources(LinkedResourceCollection linkedResources, String body)
    {
        String data = body;

        for (LinkedResource linkedResource : linkedResources)
        {
            // Linked resources accept either of two media-type prefixes, and otherwise have the
            // same requirements as attachments in inlineAttachments.
            if (linkedResource.getContentType() != null
                && (StringUtil.startsWith(
                			linkedResource.getContentType().getMediaType(),
                			HiddenStringDecoder.decode(new byte[]{})
                )
                || StringUtil.startsWith(
                			linkedResource.getContentType().getMediaType(),
                			HiddenStringDecoder.decode(new byte[]{})
                ))
                && (!StringUtil.isNullOrEmpty(linkedResource.getContentId())
                && linkedResource.getContentStream() != null))
            {
            	String cid = StringUtil.concat(
            			new String[] { 
            					HiddenStringDecoder.decode(new byte[]{}),
            					linkedResource.getContentId()
            			}
                );
                byte[] attachmentImage = new byte[(int) linkedResource.getContentStream().getLength()];
                
                // The stream is rewound when it is not at position 0, so a resource already read
                // elsewhere is still read in full.
                if (linkedResource.getContentStream().getPosition() != 0)
                {
                	linkedResource.getContentStream().seek(0, 0);
                }
                
                linkedResource.getContentStream().read(attachmentImage, 0, attachmentImage.length);
                data = replaceWithInlineImage(
                			data, 
                			cid,
                			linkedResource.getContentType().getMediaType(),
                			attachmentImage
                );
            }
        }

        return data;
    }

    private static String buildInlineImage(String html, String imgType, byte[] attachmentImage, String cidPostfix)
    {
        TextBuilder sb = null;
        // The image is decoded and saved again as JPEG, so readJpegDimensions below always sees
        // JPEG bytes whatever the source format. The decoded image and both streams are disposed
        // in the finally blocks.
        MemoryStream ms = new MemoryStream();
        try
        {
            MemoryStream ms2 = new MemoryStream(attachmentImage);
            try
            {
            	Image im = Image.fromStream(ms2);
                try
                {
                    im.save(ms, ImageFormat.getJpeg());
                }
                finally
                {
                    if (im != null)
                        im.dispose();
                }

                // The array is taken from ms before the outer finally disposes it.
                attachmentImage = ms.toArray();
            }
            finally
            {
                if (ms2 != null)
                    ms2.dispose();
            }
        }
        finally
        {
            if (ms != null)
                ms.dispose();
        }

        // A fresh stream starting at position 0 is needed because readJpegDimensions expects the
        // JPEG start marker first.
        Size pixelSize = readJpegDimensions(new MemoryStream(attachmentImage)).copy();
        
        // Each dimension is scaled by 96/8 before formatting. Example: a width of 100 pixels
        // becomes 1200.
        String width = StringUtil.format(
        			HiddenStringDecoder.decode(new byte[]{})
        			, new Object[] { pixelSize.getWidth() * 96.0f / 8.0f }
        	);
        String height = StringUtil.format(
        			HiddenStringDecoder.decode(new byte[]{})
        			, new Object[] { pixelSize.getHeight() * 96.0f / 8.0f }
        	);
        String inlineImageTag = StringFormatter
    			.format( HiddenStringDecoder.decode(new byte[]{})
    					, new Object[] { width, height, cidPostfix }
        				);
        sb = new TextBuilder();

        // The size text is added only when html does not already contain the tag built from the
        // same width, height and content ID.
        if (!StringUtil.contains(
        			html, 
        			inlineImageTag)
        	)
        {
            sb.appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[] { width, height });
        }

        sb.append(HiddenStringDecoder.decode(new byte[]{}));

        if (sb.getLength() > 0)
        {
            // Each byte of the JPEG data is appended as formatted text, one format call per byte.
            for (byte b : attachmentImage)
            {
                sb.append(StringUtil.format(
				HiddenStringDecoder.decode(new byte[]{}), new Object[] { b }));
            }

            return sb.toString();
        }

        return null;
    }

    private static String replaceWithInlineImage(
    			String html, String cidPostfix,
    			String imageType, byte[] attachmentImage)
    {
        // startTag is built from the content ID and serves both as the text searched for and as
        // the tag argument to buildInlineImage.
        String startTag = StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] { cidPostfix });
        String replacement = buildInlineImage(html, imageType, attachmentImage, startTag);

        // When buildInlineImage returns null, html comes back unchanged.
        if (replacement != null)
        {
            return StringUtil.replace(html, startTag, replacement);
        }

        return html;
    }

    public static Size readJpegDimensions(Stream stream)
    {
        byte[] buff = new byte[4];

        stream .read(buff, 0, 4);
        // Dimensions are searched for only when the stream starts with the JPEG start-of-image
        // marker FFD8 directly followed by an APP0 marker FFE0; any other start gives a size of 0
        // by 0.
        if ((buff[0] & 0xFF) == 0xFF && (buff[1] & 0xFF) == 0xD8 && (buff[2] & 0xFF) == 0xFF && (buff[3] & 0xFF) == 0xE0)
        {
            // After the four-byte read the position is 4, the offset of the APP0 length field.
            // Segment lengths count their own two bytes, so adding blocklen lands on the next
            // marker. Example: length bytes 00 10 give 16, so the next marker is at 20.
            long blockEnd = stream.getPosition(); // 0xFFE0
            stream.read(buff, 0, 2);
            int blocklen = (buff[0] & 0xFF) << 8;
            blocklen += (buff[1] & 0xFF);
            stream.read(buff, 0, 4);

            // The APP0 identifier must equal a fixed four-character string followed by a zero byte
            // before segments are walked.
            if (HiddenStringDecoder.decode(new byte[]{}).equals(Encoding.getAscii().getStringFromRange(buff, 0, 4))
                && stream.readByte() == 0)
            {
                blockEnd += blocklen;
                while (blockEnd < stream.getLength())
                {
                    stream.setPosition(blockEnd);
                    stream.read(buff, 0, 4);
                    // Each segment header is a two-byte marker and a big-endian two-byte length.
                    // Adding 2 for the marker and then the length steps over the whole segment to
                    // the next marker.
                    int blockType = ((buff[2] & 0xFF) << 8) + (buff[3]  & 0xFF);
                    blockEnd += 2;
                    int length = blockType;

                    // The baseline start-of-frame marker FFC0 with a length of at least 7 carries
                    // the frame size.
                    if (length >= 7 && (buff[0] & 0xFF) == 0xFF && (buff[1] & 0xFF) == 0xC0)
                    {
                        // Skipping one byte steps over the sample precision to the frame height
                        // and width, both big-endian 16-bit values stored height first.
                        stream.setPosition(stream.getPosition() + 1);
                        stream.read(buff, 0, 4);
                        int height = (buff[0] & 0xFF) << 8;
                        height += (buff[1] & 0xFF);
                        int width = (buff[2] & 0xFF) << 8;
                        width += (buff[3] & 0xFF);

                        return new Size(width, height);
                    }
                    blockEnd += length;
                }
            }
        }

        // Reached when the stream is not JFIF or no FFC0 segment is found before the end.
        return new Size(0, 0);
    }

    public static void readEmbeddedAttachment(MemoryStream data, AttachmentBase attachment)
    {
        // A ten-byte scratch buffer holds the skipped fixed-size fields of up to eight bytes and
        // the four-byte length.
        byte[] tmp = new byte[10];

        // reading marker
        data.read(tmp, 0, 6);

        // Each loop skips one zero-terminated string. If the stream ends first, the method returns
        // without touching the attachment.
        int byt;
        // reading 0 ended string
        while (true)
        {
        	byt = data.readByte();
            if (byt == -1)
                return;
            if (byt == 0)
                break;
        }

        while (true)
        {
        	byt = data.readByte();
            if (byt == -1)
                return;
            if (byt == 0)
                break;
        }

        // Eight fixed bytes are skipped before the third zero-terminated string.
        data.read(tmp, 0, 8);
        int len = 0;
        while (true)
        {
        	byt = data.readByte();
            if (byt == -1)
                return;
            if (byt == 0)
                break;
        }

        data.read(tmp, 0, 4);
        // The stored length is read as a signed 32-bit value and then clamped by boundedLength.
        // Example: -1 is taken as 4294967295 and reduced to the bytes remaining.
        len = boundedLength(data, BitConverter.toInt32(tmp, 0));
        byte[] payload = new byte[len];
        // len is reassigned to the count actually read, so only the bytes obtained are written to
        // the attachment.
        len = data.read(payload, 0, len);
        attachment.getContentType().setMediaType(HiddenStringDecoder.decode(new byte[]{}));
        attachment.getContentStream().write(payload, 0, len);
        // The attachment stream is rewound so its next reader starts at the payload's first byte.
        attachment.getContentStream().seek(0, 0);

        // read filename
        int rest = (int) (data.getLength() - data.getPosition());
        byte[] rawName = new byte[rest];
        data.read(rawName, 0, rest);
        String decodedName = Encoding.getUnicode().getString(rawName);

        String[] splitted = StringUtil.split(decodedName, new char[] { '\0' }, (short) 1);
        if (splitted.length > 0 && attachment instanceof Attachment)
            ((Attachment) attachment).setName(FileBuffer.getFileName(splitted[splitted.length - 1]));
    }

    /**
     * Reads a packaged object and stores its payload in the attachment.
     */
    public static void readPackagedAttachment(MemoryStream data, AttachmentBase attachment)
    {
        byte[] tmp = new byte[4];
        data .read(tmp, 0, tmp.length);
        // The leading 32-bit value is either a class-name length or one of the two markers
        // 0xFFFFFFFF and 0xFFFFFFFE that introduce a numeric identifier.
        long len = BitConverter.toUInt32(tmp, 0);
        String oname;
        if (len == 4294967295L | len == 4294967294L)
        {
            data.read(tmp, 0, tmp.length);
            // Identifier 2 returns without writing anything. 3, 8 and 0xE select fixed names, and
            // any other identifier leaves the name empty.
            switch ((int) BitConverter.toUInt32(tmp, 0))
            {
                case 0x2:
                    return;
                case 0x3:
                	oname = HiddenStringDecoder.decode(new byte[]{});
                    break;
                case 0x8:
                	oname = HiddenStringDecoder.decode(new byte[]{});
                    break;
                case 0xe:
                	oname = HiddenStringDecoder.decode(new byte[]{});
                    break;
                default:
                	oname = StringUtil.EMPTY;
                    break;
            }
        }
        else if (len > 0 && len <= 513)
        {
            // Lengths from 1 to 513 are read as an ASCII name of that many bytes.
            byte[] rigidName = new byte[(int) (len & 0xFFFFFFFFL)];
            data.read(rigidName, 0, rigidName.length);
            oname = Encoding.getAscii().getString(rigidName);
        }
        else if ((len & 0xFFFFFFFFL) == 0 || (len & 0xFFFFFFFFL) > 513)
        {
            // A zero length or one above 513 (other than the two markers) stops without writing
            // anything to the attachment.
            return;
        }
        else
        {
        	oname = StringUtil.EMPTY;
        }

        data.read(tmp, 0, tmp.length);
        len = BitConverter.toUInt32(tmp, 0);

        // A length of 5 or more is read into relPath only to advance the stream; shorter values
        // skip nothing.
        if ((len & 0xFFFFFFFFL) >= 5 && (len & 0xFFFFFFFFL) <= 0xFFFFFFFFL)
        {
            byte[] relPath = new byte[boundedLength(data, len)];
            data.read(relPath, 0, relPath.length);
        }

        // The sixteen bytes and the first two 32-bit values are read only to advance to the
        // payload length; bp is overwritten and never used.
        byte[] unknown = new byte[16];
        data .read(unknown, 0, unknown.length);
        byte[] l = new byte[4];
        data .read(l, 0, l.length);

        int bp = BitConverter.toInt32(l, 0);
        data .read(l, 0, l.length);
        bp = BitConverter.toInt32(l, 0);
        data .read(l, 0, 4);
        len = BitConverter.toInt32(l, 0);

        // The payload length is clamped by boundedLength, so an oversized or negative stored value
        // reads no more than what remains.
        byte[] payload = new byte[boundedLength(data, len)];
        data .read(payload, 0, payload.length);

        attachment.getContentType().setMediaType(HiddenStringDecoder.decode(new byte[]{}));
        attachment.getContentStream().write(payload, 0, payload.length);
        attachment.getContentStream().seek(0, 0);
        // A formatted suffix built from the object name is added only when the attachment already
        // has a non-empty name; the payload itself is written in every case that reaches here.
        if (attachment instanceof Attachment && !StringUtil.isNullOrEmpty(((Attachment)attachment).getName()))
            ((Attachment)attachment).setName(((Attachment)attachment).getName()
            		+ StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] { oname })
            	);
    }

    /**
     * Limits a stored unsigned 32-bit length to the bytes remaining in the stream.
     */
    private static int boundedLength(MemoryStream data, long len)
    {
        // A position past the end gives a negative remainder, which is treated as 0 bytes.
        long remaining = data.getLength() - data.getPosition();
        if (remaining < 0)
            remaining = 0;
        // The length is masked to its unsigned 32-bit value before comparing. Example: a stored -1
        // becomes 4294967295, and with 100 bytes remaining the result is 100.
        return (int) Math.min(len & 0xFFFFFFFFL, remaining);
    }
}
