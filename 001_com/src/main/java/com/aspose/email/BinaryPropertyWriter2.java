/*
 * MapiMessageReader node that reads no header fields: parseHeader only moves the shared position 7
 * bytes, with the buffer length as limit.
 */
package com.aspose.email;

class BinaryPropertyWriter2 extends MapiMessageReader
{
	@Override
	public void parseHeader(MapiMessage2 context, byte[] bytes,
			int[] refPosition) {
		advance(refPosition, 7, bytes.length);
	}

	@Override
	public MapiNode newInstance() {
		return new BinaryPropertyWriter2();
	}

	@Override
	public long getMaxOffset() {
		return 9223372036854774804L;
	}

}
