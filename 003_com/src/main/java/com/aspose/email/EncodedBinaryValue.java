package com.aspose.email;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.buffers.ArrayUtils;
import com.aspose.email.internal.core.NumberConverter;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;

/** 
 This is the data for a binary item that is encoded.

*/
class EncodedBinaryValue extends ByteReaderBase
{
	private int valueKind;
	private String primaryText;
	private String secondaryText;

	public EncodedBinaryValue()
	{
	}

	public EncodedBinaryValue(byte[] buffer, int[] offset, int[] length)
	{
		super(buffer,offset, length);

		// Step back over the base header to read the kind byte, then the bitmap that follows it.
		// Offset and length are restored when done.
		int startOffset = offset[0];
		int startLength = length[0];
		offset[0] -= super.getSize();

		valueKind = TypeCasts.toInt(Byte.valueOf(buffer[offset[0]++]), 6);
		int keyCount = (128 - valueKind);
		int bitmapSize = NumberConverter.toInt32(Double.valueOf(DecimalMath.ceiling(TypeCasts.toLong(Integer.valueOf(keyCount), 9) / 8.0)));

		if (keyCount < 0 || bitmapSize < 0 || bitmapSize > buffer.length - offset[0])
		{
			offset[0] = startOffset;
			length[0] = startLength;
			throw new ArgumentException();
		}

		byte[] bitmap = new byte[bitmapSize];
		ArrayUtils.copy(Array.boxing(buffer), offset[0], Array.boxing(bitmap), 0, bitmap.length);

		offset[0] += bitmapSize;
		length[0] -= bitmapSize;

		this.primaryText = ByteReader.bytesToString(bitmap);

		if (valueKind > 0)
			secondaryText = ByteReader.readString(buffer, offset, length);
		else
			secondaryText = StringUtil.EMPTY;

		offset[0] = startOffset;
		length[0] = startLength;
	}
}
