package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.crypto4.EncryptionKey;
import com.aspose.email.system.io.MemoryStream;

/** 
 <p>Contains generic encryption properties.</p>
*/
class EncryptedDataBlock extends ByteReaderBase
{
	/** 
	 <p>Initializes a new instance of the <see cref="EncryptedDataBlock" /> class.</p>
	*/
	public EncryptedDataBlock()
	{
	}

	/** 
	 <p>Initializes a new instance of the <see cref="EncryptedDataBlock" /> class.</p>
	 
	 @param bytes Target data bytes.
	 @param offset Offset parameter.
	 @param count The parameter specifies the number of bytes to be read before stopping.
	*/
	public EncryptedDataBlock(byte[] bytes, int[] offset, int[] count)
			
	{
		super(bytes, offset, count);
		int offset_val = (int)offset[0];
		int count_val = (int)count[0];
		offset[0] -= super.getSize();
		count[0] += super.getSize();
		MemoryStream updatedStream = new MemoryStream(bytes, (int)offset[0], (int)count[0]);
		try
		{
			com.aspose.email.internal.binary.BinaryReader br = new com.aspose.email.internal.binary.BinaryReader(updatedStream);
			try
			{
				this.cipherKey = new EncryptionKey(br.readBytes(16), TypeCasts.changeType((int)0, 9));
				this.cipherType = TypeCasts.toInt((byte)br.readByte(), 6);
				this.cipherData = br.readBytes((int)(super.getSize() - 5));
				offset[0] += super.getSize();
				count[0] -= super.getSize();
			}
			finally
			{
				if (br != null)
				{
					br.dispose();
				}
			}
		}
		finally
		{
			if (updatedStream != null)
			{
				updatedStream.dispose();
			}
		}
		offset[0] = (int)offset_val;
		count[0] = (int)count_val;
	}

	/** 
	 <p>Encrypted data, key and cipher type read from the block.</p>
	*/
	private byte[] cipherData;
	private EncryptionKey cipherKey;
	private int cipherType;
}
