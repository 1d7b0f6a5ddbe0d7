package com.aspose.email.internal.encoding;

import com.aspose.email.internal.encoding2.Utf32Encoder;
import com.aspose.email.internal.decoding.Utf32Decoder;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.DecoderExceptionFallback;
import com.aspose.email.system.exceptions.EncoderExceptionFallback;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/// <summary>
/// Represents a Unicode character encoding.
/// </summary>
public class Utf16Encoding extends Encoding
{
        private boolean bigEndian2;
        private boolean emitByteOrderMark;

        /// <summary>
        /// Initializes a new instance of the Utf16Encoding class. 
        /// </summary>
        public Utf16Encoding()
        {
                this(false, true, false);
        }

        /// <summary>
        /// Initializes a new instance of the Utf16Encoding class with the specified byte order.
        /// </summary>
        public Utf16Encoding(boolean bigEndian, boolean byteOrderMark)
        {
                this(bigEndian, byteOrderMark, false);
        }

        /// <summary>
        /// Initializes a new instance of the Utf16Encoding class with the specified byte order and the specified error handling property. 
        /// </summary>
        public Utf16Encoding(boolean bigEndian, boolean byteOrderMark, boolean throwOnInvalidCharacters)
        {
                super(bigEndian ? 12001 : 12000);

                this.bigEndian2 = bigEndian;
                this.emitByteOrderMark = byteOrderMark;

                if (throwOnInvalidCharacters)
                {
                        setFallbacks(new DecoderExceptionFallback(), new EncoderExceptionFallback());
                }
                else
                {
                        setFallbacks(new ReplacementFallback(StringDecryptor.decryptString("")), new ReplacementFallback(StringDecryptor.decryptString("")));
                }

                if (bigEndian)
                {
                        webName = StringDecryptor.decryptString("");
                        headerName = StringDecryptor.decryptString("");
                        bodyName = StringDecryptor.decryptString("");
                        displayName = StringDecryptor.decryptString("");
                }
                else
                {
                        webName = StringDecryptor.decryptString("");
                        headerName = StringDecryptor.decryptString("");
                        bodyName = StringDecryptor.decryptString("");
                        displayName = StringDecryptor.decryptString("");
                }

                windowsCodePage = 12000;
        }

        /// <summary>
        /// Calculates the number of bytes produced by encoding a set of characters from the specified character array.
        /// </summary>
        @Override
        public int getByteCount(char[] chars, int index, int count)
        {
                if (chars == null)
                {
                        throw new ArgumentNullException(StringDecryptor.decryptString(""));
                }

                if (index < 0 || index > chars.length)
                {
                        throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""),
                                identity(StringDecryptor.decryptString("")));
                }

                if (count < 0 || count > chars.length - index)
                {
                        throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""),
                                identity(StringDecryptor.decryptString("")));
                }

                com.aspose.email.internal.encoding2.Utf32Encoder enc = new Utf32Encoder(bigEndian2, getEncoderFallback());

                return enc.getByteCount(chars, index, count);
        }

        /// <summary>
        /// Encodes a set of characters from the specified character array into the specified byte array.
        /// </summary>
        @Override
        public int getBytes(char[] chars, int charIndex, int count, byte[] bytes, int byteIndex)
        {
                int remain = bytes.length - byteIndex;
                int byteCount = getByteCount(chars, charIndex, count);
                if (remain < byteCount)
                {
                        throw new ArgumentException(identity(MessageStrings.decode("")));
                }

                com.aspose.email.internal.encoding2.Utf32Encoder enc = new Utf32Encoder(bigEndian2, getEncoderFallback());
                enc.getBytes(chars, charIndex, count, bytes, byteIndex);

                return byteCount;
        }

        /// <summary>
        ///  Obtains a decoder for this encoding.
        /// </summary>
        @Override
        public Decoder getDecoder()
        {
                return new EncodingDecoder(this);
        }

        /// <summary>
        /// Calculates the maximum number of bytes produced by encoding the specified number of characters.
        /// </summary>
        @Override
        public int getMaxByteCount(int charCount)
        {
                if (charCount < 0)
                {
                        throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""),
                                StringDecryptor.decryptString(""));
                }

                return (charCount + 1) * 4;
        }

        /// <summary>
        /// Calculates the maximum number of characters produced by decoding the specified number of bytes.
        /// </summary>
        @Override
        public int getMaxCharCount(int byteCount)
        {
                if (byteCount < 0)
                {
                        throw new ArgumentOutOfRangeException(ResourceStrings.lookup(""),
                                ResourceStrings.lookup(""));
                }

                return (byteCount / 2) + 2;
        }

        /// <summary>
        /// Returns a Byte Order Mark. 
        /// </summary>
        @Override
        public byte[] getPreamble()
        {
                if (emitByteOrderMark)
                {
                        byte[] preamble = new byte[4];
                        if (bigEndian2)
                        {
                                preamble[2] = (byte)0xFE;
                                preamble[3] = (byte)0xFF;
                        }
                        else
                        {
                                preamble[0] = (byte)0xFF;
                                preamble[1] = (byte)0xFE;
                        }
                        return preamble;
                }

                return new byte[0];
        }

        /// <summary>
        /// Determines whether the specified Object is equal to the current Object.
        /// </summary>
        @Override
        public boolean equals(Object value)
        {
                Utf16Encoding that = value instanceof Utf16Encoding ? (Utf16Encoding) value : null;
                return that != null &&
                        this.codePage == that.codePage &&
                        this.bigEndian2 == that.bigEndian2 &&
                        this.emitByteOrderMark == that.emitByteOrderMark &&
                        super.equals(value);
        }

        /// <summary>
        /// Returns a hash code for the current instance.
        /// </summary>
        @Override
        public int hashCode()
        {
                int hashCode = super.hashCode();
                if (bigEndian2)
                {
                        hashCode ^= 0x1f;
                }

                if (emitByteOrderMark)
                {
                        hashCode ^= 0x3f;
                }

                return hashCode;
        }

        @Override
        public int getCharCount(byte[] bytes, int index, int count)
        {
                return new Utf32Decoder(bigEndian2, getDecoderFallback()).getCharCount(bytes, index, count);
        }

        @Override
        public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
        {
                return new Utf32Decoder(bigEndian2, getDecoderFallback()).decodeAt(bytes, byteIndex, byteCount, chars, charIndex);
        }

        @Override
        public Encoder getEncoder()
        {
                return new EncodingEncoder(this);
        }
}
