/*
 * Holds raw bytes and decodes them to text only when toString is called, using the encoding from
 * getNode and falling back to ASCII when there is none.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;

class ByteDataText extends TextValueHolder
{
	private byte[] data;
	
	public ByteDataText(byte[] data, Encoding defaultEncoding)
	{
		super(defaultEncoding);
		
		this.data = data;
	}
	
	public byte[] getData()
	{
		return data;
	}
			
	@Override
	public String toString()
	{
		Encoding encoding = getNode();
		if (encoding == null)
			encoding = Encoding.getAscii();
		
		// A null byte array is decoded as an empty one, so toString still returns a string instead
		// of passing null to the encoding.
		byte[] data = this.data != null ? this.data: new byte[0];
		
		return encoding.getString(data);
	}
}
