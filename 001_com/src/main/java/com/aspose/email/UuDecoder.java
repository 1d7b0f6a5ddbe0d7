package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;

/**
 UU-decoder.
 */

class UuDecoder extends Base64CodecBase implements Cloneable
{
	/**
	 Holds bytes for carry.
	 */
	private byte[] _carry = new byte[3];
	/**
	 Holds position in the carry buffer.
	 */
	private int _carryPos;
	/**
	 Holds length of the carry buffer.
	 */
	private int _carryLen;
	/**
	 Holds bytes of the line.
	 */
	private byte[] _lineBuffer = new byte[130];
	/**
	 Number of uudecoded bytes on the current line that are left to be returned.
	 */
	private int _decodedLeft;
	/**
	 Position in the line buffer.
	 */
	private int _linePos;
	/**
	 Holds length of data in the line buffer.
	 */
	private int _lineLen;
	/**
	 Prefix of a trailer line.
	 */
	private final static byte[] trailerBytes = Encoding.getAscii().getBytes(ResourceDecoder.decodeString(new byte[] { }));
	/**
	 File name bytes taken from the header line.
	 */
	private byte[] nameBytes;
	/**
	 True while decoded bytes of the current line remain to be returned.
	 */
	private boolean _inDataBlock;
	/**
	 Prefix of a header line.
	 */
	private final static byte[] headerBytes = Encoding.getAscii().getBytes(ResourceDecoder.decodeString(new byte[] { }));
	/**
	 Holds decoder state.
	 */
	private int _state;

	/**
	 Creates a copy of this decoder with its own buffers.
	 */
	@Override
	final Base64CodecBase cloneDecoder() throws CloneNotSupportedException
	{
		UuDecoder clone = TypeCasts.cast(super.clone(), UuDecoder.class);
		clone._carry = TypeCasts.cast(Array.unboxing((Array) Array.boxing(this._carry).deepClone()), byte[].class);
		clone._lineBuffer = TypeCasts.cast(Array.unboxing((Array) Array.boxing(this._lineBuffer).deepClone()), byte[].class);
		if (this.nameBytes != null)
		{
			clone.nameBytes = TypeCasts.cast(Array.unboxing((Array) Array.boxing(this.nameBytes).deepClone()), byte[].class);
		}
		return clone;
	}

	/**
	 Decodes a block of UU-encoded bytes.
	 
	 @param inArray The array holding input bytes.
	 @param inOffset The offset of the first input byte.
	 @param inCount The number of the input bytes.
	 @param outArray The array for output bytes.
	 @param outOffset The offset to write in the output.
	 @param outCount Number of the output bytes.
	 @param completed Set to true if this is the last block. Otherwise false.
	 @param result Receives the number of consumed input bytes and returned output bytes.
	 */
	@Override
	final void decodeBlock(byte[] inArray, int inOffset, int inCount, byte[] outArray, int outOffset, int outCount, boolean completed, TransformResult result)
	{
		Base64CodecBase.checkArguments(inArray, inOffset, inCount, outArray, outOffset, outCount);
		if (this._state == 0)
		{
			this._inDataBlock = false;
			this._lineLen = 0;
			this._decodedLeft = 0;
			this._carryLen = 0;
			this._state = 1;
		}

		int inLimit = inOffset + inCount;
		result.setFirst(inOffset);
		result.setSecond(outOffset);
		if (this._carryLen != 0)
		{
			int n = DecimalMath.min(outCount, this._carryLen);
			if ((n & 2) != 0)
			{
				outArray[outOffset++] = this._carry[this._carryPos++];
				outArray[outOffset++] = this._carry[this._carryPos++];
			}
			if ((n & 1) != 0)
			{
				outArray[outOffset++] = this._carry[this._carryPos++];
			}
			outCount -= n;
			this._carryLen -= n;
			if (this._carryLen != 0)
			{
				result.setFirst(0);
				result.setSecond(n);
				result.setFlag(false);
				return;
			}
			this._carryPos = 0;
		}

		byte[] buf11 = new byte[4];
		do
		{
			if (this._inDataBlock)
			{
				int k = DecimalMath.min(outCount / 3, this._decodedLeft / 3);
				for (int i = 0; i < k; i++)
				{
					buf11[0] = decodeChar(this._lineBuffer[this._linePos]);
					buf11[1] = decodeChar(this._lineBuffer[this._linePos + 1]);
					buf11[2] = decodeChar(this._lineBuffer[this._linePos + 2]);
					buf11[3] = decodeChar(this._lineBuffer[this._linePos + 3]);

					outArray[outOffset] = (byte)(((buf11[0] & 0xff) << 2) | ((buf11[1] & 0xff) >> 4));
					outArray[outOffset + 1] =
						(byte)(((buf11[1] & 0xff) << 4) | ((buf11[2] & 0xff) >> 2));
					outArray[outOffset + 2] = (byte)(((buf11[2] & 0xff) << 6) | (buf11[3] & 0xff));

					this._linePos += 4;
					outOffset += 3;
				}
				this._decodedLeft -= (3 * k);
				outCount -= (3 * k);
				this._carryLen = 0;
				if (0 < outCount && 0 < this._decodedLeft)
				{
					buf11[0] = decodeChar(this._lineBuffer[this._linePos]);
					buf11[1] = decodeChar(this._lineBuffer[this._linePos + 1]);
					buf11[2] = decodeChar(this._lineBuffer[this._linePos + 2]);
					buf11[3] = decodeChar(this._lineBuffer[this._linePos + 3]);
					this._carryLen = DecimalMath.min(this._decodedLeft, 3);
					this._carryPos = 0;

					this._carry[0] = (byte)(((buf11[0] & 0xff) << 2) | ((buf11[1] & 0xff) >> 4));
					this._carry[1] = (byte)(((buf11[1] & 0xff) << 4) | ((buf11[2] & 0xff) >> 2));
					this._carry[2] = (byte)(((buf11[2] & 0xff) << 6) | (buf11[3] & 0xff));

					this._decodedLeft -= this._carryLen;
					this._linePos += 4;

					int n = DecimalMath.min(outCount, this._carryLen);
					if ((n & 2) != 0)
					{
						outArray[outOffset++] = this._carry[this._carryPos++];
						outArray[outOffset++] = this._carry[this._carryPos++];
					}
					if ((n & 1) != 0)
					{
						outArray[outOffset++] = this._carry[this._carryPos++];
					}
					outCount -= n;
					this._carryLen -= n;
				}
				if (this._decodedLeft == 0)
				{
					// the end of the data block section for the current line
					this._linePos = 0;
					this._lineLen = 0;
					// ready for the next line
					this._inDataBlock = false;
				}
				if (outCount == 0)
				{
					break;
				}
			}
			while ((inLimit != inOffset) || (completed && this._lineLen != 0))
			{
				byte ch;
				if (inLimit == inOffset)
				{
					ch = (byte) '\n';
				}
				else
				{
					ch = inArray[inOffset++];
				}
				if ((byte)'\n' != ch)
				{
					if (this._lineLen == this._lineBuffer.length)
					{
						throw new DecodingException(ResourceDecoder.decodeString(new byte[] { }));
					}
					this._lineBuffer[this._lineLen++] = ch;
				}
				else
				{
					// the end of line is found
					if (!processLine() && (this._decodedLeft != 0))
					{
						throw new DecodingException(ResourceDecoder.decodeString(new byte[] { }));
					}

					if (this._decodedLeft != 0)
					{
						// the line carries uuencoded data; decode it during the next iteration
						this._inDataBlock = true;
						break;
					}

					// reset line buffer for the next line
					this._lineLen = 0;
				}
			}
		}
		while (this._inDataBlock);

		// calculate consumed and returned number of output bytes
		result.setFirst(inOffset - result.getFirst());
		result.setSecond(outOffset - result.getSecond());
		result.setFlag((inLimit == inOffset) && !(completed && ((this._carryLen != 0) || this._inDataBlock)));

		if (completed && result.isFlag())
		{
			this._state = 0;
		}
	}

	@Override
	protected void finish(boolean completed)
	{
		super.finish(completed);
	}

	/**
	 Resets decoder state.
	 */
	@Override
	final void reset()
	{
		this._state = 0;
		this.nameBytes = null;
	}

	/**
	 Decodes an uuencoded ASCII 7-bit character.
	 
	 @param ch An input SByte ASCII character.
	 @returns Six bits packed into the SByte value.
	 */
	private static byte decodeChar(byte ch)
	{
		return ch == (byte)'`' ? (byte) 0 : (byte) ((((ch & 0xff) - 32) & 0x3f));
	}

	/**
	 Processes a line we've just read: recognizes header and trailer lines
	 and checks the length of data lines.
	 
	 @returns False if the line was not recognized, otherwise true.
	 */
	private boolean processLine()
	{
		// by default - line has 0 uudata length
		this._decodedLeft = 0;
		int inputLineLen = this._lineLen;

		// remove any space characters from the end of the line
		while (this._lineLen > 0 && Base64CodecBase.isWhitespace(this._lineBuffer[this._lineLen - 1]))
		{
			this._lineLen--;
		}

		// line contains just spaces
		if (this._lineLen == 0)
		{
			return true;
		}

		if (this._state == 1)
		{
			// header line: prefix, octal digits, whitespace, file name
			if (Base64CodecBase.matchesPrefix(this._lineBuffer, 0, headerBytes, this._lineLen))
			{
				int remainingLen = this._lineLen - 6;
				int pos = 6;
				// skip whitespaces
				while (remainingLen != 0 && Base64CodecBase.isWhitespace(this._lineBuffer[pos]))
				{
					remainingLen--;
					pos++;
				}
				// 1st argument - a digit
				if (remainingLen == 0 || (this._lineBuffer[pos] & 0xff) < 0x30 ||
					(this._lineBuffer[pos] & 0xff) > 0x37)
				{
					return true;
				}
				pos++;
				remainingLen--;
				// skip to the next whitespace
				while (remainingLen != 0 && (this._lineBuffer[pos] & 0xff) >= 0x30 &&
					(this._lineBuffer[pos] & 0xff) <= 0x37)
				{
					pos++;
					remainingLen--;
				}
				if (remainingLen == 0 || !Base64CodecBase.isWhitespace(this._lineBuffer[pos]))
				{
					return true;
				}
				// now skip whitespaces
				while (remainingLen != 0 && Base64CodecBase.isWhitespace(this._lineBuffer[pos]))
				{
					pos++;
					remainingLen--;
				}

				if (remainingLen <= 128)
				{
					this.nameBytes = new byte[remainingLen];
					Base64CodecBase.copyBytes(this._lineBuffer, pos, this.nameBytes, 0, remainingLen);
				}
				return true;
			}
		}
		else
		{
			if (this._state == 3)
			{
				return true;
			}
			if (Base64CodecBase.matchesPrefix(this._lineBuffer, 0, headerBytes, this._lineLen))
			{
				return true;
			}
		}

		lengthCheck:
		{
			// read length from the first character
			int uuLen = decodeChar(this._lineBuffer[0]) & 0xff;
			// fill and equality bytes need some processing
			int delta = 0;
			int lenmod3 = uuLen % 3;
			if (lenmod3 != 0)
			{
				lenmod3++;
				delta = 4 - lenmod3;
			}
			// calculate total line length for valid uuencoded line
			int lineLen = 4 * (uuLen / 3) + lenmod3 + 1;
			if (this._lineLen < lineLen)
			{
				// the line read was shorter than required
				if (inputLineLen < lineLen)
				{
					break lengthCheck;
				}
				// otherwise assume the whole line just had trailing spaces removed
				this._lineLen = lineLen;
			}
			// compare with actual line length plus up to 1 byte
			if (lineLen != this._lineLen && lineLen + delta != this._lineLen)
			{
				if (lineLen + 1 != this._lineLen && lineLen + delta + 1 != this._lineLen)
				{
					// invalid - assume not uudata
					break lengthCheck;
				}
				// first trailing space
				this._lineLen--;
			}

			// pretend to have fill characters
			this._decodedLeft = uuLen;

			if (delta != 0 && lineLen == this._lineLen)
			{
				this._lineBuffer[lineLen] = (byte) ' ';
				if (delta > 1)
				{
					this._lineBuffer[lineLen + 1] = (byte) ' ';
				}
				this._lineLen += delta;
			}

			// start actual uudata after the first character that defines its length
			this._lineLen--;
			this._linePos = 1;

			// a line with no data ends the uuencoded section
			if (this._decodedLeft == 0)
			{
				this._state = 3;
			}
			else
			{
				this._state = 2;
			}
			return true;
		}

		// trailer line, possibly followed by other text
		if (Base64CodecBase.matchesPrefix(this._lineBuffer, 0, trailerBytes, this._lineLen))
		{
			this._state = 3;
			return true;
		}

		return false;
	}

	/**
	 Gets name of the uuencoded stream.
	 Name is set when reading the header line.
	 */
	public String getFileName()
	{
		if (this.nameBytes != null)
		{
			return Encoding.getAscii().getString(this.nameBytes);
		}
		return ResourceDecoder.decodeString(new byte[0]);
	}
}
