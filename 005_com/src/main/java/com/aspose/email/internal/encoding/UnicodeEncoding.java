/*
 * Converts between Java chars and UTF-16 bytes in little- or big-endian order, on top of
 * JavaCharsetCodec. The byte-order and byte-order-mark flags are set once in the constructor and
 * read by every conversion. Size queries on chars are plain arithmetic at two bytes per char.
 * Actual encoding and decoding build a new Utf16Encoder or Utf16Decoder per call with the stored
 * byte order. Decoding to a String runs the decoder twice: once to count the chars, then again to
 * fill an array of that size.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.internal.codepage2.JavaCharsetCodec;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.DecoderExceptionFallback;

public class UnicodeEncoding extends JavaCharsetCodec {
	/**
	 * True for big-endian byte order; picks the code page, the encoder and decoder byte order, and
	 * the mark returned by c().
	 */
	private boolean bigEndian3;
	private boolean byteOrderMark;

    public UnicodeEncoding() {
        this(false, true);

		this.bigEndian3 = false;
        this.byteOrderMark = true;
	}

    public UnicodeEncoding(boolean bigEndian, boolean byteOrderMark) {
        this(bigEndian, byteOrderMark, false);
    }

    public UnicodeEncoding(boolean bigEndian, boolean byteOrderMark, boolean throwOnInvalid) {
        // 1200 and 1201 are the well-known code page identifiers for UTF-16 little-endian and
        // big-endian.
        super(bigEndian ? 1201 : 1200);

        // throwOnInvalid chooses the decoder fallback passed here: an exception fallback when
        // true, a replacement fallback otherwise.
        if (throwOnInvalid) {
			a(null, new DecoderExceptionFallback());
		} else {
			a(null, new DecoderReplacementFallback(
                            StringDecryptor.h("")));
        }

		this.bigEndian3 = bigEndian;
		this.byteOrderMark = byteOrderMark;
		if (this.bigEndian3) {
            this.webName = StringDecryptor.h("");
            this.headerName = StringDecryptor.h("");
            this.bodyName = StringDecryptor.h("");
            this.fixedWidth = false;
            this.displayName = StringDecryptor.h("");
        } else {
			this.webName = StringDecryptor.h("");
            this.headerName = StringDecryptor.h("");
            this.bodyName = StringDecryptor.h("");
            this.fixedWidth = true;
            this.displayName = StringDecryptor.h("");
        }

		// variant is 1200 whichever byte order was chosen; only the code page passed to super
		// differs.
		this.variant = 1200;
    }

    @Override
    public int a(char[] chars, int index, int count) {
        if (chars == null) {
            throw new ArgumentNullException(ResourceStrings.gm(""));
        }
        if (index < 0 || index > chars.length) {
            throw new ArgumentOutOfRangeException(ResourceStrings.gm(""), b(ResourceStrings.gm("")));
        }
        if (count < 0 || count > chars.length - index) {
            throw new ArgumentOutOfRangeException(ResourceStrings.gm(""), b(ResourceStrings.gm("")));
        }

        // Bounds are checked, but the chars themselves are never read, since every char counts as
        // exactly two bytes.
        return doubleCount(count);
    }

    @Override
    public int a(String str) {
        if (str == null) {
            throw new ArgumentNullException(ResourceStrings.gm(""));
        }

        return doubleCount(str.length());
    }

    // Each UTF-16 code unit takes two bytes.
    private int doubleCount(int count) {
        return count * 2;
    }

    @Override
    public int a(int charCount) {
        if (charCount < 0) {
            throw new ArgumentOutOfRangeException(ExceptionStrings
                            .v(""), ExceptionStrings.v(""));
        }
        // The sum is widened to long before doubling, which leaves one extra char of room;
        // charCount 5 gives (5 + 1) * 2 = 12.
        int i = (int) ((((long) charCount) + 1L) << 1);
        return i;
    }

    @Override
    public int a(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        if (chars == null) {
            throw new ArgumentNullException(MessageStrings.F(""));
        }
        if (bytes == null) {
            throw new ArgumentNullException(MessageStrings.F(""));
        }
        if (charIndex < 0 || charIndex > chars.length) {
            throw new ArgumentOutOfRangeException(MessageStrings.F(""), MessageStrings.F(""));
        }
        if (charCount < 0 || charCount > chars.length - charIndex) {
            throw new ArgumentOutOfRangeException(MessageStrings.F(""), MessageStrings.F(""));
        }
        if (byteIndex < 0 || byteIndex > bytes.length) {
            throw new ArgumentOutOfRangeException(MessageStrings.F(""), MessageStrings.F(""));
        }

        int bytesLength = bytes.length - byteIndex;

        // An empty array only passes the checks above with byteIndex 0, so bytesLength is 0 and
        // only charCount 0 gets past the size check in the helper.
        if (bytes.length == 0) {
            bytes = new byte[1];
        }
        return a(chars, charIndex, charCount, bytes, byteIndex, bytesLength);
    }

    @Override
    public int a(String str, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        if (str == null) {
            throw new ArgumentNullException(ExceptionStrings
                            .v(""));
        } else {
            return this.a(StringHelper.toCharArray(str), charIndex, charCount, bytes,
                            byteIndex);
        }

    }

    private int a(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, int bytesLength) {
        // Required bytes are fixed in advance; 3 chars need 6 bytes, and this value is returned
        // instead of a count from the encoder.
        int r = doubleCount(charCount);

        // The check runs before any byte is written, so a short buffer is left untouched.
        if (bytesLength < r) {
            throw new ArgumentException(b(ResourceStrings.gm("")));
        }
        com.aspose.email.internal.encoding2.Utf16Encoder encoder = new com.aspose.email.internal.encoding2.Utf16Encoder(
                        bigEndian3, m());
        encoder.a(chars, charIndex, charCount, bytes, byteIndex);
        return r;
    }

    @Override
    public Decoder b() {
        return new UnicodeDecoder(bigEndian3, m());
    }

    @Override
    public Encoder a() {
        return new UnicodeEncoder(bigEndian3, l());
    }

	@Override
    public int a(byte[] bytes, int byteIndex, int byteCount) {
        if (bytes == null) {
            throw new ArgumentNullException(ResourceStrings.gm(""));
        }
        if (byteIndex < 0 || byteIndex > bytes.length) {
            throw new ArgumentOutOfRangeException(ResourceStrings.gm(""), b(ResourceStrings.gm("")));
        }
        if (byteCount < 0 || byteCount > bytes.length - byteIndex) {
            throw new ArgumentOutOfRangeException(ResourceStrings.gm(""), b(ResourceStrings.gm("")));
        }
        // Counting decodes the whole range with a fresh decoder, so its result matches what
        // decodeBytes writes for the same input.
        return new com.aspose.email.internal.decoding.Utf16Decoder(bigEndian3, l()).a(bytes, byteIndex, byteCount);
	}

	@Override
    public int b(int byteCount) {
		if (byteCount >= 0) {
            // Half the bytes, rounded up, plus one for a pending surrogate.
            return (int) ((byteCount >> 1) + (byteCount & 1) + 1);
		} else {
			throw new ArgumentOutOfRangeException(StringDecryptor.h(""), StringDecryptor.h(""));
		}
	}

	@Override
	public int a(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        return decodeBytes(bytes, byteIndex, byteCount, chars, charIndex);
	}

	@Override
	public String b(byte[] bytes, int index, int count) {
		// A zero count returns at once, skipping argument checks and decoding.
		if (count == 0) {
			return StringHelper.EMPTY;
		}

		// Array size comes from a counting pass over the same bytes, so decodeBytes fills it
		// exactly from index 0.
		char[] chars = new char[a(bytes, index, count)];
		decodeBytes(bytes, index, count, chars, 0);

        return StringHelper.fromChars(chars);
	}

	private int decodeBytes(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
		return new com.aspose.email.internal.decoding.Utf16Decoder(bigEndian3, l()).a(bytes, byteIndex, byteCount, chars, charIndex);
	}

	@Override
	public byte[] c() {
		// With byteOrderMark false an empty array is returned; otherwise it is the UTF-16 mark FE
		// FF for big-endian or FF FE for little-endian.
		byte[] bytes = new byte[]{};
        if (this.byteOrderMark) {
			if (this.bigEndian3) {
                bytes = new byte[]{ -2, -1 };
			} else {
                bytes = new byte[]{ -1, -2 };
			}
		}

		return bytes;
	}

}
