package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
class ByteStringPairReader extends ByteReaderBase {
	public ByteStringPairReader() {
	}

	private int mode;

	private String firstString;

	private String secondString;

	/**
	 * Reads the mode value and two strings; the offsets are restored afterwards.
	 * 
	 * @param chunk The source bytes.
	 * @param index The current read offset.
	 * @param position The current position counter.
	 */
	public ByteStringPairReader(byte[] chunk, int[] index, int[] position) {
		super(chunk, index, position);
		int s = index[0];
		int size = position[0];
		index[0] -= super.getSize();
		position[0] += super.getSize();
		this.mode = TypeCasts.convert(
				Integer.valueOf(ByteReader.readInt(chunk, index, position)), 8);

		this.firstString = ByteReader.readString(chunk, index);
		this.secondString = ByteReader.readString(chunk, index);

		index[0] = s;
		position[0] = size;
	}
}
