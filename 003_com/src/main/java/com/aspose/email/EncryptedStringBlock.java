package com.aspose.email;

/** 
 <p>Contains generic encryption properties.</p>
*/
class EncryptedStringBlock extends ByteReaderBase
{
	/** 
	 <p>Initializes a new instance of the <see cref="EncryptedStringBlock" /> class.</p>
	*/
	public EncryptedStringBlock()
	{
	}

	/** 
	 <p>Initializes a new instance of the <see cref="EncryptedStringBlock" /> class.</p>
	 
	 @param bytes Target data bytes.
	 @param offset Offset parameter.
	 @param count The parameter specifies the number of bytes to be read before stopping.
	*/
	public EncryptedStringBlock(byte[] bytes, int[] offset, int[] count)
			
	{
		super(bytes, offset, count);
		int offset_val = (int)offset[0];
		int count_val = (int)count[0];
		offset[0] -= super.getSize();
		count[0] += super.getSize();
		this.text = ByteStringReader.readString(bytes, offset);
		offset[0] = (int)offset_val;
		count[0] = (int)count_val;
	}

	/** 
	 <p>Text read from the block.</p>
	*/
	private String text;
}
